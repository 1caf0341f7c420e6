/*
 * Fills a comparison report screen from two record models and two record detail beans, one pair
 * per column, plus a report generation timestamp. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, recomputes just the groups whose bits are set, and writes the resulting strings into the
 * text views. Bit 0x1 tracks mModel, 0x2 mBean1, 0x4 mModel2, 0x8 mBean and 0x10 a full
 * invalidation, so a mask such as 0x11 means "this variable changed or everything is being
 * redrawn". Every read and write of the flags is guarded by synchronized(this).
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.RecordListDetailsBean;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.utils.DateUtils;

public class ActivityPdjAssessmentContrastReportBindingImpl extends ActivityPdjAssessmentContrastReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to slots 30 to 35 of the bindings
     * array, after the tagged views in slots 0 to 29; the constructor casts these slots to the
     * toolbar, scroll view, result labels and both charts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.nested_sv, 31);
        sViewsWithIds.put(R.id.tv_evaluation_results, 32);
        sViewsWithIds.put(R.id.tv_evaluation_results1, 33);
        sViewsWithIds.put(R.id.lineChart_i, 34);
        sViewsWithIds.put(R.id.lineChart_ii, 35);
    }
    /**
     * Root and bound text views that the base class does not expose as public fields; they are
     * targets only for executeBindings.
     */
    private final CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPdjAssessmentContrastReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 36 covers indices 0 to 35: the 30 tagged views plus the six entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPdjAssessmentContrastReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching registration indices 0 to 3
        // used by the setters and by onFieldChange.
        super(bindingComponent, root, 4
            , (com.github.mikephil.charting.charts.LineChart) bindings[34]
            , (com.github.mikephil.charting.charts.LineChart) bindings[35]
            , (NestedScrollView) bindings[31]
            , (com.cyrovan.lib.view.MyToolBar) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, after the view has been
        // stored; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContinuousSystolicPressure1.setTag(null);
        this.tvContinuousSystolicPressure2.setTag(null);
        this.tvContractileNumber3.setTag(null);
        this.tvContractileNumber4.setTag(null);
        this.tvDuration1.setTag(null);
        this.tvDuration2.setTag(null);
        this.tvEvaluationTime.setTag(null);
        this.tvEvaluationTime1.setTag(null);
        this.tvEvaluationTime2.setTag(null);
        this.tvEvaluationTime3.setTag(null);
        this.tvEvaluationTime4.setTag(null);
        this.tvFillingState.setTag(null);
        this.tvFillingState1.setTag(null);
        this.tvLevel1.setTag(null);
        this.tvLevel2.setTag(null);
        this.tvLevel3.setTag(null);
        this.tvLevel4.setTag(null);
        this.tvPfSystolicPressure.setTag(null);
        this.tvPfSystolicPressure1.setTag(null);
        this.tvRapidSystolicPressure3.setTag(null);
        this.tvRapidSystolicPressure4.setTag(null);
        this.tvRestingPressure.setTag(null);
        this.tvRestingPressure1.setTag(null);
        setRootTag(root);
        // Starts the first bind; invalidateAll replaces the all-ones initial flags with 0x10
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full redraw because every group mask in
                // executeBindings includes it (0x11, 0x12, 0x14, 0x15, 0x18), and it is the only
                // bit that recomputes the report generation time.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated variable id; an id not handled here makes the method return
        // false so the caller knows this layout has no such variable, while a value of the wrong
        // type for a handled id fails the cast with ClassCastException.
        if (5 == variableId) {
            setModel((com.cyrovan.mmk.model.RecordListModel) variable);
        }
        else if (4 == variableId) {
            setBean1((com.cyrovan.mmk.bean.RecordListDetailsBean) variable);
        }
        else if (2 == variableId) {
            setModel2((com.cyrovan.mmk.model.RecordListModel) variable);
        }
        else if (7 == variableId) {
            setBean((com.cyrovan.mmk.bean.RecordListDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cyrovan.mmk.model.RecordListModel Model) {
        // Registering under local index 0 makes onFieldChange route this model's change
        // notifications to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings refreshes just the first model's date
            // texts and leaves both bean columns untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBean1(com.cyrovan.mmk.bean.RecordListDetailsBean Bean1) {
        // Same pattern as setModel with local index 1 and bit 0x2, which drives the second column
        // of detail values.
        updateRegistration(1, Bean1);
        this.mBean1 = Bean1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setModel2(com.cyrovan.mmk.model.RecordListModel Model2) {
        // Local index 2 and bit 0x4, which recompute only the second model's date texts.
        updateRegistration(2, Model2);
        this.mModel2 = Model2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBean(com.cyrovan.mmk.bean.RecordListDetailsBean Bean) {
        // Local index 3 and bit 0x8, which drive the first column of detail values.
        updateRegistration(3, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in the setters, so case 0 is
        // mModel, 1 mBean1, 2 mModel2 and 3 mBean; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cyrovan.mmk.model.RecordListModel) object, fieldId);
            case 1 :
                return onChangeBean1((com.cyrovan.mmk.bean.RecordListDetailsBean) object, fieldId);
            case 2 :
                return onChangeModel2((com.cyrovan.mmk.model.RecordListModel) object, fieldId);
            case 3 :
                return onChangeBean((com.cyrovan.mmk.bean.RecordListDetailsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cyrovan.mmk.model.RecordListModel Model, int fieldId) {
        // Only a notification with field id 0 marks the model dirty and returns true; any other
        // field id returns false, leaves the flags untouched and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean1(com.cyrovan.mmk.bean.RecordListDetailsBean Bean1, int fieldId) {
        // Same rule as onChangeModel, setting bit 0x2 for bean1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel2(com.cyrovan.mmk.model.RecordListModel Model2, int fieldId) {
        // Same rule, setting bit 0x4 for model2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.cyrovan.mmk.bean.RecordListDetailsBean Bean, int fieldId) {
        // Same rule, setting bit 0x8 for bean.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs while this pass
            // is writing views sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, so a null variable still produces output: numeric
        // fields render as "0", and a cyzt of 0 selects the half-of-filling text.
        java.lang.String modelCreateTime = null;
        // Each variable field is read once into a local, so the whole pass works from one set of
        // references even if a setter swaps a field meanwhile.
        com.cyrovan.mmk.model.RecordListModel model = mModel;
        int bean1ContinueIiPressure = 0;
        java.lang.String bean1ContinueIiPressureString = null;
        int bean1RankI = 0;
        int bean1PdShrink = 0;
        java.lang.String bean1RankIString = null;
        java.lang.String bean1PdShrinkString = null;
        java.lang.String bean1RankIiString = null;
        java.lang.String bean1ContinueITime = null;
        java.lang.String bean1ContinueITimeString = null;
        int bean1ContinueIiTime = 0;
        java.lang.String bean1ContinueIiTimeString = null;
        com.cyrovan.mmk.bean.RecordListDetailsBean bean1 = mBean1;
        int bean1ContinueIPressure = 0;
        java.lang.String bean1ContinueIPressureString = null;
        int bean1RestingPressure = 0;
        java.lang.String bean1RestingPressureString = null;
        int bean1RankIi = 0;
        int bean1Cyzt = 0;
        boolean bean1CyztFilling = false;
        java.lang.String modelCreateTime2 = null;
        java.lang.String modelCreateTime2ToStr = null;
        java.lang.String modelCreateTime2ToStrToStr = null;
        com.cyrovan.mmk.model.RecordListModel model2 = mModel2;
        com.cyrovan.mmk.bean.RecordListDetailsBean bean = mBean;
        java.lang.String beanContinueIiPressureString = null;
        java.lang.String modelCreateTimeToStr = null;
        int beanContinueIiPressure = 0;
        java.lang.String beanContinueIiTimeString = null;
        java.lang.String beanRestingPressureString = null;
        java.lang.String beanContinueIPressureString = null;
        java.lang.String beanPdShrinkString = null;
        java.lang.String beanRankIString = null;
        int beanCyzt = 0;
        int beanRankIi = 0;
        int beanContinueIiTime = 0;
        java.lang.String modelCreateTimeToStrToStr = null;
        java.lang.String currentDate = null;
        java.lang.String reportGenerationTime = null;
        java.lang.String beanRankIiString = null;
        java.lang.String beanContinueITimeString = null;
        int beanRestingPressure = 0;
        java.lang.String beanContinueITime = null;
        int beanPdShrink = 0;
        int beanContinueIPressure = 0;
        boolean beanCyztFilling = false;
        int beanRankI = 0;

        // 0x11 means the first model changed (0x1) or a full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }
        }
        // 0x12 means bean1 or a full invalidation; when bean1 is null the getters are skipped and
        // String.valueOf converts the defaults, and because continue_i_time is a String, a null
        // value there becomes the text "null".
        if ((dirtyFlags & 0x12L) != 0) {

                if (bean1 != null) {
                    // read bean1.continue_ii_pressure
                    bean1ContinueIiPressure = bean1.getContinue_ii_pressure();
                    // read bean1.continue_i_time
                    bean1ContinueITime = bean1.getContinue_i_time();
                    // read bean1.rank_i
                    bean1RankI = bean1.getRank_i();
                    // read bean1.pd_shrink
                    bean1PdShrink = bean1.getPd_shrink();
                    // read bean1.continue_ii_time
                    bean1ContinueIiTime = bean1.getContinue_ii_time();
                    // read bean1.resting_pressure
                    bean1RestingPressure = bean1.getResting_pressure();
                    // read bean1.rank_ii
                    bean1RankIi = bean1.getRank_ii();
                    // read bean1.continue_i_pressure
                    bean1ContinueIPressure = bean1.getContinue_i_pressure();
                    // read bean1.cyzt
                    bean1Cyzt = bean1.getCyzt();
                }

                // read (bean1.cyzt) == (1)
                bean1CyztFilling = (bean1Cyzt) == (1);

                // read String.valueOf(bean1.continue_ii_pressure)
                bean1ContinueIiPressureString = java.lang.String.valueOf(bean1ContinueIiPressure);
                // read String.valueOf(bean1.continue_i_time)
                bean1ContinueITimeString = java.lang.String.valueOf(bean1ContinueITime);
                // read String.valueOf(bean1.rank_i)
                bean1RankIString = java.lang.String.valueOf(bean1RankI);
                // read String.valueOf(bean1.pd_shrink)
                bean1PdShrinkString = java.lang.String.valueOf(bean1PdShrink);
                // read String.valueOf(bean1.continue_ii_time)
                bean1ContinueIiTimeString = java.lang.String.valueOf(bean1ContinueIiTime);
                // read String.valueOf(bean1.resting_pressure)
                bean1RestingPressureString = java.lang.String.valueOf(bean1RestingPressure);
                // read String.valueOf(bean1.rank_ii)
                bean1RankIiString = java.lang.String.valueOf(bean1RankIi);
                // read String.valueOf(bean1.continue_i_pressure)
                bean1ContinueIPressureString = java.lang.String.valueOf(bean1ContinueIPressure);
        }
        // 0x14 means the second model or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

                if (model2 != null) {
                    // read model2.createTime
                    modelCreateTime2 = model2.getCreateTime();
                }
        }
        // 0x15 is the union of 0x11 and 0x14, so DateUtils is fetched only when at least one of
        // the three date groups below will run. Example: dirty 0x4 passes this test, fails the
        // 0x11 and 0x10 tests and recomputes only model2's dates.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read dateUtils
                    DateUtils dateUtils = DateUtils.getInstance();

            // Both formats come from the same createTime: strToStr feeds the evaluation-time views
            // and mboundView9, and strTostr2 feeds mboundView17 and mboundView27.
            if ((dirtyFlags & 0x11L) != 0) {

                        if (dateUtils != null) {
                            // read dateUtils.strToStr(modelCreateTime)
                            modelCreateTimeToStr = dateUtils.strToStr(modelCreateTime);
                            // read dateUtils.strTostr2(modelCreateTime)
                            modelCreateTimeToStrToStr = dateUtils.strTostr2(modelCreateTime);
                        }
            }
            // Runs only on a full invalidation, so the timestamp is taken when the binding is
            // first bound or invalidateAll is called again, not on later variable changes.
            if ((dirtyFlags & 0x10L) != 0) {

                        // If getInstance returns null, currentDate stays null and the string
                        // concatenation below appends the text "null" to the label.
                        if (dateUtils != null) {
                            // read dateUtils.getCurrentDate3()
                            currentDate = dateUtils.getCurrentDate3();
                        }

                        // read [report_generation_time].concat(currentDate)
                        reportGenerationTime = mboundView29.getResources().getString(R.string.report_generation_time) + currentDate;
            }
            if ((dirtyFlags & 0x14L) != 0) {

                        if (dateUtils != null) {
                            // read dateUtils.strTostr2(modelCreateTime2)
                            modelCreateTime2ToStrToStr = dateUtils.strTostr2(modelCreateTime2);
                            // read dateUtils.strToStr(modelCreateTime2)
                            modelCreateTime2ToStr = dateUtils.strToStr(modelCreateTime2);
                        }
            }
        }
        // 0x18 means the first bean or a full invalidation; null handling matches the bean1 block.
        if ((dirtyFlags & 0x18L) != 0) {

                if (bean != null) {
                    // read bean.cyzt
                    beanCyzt = bean.getCyzt();
                    // read bean.continue_ii_pressure
                    beanContinueIiPressure = bean.getContinue_ii_pressure();
                    // read bean.continue_ii_time
                    beanContinueIiTime = bean.getContinue_ii_time();
                    // read bean.resting_pressure
                    beanRestingPressure = bean.getResting_pressure();
                    // read bean.continue_i_pressure
                    beanContinueIPressure = bean.getContinue_i_pressure();
                    // read bean.pd_shrink
                    beanPdShrink = bean.getPd_shrink();
                    // read bean.rank_i
                    beanRankI = bean.getRank_i();
                    // read bean.rank_ii
                    beanRankIi = bean.getRank_ii();
                    // read bean.continue_i_time
                    beanContinueITime = bean.getContinue_i_time();
                }

                // read (bean.cyzt) == (1)
                beanCyztFilling = (beanCyzt) == (1);
                // read String.valueOf(bean.continue_ii_pressure)
                beanContinueIiPressureString = java.lang.String.valueOf(beanContinueIiPressure);
                // read String.valueOf(bean.continue_ii_time)
                beanContinueIiTimeString = java.lang.String.valueOf(beanContinueIiTime);
                // read String.valueOf(bean.resting_pressure)
                beanRestingPressureString = java.lang.String.valueOf(beanRestingPressure);
                // read String.valueOf(bean.continue_i_pressure)
                beanContinueIPressureString = java.lang.String.valueOf(beanContinueIPressure);
                // read String.valueOf(bean.pd_shrink)
                beanPdShrinkString = java.lang.String.valueOf(beanPdShrink);
                // read String.valueOf(bean.rank_i)
                beanRankIString = java.lang.String.valueOf(beanRankI);
                // read String.valueOf(bean.rank_ii)
                beanRankIiString = java.lang.String.valueOf(beanRankIi);
                // read String.valueOf(bean.continue_i_time)
                beanContinueITimeString = java.lang.String.valueOf(beanContinueITime);
            if((dirtyFlags & 0x18L) != 0) {
                if(beanCyztFilling) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The writes run after every value is computed and reuse the same masks, so a view is set
        // only when its source group was recomputed in this pass; each date format fills more than
        // one view.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, modelCreateTimeToStrToStr);
            TextViewBindingAdapter.setText(this.mboundView27, modelCreateTimeToStrToStr);
            TextViewBindingAdapter.setText(this.mboundView9, modelCreateTimeToStr);
            TextViewBindingAdapter.setText(this.tvEvaluationTime, modelCreateTimeToStr);
            TextViewBindingAdapter.setText(this.tvEvaluationTime3, modelCreateTimeToStr);
        }
        // Second model's dates; the views here mirror the first model's set.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, modelCreateTime2ToStrToStr);
            TextViewBindingAdapter.setText(this.mboundView28, modelCreateTime2ToStrToStr);
            TextViewBindingAdapter.setText(this.tvEvaluationTime1, modelCreateTime2ToStr);
            TextViewBindingAdapter.setText(this.tvEvaluationTime2, modelCreateTime2ToStr);
            TextViewBindingAdapter.setText(this.tvEvaluationTime4, modelCreateTime2ToStr);
        }
        // mboundView29 also supplies the Resources used to build reportGenerationTime above.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView29, reportGenerationTime);
        }
        // First detail column, taken from mBean.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvContinuousSystolicPressure1, beanContinueIPressureString);
            TextViewBindingAdapter.setText(this.tvContractileNumber3, beanContinueIiTimeString);
            TextViewBindingAdapter.setText(this.tvDuration1, beanContinueITimeString);
            // The filling-state view follows bean.cyzt. cyzt equal to 1 shows the filling text,
            // and any other value shows the half-of-filling text.
            TextViewBindingAdapter.setText(this.tvFillingState, beanCyztFilling ? tvFillingState.getResources().getString(R.string.filling) : tvFillingState.getResources().getString(R.string.half_of_filling_state));
            TextViewBindingAdapter.setText(this.tvLevel1, beanRankIString);
            TextViewBindingAdapter.setText(this.tvLevel3, beanRankIiString);
            TextViewBindingAdapter.setText(this.tvPfSystolicPressure, beanPdShrinkString);
            TextViewBindingAdapter.setText(this.tvRapidSystolicPressure3, beanContinueIiPressureString);
            TextViewBindingAdapter.setText(this.tvRestingPressure, beanRestingPressureString);
        }
        // Mirrors the bean group for the second column, with the filling state from bean1.cyzt.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tvContinuousSystolicPressure2, bean1ContinueIPressureString);
            TextViewBindingAdapter.setText(this.tvContractileNumber4, bean1ContinueIiTimeString);
            TextViewBindingAdapter.setText(this.tvDuration2, bean1ContinueITimeString);
            TextViewBindingAdapter.setText(this.tvFillingState1, bean1CyztFilling ? tvFillingState1.getResources().getString(R.string.filling) : tvFillingState1.getResources().getString(R.string.half_of_filling_state));
            TextViewBindingAdapter.setText(this.tvLevel2, bean1RankIString);
            TextViewBindingAdapter.setText(this.tvLevel4, bean1RankIiString);
            TextViewBindingAdapter.setText(this.tvPfSystolicPressure1, bean1PdShrinkString);
            TextViewBindingAdapter.setText(this.tvRapidSystolicPressure4, bean1ContinueIiPressureString);
            TextViewBindingAdapter.setText(this.tvRestingPressure1, bean1RestingPressureString);
        }
    }
}

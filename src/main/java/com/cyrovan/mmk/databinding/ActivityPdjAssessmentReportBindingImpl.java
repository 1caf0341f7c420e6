/*
 * Keeps a bit mask of which inputs changed. On each binding pass it turns the current model, user
 * and bean into strings for the report's text views. Each setter registers its input for change
 * listening, ORs its bit into mDirtyFlags, notifies the property id and requests a rebind;
 * onFieldChange sets the same bit when a registered input reports a whole-object change.
 * executeBindings snapshots and clears the mask under the lock, recomputes only the groups whose
 * bits are set, then writes only those views. Bit 0x8, set by invalidateAll, is in every group
 * mask, so a full invalidation refreshes everything.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.BR;
import com.cyrovan.mmk.R;

public class ActivityPdjAssessmentReportBindingImpl extends ActivityPdjAssessmentReportBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expressions to fixed slots 15–21 of the bindings array.
     * Slots 1–14 hold the text views found by their binding tags, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.nested_sv, 16);
        sViewsWithIds.put(R.id.tv_evaluation_results, 17);
        sViewsWithIds.put(R.id.line_chart_i, 18);
        sViewsWithIds.put(R.id.tv_chart_unit, 19);
        sViewsWithIds.put(R.id.tv_chart_time, 20);
        sViewsWithIds.put(R.id.line_chart_ii, 21);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityPdjAssessmentReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover the root (0), the 14 bound text views (1–14) and the 7 id-only views
        // (15–21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPdjAssessmentReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observer count of 3 reserves slots 0, 1 and 2 for model, user and bean, matching the
        // first argument of updateRegistration in each setter. Each cast reads one slot; for
        // example slot 18 is line_chart_i and slot 21 is line_chart_ii, as listed in
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (com.cyrovan.lib.view.MyToolBar) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the root and the bound text
        // views, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvContinuousSystolicPressure.setTag(null);
        this.tvContractileNumber.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEvaluationTime.setTag(null);
        this.tvFillingState.setTag(null);
        this.tvHistoryPregnancy.setTag(null);
        this.tvLevel.setTag(null);
        this.tvLevel2.setTag(null);
        this.tvPfSystolicPressure.setTag(null);
        this.tvRapidSystolicPressure.setTag(null);
        this.tvRestingPressure.setTag(null);
        this.tvState.setTag(null);
        this.tvState2.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The views show values, or defaults
        // for null inputs, even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of ORing is enough because 0x8 is part of all four group
                // masks (0x9, 0xe, 0xa, 0xc) tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and true again after any setter
            // call or whole-object change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 = model, 6 = user, 7 = bean
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable ids noted above to the typed setters. A value of the wrong
        // type throws ClassCastException at the cast, and null passes through as a cleared input.
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.cyrovan.mmk.model.RecordListModel) variable);
        }
        else if (6 == variableId) {
            setUser((com.cyrovan.mmk.db.entity.User) variable);
        }
        else if (7 == variableId) {
            setBean((com.cyrovan.mmk.bean.RecordListDetailsBean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration moves the listener in slot 0 to the new model, or
     * drops it for null, before the field is replaced. The dirty bit is set under the lock before
     * the rebind request, so the scheduled pass sees it.
     */
    @Override
    public void setModel(@Nullable com.cyrovan.mmk.model.RecordListModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 5 (model) to observers of this binding. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same sequence as setModel, using observer slot 1, bit 0x2 and property id 6.
     */
    @Override
    public void setUser(@Nullable com.cyrovan.mmk.db.entity.User User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Same sequence as setModel, using observer slot 2, bit 0x4 and property id 7.
     */
    @Override
    public void setBean(@Nullable com.cyrovan.mmk.bean.RecordListDetailsBean Bean) {
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Runs when a registered input reports a change; localFieldId is the slot given to
     * updateRegistration (0 model, 1 user, 2 bean). Returning true asks the base class for a
     * rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cyrovan.mmk.model.RecordListModel) object, fieldId);
            case 1 :
                return onChangeUser((com.cyrovan.mmk.db.entity.User) object, fieldId);
            case 2 :
                return onChangeBean((com.cyrovan.mmk.bean.RecordListDetailsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole object changed, sets bit 0x1. A change to a single named
     * property returns false and leaves the views untouched.
     */
    private boolean onChangeModel(com.cyrovan.mmk.model.RecordListModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the user: only BR._all sets bit 0x2.
     */
    private boolean onChangeUser(com.cyrovan.mmk.db.entity.User User, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the bean: only BR._all sets bit 0x4.
     */
    private boolean onChangeBean(com.cyrovan.mmk.bean.RecordListDetailsBean Bean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A setter called while this pass runs then
     * sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so any input that is null passes these defaults to the views
        // its group writes.
        java.lang.String javaLangStringBeanGetResting_pressure = null;
        java.lang.String javaLangStringBeanGetPd_shrink = null;
        java.lang.String javaLangStringBeanGetContinue_i_pressure = null;
        java.lang.String beanGetContinue_i_time = null;
        // The inputs are read once into locals, and all computation below uses those copies.
        com.cyrovan.mmk.model.RecordListModel model = mModel;
        java.lang.String modelGetCreateTime = null;
        java.lang.String javaLangStringBeanGetContinue_ii_pressure = null;
        java.lang.String stringUtilsgetResult2BeanRank_i = null;
        boolean cyztFilling = false;
        int beanGetCyzt = 0;
        int beanGetContinue_ii_pressure = 0;
        int beanGetContinue_ii_time = 0;
        int beanGetResting_pressure = 0;
        int beanGetContinue_i_pressure = 0;
        int beanGetPd_shrink = 0;
        int beanGetRank_i = 0;
        int beanGetRank_ii = 0;
        java.lang.String javaLangStringDateUtilsstrToStrModelGetCreateTime = null;
        java.lang.String stringUtilsgetResult2BeanRank_ii = null;
        java.lang.String stringUtilssetTransCaesareantoStringValueOfUserGetPregnantNumValueOfUserGetChildbirthNumUserGetCaesareanUserGetExpChildbirth = null;
        java.lang.String cyztFillingTvFillingStateAndroidStringFilling5389bd9b = null;
        com.cyrovan.mmk.utils.DateUtils dateUtilsInstance = null;
        com.cyrovan.mmk.utils.StringUtils stringUtilsInstance = null;
        com.cyrovan.mmk.bean.RecordListDetailsBean Bean = mBean;
        com.cyrovan.mmk.db.entity.User User = mUser;
        java.lang.String javaLangStringBeanGetContinue_ii_time = null;
        java.lang.String javaLangStringBeanRank_iToString = null;
        java.lang.String javaLangStringBeanRank_iiToString = null;
        java.lang.String userGetName = null;
        java.lang.String userGetExpChildbirth = null;
        java.lang.Integer userGetPregnantNum = null;
        java.lang.String userGetCaesarean = null;
        java.lang.Integer userGetChildbirthNum = null;
        int safeUnboxUserGetPregnantNum = 0;
        int safeUnboxUserGetChildbirthNum = 0;

        // Evaluation-time group, run for bit 0x1 (model) or 0x8 (full invalidate). For example,
        // after only setUser the mask is 0x2, and 0x2 & 0x9 is 0, so this group and
        // tvEvaluationTime are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read DateUtils.getInstance()
                    dateUtilsInstance = com.cyrovan.mmk.utils.DateUtils.getInstance();
                // Keeps observer slot 0 registered to the model read for this pass.
                updateRegistration(0, model);

                if (model != null) {
                    // read model.createTime
                    modelGetCreateTime = model.getCreateTime();
                }
                // strToStr receives null when the model is null, so its result for null becomes
                // the evaluation-time text.
                if (dateUtilsInstance != null) {
                    // read DateUtils.getInstance().strToStr(model.createTime)
                    javaLangStringDateUtilsstrToStrModelGetCreateTime = dateUtilsInstance.strToStr(modelGetCreateTime);
                }
        }
        // The StringUtils instance is needed by both the user group (0xa) and the bean group
        // (0xc). It is fetched when any of bits 0x2, 0x4 or 0x8 is set (mask 0xe), and this block
        // must come before both groups.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read StringUtils.getInstance()
                    stringUtilsInstance = com.cyrovan.mmk.utils.StringUtils.getInstance();
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null user, the name, expChildbirth, caesarean and both Integer counts
                // stay null.
                if (User != null) {
                    // read user.name
                    userGetName = User.getName();
                    // read user.expChildbirth
                    userGetExpChildbirth = User.getExpChildbirth();
                    // read user.pregnantNum
                    userGetPregnantNum = User.getPregnantNum();
                    // read user.caesarean
                    userGetCaesarean = User.getCaesarean();
                    // read user.childbirthNum
                    userGetChildbirthNum = User.getChildbirthNum();
                }
                // safeUnbox turns a null Integer into 0, so setTransCaesarean2 receives 0 instead
                // of failing on unboxing; a user with no pregnancy count passes 0.
                safeUnboxUserGetPregnantNum = safeUnbox(userGetPregnantNum);
                safeUnboxUserGetChildbirthNum = safeUnbox(userGetChildbirthNum);
                if (stringUtilsInstance != null) {
                    stringUtilssetTransCaesareantoStringValueOfUserGetPregnantNumValueOfUserGetChildbirthNumUserGetCaesareanUserGetExpChildbirth = stringUtilsInstance.setTransCaesarean2(safeUnboxUserGetPregnantNum, safeUnboxUserGetChildbirthNum, userGetCaesarean, userGetExpChildbirth);
                }
        }
        // Bean group, run for bit 0x4 or 0x8. With a null bean every int stays 0: the numeric
        // views show "0", tvDuration gets null, and cyzt 0 selects R.string.half_of_filling_state.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Bean != null) {
                    // read bean.cyzt
                    beanGetCyzt = Bean.getCyzt();
                    // read bean.continue_ii_pressure
                    beanGetContinue_ii_pressure = Bean.getContinue_ii_pressure();
                    // read bean.continue_ii_time
                    beanGetContinue_ii_time = Bean.getContinue_ii_time();
                    // read bean.resting_pressure
                    beanGetResting_pressure = Bean.getResting_pressure();
                    // read bean.continue_i_pressure
                    beanGetContinue_i_pressure = Bean.getContinue_i_pressure();
                    // read bean.pd_shrink
                    beanGetPd_shrink = Bean.getPd_shrink();
                    // read bean.rank_i
                    beanGetRank_i = Bean.getRank_i();
                    // read bean.rank_ii
                    beanGetRank_ii = Bean.getRank_ii();
                    // read bean.continue_i_time
                    beanGetContinue_i_time = Bean.getContinue_i_time();
                }


                    // read bean.cyzt==1
                    cyztFilling = ((beanGetCyzt) == (1));

                // String.valueOf gives decimal text, so a resting_pressure of 35 becomes "35".
                // continue_i_time is already a String and is passed through unchanged.
                javaLangStringBeanGetContinue_ii_pressure = String.valueOf(beanGetContinue_ii_pressure);
                javaLangStringBeanGetContinue_ii_time = String.valueOf(beanGetContinue_ii_time);
                javaLangStringBeanGetResting_pressure = String.valueOf(beanGetResting_pressure);
                javaLangStringBeanGetContinue_i_pressure = String.valueOf(beanGetContinue_i_pressure);
                javaLangStringBeanGetPd_shrink = String.valueOf(beanGetPd_shrink);
                javaLangStringBeanRank_iToString = String.valueOf(beanGetRank_i);
                javaLangStringBeanRank_iiToString = String.valueOf(beanGetRank_ii);

                if (cyztFilling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // Both ranks go through the same getResult2 call; the results go to tvState and
                // tvState2. The choice on the next line picks R.string.filling only when cyzt
                // equals 1.
                if (stringUtilsInstance != null) {
                    // read StringUtils.getInstance().getResult2(bean.rank_i)
                    stringUtilsgetResult2BeanRank_i = stringUtilsInstance.getResult2(beanGetRank_i);
                    // read StringUtils.getInstance().getResult2(bean.rank_ii)
                    stringUtilsgetResult2BeanRank_ii = stringUtilsInstance.getResult2(beanGetRank_ii);
                }


                // read cyzt ? @string/filling : @string/half_of_filling_state
                cyztFillingTvFillingStateAndroidStringFilling5389bd9b = ((cyztFilling) ? (tvFillingState.getResources().getString(R.string.filling)) : (tvFillingState.getResources().getString(R.string.half_of_filling_state)));
        }
        // Views are written only after every group is computed. This block uses the same 0xc mask
        // as the bean computation, so no view is written with defaults from a skipped group.
        if ((dirtyFlags & 0xcL) != 0) {

            // The pairings follow the fields as used here: continue_i_pressure to
            // tvContinuousSystolicPressure, continue_ii_time to tvContractileNumber,
            // continue_i_time to tvDuration, pd_shrink to tvPfSystolicPressure and
            // continue_ii_pressure to tvRapidSystolicPressure.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinuousSystolicPressure, javaLangStringBeanGetContinue_i_pressure);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractileNumber, javaLangStringBeanGetContinue_ii_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, beanGetContinue_i_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFillingState, cyztFillingTvFillingStateAndroidStringFilling5389bd9b);
            // tvLevel and tvLevel2 show the raw rank numbers, while tvState and tvState2 show
            // getResult2 of the same ranks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, javaLangStringBeanRank_iToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel2, javaLangStringBeanRank_iiToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPfSystolicPressure, javaLangStringBeanGetPd_shrink);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRapidSystolicPressure, javaLangStringBeanGetContinue_ii_pressure);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestingPressure, javaLangStringBeanGetResting_pressure);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, stringUtilsgetResult2BeanRank_i);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState2, stringUtilsgetResult2BeanRank_ii);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Refreshed only when the model bit or the full-invalidate bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluationTime, javaLangStringDateUtilsstrToStrModelGetCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Pregnancy history and user name refresh only on bit 0x2 or 0x8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryPregnancy, stringUtilssetTransCaesareantoStringValueOfUserGetPregnantNumValueOfUserGetChildbirthNumUserGetCaesareanUserGetExpChildbirth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): user
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): cyzt?@string/filling:@string/half_of_filling_state
        flag 5 (0x20L): cyzt?@string/filling:@string/half_of_filling_state
    flag mapping end*/
}

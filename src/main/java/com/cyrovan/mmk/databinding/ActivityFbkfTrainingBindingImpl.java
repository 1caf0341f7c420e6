/*
 * Keeps two text views on the training screen in step with three observable fields of
 * AbdominalRehabilitationViewModel. setViewModel sets bit 0x8 and schedules a rebind.
 * executeBindings then reads the fields, registers each as a watched local field (0 name, 1
 * trained times, 2 use days) and formats two string resources. When one of those fields later
 * changes, onFieldChange sets only that field's bit, so the next rebind recomputes only the text
 * that depends on it. Bit 0x10 is the full refresh set by invalidateAll.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ObservableField;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityFbkfTrainingBindingImpl extends ActivityFbkfTrainingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3–10 come from this table; slot 0 is the root, and slots 1 and 2 are the two bound
     * text views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_record, 4);
        sViewsWithIds.put(R.id.ll_select_treatment, 5);
        sViewsWithIds.put(R.id.iv_introduce, 6);
        sViewsWithIds.put(R.id.view_count_down, 7);
        sViewsWithIds.put(R.id.view_strength, 8);
        sViewsWithIds.put(R.id.line_chart, 9);
        sViewsWithIds.put(R.id.btn_start, 10);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.TextView mboundView1;

    public ActivityFbkfTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFbkfTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observer slot to each watched ObservableField.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.cyrovan.mmk.view.AdjustCountDownView) bindings[7]
            , (com.cyrovan.mmk.view.StrengthView) bindings[8]
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // This view is taken from slot 2, not slot 1, despite the field name; slot 1 is
        // tvCourseTreatment.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvCourseTreatment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags. Bit 0x10 is in both the 0x19
                // and the 0x1e mask, so a full invalidate recomputes and writes both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id used here for the view-model variable; any other id returns false without a
        // change.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.AbdominalRehabilitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered for changes; only its three fields are, and that
     * happens during executeBindings.
     */
    public void setViewModel(com.cyrovan.mmk.viewmodel.AbdominalRehabilitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration slots in executeBindings; an
                // unknown id is ignored.
                return onChangeViewModelMTrainedName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTrainedTimes((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMUseDay((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTrainedName(ObservableField<java.lang.String> ViewModelMTrainedName, int fieldId) {
        // Field id 0 signals that the ObservableField's value changed; any other id is not acted
        // on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTrainedTimes(ObservableField<java.lang.Integer> ViewModelMTrainedTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUseDay(ObservableField<java.lang.Integer> ViewModelMUseDay, int fieldId) {
        // mUseDay and mTrainedTimes fill the same text, so either bit sends the next pass into the
        // 0x1e branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelMTrainedName = null;
        com.cyrovan.mmk.viewmodel.AbdominalRehabilitationViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMTrainedTimesGet = null;
        java.lang.String myCourseOfTreatmentDataJavaLangStringIntegerViewModelMTrainedTimesGetViewModelMUseDayGet = null;
        ObservableField<java.lang.Integer> viewModelMTrainedTimes = null;
        java.lang.Integer viewModelMUseDayGet = null;
        java.lang.String myCourseOfTreatmentJavaLangStringString = null;
        ObservableField<java.lang.Integer> viewModelMUseDay = null;
        java.lang.String viewModelMTrainedNameGet = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the name field (0x1) plus the view model (0x8) plus full refresh
            // (0x10). For example, a change to mTrainedName alone gives flags 0x1, which passes
            // this test but fails 0x1e, so only tvCourseTreatment is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTrainedName
                        viewModelMTrainedName = viewModel.mTrainedName;
                    }
                    // Registering on every pass moves the watch to the current view model's field,
                    // or drops it when the view model is null.
                    updateRegistration(0, viewModelMTrainedName);


                    if (viewModelMTrainedName != null) {
                        // read viewModel.mTrainedName.get()
                        viewModelMTrainedNameGet = viewModelMTrainedName.get();
                    }


                    // The name is substituted into R.string.course_of_treatment; a null name is
                    // passed to getString as null.
                    myCourseOfTreatmentJavaLangStringString = tvCourseTreatment.getResources().getString(R.string.course_of_treatment, viewModelMTrainedNameGet);
            }
            // Mask 0x1e is trained times (0x2) plus use days (0x4) plus view model (0x8) plus full
            // refresh (0x10); both numbers are re-read together because they fill one string.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mTrainedTimes
                        viewModelMTrainedTimes = viewModel.mTrainedTimes;
                        // read viewModel.mUseDay
                        viewModelMUseDay = viewModel.mUseDay;
                    }
                    updateRegistration(1, viewModelMTrainedTimes);
                    updateRegistration(2, viewModelMUseDay);


                    if (viewModelMTrainedTimes != null) {
                        // read viewModel.mTrainedTimes.get()
                        viewModelMTrainedTimesGet = viewModelMTrainedTimes.get();
                    }

                    if (viewModelMUseDay != null) {
                        // read viewModel.mUseDay.get()
                        viewModelMUseDayGet = viewModelMUseDay.get();
                    }

                    // Both Integer values, which may be null, are passed as format arguments to
                    // R.string.course_of_treatment_data.
                    myCourseOfTreatmentDataJavaLangStringIntegerViewModelMTrainedTimesGetViewModelMUseDayGet = mboundView1.getResources().getString(R.string.course_of_treatment_data, viewModelMTrainedTimesGet, viewModelMUseDayGet);
            }
        }
        // Texts are written under the same masks used to compute them, so a view is never set from
        // a value that was not recomputed in this pass.
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myCourseOfTreatmentDataJavaLangStringIntegerViewModelMTrainedTimesGetViewModelMUseDayGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTreatment, myCourseOfTreatmentJavaLangStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTrainedName
        flag 1 (0x2L): viewModel.mTrainedTimes
        flag 2 (0x4L): viewModel.mUseDay
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a PdjkfOrDiyViewModel to two text views of a training screen: tvCourseTreatment shows a
 * course string built from mTrainedName, and tvTreatmentData shows one built from mTrainedTimes
 * and mUseDay. mapBindings fills a 13-slot view array, where slots 0–2 are the root and the two
 * bound text views and slots 3–12 are views found by id. setViewModel, invalidateAll and the
 * field-change callbacks each set bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings then takes and clears those bits and recomputes only the strings whose
 * masks match.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityPdjkfZdyTrainingBindingImpl extends ActivityPdjkfZdyTrainingBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; only views with no bound expression are
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 3 because slot 0 is rootLayout, slot 1 is tvCourseTreatment and slot 2 is
        // tvTreatmentData; those three are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.iv_record, 5);
        sViewsWithIds.put(R.id.ll_select_treatment, 6);
        sViewsWithIds.put(R.id.iv_introduce, 7);
        sViewsWithIds.put(R.id.view_count_down, 8);
        sViewsWithIds.put(R.id.view_strength, 9);
        sViewsWithIds.put(R.id.rl_setting, 10);
        sViewsWithIds.put(R.id.line_chart, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTreatmentData;

    public ActivityPdjkfZdyTrainingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPdjkfZdyTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three observable fields registered as ids
        // 0, 1 and 2 in executeBindings. The casts must follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.cyrovan.mmk.view.AdjustCountDownView) bindings[8]
            , (com.cyrovan.mmk.view.StrengthView) bindings[9]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that identified this view during the mapping pass.
        this.rootLayout.setTag(null);
        this.tvTreatmentData = (android.widget.TextView) bindings[2];
        this.tvTreatmentData.setTag(null);
        this.tvCourseTreatment.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is contained in both masks 0x19 and 0x1e, so both texts
                // are recomputed. Plain assignment is enough because that one bit already selects
                // every expression.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable; this binding accepts no other id.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel ViewModel) {
        // The field is assigned before the flag is raised, so a rebind always reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) falls in both 0x19 and 0x1e, so a new model refreshes both text views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is mTrainedName, 1 is
        // mTrainedTimes, 2 is mUseDay.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTrainedName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTrainedTimes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMUseDay((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTrainedName(android.databinding.ObservableField<java.lang.String> ViewModelMTrainedName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true lets the base
        // class schedule the rebind.
        if (fieldId == com.cyrovan.mmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTrainedTimes(android.databinding.ObservableField<java.lang.Integer> ViewModelMTrainedTimes, int fieldId) {
        if (fieldId == com.cyrovan.mmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUseDay(android.databinding.ObservableField<java.lang.Integer> ViewModelMUseDay, int fieldId) {
        if (fieldId == com.cyrovan.mmk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // bind sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTrainedNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMTrainedTimes = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMUseDay = null;
        java.lang.Integer viewModelMUseDayGet = null;
        com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel viewModel = mViewModel;
        java.lang.String tvTreatmentDataResourcesGetStringCourseOfTreatmentDataViewModelMTrainedTimesGetViewModelMUseDayGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTrainedName = null;
        java.lang.Integer viewModelMTrainedTimesGet = null;
        java.lang.String tvCourseTreatmentResourcesGetStringCourseOfTreatmentViewModelMTrainedNameGet = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is flags 0, 3 and 4. For example, a change to mUseDay sets 0x4, and 0x4 &
                // 0x19 is 0, so the course name is skipped while 0x4 & 0x1e selects the data text.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mTrainedName
                            viewModelMTrainedName = viewModel.mTrainedName;
                        }
                        // This runs even when viewModel is null, so a null here drops the listener
                        // on the previous model's field.
                        updateRegistration(0, viewModelMTrainedName);

                        // If the field or the model is missing, null is passed as the format
                        // argument.
                        if (viewModelMTrainedName != null) {
                            // read viewModel.mTrainedName.get()
                            viewModelMTrainedNameGet = viewModelMTrainedName.get();
                        }

                        // read tvCourseTreatment.getResources().getString(R.string.course_of_treatment, viewModel.mTrainedName.get())
                        tvCourseTreatmentResourcesGetStringCourseOfTreatmentViewModelMTrainedNameGet = tvCourseTreatment.getResources().getString(R.string.course_of_treatment, viewModelMTrainedNameGet);
                }
                // 0x1e is flags 1, 2, 3 and 4; either count field, a new model or a full
                // invalidate selects this block.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mTrainedTimes
                            viewModelMTrainedTimes = viewModel.mTrainedTimes;
                            // read viewModel.mUseDay
                            viewModelMUseDay = viewModel.mUseDay;
                        }
                        // Both fields are registered again on every pass, so a swapped model's old
                        // fields stop calling back.
                        updateRegistration(1, viewModelMTrainedTimes);
                        updateRegistration(2, viewModelMUseDay);

                        if (viewModelMTrainedTimes != null) {
                            // read viewModel.mTrainedTimes.get()
                            viewModelMTrainedTimesGet = viewModelMTrainedTimes.get();
                        }
                        // Either count can stay null and is passed to getString as null.
                        if (viewModelMUseDay != null) {
                            // read viewModel.mUseDay.get()
                            viewModelMUseDayGet = viewModelMUseDay.get();
                        }

                        // read tvTreatmentData.getResources().getString(R.string.course_of_treatment_data, viewModel.mTrainedTimes.get(), viewModel.mUseDay.get())
                        tvTreatmentDataResourcesGetStringCourseOfTreatmentDataViewModelMTrainedTimesGetViewModelMUseDayGet = tvTreatmentData.getResources().getString(R.string.course_of_treatment_data, viewModelMTrainedTimesGet, viewModelMUseDayGet);
                }
        }
        // Views are written only under the same masks used to compute their text, so an untouched
        // view is not reset to null.
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTreatmentData, tvTreatmentDataResourcesGetStringCourseOfTreatmentDataViewModelMTrainedTimesGetViewModelMUseDayGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTreatment, tvCourseTreatmentResourcesGetStringCourseOfTreatmentViewModelMTrainedNameGet);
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

/*
 * Keeps two TextViews in step with a KfqYsTrainingViewModel. tvCourseTreatment shows a
 * the_stage_all string built from mTrainedName. mboundView2 shows a the_stage_all_day string built
 * from mHasTrainedTimes and mUseDay. Setting the view model, or a change in any of those three
 * ObservableFields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * the bits under the lock, recomputes only the strings whose inputs changed and writes them. Each
 * rebind also re-registers listeners on the fields the current view model holds, so replacing the
 * view model moves the listeners to its fields.
 */
package com.cyrovan.mmk.databinding;

import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

public class ActivityKfqYsTrainingContentBindingImpl extends ActivityKfqYsTrainingContentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 and 2 are absent here. They hold the two text views with bound text, which
     * mapBindings locates by their tags; the constructor clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovan.mmk.R.id.toolbar, 3);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.iv_record, 4);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.ll_select_treatment, 5);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.iv_introduce, 6);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_has_training_day, 7);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_training_all_day, 8);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.stage_progress, 9);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.ll_training_course, 10);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_use_number_ball, 11);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_i_tips, 12);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_ii_tips, 13);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_training_tips, 14);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.btn_start, 15);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * The day-count text view, not exposed as a public field and reached only through this
     * reference.
     */
    private final android.widget.TextView mboundView2;

    public ActivityKfqYsTrainingContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0, the two tag-found text views at 1 and 2, and the id-mapped
        // views at 3 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityKfqYsTrainingContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observable slot each for mTrainedName, mHasTrainedTimes and mUseDay.
        // These match the local ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cyrovan.mmk.view.StageProgress) bindings[9]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvCourseTreatment is bindings[1], so its tag is cleared here just like mboundView2's.
        this.tvCourseTreatment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit of its own for a full refresh. It falls in both masks 0x19 and
                // 0x1e, so both texts are rebuilt.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException if another type is passed for id 1.
            setViewModel((KfqYsTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KfqYsTrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as replaced. It lies in both masks, so both texts
            // and all three registrations are redone.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 1 changed, then requests a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the trained name, 1 the
        // trained times and 2 the use day. A true return asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTrainedName((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMHasTrainedTimes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMUseDay((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTrainedName(android.databinding.ObservableField<java.lang.Integer> ViewModelMTrainedName, int fieldId) {
        // ObservableField reports a change of its own value with field id 0. Other ids are ignored
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHasTrainedTimes(android.databinding.ObservableField<java.lang.Integer> ViewModelMHasTrainedTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUseDay(android.databinding.ObservableField<java.lang.Integer> ViewModelMUseDay, int fieldId) {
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
        // Locals start null, so a missing view model or field flows through as null format
        // arguments.
        java.lang.String viewModelMHasTrainedTimesMUseDayStageAllDay = null;
        java.lang.Integer viewModelMHasTrainedTimesGet = null;
        java.lang.Integer viewModelMUseDayGet = null;
        java.lang.String viewModelMTrainedNameStageAll = null;
        java.lang.Integer viewModelMTrainedNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMHasTrainedTimes = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMUseDay = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMTrainedName = null;

        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change signalled
            // during the rest of this method sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel viewModel = mViewModel;

        // 0x1f covers every flag; with none set, nothing is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is invalidateAll (0x10), a new view model (0x8) or mTrainedName (0x1). A change
            // to mUseDay alone sets 0x4, and 0x4 & 0x19 is 0, so this string is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTrainedName
                    viewModelMTrainedName = viewModel.mTrainedName;
                }
                // Moves the listener in slot 0 to the current field. With a null field the old
                // registration is dropped and nothing is watched.
                updateRegistration(0, viewModelMTrainedName);

                if (viewModelMTrainedName != null) {
                    // read viewModel.mTrainedName.get()
                    viewModelMTrainedNameGet = viewModelMTrainedName.get();
                }
                // Formatted with the view's resources; a null trained name is passed through as
                // null.
                viewModelMTrainedNameStageAll = tvCourseTreatment.getResources().getString(R.string.the_stage_all, viewModelMTrainedNameGet);
            }
            // 0x1e is invalidateAll, a new view model, mHasTrainedTimes (0x2) or mUseDay (0x4).
            // For 0x4 alone, 0x4 & 0x1e is 4, so only this string is rebuilt.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mHasTrainedTimes
                    viewModelMHasTrainedTimes = viewModel.mHasTrainedTimes;
                    // read viewModel.mUseDay
                    viewModelMUseDay = viewModel.mUseDay;
                }
                updateRegistration(1, viewModelMHasTrainedTimes);
                updateRegistration(2, viewModelMUseDay);

                if (viewModelMHasTrainedTimes != null) {
                    // read viewModel.mHasTrainedTimes.get()
                    viewModelMHasTrainedTimesGet = viewModelMHasTrainedTimes.get();
                }
                if (viewModelMUseDay != null) {
                    // read viewModel.mUseDay.get()
                    viewModelMUseDayGet = viewModelMUseDay.get();
                }
                // Both counts feed one string, so a change to either one re-reads both.
                viewModelMHasTrainedTimesMUseDayStageAllDay = mboundView2.getResources().getString(R.string.the_stage_all_day, viewModelMHasTrainedTimesGet, viewModelMUseDayGet);
            }
        }
        // Writes use the same masks as the computations, so a view is written only when its string
        // was just rebuilt. TextViewBindingAdapter.setText skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0x1eL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMHasTrainedTimesMUseDayStageAllDay);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTreatment, viewModelMTrainedNameStageAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTrainedName
        flag 1 (0x2L): viewModel.mHasTrainedTimes
        flag 2 (0x4L): viewModel.mUseDay
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

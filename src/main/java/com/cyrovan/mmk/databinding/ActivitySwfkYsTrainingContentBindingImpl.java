/*
 * Keeps two text views in step with a SwfkTrainingYsViewModel. One shows its mTrainedName through
 * the_stage_all; the other shows mHasTrainedTimes and mUseDay through the_stage_all_day. Five
 * dirty bits record what changed: one per observable field, one for the view model itself and one
 * for a full invalidation. Field listeners registered inside executeBindings call onFieldChange,
 * which sets that field's bit, and setViewModel sets the view-model bit. executeBindings snapshots
 * and clears the bits, re-registers listeners and rewrites only the views whose inputs changed.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivitySwfkYsTrainingContentBindingImpl extends ActivitySwfkYsTrainingContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The twelve listed views take slots 3 to 14 of the fifteen-slot bindings array. Slot 0 is
        // the root, and slots 1 and 2 are the two views that receive text; the constructor clears
        // their tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_record, 4);
        sViewsWithIds.put(R.id.ll_select_treatment, 5);
        sViewsWithIds.put(R.id.iv_introduce, 6);
        sViewsWithIds.put(R.id.tv_has_training_day, 7);
        sViewsWithIds.put(R.id.tv_training_all_day, 8);
        sViewsWithIds.put(R.id.stage_progress, 9);
        sViewsWithIds.put(R.id.ll_training_course, 10);
        sViewsWithIds.put(R.id.tv_i_tips, 11);
        sViewsWithIds.put(R.id.tv_ii_tips, 12);
        sViewsWithIds.put(R.id.tv_training_tips, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySwfkYsTrainingContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySwfkYsTrainingContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves listener slots 0, 1 and 2 for mTrainedName,
        // mHasTrainedTimes and mUseDay. These match the ids used in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cyrovan.mmk.view.StageProgress) bindings[9]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCourseTreatment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone means "rebind everything". Both masks in executeBindings (0x19
                // and 0x1e) include it, so every view is recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the id setViewModel passes to notifyPropertyChanged;
        // other ids return false.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model refreshes both texts and re-registers
            // all three field listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the switch routes each slot to
        // the handler for that field. A true result lets the base class request a rebind.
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
        // Only fieldId 0 sets the mTrainedName bit; any other id returns false and requests
        // nothing.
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
        // Bit 0x4 affects only mboundView2, since 0x4 is in mask 0x1e but not in 0x19.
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
        java.lang.Integer viewModelMTrainedNameGet = null;
        java.lang.Integer viewModelMHasTrainedTimesGet = null;
        java.lang.String androidStringTheStageAllViewModelMTrainedName = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMTrainedName = null;
        java.lang.Integer viewModelMUseDayGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMHasTrainedTimes = null;
        java.lang.String androidStringTheStageAllDayViewModelMHasTrainedTimesViewModelMUseDay = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMUseDay = null;
        com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel viewModel = mViewModel;

        // Mask 0x1f is the union of all five bits, and the two inner masks split the work.
        // Example: if only mUseDay changed, flags are 0x4; 0x4 & 0x19 is 0 and 0x4 & 0x1e is 0x4,
        // so only mboundView2 is reformatted.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTrainedName
                        viewModelMTrainedName = viewModel.mTrainedName;
                    }
                    // Registering on every pass moves the listener onto the current view model's
                    // field. When the view model is null, the null argument drops slot 0's
                    // listener.
                    updateRegistration(0, viewModelMTrainedName);


                    if (viewModelMTrainedName != null) {
                        // read viewModel.mTrainedName.get()
                        viewModelMTrainedNameGet = viewModelMTrainedName.get();
                    }


                    // A null view model or a null field value leaves viewModelMTrainedNameGet
                    // null, and that null is passed straight to getString.
                    androidStringTheStageAllViewModelMTrainedName = tvCourseTreatment.getResources().getString(R.string.the_stage_all, viewModelMTrainedNameGet);
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHasTrainedTimes
                        viewModelMHasTrainedTimes = viewModel.mHasTrainedTimes;
                        // read viewModel.mUseDay
                        viewModelMUseDay = viewModel.mUseDay;
                    }
                    // Both fields are registered together because they feed the same text, so a
                    // change to either sets a bit inside mask 0x1e.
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


                    androidStringTheStageAllDayViewModelMHasTrainedTimesViewModelMUseDay = mboundView2.getResources().getString(R.string.the_stage_all_day, viewModelMHasTrainedTimesGet, viewModelMUseDayGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringTheStageAllDayViewModelMHasTrainedTimesViewModelMUseDay);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTreatment, androidStringTheStageAllViewModelMTrainedName);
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

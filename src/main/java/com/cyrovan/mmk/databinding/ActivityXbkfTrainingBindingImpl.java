/*
 * Concrete binding that copies view-model values into two TextViews and uses a bitmask to track
 * what needs redrawing. Calling setViewModel, or a value change in one of the three observed
 * fields, sets a bit and schedules a rebind. executeBindings then takes and clears the mask under
 * the lock and rewrites only the texts whose masks match. Each pass also re-registers the current
 * model's field objects through updateRegistration, so replacing the model moves the listeners to
 * the new fields.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Binds three ObservableFields of ChestRehabilitationViewModel: the trained name goes into
 * tvCourseTreatment, trained times and use days into the text below it.
 */
public class ActivityXbkfTrainingBindingImpl extends ActivityXbkfTrainingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (the root) and slots 1 and 2 (the two bound TextViews) have no entry here;
        // mapBindings fills them itself.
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
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityXbkfTrainingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root, the two bound TextViews and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityXbkfTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields, matching local field ids 0 to 2 in onFieldChange and
        // executeBindings.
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
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseTreatment.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which appears in both masks of executeBindings (0x19 and 0x1e),
                // so a full invalidation rewrites both texts.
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
        // 1 is the variable id handled here, the same id that setViewModel announces. Any other id
        // returns false, and an object of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.ChestRehabilitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.ChestRehabilitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in both masks, so a new model, null included, refreshes both texts and
            // moves the field listeners on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the trained name, 1 is
        // trained times and 2 is use days.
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
        // Only fieldId 0, a change of the whole field value, counts; returning false for other ids
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is only in mask 0x19, so a name change redraws tvCourseTreatment
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTrainedTimes(android.databinding.ObservableField<java.lang.Integer> ViewModelMTrainedTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 is only in mask 0x1e, so only the text below is redrawn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.viewmodel.ChestRehabilitationViewModel viewModel = mViewModel;
        // 0x19 covers flags 0, 3 and 4. For example, if only mUseDay changed, the mask is 0x4;
        // since 0x4 & 0x19 is 0, this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelMTrainedName = null;
            if (viewModel != null) {
                viewModelMTrainedName = viewModel.mTrainedName;
            }
            // Moves the slot-0 listener to the current model's field, or removes it when the model
            // is null.
            updateRegistration(0, viewModelMTrainedName);
            java.lang.String viewModelMTrainedNameGet = null;
            if (viewModelMTrainedName != null) {
                viewModelMTrainedNameGet = viewModelMTrainedName.get();
            }
            // When the model or its value is missing, null is passed as the format argument.
            java.lang.String courseText = tvCourseTreatment.getResources().getString(R.string.course_of_treatment, viewModelMTrainedNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTreatment, courseText);
        }
        // 0x1e covers flags 1 to 4. Both counts are read and re-registered together because a
        // single string shows them both.
        if ((dirtyFlags & 0x1eL) != 0) {
            android.databinding.ObservableField<java.lang.Integer> viewModelMTrainedTimes = null;
            if (viewModel != null) {
                viewModelMTrainedTimes = viewModel.mTrainedTimes;
            }
            updateRegistration(1, viewModelMTrainedTimes);
            java.lang.Integer viewModelMTrainedTimesGet = null;
            if (viewModelMTrainedTimes != null) {
                viewModelMTrainedTimesGet = viewModelMTrainedTimes.get();
            }
            android.databinding.ObservableField<java.lang.Integer> viewModelMUseDay = null;
            if (viewModel != null) {
                viewModelMUseDay = viewModel.mUseDay;
            }
            updateRegistration(2, viewModelMUseDay);
            java.lang.Integer viewModelMUseDayGet = null;
            if (viewModelMUseDay != null) {
                viewModelMUseDayGet = viewModelMUseDay.get();
            }
            // Both Integers are passed boxed and may be null if the model or a field is missing.
            java.lang.String courseDataText = mboundView2.getResources().getString(R.string.course_of_treatment_data, viewModelMTrainedTimesGet, viewModelMUseDayGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseDataText);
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

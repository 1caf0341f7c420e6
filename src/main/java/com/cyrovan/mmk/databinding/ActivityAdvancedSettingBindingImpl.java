/*
 * Keeps five text views in step with five observable values of AdvancedSettingViewModel,
 * formatting each value through a string resource. Three events each set a bit in mDirtyFlags and
 * schedule a rebind: a change to one value, a new view model, or a full invalidation.
 * executeBindings then takes and clears the bits and recomputes only the texts whose mask matches.
 * Each recompute also re-registers a listener on the value it read; the listener reports back
 * through onFieldChange, which sets that value's bit for the next pass.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityAdvancedSettingBindingImpl extends ActivityAdvancedSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without a bound expression are keyed by id here. The five value text views
        // take slots 1 to 5 and are placed by their tags, which are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rl_rate, 7);
        sViewsWithIds.put(R.id.rl_pulse_width, 8);
        sViewsWithIds.put(R.id.rl_acceleration_time, 9);
        sViewsWithIds.put(R.id.rl_running_time, 10);
        sViewsWithIds.put(R.id.rl_rest_time, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityAdvancedSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the five text views at 1 to 5, and the seven id-mapped
        // views at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the registration slots 0 to 4 used in executeBindings and the
        // five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cyrovan.lib.view.MyToolBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to place the text views now that the views are held.
        this.tvAccelerationTime.setTag(null);
        this.tvPulseWidth.setTag(null);
        this.tvRate.setTag(null);
        this.tvRestTime.setTag(null);
        this.tvRunningTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every text block selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. It is part of every mask in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70), so all five texts are recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 1 is handled; it goes to setViewModel. Any other ID returns false and
     * changes no state. A non-null object of another type passed for ID 1 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.AdvancedSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.AdvancedSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every text mask. A new model, even null, therefore refreshes all
            // five texts and moves the listeners onto its fields.
            mDirtyFlags |= 0x20L;
        }
        // Reports variable 1 as changed, the same ID that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is restTime, 1 accelerationTime,
        // 2 rate, 3 pulseWidth and 4 runningTime. Returning true makes the base class schedule a
        // rebind, while false from an unknown slot does not.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRestTime((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAccelerationTime((android.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelRate((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPulseWidth((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRunningTime((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-value change (fieldId 0). Any other field ID returns false, so
     * no rebind follows.
     */
    private boolean onChangeViewModelRestTime(android.databinding.ObservableField<java.lang.Integer> ViewModelRestTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for accelerationTime, using bit 0x2.
     */
    private boolean onChangeViewModelAccelerationTime(android.databinding.ObservableField<java.lang.Float> ViewModelAccelerationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for rate, using bit 0x4.
     */
    private boolean onChangeViewModelRate(android.databinding.ObservableField<java.lang.Integer> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for pulseWidth, using bit 0x8.
     */
    private boolean onChangeViewModelPulseWidth(android.databinding.ObservableField<java.lang.Integer> ViewModelPulseWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for runningTime, using bit 0x10.
     */
    private boolean onChangeViewModelRunningTime(android.databinding.ObservableField<java.lang.Integer> ViewModelRunningTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccelerationTimeText = null;
        java.lang.String viewModelRunningTimeText = null;
        java.lang.Integer viewModelRunningTimeInt0 = null;
        java.lang.String viewModelRestTimeText = null;
        java.lang.Integer viewModelPulseWidthInt0 = null;
        java.lang.Integer viewModelRateInt0 = null;
        java.lang.String viewModelPulseWidthText = null;
        java.lang.Integer viewModelRestTimeInt0 = null;
        java.lang.String viewModelRateText = null;
        java.lang.Float viewModelAccelerationTimeFloat0 = null;
        // Reads the model once, so every block in this pass uses the same instance.
        com.cyrovan.mmk.viewmodel.AdvancedSettingViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags. With none set, nothing is recomputed or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is restTime's own bit 0x1 plus the model bit 0x20 and the full bit 0x40.
            // For example, when only pulseWidth changed the flags are 0x8, so this block is
            // skipped and only the 0x68 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.restTime
                    android.databinding.ObservableField<java.lang.Integer> viewModelRestTime = null;
                    // With a null model the field stays null, so the registration below is cleared
                    // and the text is formatted with a null value.
                    if (viewModel != null) {
                        // read viewModel.restTime
                        viewModelRestTime = viewModel.restTime;
                    }
                    // Registering again on each pass points slot 0 at the current model's field,
                    // replacing a listener left on a previous model's field.
                    updateRegistration(0, viewModelRestTime);


                    if (viewModelRestTime != null) {
                        // read viewModel.restTime.get()
                        viewModelRestTimeInt0 = viewModelRestTime.get();
                    }


                    // read @string/time_unit(viewModel.restTime.get())
                    viewModelRestTimeText = tvRestTime.getResources().getString(R.string.time_unit, viewModelRestTimeInt0);
            }
            // Mask 0x62 selects accelerationTime. Its value is a Float and uses a different string
            // resource from the integer times.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.accelerationTime
                    android.databinding.ObservableField<java.lang.Float> viewModelAccelerationTime = null;
                    if (viewModel != null) {
                        // read viewModel.accelerationTime
                        viewModelAccelerationTime = viewModel.accelerationTime;
                    }
                    // Slot 1 tracks the current accelerationTime field, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, viewModelAccelerationTime);


                    if (viewModelAccelerationTime != null) {
                        // read viewModel.accelerationTime.get()
                        viewModelAccelerationTimeFloat0 = viewModelAccelerationTime.get();
                    }


                    // read @string/time_unit2(viewModel.accelerationTime.get())
                    viewModelAccelerationTimeText = tvAccelerationTime.getResources().getString(R.string.time_unit2, viewModelAccelerationTimeFloat0);
            }
            // Mask 0x64 selects rate, which is formatted through its own resource.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.rate
                    android.databinding.ObservableField<java.lang.Integer> viewModelRate = null;
                    if (viewModel != null) {
                        // read viewModel.rate
                        viewModelRate = viewModel.rate;
                    }
                    // Slot 2 tracks the current rate field, matching case 2.
                    updateRegistration(2, viewModelRate);


                    if (viewModelRate != null) {
                        // read viewModel.rate.get()
                        viewModelRateInt0 = viewModelRate.get();
                    }


                    // read @string/rate_unit(viewModel.rate.get())
                    viewModelRateText = tvRate.getResources().getString(R.string.rate_unit, viewModelRateInt0);
            }
            // Mask 0x68 selects pulseWidth.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.pulseWidth
                    android.databinding.ObservableField<java.lang.Integer> viewModelPulseWidth = null;
                    if (viewModel != null) {
                        // read viewModel.pulseWidth
                        viewModelPulseWidth = viewModel.pulseWidth;
                    }
                    // Slot 3 tracks the current pulseWidth field, matching case 3.
                    updateRegistration(3, viewModelPulseWidth);


                    if (viewModelPulseWidth != null) {
                        // read viewModel.pulseWidth.get()
                        viewModelPulseWidthInt0 = viewModelPulseWidth.get();
                    }


                    // read @string/pulse_width_unit(viewModel.pulseWidth.get())
                    viewModelPulseWidthText = tvPulseWidth.getResources().getString(R.string.pulse_width_unit, viewModelPulseWidthInt0);
            }
            // Mask 0x70 selects runningTime, which shares the time_unit resource with restTime.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.runningTime
                    android.databinding.ObservableField<java.lang.Integer> viewModelRunningTime = null;
                    if (viewModel != null) {
                        // read viewModel.runningTime
                        viewModelRunningTime = viewModel.runningTime;
                    }
                    // Slot 4 tracks the current runningTime field, matching case 4.
                    updateRegistration(4, viewModelRunningTime);


                    if (viewModelRunningTime != null) {
                        // read viewModel.runningTime.get()
                        viewModelRunningTimeInt0 = viewModelRunningTime.get();
                    }


                    // read @string/time_unit(viewModel.runningTime.get())
                    viewModelRunningTimeText = tvRunningTime.getResources().getString(R.string.time_unit, viewModelRunningTimeInt0);
            }
        }
        // The writes reuse the masks from the computations above, so a text is set only in a pass
        // where its string was just computed. Otherwise the local would still be null.
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter skips the write when the new text equals the current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccelerationTime, viewModelAccelerationTimeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPulseWidth, viewModelPulseWidthText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, viewModelRateText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestTime, viewModelRestTimeText);
        }
        // The last write covers runningTime. After it, every text whose bit was set reflects the
        // model as read at the start of this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunningTime, viewModelRunningTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.restTime
        flag 1 (0x2L): viewModel.accelerationTime
        flag 2 (0x4L): viewModel.rate
        flag 3 (0x8L): viewModel.pulseWidth
        flag 4 (0x10L): viewModel.runningTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Keeps the training record screen in step with its view model. Five ObservableField<String>
 * properties fill five text views, and one click listener serves four row layouts. Each property
 * owns a bit in mDirtyFlags, the view model itself owns 0x20, and a full refresh uses 0x40.
 * setViewModel and the field-change callbacks set bits and ask for a rebind. executeBindings then
 * takes the bits, re-reads and re-registers only the affected properties, and writes only the
 * views whose mask matches.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.mmk.viewmodel.RecordTrainingViewModel;

public class FragmentTrainingRecordBindingImpl extends FragmentTrainingRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings fills the ten slots with no view ids. The index each
        // view lands at is the one the private constructor casts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl mViewModelOnViewClickAndroidViewViewOnClickListener;

    public FragmentTrainingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields with ids 0 to 4, one per observable property. These are the ids passed
        // to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Each mapped view's tag is cleared here, and the root's tag a few steps below.
        this.llRehabilitationAbdominal.setTag(null);
        this.llRehabilitationChest.setTag(null);
        this.llRehabilitationPelvicFloor.setTag(null);
        this.llTrainingPelvicFloor.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllTimes.setTag(null);
        this.tvRehabilitationAbdominal.setTag(null);
        this.tvRehabilitationChest.setTag(null);
        this.tvRehabilitationPelvicFloor.setTag(null);
        this.tvTrainingPelvicFloor.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones starting flags with 0x40, which every mask in
        // executeBindings contains, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 on its own is enough, because every mask tested in executeBindings
                // includes 0x40.
                mDirtyFlags = 0x40L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((RecordTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordTrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is also in every mask, so a new model re-reads all five properties,
            // re-registers them, and rebuilds the listener. notifyPropertyChanged(1) reports the
            // viewModel variable as changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered field reports a change; the local id picks the bit to set. A true
        // result means the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPdjkfNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFbNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAllNumber((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPdjxlNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelXbNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelPdjkfNumber(ObservableField<String> ViewModelPdjkfNumber, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 appears only in masks 0x61 and 0x7f, so this change reaches
                    // tvRehabilitationPelvicFloor alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFbNumber(ObservableField<String> ViewModelFbNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 reaches only tvRehabilitationAbdominal, through mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllNumber(ObservableField<String> ViewModelAllNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 reaches only tvAllTimes, through mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPdjxlNumber(ObservableField<String> ViewModelPdjxlNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 reaches only tvTrainingPelvicFloor, through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXbNumber(ObservableField<String> ViewModelXbNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 reaches only tvRehabilitationChest, through mask 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits set by changes arriving during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, but a view is written only when the same mask that guarded its
        // read is set. A null therefore never overwrites a view whose property did not change.
        String viewModelPdjkfNumberGet = null;
        String viewModelFbNumberGet = null;
        String viewModelAllNumberGet = null;
        ObservableField<String> viewModelXbNumber = null;
        RecordTrainingViewModel viewModel = mViewModel;
        String viewModelXbNumberGet = null;
        View.OnClickListener viewModelOnViewClickAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelPdjkfNumber = null;
        ObservableField<String> viewModelPdjxlNumber = null;
        String viewModelPdjxlNumberGet = null;
        ObservableField<String> viewModelFbNumber = null;
        ObservableField<String> viewModelAllNumber = null;

        // 0x7f covers all seven bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after pdjkfNumber changes, the flags are 0x1 and 0x1 & 0x61 is nonzero, so
            // this is the only read block that runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pdjkfNumber
                        viewModelPdjkfNumber = viewModel.pdjkfNumber;
                    }
                    // Observes the current field under id 0 and replaces any earlier field. When
                    // the model is null, null is passed and observation under that id ends.
                    updateRegistration(0, viewModelPdjkfNumber);


                    // A null model or a null field leaves the text null, which then clears the
                    // view below.
                    if (viewModelPdjkfNumber != null) {
                        // read ViewModel.pdjkfNumber.get()
                        viewModelPdjkfNumberGet = viewModelPdjkfNumber.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.fbNumber
                        viewModelFbNumber = viewModel.fbNumber;
                    }
                    updateRegistration(1, viewModelFbNumber);


                    if (viewModelFbNumber != null) {
                        // read ViewModel.fbNumber.get()
                        viewModelFbNumberGet = viewModelFbNumber.get();
                    }
            }
            // Only a new model or a full refresh rebuilds the listener, because the listener
            // depends on the model object and not on any property.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::onViewClick
                        viewModelOnViewClickAndroidViewViewOnClickListener = (((mViewModelOnViewClickAndroidViewViewOnClickListener == null) ? (mViewModelOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnViewClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.allNumber
                        viewModelAllNumber = viewModel.allNumber;
                    }
                    updateRegistration(2, viewModelAllNumber);


                    if (viewModelAllNumber != null) {
                        // read ViewModel.allNumber.get()
                        viewModelAllNumberGet = viewModelAllNumber.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pdjxlNumber
                        viewModelPdjxlNumber = viewModel.pdjxlNumber;
                    }
                    updateRegistration(3, viewModelPdjxlNumber);


                    if (viewModelPdjxlNumber != null) {
                        // read ViewModel.pdjxlNumber.get()
                        viewModelPdjxlNumberGet = viewModelPdjxlNumber.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.xbNumber
                        viewModelXbNumber = viewModel.xbNumber;
                    }
                    updateRegistration(4, viewModelXbNumber);


                    if (viewModelXbNumber != null) {
                        // read ViewModel.xbNumber.get()
                        viewModelXbNumberGet = viewModelXbNumber.get();
                    }
            }
        }
        // With a null model the listener stays null, so all four rows lose their click handler.
        if ((dirtyFlags & 0x60L) != 0) {

            // The four rows share one listener, and onViewClick receives whichever row was
            // clicked.
            this.llRehabilitationAbdominal.setOnClickListener(viewModelOnViewClickAndroidViewViewOnClickListener);
            this.llRehabilitationChest.setOnClickListener(viewModelOnViewClickAndroidViewViewOnClickListener);
            this.llRehabilitationPelvicFloor.setOnClickListener(viewModelOnViewClickAndroidViewViewOnClickListener);
            this.llTrainingPelvicFloor.setOnClickListener(viewModelOnViewClickAndroidViewViewOnClickListener);
        }
        // Pairings: allNumber fills tvAllTimes, fbNumber fills tvRehabilitationAbdominal, xbNumber
        // fills tvRehabilitationChest, pdjkfNumber fills tvRehabilitationPelvicFloor, and
        // pdjxlNumber fills tvTrainingPelvicFloor.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvAllTimes, viewModelAllNumberGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvRehabilitationAbdominal, viewModelFbNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvRehabilitationChest, viewModelXbNumberGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvRehabilitationPelvicFloor, viewModelPdjkfNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvTrainingPelvicFloor, viewModelPdjxlNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RecordTrainingViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * forwarding to nothing.
         */
        public OnClickListenerImpl setValue(RecordTrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null whenever this instance is installed, because setValue returns this
            // only for a non-null model.
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pdjkfNumber
        flag 1 (0x2L): viewModel.fbNumber
        flag 2 (0x4L): viewModel.allNumber
        flag 3 (0x8L): viewModel.pdjxlNumber
        flag 4 (0x10L): viewModel.xbNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

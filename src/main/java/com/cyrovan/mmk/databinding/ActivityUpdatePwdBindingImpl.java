/*
 * Binds the update-password screen to a PersonalCenterViewModel through a dirty mask. In that
 * mask, bits 0 to 2 stand for the oldPwd, newPwd and sureNewPwd fields, bit 3 for the view model
 * itself, and bit 4 for a full refresh. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind; executeBindings then takes and clears the mask and updates only the views
 * whose bits are set. Text reaches the EditTexts through setText, and typed text returns through
 * three InverseBindingListeners, which the full-refresh pass installs.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Keeps oldPwd, newPwd and sureNewPwd of PersonalCenterViewModel in two-way sync with the three
 * fields and sends the confirm click to viewModelOnClick.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar needs an entry here; the constructor's casts show the other four views
        // filling slots 1 to 4, with the root in slot 0.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivityUpdatePwdBindingImpl.OnClickListenerImpl mViewModelViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and writes it into viewModel.oldPwd;
            // nothing is written while either the view model or its oldPwd field is null.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelOldPwd = viewModel.oldPwd;
                if (viewModelOldPwd != null) {
                    // A changed value makes the ObservableField notify its callback, which raises
                    // dirty bit 0x1 and schedules a rebind of etOldPwd.
                    viewModelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the old-password listener, from etNewPwd into viewModel.newPwd.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelNewPwd = viewModel.newPwd;
                if (viewModelNewPwd != null) {
                    viewModelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etSureNewPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path again, from etSureNewPwd into viewModel.sureNewPwd.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSureNewPwd);
            com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelSureNewPwd = viewModel.sureNewPwd;
                if (viewModelSureNewPwd != null) {
                    viewModelSureNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUpdatePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the four bound views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are registered: oldPwd, newPwd and sureNewPwd, at local ids 0, 1 and
        // 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.cyrovan.lib.view.MyToolBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etOldPwd.setTag(null);
        this.etNewPwd.setTag(null);
        this.etSureNewPwd.setTag(null);
        this.tvSureUpdatePwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers a full pass, because every check in executeBindings (0x19,
                // 0x1a, 0x1c, 0x18 and 0x10) includes that bit.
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
        // 1 is the same property id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PersonalCenterViewModel ViewModel) {
        // The reference is stored before bit 0x8 is raised, so the pass sees the new object. 0x8
        // is in all four view-model checks, so swapping the model rebinds the three texts and the
        // click listener, but not the watchers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for oldPwd, 1 for
        // newPwd and 2 for sureNewPwd.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSureNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(android.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how an ObservableField reports
        // set; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the old-password text update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass refresh etNewPwd only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSureNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelSureNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass refresh etSureNewPwd only.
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
            // Copies and clears the mask under the lock; changes raised while views update set new
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        // 0x19 = 0x10 | 0x8 | 0x1, meaning a full refresh, a new model, or a change to oldPwd. For
        // example, typing a new password sets only 0x2, so this block and the 0x1c block are
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
            if (viewModel != null) {
                viewModelOldPwd = viewModel.oldPwd;
            }
            // Moves registration slot 0 to the current oldPwd field so that later sets on it reach
            // onFieldChange; a null model or field leaves slot 0 empty.
            updateRegistration(0, viewModelOldPwd);
            java.lang.String viewModelOldPwdGet = null;
            if (viewModelOldPwd != null) {
                viewModelOldPwdGet = viewModelOldPwd.get();
            }
            // Passes null text when there is no model or no value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, viewModelOldPwdGet);
        }
        // 0x1a = 0x10 | 0x8 | 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            if (viewModel != null) {
                viewModelNewPwd = viewModel.newPwd;
            }
            updateRegistration(1, viewModelNewPwd);
            java.lang.String viewModelNewPwdGet = null;
            if (viewModelNewPwd != null) {
                viewModelNewPwdGet = viewModelNewPwd.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPwdGet);
        }
        // 0x1c = 0x10 | 0x8 | 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelSureNewPwd = null;
            if (viewModel != null) {
                viewModelSureNewPwd = viewModel.sureNewPwd;
            }
            updateRegistration(2, viewModelSureNewPwd);
            java.lang.String viewModelSureNewPwdGet = null;
            if (viewModelSureNewPwd != null) {
                viewModelSureNewPwdGet = viewModelSureNewPwd.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSureNewPwd, viewModelSureNewPwdGet);
        }
        // 0x18 = 0x10 | 0x8: the click target depends only on the model, not on its text fields.
        if ((dirtyFlags & 0x18L) != 0) {
            ActivityUpdatePwdBindingImpl.OnClickListenerImpl viewModelViewModelOnClickListener = null;
            if (viewModel != null) {
                // Reuses one OnClickListenerImpl and points it at the current model; with a null
                // model, the listener stays null instead.
                viewModelViewModelOnClickListener = (((mViewModelViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelViewModelOnClickAndroidViewViewOnClickListener = new ActivityUpdatePwdBindingImpl.OnClickListenerImpl()) : mViewModelViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // A null argument clears any click listener from the confirm view.
            this.tvSureUpdatePwd.setOnClickListener(viewModelViewModelOnClickListener);
        }
        // Runs only when bit 0x10 is set by invalidateAll; it attaches each EditText's inverse
        // listener, so later edits flow back into the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSureNewPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSureNewPwdandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to, set from executeBindings on each model change.
         */
        private com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value;
        public OnClickListenerImpl setValue(com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener rather than
            // install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; it is only installed while a non-null model
            // is set.
            this.value.viewModelOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPwd
        flag 1 (0x2L): viewModel.newPwd
        flag 2 (0x4L): viewModel.sureNewPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects a LoginViewModel to the login layout in both directions: model-to-view through
 * executeBindings, and view-to-model through four InverseBindingListener fields attached as text
 * watchers. Changes are tracked in the mDirtyFlags bit set. setViewModel, invalidateAll and the
 * three ObservableField observers each set a bit, and executeBindings later reads and clears the
 * set, then refreshes only the views whose bits are present. The phone field feeds two EditTexts,
 * so typing in either one writes viewModel.phone, and the next pass copies that value into the
 * other box.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Keeps the phone, code and password EditTexts in two-way sync with LoginViewModel and routes the
 * send-code, login, find-password and back-to-register clicks to viewModelOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor. For example,
     * R.id.user_agreement_tv goes to slot 13, which becomes userAgreementTv. Views with binding
     * expressions take slots 0 to 9 and are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_code_login, 10);
        sViewsWithIds.put(R.id.tv_password_login, 11);
        sViewsWithIds.put(R.id.ll_code_login, 12);
        sViewsWithIds.put(R.id.user_agreement_tv, 13);
        sViewsWithIds.put(R.id.data_agreement_tv, 14);
        sViewsWithIds.put(R.id.ll_password_login, 15);
        sViewsWithIds.put(R.id.user_agreement_tv1, 16);
        sViewsWithIds.put(R.id.data_agreement_tv1, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivityLoginBindingImpl.OnClickListenerImpl mViewModelViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits etPhone. It reads the text as a String and writes it to
        // viewModel.phone, and does nothing while there is no model or no phone field. Writing
        // phone marks flag 0x1, so the next pass also refreshes etPhonePassword.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etCode, writing viewModel.code; the edit is dropped while the model or its
     * code field is null.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etPhonePassword writes the same viewModel.phone field as etPhone, so after the next rebind
     * the phone boxes on both panels show the same number.
     */
    private android.databinding.InverseBindingListener etPhonePasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhonePassword);
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etPassword writes viewModel.password; a null model or password field drops the edit.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 18-slot array (indices 0 to 17) with the
     * bound views, using sViewsWithIds for the views that have ids only. The private constructor
     * then unpacks that array.
     */
    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching registration slots 0 (phone), 1 (code)
        // and 2 (password) in executeBindings. The casts follow the base constructor's parameter
        // order, not slot order; for example, etCode comes from slot 2 and etPhone from slot 1.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root LinearLayout, kept privately because the base class has no handle for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on every view that carries a binding expression, now
        // that mapBindings has located them.
        this.mboundView0.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.tvSendCodeLogin.setTag(null);
        this.tvSureCodeLogin.setTag(null);
        this.etPhonePassword.setTag(null);
        this.etPassword.setTag(null);
        this.tvSurePasswordLogin.setTag(null);
        this.tvGoToFindPwd.setTag(null);
        this.tvBackToRegister0.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is set by the field initializer after super()
        // returns, and it is replaced here by 0x10. That bit alone matches every mask in
        // executeBindings, so the first pass binds all views and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in, because that single bit already satisfies
                // the masks 0x19, 0x1a, 0x18, 0x1c and 0x10, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. The bits clear only at the start of
        // executeBindings.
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
        // Only variable id 1 is accepted, and it is routed to setViewModel; an object of another
        // type under that id fails the cast. Any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the masks 0x19, 0x1a, 0x18 and 0x1c. The next pass therefore
            // re-registers all three fields on the new model and rebuilds the click listener, but
            // it does not reinstall the text watchers, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the same id that setVariable maps to the view model, so observers of
        // this binding learn that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is phone, 1 is code and 2 is
        // password. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Field id 0 is what an ObservableField reports when set replaces its value. Other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Same pattern for code, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same pattern for password, setting bit 0x4.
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
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives while this pass runs sets new bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
        // 0x19 = 0x10 | 0x8 | 0x1, so this block runs on a full invalidate, a new model, or a
        // phone change.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
            }
            // Moves the slot-0 observer to the current phone field, or drops it when the field is
            // null, so edits on a replaced model no longer mark this binding dirty.
            updateRegistration(0, viewModelPhone);
            // With no model or no field the text stays null, which empties both phone boxes.
            java.lang.String viewModelPhoneGet = null;
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
            // One value feeds both phone EditTexts, which keeps the two login panels in step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhonePassword, viewModelPhoneGet);
        }
        // 0x1a = 0x10 | 0x8 | 0x2: a full invalidate, a new model, or a code change.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            if (viewModel != null) {
                viewModelCode = viewModel.code;
            }
            updateRegistration(1, viewModelCode);
            java.lang.String viewModelCodeGet = null;
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // 0x18 = 0x10 | 0x8: the listener depends only on the model, so text edits never rebuild
        // it.
        if ((dirtyFlags & 0x18L) != 0) {
            ActivityLoginBindingImpl.OnClickListenerImpl viewModelViewModelOnClickListener = null;
            if (viewModel != null) {
                // Reuses one OnClickListenerImpl across passes and only swaps its model. When
                // viewModel is null this step is skipped, and the views receive a null listener.
                viewModelViewModelOnClickListener = (((mViewModelViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelViewModelOnClickAndroidViewViewOnClickListener = new ActivityLoginBindingImpl.OnClickListenerImpl()) : mViewModelViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // All five clickable views share this listener, and viewModelOnClick receives the
            // clicked View to tell them apart.
            this.tvSendCodeLogin.setOnClickListener(viewModelViewModelOnClickListener);
            this.tvSureCodeLogin.setOnClickListener(viewModelViewModelOnClickListener);
            this.tvSurePasswordLogin.setOnClickListener(viewModelViewModelOnClickListener);
            this.tvGoToFindPwd.setOnClickListener(viewModelViewModelOnClickListener);
            this.tvBackToRegister0.setOnClickListener(viewModelViewModelOnClickListener);
        }
        // 0x1c = 0x10 | 0x8 | 0x4: a full invalidate, a new model, or a password change.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
            }
            updateRegistration(2, viewModelPassword);
            java.lang.String viewModelPasswordGet = null;
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Only invalidateAll sets 0x10, so the watchers are installed on the first pass and after
        // each invalidateAll, not on every model change. Each call passes null for the three plain
        // text callbacks and supplies the inverse listener that writes back to the model.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhonePassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhonePasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to. It is replaced on each listener refresh instead of a
         * new listener being created.
         */
        private com.cyrovan.mmk.viewmodel.LoginViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can hand the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.cyrovan.mmk.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue received a non-null model, so value is
            // set whenever an attached view calls this.
            this.value.viewModelOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Wires the register screen to a LoginViewModel in both directions. executeBindings pushes the
 * code, password, surePassword and phone fields into four EditTexts and gives three clickable
 * views one listener that forwards to viewModelOnClick. The four InverseBindingListeners copy
 * edited text back into the matching fields. Each observed field has a dirty bit, the view model
 * has one, and full refresh has one, so a single field change redoes only its own EditText. Text
 * watchers are installed on the full-refresh pass, which the constructor triggers.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 are views found by id; slots 0 to 7 come from tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.we_chat_long_tv, 8);
        sViewsWithIds.put(R.id.password_login_ll, 9);
        sViewsWithIds.put(R.id.iv_password_1, 10);
        sViewsWithIds.put(R.id.iv_password_2, 11);
        sViewsWithIds.put(R.id.user_agreement_tv, 12);
        sViewsWithIds.put(R.id.data_agreement_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.code.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;

            // mViewModel is read once into a local and checked along with its field, so with no
            // model or no code field the typed text is dropped without error.
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {




                viewModelCode = viewModel.code;

                boolean viewModelCodeJavaLangObjectNull1 = false;

                viewModelCodeJavaLangObjectNull1 = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull1) {




                    // Setting the field reaches onChangeViewModelCode, which marks 0x1 and
                    // schedules executeBindings to write the same text back;
                    // TextViewBindingAdapter.setText skips text that has not changed, which keeps
                    // that round trip from disturbing the edit.
                    viewModelCode.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for etPassword1, writing into viewModel.password.
     */
    private android.databinding.InverseBindingListener etPassword1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword1);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull1 = false;

                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {




                    viewModelPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for etPassword2, writing into viewModel.surePassword.
     */
    private android.databinding.InverseBindingListener etPassword2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surePassword
            //         is viewModel.surePassword.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.surePassword != null
            boolean viewModelSurePasswordJavaLangObjectNull = false;
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.surePassword
            android.databinding.ObservableField<java.lang.String> viewModelSurePassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSurePassword = viewModel.surePassword;

                viewModelSurePasswordJavaLangObjectNull = (viewModelSurePassword) != (null);
                if (viewModelSurePasswordJavaLangObjectNull) {




                    viewModelSurePassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for etPhone, writing into viewModel.phone.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                boolean viewModelPhoneJavaLangObjectNull1 = false;

                viewModelPhoneJavaLangObjectNull1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull1) {




                    viewModelPhone.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13, the highest being data_agreement_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 code, 1 surePassword, 2 phone, 3 password, as used by
        // updateRegistration and onFieldChange. The view arguments must follow the base
        // constructor's order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.btnSureRegister.setTag(null);
        this.etCode.setTag(null);
        this.etPassword1.setTag(null);
        this.etPassword2.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackToLogin.setTag(null);
        this.tvRegisterSendCode.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x20 over the all-ones starting value; that bit is what
        // installs the text watchers, so they are attached on this first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this alone refreshes every
                // view and installs the text watchers again.
                mDirtyFlags = 0x20L;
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
        // Id 1 is the single variable; other ids return false and leave mViewModel unchanged.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches every mask except the 0x20-only one, so a new model refreshes all
            // four texts, the field registrations and the click listener, but does not add the
            // text watchers again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSurePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning false for other ids asks for no rebind.
        // The three handlers below follow the same rule with their own bits.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSurePassword(android.databinding.ObservableField<java.lang.String> ViewModelSurePassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets edits that arrive mid-pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelSurePasswordGet = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelSurePassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: typing into etCode sets code through the inverse listener and flags become
            // 0x1; 0x31 matches while 0x32, 0x34, 0x38 and 0x30 do not, so only etCode's text and
            // code's registration are redone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Passing null unregisters slot 0, so after a model change the old code field no
                // longer triggers rebinds here.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.surePassword
                    viewModelSurePassword = viewModel.surePassword;
                }
                updateRegistration(1, viewModelSurePassword);


                if (viewModelSurePassword != null) {
                    // read viewModel.surePassword.get()
                    viewModelSurePasswordGet = viewModelSurePassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The listener depends on the model object alone, so field changes leave it as it is.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // reuse the cached click listener, bound to the current view model
                    if (mViewModelViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Reached only with a non-null model; with no model the local stays null and
                    // the three views lose their click listener.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // Runs on full refresh only; each watcher feeds its EditText's text to the matching
        // inverse listener, and the three null callbacks add no before, on or after hooks.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPassword1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPassword2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword1, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword2, viewModelSurePasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The three views share one listener, so viewModelOnClick receives the clicked view as
            // its argument.
            this.btnSureRegister.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvBackToLogin.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvRegisterSendCode.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrovan.mmk.viewmodel.LoginViewModel value;
        /**
         * Returning null for a null model lets the caller clear the click listener instead of
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.cyrovan.mmk.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model set by the last setValue.
            value.viewModelOnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.surePassword
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

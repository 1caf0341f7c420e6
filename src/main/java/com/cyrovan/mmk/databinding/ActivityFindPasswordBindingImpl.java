/*
 * Binds a LoginViewModel to the find-password views in both directions. Four string
 * ObservableFields in the model drive the phone, code and two password EditTexts, and edits in
 * those EditTexts are written back into the same fields. Four clickable views forward clicks to
 * the model's viewModelOnClick. Changes are tracked as bits in mDirtyFlags: field notifications,
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them, updating only the views those bits cover.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id fill slots 9 to 16 of the bindings array; slots 0 to 8 hold the
        // root and the views that are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verification_phone, 9);
        sViewsWithIds.put(R.id.tv_setting_pwd, 10);
        sViewsWithIds.put(R.id.we_chat_long_tv, 11);
        sViewsWithIds.put(R.id.password_login_ll, 12);
        sViewsWithIds.put(R.id.tv_find_pwd_next, 13);
        sViewsWithIds.put(R.id.ll_set_new_password, 14);
        sViewsWithIds.put(R.id.iv_password_1, 15);
        sViewsWithIds.put(R.id.iv_password_2, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.cyrovan.mmk.databinding.ActivityFindPasswordBindingImpl.OnClickListenerImpl mViewModelViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPwdCode.get()
            //         is viewModel.findPwdCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.findPwdCode != null
            boolean viewModelFindPwdCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findPwdCode
            android.databinding.ObservableField<java.lang.String> viewModelFindPwdCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPwdCode = viewModel.findPwdCode;

                viewModelFindPwdCodeJavaLangObjectNull = (viewModelFindPwdCode) != (null);
                if (viewModelFindPwdCodeJavaLangObjectNull) {




                    viewModelFindPwdCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPassword1 into findPwdPwd; the resulting notification arrives on slot 1
     * and sets bit 0x2.
     */
    private android.databinding.InverseBindingListener etPassword1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPwdPwd.get()
            //         is viewModel.findPwdPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword1);
            // localize variables for thread safety
            // viewModel.findPwdPwd != null
            boolean viewModelFindPwdPwdJavaLangObjectNull = false;
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findPwdPwd
            android.databinding.ObservableField<java.lang.String> viewModelFindPwdPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPwdPwd = viewModel.findPwdPwd;

                viewModelFindPwdPwdJavaLangObjectNull = (viewModelFindPwdPwd) != (null);
                if (viewModelFindPwdPwdJavaLangObjectNull) {




                    viewModelFindPwdPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPassword2 into findPwdSurePwd; note the slot is 3 and the bit 0x8,
     * because findPwdPhone took slot 2.
     */
    private android.databinding.InverseBindingListener etPassword2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPwdSurePwd.get()
            //         is viewModel.findPwdSurePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword2);
            // localize variables for thread safety
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findPwdSurePwd != null
            boolean viewModelFindPwdSurePwdJavaLangObjectNull = false;
            // viewModel.findPwdSurePwd
            android.databinding.ObservableField<java.lang.String> viewModelFindPwdSurePwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPwdSurePwd = viewModel.findPwdSurePwd;

                viewModelFindPwdSurePwdJavaLangObjectNull = (viewModelFindPwdSurePwd) != (null);
                if (viewModelFindPwdSurePwdJavaLangObjectNull) {




                    viewModelFindPwdSurePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone into findPwdPhone, arriving on slot 2 and setting bit 0x4.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPwdPhone.get()
            //         is viewModel.findPwdPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.findPwdPhone != null
            boolean viewModelFindPwdPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findPwdPhone
            android.databinding.ObservableField<java.lang.String> viewModelFindPwdPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPwdPhone = viewModel.findPwdPhone;

                viewModelFindPwdPhoneJavaLangObjectNull = (viewModelFindPwdPhone) != (null);
                if (viewModelFindPwdPhoneJavaLangObjectNull) {




                    viewModelFindPwdPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs. Bits 0x1 to 0x8 are the four fields, 0x10 the view model and 0x20
     * the full setup pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 17-slot array, indices 0 to 16, using sViewsWithIds for
     * id lookups and tags for the rest; the private constructor then hands those slots out to the
     * fields.
     */
    public ActivityFindPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observable slots 0 to 3, used by updateRegistration in
        // executeBindings. The slot chosen for each argument fixes which view each field gets; for
        // example etPhone comes from slot 1 and etCode from slot 2.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the views that were located by tag during mapping, including the root
        // LinearLayout at slot 0; the views found by id are not touched here.
        this.etCode.setTag(null);
        this.etPassword1.setTag(null);
        this.etPassword2.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFindPwdBackLogin0.setTag(null);
        this.tvFindPwdBackLogin1.setTag(null);
        this.tvFindPwdSendCode.setTag(null);
        this.tvSureFindPwd.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full pass; without it no initial text, text watchers or click
        // listeners would be set until some other change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x10 and requests a rebind. Because 0x10 is in all four
     * field masks and in 0x30, the next pass re-reads every field and the click target from the
     * new model, or unregisters them when it is null. The text watchers are left alone.
     * notifyPropertyChanged(1) tells observers of this binding that its viewModel property
     * changed.
     */
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 findPwdCode, 1 findPwdPwd, 2
        // findPwdPhone, 3 findPwdSurePwd. Returning true tells the base class that a rebind is
        // needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFindPwdCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFindPwdPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFindPwdPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFindPwdSurePwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; that is the whole-value notice an ObservableField sends when
     * set, and any other property id is ignored.
     */
    private boolean onChangeViewModelFindPwdCode(android.databinding.ObservableField<java.lang.String> ViewModelFindPwdCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x2 so the next pass refreshes etPassword1.
     */
    private boolean onChangeViewModelFindPwdPwd(android.databinding.ObservableField<java.lang.String> ViewModelFindPwdPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 so the next pass refreshes etPhone.
     */
    private boolean onChangeViewModelFindPwdPhone(android.databinding.ObservableField<java.lang.String> ViewModelFindPwdPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 so the next pass refreshes etPassword2.
     */
    private boolean onChangeViewModelFindPwdSurePwd(android.databinding.ObservableField<java.lang.String> ViewModelFindPwdSurePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock. Changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFindPwdCodeGet = null;
        java.lang.String viewModelFindPwdPwdGet = null;
        java.lang.String viewModelFindPwdPhoneGet = null;
        java.lang.String viewModelFindPwdSurePwdGet = null;
        com.cyrovan.mmk.viewmodel.LoginViewModel viewModel = mViewModel;
        com.cyrovan.mmk.databinding.ActivityFindPasswordBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerAndroidViewViewOnClickListener_viewModelViewModelOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelFindPwdSurePwd = null;
        android.databinding.ObservableField<java.lang.String> viewModelFindPwdCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelFindPwdPwd = null;
        android.databinding.ObservableField<java.lang.String> viewModelFindPwdPhone = null;

        // 0x3f covers all six bits; if none is set, no field or model is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each field block runs when its own bit or 0x10 or 0x20 is set. For example, a change
            // to findPwdPhone alone gives 0x4: only the 0x34 block and the etPhone setText run,
            // and the other three EditTexts keep their text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findPwdCode
                        viewModelFindPwdCode = viewModel.findPwdCode;
                    }
                    // Re-registers slot 0 on the current model's field so that its set calls reach
                    // onFieldChange. When the model is null this passes null, which stops
                    // listening to the old field; the value read then stays null and etCode is
                    // given null text below.
                    updateRegistration(0, viewModelFindPwdCode);


                    if (viewModelFindPwdCode != null) {
                        // read viewModel.findPwdCode.get()
                        viewModelFindPwdCodeGet = viewModelFindPwdCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findPwdPwd
                        viewModelFindPwdPwd = viewModel.findPwdPwd;
                    }
                    updateRegistration(1, viewModelFindPwdPwd);


                    if (viewModelFindPwdPwd != null) {
                        // read viewModel.findPwdPwd.get()
                        viewModelFindPwdPwdGet = viewModelFindPwdPwd.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findPwdPhone
                        viewModelFindPwdPhone = viewModel.findPwdPhone;
                    }
                    updateRegistration(2, viewModelFindPwdPhone);


                    if (viewModelFindPwdPhone != null) {
                        // read viewModel.findPwdPhone.get()
                        viewModelFindPwdPhoneGet = viewModelFindPwdPhone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findPwdSurePwd
                        viewModelFindPwdSurePwd = viewModel.findPwdSurePwd;
                    }
                    updateRegistration(3, viewModelFindPwdSurePwd);


                    if (viewModelFindPwdSurePwd != null) {
                        // read viewModel.findPwdSurePwd.get()
                        viewModelFindPwdSurePwdGet = viewModelFindPwdSurePwd.get();
                    }
            }
            // The OnClickListenerImpl is created once and reused across passes. With a null model
            // this branch is skipped, so the local stays null and the four views lose their click
            // listeners below.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read com.cyrovan.mmk.viewmodel.LoginViewModel::viewModelOnClick
                        androidViewViewOnClickListenerAndroidViewViewOnClickListener_viewModelViewModelOnClickAndroidViewViewOnClickListener = (((mViewModelViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelViewModelOnClickAndroidViewViewOnClickListener = new com.cyrovan.mmk.databinding.ActivityFindPasswordBindingImpl.OnClickListenerImpl()) : mViewModelViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelFindPwdCodeGet);
        }
        // Only invalidateAll sets bit 0x20, so the four text watchers are installed on the first
        // pass and after a full invalidation, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword1, viewModelFindPwdPwdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword2, viewModelFindPwdSurePwdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelFindPwdPhoneGet);
        }
        // All four clickable views share one listener; viewModelOnClick receives the clicked view
        // as its argument.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvFindPwdBackLogin0.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListener_viewModelViewModelOnClickAndroidViewViewOnClickListener);
            this.tvFindPwdBackLogin1.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListener_viewModelViewModelOnClickAndroidViewViewOnClickListener);
            this.tvFindPwdSendCode.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListener_viewModelViewModelOnClickAndroidViewViewOnClickListener);
            this.tvSureFindPwd.setOnClickListener(androidViewViewOnClickListenerAndroidViewViewOnClickListener_viewModelViewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; it is replaced through setValue whenever a pass runs
         * the 0x30 block with a non-null model.
         */
        private com.cyrovan.mmk.viewmodel.LoginViewModel value;
        /**
         * Returns this so the call can be chained, or null when given null, so the caller gets no
         * listener to install instead of one holding a null model.
         */
        public OnClickListenerImpl setValue(com.cyrovan.mmk.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null; executeBindings only hands this listener out after
            // setValue with a non-null model.
            this.value.viewModelOnClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.findPwdCode
        flag 1 (0x2L): viewModel.findPwdPwd
        flag 2 (0x4L): viewModel.findPwdPhone
        flag 3 (0x8L): viewModel.findPwdSurePwd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

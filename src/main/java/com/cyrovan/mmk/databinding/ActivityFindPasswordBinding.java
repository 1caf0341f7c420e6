/*
 * Holds typed references to the find-password screen's sixteen views and the LoginViewModel they
 * are bound to, and offers static factories that inflate R.layout.activity_find_password or wrap a
 * view already inflated from it. A caller gets an instance from inflate or bind and then hands a
 * model to setViewModel. The concrete subclass turns that model into text and click bindings.
 * Factories without a component argument pass on DataBindingUtil's default component to the
 * deprecated overloads, which do the real inflation or binding.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityFindPasswordBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword1;
    @NonNull
    public final android.widget.EditText etPassword2;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivPassword1;
    @NonNull
    public final android.widget.ImageView ivPassword2;
    @NonNull
    public final android.widget.LinearLayout llSetNewPassword;
    @NonNull
    public final android.widget.LinearLayout passwordLoginLl;
    @NonNull
    public final android.widget.TextView tvFindPwdBackLogin0;
    @NonNull
    public final android.widget.TextView tvFindPwdBackLogin1;
    @NonNull
    public final android.widget.Button tvFindPwdNext;
    @NonNull
    public final android.widget.TextView tvFindPwdSendCode;
    @NonNull
    public final android.widget.TextView tvSettingPwd;
    @NonNull
    public final android.widget.Button tvSureFindPwd;
    @NonNull
    public final android.widget.TextView tvVerificationPhone;
    @NonNull
    public final android.widget.TextView weChatLongTv;
    @Bindable
    protected com.cyrovan.mmk.viewmodel.LoginViewModel mViewModel;
    /**
     * localFieldCount tells the base class how many observable slots the subclass will register;
     * each view argument is stored as given, so the subclass decides which mapped view lands in
     * which field.
     */
    protected ActivityFindPasswordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.EditText etCode
        , android.widget.EditText etPassword1
        , android.widget.EditText etPassword2
        , android.widget.EditText etPhone
        , android.widget.ImageView ivPassword1
        , android.widget.ImageView ivPassword2
        , android.widget.LinearLayout llSetNewPassword
        , android.widget.LinearLayout passwordLoginLl
        , android.widget.TextView tvFindPwdBackLogin0
        , android.widget.TextView tvFindPwdBackLogin1
        , android.widget.Button tvFindPwdNext
        , android.widget.TextView tvFindPwdSendCode
        , android.widget.TextView tvSettingPwd
        , android.widget.Button tvSureFindPwd
        , android.widget.TextView tvVerificationPhone
        , android.widget.TextView weChatLongTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
        this.etPhone = etPhone;
        this.ivPassword1 = ivPassword1;
        this.ivPassword2 = ivPassword2;
        this.llSetNewPassword = llSetNewPassword;
        this.passwordLoginLl = passwordLoginLl;
        this.tvFindPwdBackLogin0 = tvFindPwdBackLogin0;
        this.tvFindPwdBackLogin1 = tvFindPwdBackLogin1;
        this.tvFindPwdNext = tvFindPwdNext;
        this.tvFindPwdSendCode = tvFindPwdSendCode;
        this.tvSettingPwd = tvSettingPwd;
        this.tvSureFindPwd = tvSureFindPwd;
        this.tvVerificationPhone = tvVerificationPhone;
        this.weChatLongTv = weChatLongTv;
    }
    /**
     * The subclass stores the model, marks the bindings dirty and schedules a rebind; with null,
     * the next pass gives the four EditTexts null text and removes the click listeners.
     */
    public abstract void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.LoginViewModel viewModel);
    @Nullable
    public com.cyrovan.mmk.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_find_password and returns the binding created for it; the cast relies
        // on that layout producing this binding type.
        return (ActivityFindPasswordBinding)android.databinding.ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordBinding)android.databinding.ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_find_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordBinding)bind(bindingComponent, view, com.cyrovan.mmk.R.layout.activity_find_password);
    }
}

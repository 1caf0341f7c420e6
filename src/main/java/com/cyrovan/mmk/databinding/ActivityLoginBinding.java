/*
 * Declares typed view handles for the activity_login layout and a LoginViewModel slot, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload. That overload asks ViewDataBinding for the concrete binding of
 * R.layout.activity_login. The constructor only stores the view references it is handed. Values
 * reach those views in the subclass, once setViewModel has stored a model and a rebind runs.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Login screen: code login and password login panels, switched by the two tabs.
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
    /**
     * Every view field below is final and assigned once by the constructor, so a handle never
     * switches to another view during the binding's life.
     */
    @NonNull
    public final android.widget.TextView dataAgreementTv;
    @NonNull
    public final android.widget.TextView dataAgreementTv1;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPhonePassword;
    @NonNull
    public final android.widget.LinearLayout llCodeLogin;
    @NonNull
    public final android.widget.LinearLayout llPasswordLogin;
    @NonNull
    public final android.widget.TextView tvBackToRegister0;
    @NonNull
    public final android.widget.TextView tvCodeLogin;
    @NonNull
    public final android.widget.TextView tvGoToFindPwd;
    @NonNull
    public final android.widget.TextView tvPasswordLogin;
    @NonNull
    public final android.widget.TextView tvSendCodeLogin;
    @NonNull
    public final android.widget.Button tvSureCodeLogin;
    @NonNull
    public final android.widget.Button tvSurePasswordLogin;
    @NonNull
    public final android.widget.TextView userAgreementTv;
    @NonNull
    public final android.widget.TextView userAgreementTv1;
    @Bindable
    protected com.cyrovan.mmk.viewmodel.LoginViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already looked up, and the caller must pass them in this parameter order, because
     * several share a type and a swap would still compile.
     */
    protected ActivityLoginBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView dataAgreementTv
        , android.widget.TextView dataAgreementTv1
        , android.widget.EditText etCode
        , android.widget.EditText etPassword
        , android.widget.EditText etPhone
        , android.widget.EditText etPhonePassword
        , android.widget.LinearLayout llCodeLogin
        , android.widget.LinearLayout llPasswordLogin
        , android.widget.TextView tvBackToRegister0
        , android.widget.TextView tvCodeLogin
        , android.widget.TextView tvGoToFindPwd
        , android.widget.TextView tvPasswordLogin
        , android.widget.TextView tvSendCodeLogin
        , android.widget.Button tvSureCodeLogin
        , android.widget.Button tvSurePasswordLogin
        , android.widget.TextView userAgreementTv
        , android.widget.TextView userAgreementTv1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dataAgreementTv = dataAgreementTv;
        this.dataAgreementTv1 = dataAgreementTv1;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPhonePassword = etPhonePassword;
        this.llCodeLogin = llCodeLogin;
        this.llPasswordLogin = llPasswordLogin;
        this.tvBackToRegister0 = tvBackToRegister0;
        this.tvCodeLogin = tvCodeLogin;
        this.tvGoToFindPwd = tvGoToFindPwd;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvSendCodeLogin = tvSendCodeLogin;
        this.tvSureCodeLogin = tvSureCodeLogin;
        this.tvSurePasswordLogin = tvSurePasswordLogin;
        this.userAgreementTv = userAgreementTv;
        this.userAgreementTv1 = userAgreementTv1;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. Passing null clears the
     * model, so the next pass empties the bound texts and removes the click listeners.
     */
    public abstract void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.LoginViewModel viewModel);

    @Nullable
    public com.cyrovan.mmk.viewmodel.LoginViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null if it has never been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default binding component registered with
        // DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Root may be null, in
        // which case no parent supplies layout params.
        return android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null root and false, so the result is detached regardless of the component given.
        return android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_login instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on activity_login resolving to this binding type.
        return (ActivityLoginBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_login);
    }
}

/*
 * Declares typed handles to the views of R.layout.activity_register and holds the LoginViewModel
 * bound to them, leaving setViewModel to a concrete subclass. The static inflate and bind methods
 * create an instance either by inflating the layout or by attaching to a view that already has it.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.LoginViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSureRegister;

  @NonNull
  public final TextView dataAgreementTv;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final ImageView ivPassword2;

  @NonNull
  public final LinearLayout passwordLoginLl;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvRegisterSendCode;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final TextView weChatLongTv;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register; each view is stored
   * as passed, so a subclass must supply the layout's views in this parameter order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSureRegister, TextView dataAgreementTv, EditText etCode, EditText etPassword1,
      EditText etPassword2, EditText etPhone, ImageView ivPassword1, ImageView ivPassword2,
      LinearLayout passwordLoginLl, TextView tvBackToLogin, TextView tvRegisterSendCode,
      TextView userAgreementTv, TextView weChatLongTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSureRegister = btnSureRegister;
    this.dataAgreementTv = dataAgreementTv;
    this.etCode = etCode;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.passwordLoginLl = passwordLoginLl;
    this.tvBackToLogin = tvBackToLogin;
    this.tvRegisterSendCode = tvRegisterSendCode;
    this.userAgreementTv = userAgreementTv;
    this.weChatLongTv = weChatLongTv;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds activity_register; the cast expects the binding made for
    // that layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

/*
 * Holds typed references to the views of the activity_abous layout, and creates that holder either
 * by inflating the layout or by binding a view that was already inflated from it. Each inflate or
 * bind overload that takes no component fills in DataBindingUtil's default component. It then
 * forwards to the overload that takes a component, which does the work through ViewDataBinding.
 * The concrete subclass supplies the view references through the protected constructor.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;

public abstract class ActivityAbousBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlDataAgreement;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Receives views that the subclass has already located. The fields are final, so the views stay
   * fixed for the life of the binding.
   */
  protected ActivityAbousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAboutUs, RelativeLayout rlDataAgreement, RelativeLayout rlUserAgreement,
      TextView textView2, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboutUs = rlAboutUs;
    this.rlDataAgreement = rlDataAgreement;
    this.rlUserAgreement = rlUserAgreement;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAbousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityAbousBinding>inflateInternal(inflater, R.layout.activity_abous, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityAbousBinding>inflateInternal(inflater, R.layout.activity_abous, null, false, component);
  }

  @NonNull
  public static ActivityAbousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbousBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_abous, because the result is cast to this binding type.
    return (ActivityAbousBinding)bind(component, view, R.layout.activity_abous);
  }
}

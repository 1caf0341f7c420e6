/*
 * Holds typed references to the activity_advanced_setting views: a save button, five rows, a
 * toolbar, and five text views that show setting values. It also holds the
 * AdvancedSettingViewModel that those texts come from. The model is kept in mViewModel but is set
 * only through the abstract setViewModel, which the concrete subclass implements so that it also
 * schedules a text refresh. The static inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to the overloads that take one, which work
 * through ViewDataBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.AdvancedSettingViewModel;

public abstract class ActivityAdvancedSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rlAccelerationTime;

  @NonNull
  public final RelativeLayout rlPulseWidth;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlRestTime;

  @NonNull
  public final RelativeLayout rlRunningTime;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvAccelerationTime;

  @NonNull
  public final TextView tvPulseWidth;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvRunningTime;

  @Bindable
  protected AdvancedSettingViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to track. The concrete
   * subclass passes 5, one for each displayed value.
   */
  protected ActivityAdvancedSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, RelativeLayout rlAccelerationTime,
      RelativeLayout rlPulseWidth, RelativeLayout rlRate, RelativeLayout rlRestTime,
      RelativeLayout rlRunningTime, MyToolBar toolbar, TextView tvAccelerationTime,
      TextView tvPulseWidth, TextView tvRate, TextView tvRestTime, TextView tvRunningTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rlAccelerationTime = rlAccelerationTime;
    this.rlPulseWidth = rlPulseWidth;
    this.rlRate = rlRate;
    this.rlRestTime = rlRestTime;
    this.rlRunningTime = rlRunningTime;
    this.toolbar = toolbar;
    this.tvAccelerationTime = tvAccelerationTime;
    this.tvPulseWidth = tvPulseWidth;
    this.tvRate = tvRate;
    this.tvRestTime = tvRestTime;
    this.tvRunningTime = tvRunningTime;
  }

  /**
   * The subclass stores the model and requests a rebind. Writing mViewModel directly would skip
   * that and leave the texts stale.
   */
  public abstract void setViewModel(@Nullable AdvancedSettingViewModel viewModel);

  @Nullable
  public AdvancedSettingViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAdvancedSettingBinding>inflateInternal(inflater, R.layout.activity_advanced_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must add the root view.
    return ViewDataBinding.<ActivityAdvancedSettingBinding>inflateInternal(inflater, R.layout.activity_advanced_setting, null, false, component);
  }

  @NonNull
  public static ActivityAdvancedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_advanced_setting, because the result is cast to this
    // binding type.
    return (ActivityAdvancedSettingBinding)bind(component, view, R.layout.activity_advanced_setting);
  }
}

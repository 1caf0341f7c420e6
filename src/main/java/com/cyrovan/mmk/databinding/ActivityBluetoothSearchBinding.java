/*
 * Holds typed references to the activity_bluetooth_search layout's list and toolbar, and creates
 * that holder by inflating the layout or by binding an existing view. Each overload that takes no
 * component fills in DataBindingUtil's default component. It forwards to the overload that takes
 * one, which works through ViewDataBinding.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;

public abstract class ActivityBluetoothSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bluetoothRecyclerView;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Receives the list and toolbar already located by the subclass. Both fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected ActivityBluetoothSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bluetoothRecyclerView, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothRecyclerView = bluetoothRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBluetoothSearchBinding>inflateInternal(inflater, R.layout.activity_bluetooth_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the root
    // view.
    return ViewDataBinding.<ActivityBluetoothSearchBinding>inflateInternal(inflater, R.layout.activity_bluetooth_search, null, false, component);
  }

  @NonNull
  public static ActivityBluetoothSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_bluetooth_search, because the result is cast to this
    // binding type.
    return (ActivityBluetoothSearchBinding)bind(component, view, R.layout.activity_bluetooth_search);
  }
}

/*
 * Holds typed references to the six views of one Bluetooth list item: connect and disconnect
 * buttons, an idle and a connected layout, and status and device-name text views. The layout
 * declares no variables, so there is no view model or setter; callers set text and visibility
 * directly through these fields. Inflate overloads without a component pass the default component,
 * and bind wraps an item view that is already inflated.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;

public abstract class ItemBluetoothListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final LinearLayout layoutConnected;

  @NonNull
  public final LinearLayout layoutIdle;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The views arrive in the same order as the fields and are assigned once, so each reference
   * stays valid for the binding's lifetime.
   */
  protected ItemBluetoothListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect, Button btnDisconnect, LinearLayout layoutConnected,
      LinearLayout layoutIdle, TextView tvConnectStatus, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.layoutConnected = layoutConnected;
    this.layoutIdle = layoutIdle;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller decides
   * when the item view is added.
   */
  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end in a call for R.layout.item_bluetooth_list, so every binding
    // returned here matches that layout.
    return ViewDataBinding.<ItemBluetoothListBinding>inflateInternal(inflater, R.layout.item_bluetooth_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item's root layout parameters are not taken from any
   * container.
   */
  @NonNull
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothListBinding>inflateInternal(inflater, R.layout.item_bluetooth_list, null, false, component);
  }

  /**
   * The view must be the root of an item_bluetooth_list layout, because the delegate binds against
   * that layout id.
   */
  public static ItemBluetoothListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBluetoothListBinding)bind(component, view, R.layout.item_bluetooth_list);
  }
}

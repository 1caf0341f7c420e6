/*
 * Exposes the recycler view and toolbar of R.layout.activity_rehabilitation_reservation as typed
 * fields and creates instances by inflating that layout or binding an existing view of it. It
 * declares no view model variable, so these two fields are the only link between callers and the
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.SlideRecyclerView;

public abstract class ActivityRehabilitationReservationBinding extends ViewDataBinding {
  @NonNull
  public final SlideRecyclerView projectRecyclerView;

  @NonNull
  public final MyToolBar toolbar;

  protected ActivityRehabilitationReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlideRecyclerView projectRecyclerView, MyToolBar toolbar) {
    // Passes the observable field count up to ViewDataBinding, then stores the two views supplied
    // by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.projectRecyclerView = projectRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRehabilitationReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRehabilitationReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the given component, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityRehabilitationReservationBinding>inflateInternal(inflater, R.layout.activity_rehabilitation_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRehabilitationReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRehabilitationReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRehabilitationReservationBinding>inflateInternal(inflater, R.layout.activity_rehabilitation_reservation, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to come from
   * activity_rehabilitation_reservation, since the overload below casts the result to this type.
   */
  public static ActivityRehabilitationReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRehabilitationReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRehabilitationReservationBinding)bind(component, view, R.layout.activity_rehabilitation_reservation);
  }
}

/*
 * Holds typed references to the ten views of the rehabilitation circle fragment layout and to its
 * view model, and offers static ways to get a binding. The inflate overloads without a component
 * pass the default binding component to the overloads that take one, and those inflate
 * R.layout.fragment_rehabilitation_circle through the base class. The bind overloads wrap a view
 * that is already inflated. A subclass implements setViewModel and hands every view to the
 * constructor, so each view field is assigned once and never changes.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.lib.view.banner.Banner;
import com.cyrovan.lib.view.magicIndicator.MagicIndicator;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.RehabilitationCircleViewModel;

public abstract class FragmentRehabilitationCircleBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final LinearLayout llConnected;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBluConnected;

  @NonNull
  public final TextView tvBluName;

  @NonNull
  public final TextView tvBluUnconnect;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final ViewPager viewPager1;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected RehabilitationCircleViewModel mViewModel;

  /**
   * The views arrive in the same order as the public fields. _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected FragmentRehabilitationCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivBattery, LinearLayout llConnected,
      LinearLayout llDisconnect, MagicIndicator magicIndicator, TextView tvBluConnected,
      TextView tvBluName, TextView tvBluUnconnect, TextView tvLocationCity, ViewPager viewPager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBattery = ivBattery;
    this.llConnected = llConnected;
    this.llDisconnect = llDisconnect;
    this.magicIndicator = magicIndicator;
    this.tvBluConnected = tvBluConnected;
    this.tvBluName = tvBluName;
    this.tvBluUnconnect = tvBluUnconnect;
    this.tvLocationCity = tvLocationCity;
    this.viewPager1 = viewPager1;
  }

  public abstract void setViewModel(@Nullable RehabilitationCircleViewModel viewModel);

  @Nullable
  public RehabilitationCircleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentRehabilitationCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRehabilitationCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so every binding built by inflation comes from this one layout
    // resource.
    return ViewDataBinding.<FragmentRehabilitationCircleBinding>inflateInternal(inflater, R.layout.fragment_rehabilitation_circle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static FragmentRehabilitationCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRehabilitationCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRehabilitationCircleBinding>inflateInternal(inflater, R.layout.fragment_rehabilitation_circle, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_rehabilitation_circle layout, because the
   * layout id is fixed in the delegate below.
   */
  public static FragmentRehabilitationCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRehabilitationCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRehabilitationCircleBinding)bind(component, view, R.layout.fragment_rehabilitation_circle);
  }
}

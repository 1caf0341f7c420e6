/*
 * Holds typed references to the activity_city_list views: two ListViews, a SideLetterBar, a
 * toolbar and a letter overlay text. It creates that holder by inflating the layout or by binding
 * an existing view. Each overload that takes no component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload either inflates the layout
 * through ViewDataBinding.inflateInternal or binds an existing view through ViewDataBinding.bind.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.utils.city.SideLetterBar;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final ListView listviewSearchResult;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvLetterOverlay;

  /**
   * Receives the five views already located by a subclass. The fields are final, so the references
   * stay fixed for the binding's lifetime.
   */
  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listviewAllCity, ListView listviewSearchResult, SideLetterBar sideLetterBar,
      MyToolBar toolbar, TextView tvLetterOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listviewAllCity = listviewAllCity;
    this.listviewSearchResult = listviewSearchResult;
    this.sideLetterBar = sideLetterBar;
    this.toolbar = toolbar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the returned root view is not yet in
    // any hierarchy.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_city_list, because the result is cast to this binding type.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}

/*
 * Declares the typed holder for the activity_record_pdjkf_list layout: final fields expose its
 * calendar, date frames, list, toolbar and centre date text, and mViewModel keeps the bound
 * RecordPdjkfViewModel. Every static inflate and bind overload passes this layout id into
 * ViewDataBinding, so callers get a concrete subclass without naming it. That subclass fills the
 * view fields through the protected constructor and implements setViewModel, and getViewModel
 * reads back what it stored.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.CalendarLinearLayout;
import com.cyrovan.mmk.viewmodel.RecordPdjkfViewModel;

public abstract class ActivityRecordPdjkfListBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flLeftDate;

  @NonNull
  public final FrameLayout flRightDate;

  @NonNull
  public final CalendarLinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvReservation;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvCenterDate;

  @Bindable
  protected RecordPdjkfViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks, and the implementation
   * passes 2. Each view argument must already be cast from the mapped bindings array.
   */
  protected ActivityRecordPdjkfListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      FrameLayout flLeftDate, FrameLayout flRightDate, CalendarLinearLayout linearLayout,
      RecyclerView rvReservation, MyToolBar toolbar, TextView tvCenterDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flLeftDate = flLeftDate;
    this.flRightDate = flRightDate;
    this.linearLayout = linearLayout;
    this.rvReservation = rvReservation;
    this.toolbar = toolbar;
    this.tvCenterDate = tvCenterDate;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RecordPdjkfViewModel viewModel);

  @Nullable
  public RecordPdjkfViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default DataBindingComponent; root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityRecordPdjkfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPdjkfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPdjkfListBinding>inflateInternal(inflater, R.layout.activity_record_pdjkf_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ActivityRecordPdjkfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPdjkfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPdjkfListBinding>inflateInternal(inflater, R.layout.activity_record_pdjkf_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_record_pdjkf_list instead of inflating a new one.
   */
  public static ActivityRecordPdjkfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPdjkfListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the base bind returns, so the view must come
    // from this layout for the cast to hold.
    return (ActivityRecordPdjkfListBinding)bind(component, view, R.layout.activity_record_pdjkf_list);
  }
}

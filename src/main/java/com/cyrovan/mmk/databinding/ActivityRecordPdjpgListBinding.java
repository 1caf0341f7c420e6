/*
 * Declares the typed holder for the activity_record_pdjpg_list layout, bound to a
 * RecordPdjxlViewModel. Final fields expose the layout's calendar, date frames, list, toolbar and
 * a group of extra TextViews. The implementation class fills these fields through the protected
 * constructor and sets the visibility of six of those TextViews from the model. The static inflate
 * and bind methods pass this layout id into ViewDataBinding, so callers receive the concrete
 * subclass without naming it.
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
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

public abstract class ActivityRecordPdjpgListBinding extends ViewDataBinding {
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
  public final TextView tvAssessmentTrendMap;

  @NonNull
  public final TextView tvAssessmentTrendMapCancel;

  @NonNull
  public final TextView tvAssessmentTrendMapCheck;

  @NonNull
  public final TextView tvCancelCompare;

  @NonNull
  public final TextView tvCenterDate;

  @NonNull
  public final TextView tvCenterTips;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDataContrast;

  @Bindable
  protected RecordPdjxlViewModel mViewModel;

  /**
   * The implementation passes 3 as _localFieldCount, one slot each for times, trainContent and
   * viewShowStatus.
   */
  protected ActivityRecordPdjpgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      FrameLayout flLeftDate, FrameLayout flRightDate, CalendarLinearLayout linearLayout,
      RecyclerView rvReservation, MyToolBar toolbar, TextView tvAssessmentTrendMap,
      TextView tvAssessmentTrendMapCancel, TextView tvAssessmentTrendMapCheck,
      TextView tvCancelCompare, TextView tvCenterDate, TextView tvCenterTips, TextView tvCompare,
      TextView tvDataContrast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flLeftDate = flLeftDate;
    this.flRightDate = flRightDate;
    this.linearLayout = linearLayout;
    this.rvReservation = rvReservation;
    this.toolbar = toolbar;
    this.tvAssessmentTrendMap = tvAssessmentTrendMap;
    this.tvAssessmentTrendMapCancel = tvAssessmentTrendMapCancel;
    this.tvAssessmentTrendMapCheck = tvAssessmentTrendMapCheck;
    this.tvCancelCompare = tvCancelCompare;
    this.tvCenterDate = tvCenterDate;
    this.tvCenterTips = tvCenterTips;
    this.tvCompare = tvCompare;
    this.tvDataContrast = tvDataContrast;
  }

  /**
   * The parameter type is RecordPdjxlViewModel, matching mViewModel. Implementations store it and
   * schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable RecordPdjxlViewModel viewModel);

  @Nullable
  public RecordPdjxlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default DataBindingComponent before delegating.
   */
  @NonNull
  public static ActivityRecordPdjpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPdjpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the two-argument overload below, and both pass
    // R.layout.activity_record_pdjpg_list.
    return ViewDataBinding.<ActivityRecordPdjpgListBinding>inflateInternal(inflater, R.layout.activity_record_pdjpg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordPdjpgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPdjpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordPdjpgListBinding>inflateInternal(inflater, R.layout.activity_record_pdjpg_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRecordPdjpgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPdjpgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base bind returns, so the view must come from
    // activity_record_pdjpg_list for this cast to hold.
    return (ActivityRecordPdjpgListBinding)bind(component, view, R.layout.activity_record_pdjpg_list);
  }
}

/*
 * Declares the typed view handle for the activity_pdj_assessment_report layout. It holds one final
 * reference per view the report screen uses: two LineCharts, a NestedScrollView, the toolbar and a
 * set of TextViews. It also holds three bindable inputs: a RecordListModel, a
 * RecordListDetailsBean and a User. Every static inflate and bind method ends in ViewDataBinding
 * with this layout id, so callers get back the concrete subclass that fills these fields. The
 * setters are abstract: the subclass stores the value, marks it dirty and schedules a rebind, and
 * the getters here only read the stored field.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.RecordListDetailsBean;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.RecordListModel;

/**
 * Abstract so that callers can rely on the field list and the setters.
 * ActivityPdjAssessmentReportBindingImpl supplies the dirty-flag logic that copies model, bean and
 * user values into the text views.
 */
public abstract class ActivityPdjAssessmentReportBinding extends ViewDataBinding {
  /**
   * No binding expression writes to lineChartI, lineChartIi, nestedSv, toolbar, tvChartTime,
   * tvChartUnit or tvEvaluationResults. They are exposed so that calling code can configure or
   * fill them directly.
   */
  @NonNull
  public final LineChart lineChartI;

  @NonNull
  public final LineChart lineChartIi;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvChartTime;

  @NonNull
  public final TextView tvChartUnit;

  /**
   * The other text views from here down are written by executeBindings in the subclass. Text set
   * on them by hand is overwritten on the next pass that covers their input.
   */
  @NonNull
  public final TextView tvContinuousSystolicPressure;

  @NonNull
  public final TextView tvContractileNumber;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEvaluationResults;

  @NonNull
  public final TextView tvEvaluationTime;

  @NonNull
  public final TextView tvFillingState;

  @NonNull
  public final TextView tvHistoryPregnancy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvPfSystolicPressure;

  @NonNull
  public final TextView tvRapidSystolicPressure;

  @NonNull
  public final TextView tvRestingPressure;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each input stays null until its setter runs. executeBindings in the subclass treats a null
   * input as empty or zero values rather than failing.
   */
  @Bindable
  protected RecordListModel mModel;

  @Bindable
  protected RecordListDetailsBean mBean;

  @Bindable
  protected User mUser;

  /**
   * Receives every view already cast from the subclass's slot array. _localFieldCount tells the
   * base class how many observable inputs can be registered for change listening; the report
   * subclass passes 3.
   */
  protected ActivityPdjAssessmentReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChartI, LineChart lineChartIi,
      NestedScrollView nestedSv, MyToolBar toolbar, TextView tvChartTime, TextView tvChartUnit,
      TextView tvContinuousSystolicPressure, TextView tvContractileNumber, TextView tvDuration,
      TextView tvEvaluationResults, TextView tvEvaluationTime, TextView tvFillingState,
      TextView tvHistoryPregnancy, TextView tvLevel, TextView tvLevel2,
      TextView tvPfSystolicPressure, TextView tvRapidSystolicPressure, TextView tvRestingPressure,
      TextView tvState, TextView tvState2, TextView tvUserName) {
    // The base class gets the component, root and observer count first, then each view reference
    // is copied one-to-one into its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartI = lineChartI;
    this.lineChartIi = lineChartIi;
    this.nestedSv = nestedSv;
    this.toolbar = toolbar;
    this.tvChartTime = tvChartTime;
    this.tvChartUnit = tvChartUnit;
    this.tvContinuousSystolicPressure = tvContinuousSystolicPressure;
    this.tvContractileNumber = tvContractileNumber;
    this.tvDuration = tvDuration;
    this.tvEvaluationResults = tvEvaluationResults;
    this.tvEvaluationTime = tvEvaluationTime;
    this.tvFillingState = tvFillingState;
    this.tvHistoryPregnancy = tvHistoryPregnancy;
    this.tvLevel = tvLevel;
    this.tvLevel2 = tvLevel2;
    this.tvPfSystolicPressure = tvPfSystolicPressure;
    this.tvRapidSystolicPressure = tvRapidSystolicPressure;
    this.tvRestingPressure = tvRestingPressure;
    this.tvState = tvState;
    this.tvState2 = tvState2;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation also registers the value for change notifications and schedules a rebind.
   * Assigning mModel directly would skip both, so callers should always go through the setter.
   */
  public abstract void setModel(@Nullable RecordListModel model);

  /**
   * Returns the last value passed to setModel, or null if none was set; reading it never triggers
   * a rebind.
   */
  public RecordListModel getModel() {
    return mModel;
  }

  public abstract void setBean(@Nullable RecordListDetailsBean bean);

  public RecordListDetailsBean getBean() {
    return mBean;
  }

  public abstract void setUser(@Nullable User user);

  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityPdjAssessmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pdj_assessment_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPdjAssessmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates
    // R.layout.activity_pdj_assessment_report and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ActivityPdjAssessmentReportBinding>inflateInternal(inflater, R.layout.activity_pdj_assessment_report, root, attachToRoot, component);
  }

  /**
   * Standalone inflation with no parent and no attachment, equivalent to inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityPdjAssessmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pdj_assessment_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPdjAssessmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdjAssessmentReportBinding>inflateInternal(inflater, R.layout.activity_pdj_assessment_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityPdjAssessmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPdjAssessmentReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's layout matching R.layout.activity_pdj_assessment_report,
    // which is the id passed to bind.
    return (ActivityPdjAssessmentReportBinding)bind(component, view, R.layout.activity_pdj_assessment_report);
  }
}

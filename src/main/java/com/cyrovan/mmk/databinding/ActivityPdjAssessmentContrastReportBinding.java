/*
 * Holds typed references to the views of the activity_pdj_assessment_contrast_report layout: two
 * line charts, a scroll view, a toolbar and a set of text views. It also declares four bindable
 * variables, two RecordListModel and two RecordListDetailsBean. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding. A concrete subclass then
 * passes the located views to the protected constructor. That subclass implements the abstract
 * setters, while the getters here only read the stored fields.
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
import com.cyrovan.mmk.model.RecordListModel;

public abstract class ActivityPdjAssessmentContrastReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChartI;

  @NonNull
  public final LineChart lineChartIi;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvContinuousSystolicPressure1;

  @NonNull
  public final TextView tvContinuousSystolicPressure2;

  @NonNull
  public final TextView tvContractileNumber3;

  @NonNull
  public final TextView tvContractileNumber4;

  @NonNull
  public final TextView tvDuration1;

  @NonNull
  public final TextView tvDuration2;

  @NonNull
  public final TextView tvEvaluationResults;

  @NonNull
  public final TextView tvEvaluationResults1;

  @NonNull
  public final TextView tvEvaluationTime;

  @NonNull
  public final TextView tvEvaluationTime1;

  @NonNull
  public final TextView tvEvaluationTime2;

  @NonNull
  public final TextView tvEvaluationTime3;

  @NonNull
  public final TextView tvEvaluationTime4;

  @NonNull
  public final TextView tvFillingState;

  @NonNull
  public final TextView tvFillingState1;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvPfSystolicPressure;

  @NonNull
  public final TextView tvPfSystolicPressure1;

  @NonNull
  public final TextView tvRapidSystolicPressure3;

  @NonNull
  public final TextView tvRapidSystolicPressure4;

  @NonNull
  public final TextView tvRestingPressure;

  @NonNull
  public final TextView tvRestingPressure1;

  @Bindable
  protected RecordListModel mModel;

  /**
   * Second RecordListModel variable, separate from mModel and set through setModel2; null until
   * then.
   */
  @Bindable
  protected RecordListModel mModel2;

  /**
   * Detail bean variable, null until setBean stores a value.
   */
  @Bindable
  protected RecordListDetailsBean mBean;

  /**
   * Second detail bean, independent of mBean and set through setBean1.
   */
  @Bindable
  protected RecordListDetailsBean mBean1;

  /**
   * Only stores the views it receives. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields the subclass may register.
   */
  protected ActivityPdjAssessmentContrastReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChartI, LineChart lineChartIi, NestedScrollView nestedSv,
      MyToolBar toolbar, TextView tvContinuousSystolicPressure1,
      TextView tvContinuousSystolicPressure2, TextView tvContractileNumber3,
      TextView tvContractileNumber4, TextView tvDuration1, TextView tvDuration2,
      TextView tvEvaluationResults, TextView tvEvaluationResults1, TextView tvEvaluationTime,
      TextView tvEvaluationTime1, TextView tvEvaluationTime2, TextView tvEvaluationTime3,
      TextView tvEvaluationTime4, TextView tvFillingState, TextView tvFillingState1,
      TextView tvLevel1, TextView tvLevel2, TextView tvLevel3, TextView tvLevel4,
      TextView tvPfSystolicPressure, TextView tvPfSystolicPressure1,
      TextView tvRapidSystolicPressure3, TextView tvRapidSystolicPressure4,
      TextView tvRestingPressure, TextView tvRestingPressure1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartI = lineChartI;
    this.lineChartIi = lineChartIi;
    this.nestedSv = nestedSv;
    this.toolbar = toolbar;
    this.tvContinuousSystolicPressure1 = tvContinuousSystolicPressure1;
    this.tvContinuousSystolicPressure2 = tvContinuousSystolicPressure2;
    this.tvContractileNumber3 = tvContractileNumber3;
    this.tvContractileNumber4 = tvContractileNumber4;
    this.tvDuration1 = tvDuration1;
    this.tvDuration2 = tvDuration2;
    this.tvEvaluationResults = tvEvaluationResults;
    this.tvEvaluationResults1 = tvEvaluationResults1;
    this.tvEvaluationTime = tvEvaluationTime;
    this.tvEvaluationTime1 = tvEvaluationTime1;
    this.tvEvaluationTime2 = tvEvaluationTime2;
    this.tvEvaluationTime3 = tvEvaluationTime3;
    this.tvEvaluationTime4 = tvEvaluationTime4;
    this.tvFillingState = tvFillingState;
    this.tvFillingState1 = tvFillingState1;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvPfSystolicPressure = tvPfSystolicPressure;
    this.tvPfSystolicPressure1 = tvPfSystolicPressure1;
    this.tvRapidSystolicPressure3 = tvRapidSystolicPressure3;
    this.tvRapidSystolicPressure4 = tvRapidSystolicPressure4;
    this.tvRestingPressure = tvRestingPressure;
    this.tvRestingPressure1 = tvRestingPressure1;
  }

  /**
   * Implemented by the concrete binding; getModel below returns whatever that implementation
   * stored in mModel, or null if nothing was set.
   */
  public abstract void setModel(@Nullable RecordListModel model);

  @Nullable
  public RecordListModel getModel() {
    return mModel;
  }

  public abstract void setModel2(@Nullable RecordListModel model2);

  @Nullable
  public RecordListModel getModel2() {
    return mModel2;
  }

  public abstract void setBean(@Nullable RecordListDetailsBean bean);

  @Nullable
  public RecordListDetailsBean getBean() {
    return mBean;
  }

  public abstract void setBean1(@Nullable RecordListDetailsBean bean1);

  @Nullable
  public RecordListDetailsBean getBean1() {
    return mBean1;
  }

  @NonNull
  public static ActivityPdjAssessmentContrastReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdjAssessmentContrastReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this fixed layout, attaching it to root only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<ActivityPdjAssessmentContrastReportBinding>inflateInternal(inflater, R.layout.activity_pdj_assessment_contrast_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdjAssessmentContrastReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent and without attaching, as the component overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdjAssessmentContrastReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives an unattached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPdjAssessmentContrastReportBinding>inflateInternal(inflater, R.layout.activity_pdj_assessment_contrast_report, null, false, component);
  }

  public static ActivityPdjAssessmentContrastReportBinding bind(@NonNull View view) {
    // Builds a binding for a view that already exists, using the default component instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdjAssessmentContrastReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the layout id passed here
    // selects which binding class is created.
    return (ActivityPdjAssessmentContrastReportBinding)bind(component, view, R.layout.activity_pdj_assessment_contrast_report);
  }
}

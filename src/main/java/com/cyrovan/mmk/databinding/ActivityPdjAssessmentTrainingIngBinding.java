/*
 * Declares the typed view handle for the activity_pdj_assessment_training_ing layout. It holds
 * final references to the app bar, toolbar, two buttons, a CircleProgressView, two image views, a
 * LineChart, a centre LinearLayout and five text views. It has no bindable inputs, so whatever
 * uses this binding sets these views' contents directly. The static inflate and bind methods
 * resolve this layout id through ViewDataBinding and return the concrete subclass, which assigns
 * the fields from its slot array.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.cyrovan.lib.view.CircleProgressView;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;

public abstract class ActivityPdjAssessmentTrainingIngBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and is fixed for the binding's lifetime; no binding
   * expression writes to any of them.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAirControl;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final ImageView ivHowUse;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCenterLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvAirValue;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * The subclass passes 0 for _localFieldCount because this layout has no observable inputs to
   * listen to.
   */
  protected ActivityPdjAssessmentTrainingIngBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnAirControl, Button btnStart,
      CircleProgressView circleView, ImageView ivHowUse, ImageView ivRecord, LineChart lineChart,
      LinearLayout llCenterLayout, MyToolBar toolbar, TextView tvActionDesc, TextView tvAirValue,
      TextView tvCountTime, TextView tvNum, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAirControl = btnAirControl;
    this.btnStart = btnStart;
    this.circleView = circleView;
    this.ivHowUse = ivHowUse;
    this.ivRecord = ivRecord;
    this.lineChart = lineChart;
    this.llCenterLayout = llCenterLayout;
    this.toolbar = toolbar;
    this.tvActionDesc = tvActionDesc;
    this.tvAirValue = tvAirValue;
    this.tvCountTime = tvCountTime;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityPdjAssessmentTrainingIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pdj_assessment_training_ing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPdjAssessmentTrainingIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the training layout id, and the fields of the returned
    // binding point into the newly inflated tree.
    return ViewDataBinding.<ActivityPdjAssessmentTrainingIngBinding>inflateInternal(inflater, R.layout.activity_pdj_assessment_training_ing, root, attachToRoot, component);
  }

  /**
   * Standalone inflation: no parent and no attachment.
   */
  @NonNull
  public static ActivityPdjAssessmentTrainingIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pdj_assessment_training_ing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPdjAssessmentTrainingIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdjAssessmentTrainingIngBinding>inflateInternal(inflater, R.layout.activity_pdj_assessment_training_ing, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityPdjAssessmentTrainingIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPdjAssessmentTrainingIngBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from R.layout.activity_pdj_assessment_training_ing, the
    // id passed to bind.
    return (ActivityPdjAssessmentTrainingIngBinding)bind(component, view, R.layout.activity_pdj_assessment_training_ing);
  }
}

/*
 * Exposes the thirteen views of the activity_swfk_free_training_ing layout as final fields: two
 * buttons, two images, six text views, a CircleProgressView, an MPAndroidChart LineChart and a
 * MyToolBar. No binding variable is declared, so callers set text, progress and chart data on
 * these views directly. The static inflate and bind methods resolve the layout by id and return
 * the concrete subclass. The variants without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Free swfk session: countdown, action, progress circle, pressure chart, air and start buttons.
 */
public abstract class ActivitySwfkFreeTrainingIngBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAirControl;
    @NonNull
    public final android.widget.Button btnStart;
    @NonNull
    public final com.cyrovan.lib.view.CircleProgressView circleView;
    @NonNull
    public final android.widget.ImageView ivIntroduce;
    @NonNull
    public final android.widget.ImageView ivRecord;
    /**
     * Line chart view; no data, axis or style setup happens in this class.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvActionDesc;
    @NonNull
    public final android.widget.TextView tvCountDown;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvRelaxExplain;
    @NonNull
    public final android.widget.TextView tvTimes;
    @NonNull
    public final android.widget.TextView tvUnit;

    /**
     * Parameters are in alphabetical field-name order, and they are matched by position only, so
     * the subclass must pass its mapped views in exactly this order.
     */
    protected ActivitySwfkFreeTrainingIngBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button btnAirControl
        , android.widget.Button btnStart
        , com.cyrovan.lib.view.CircleProgressView circleView
        , android.widget.ImageView ivIntroduce
        , android.widget.ImageView ivRecord
        , com.github.mikephil.charting.charts.LineChart lineChart
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvActionDesc
        , android.widget.TextView tvCountDown
        , android.widget.TextView tvNum
        , android.widget.TextView tvRelaxExplain
        , android.widget.TextView tvTimes
        , android.widget.TextView tvUnit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAirControl = btnAirControl;
        this.btnStart = btnStart;
        this.circleView = circleView;
        this.ivIntroduce = ivIntroduce;
        this.ivRecord = ivRecord;
        this.lineChart = lineChart;
        this.toolbar = toolbar;
        this.tvActionDesc = tvActionDesc;
        this.tvCountDown = tvCountDown;
        this.tvNum = tvNum;
        this.tvRelaxExplain = tvRelaxExplain;
        this.tvTimes = tvTimes;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static ActivitySwfkFreeTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwfkFreeTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses R.layout.activity_swfk_free_training_ing; root and attachToRoot are forwarded
        // unchanged to the inflater.
        return android.databinding.ViewDataBinding.<ActivitySwfkFreeTrainingIngBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_free_training_ing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySwfkFreeTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwfkFreeTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container's layout parameters are applied and the
        // caller attaches the view later.
        return android.databinding.ViewDataBinding.<ActivitySwfkFreeTrainingIngBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_free_training_ing, null, false, component);
    }

    @NonNull
    public static ActivitySwfkFreeTrainingIngBinding bind(@NonNull View view) {
        // Forwards with the default component, which stays null unless the app sets one through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwfkFreeTrainingIngBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (ActivitySwfkFreeTrainingIngBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_swfk_free_training_ing);
    }
}

/*
 * Holds typed references to the views of the activity_swfk_ys_training_ing layout, including a
 * circle progress view, a line chart, buttons and text views. It also offers static factories to
 * inflate that layout or bind an already inflated view. The layout has no variables, so the class
 * only exposes views and nothing is formatted or observed. The constructor receives the views from
 * the subclass and stores each once in a final field.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivitySwfkYsTrainingIngBinding extends ViewDataBinding {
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
     * The subclass passes 0 for _localFieldCount because nothing on this layout is observed.
     */
    protected ActivitySwfkYsTrainingIngBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ActivitySwfkYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwfkYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through ViewDataBinding with the activity_swfk_ys_training_ing layout id.
        // The cast expects the result to be a subclass such as
        // ActivitySwfkYsTrainingIngBindingImpl.
        return (ActivitySwfkYsTrainingIngBinding)ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_ys_training_ing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySwfkYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller must add the returned root to a
        // view hierarchy.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwfkYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySwfkYsTrainingIngBinding)ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_ys_training_ing, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_swfk_ys_training_ing using the default
     * component. The overload below supplies the layout id.
     */
    public static ActivitySwfkYsTrainingIngBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySwfkYsTrainingIngBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySwfkYsTrainingIngBinding)bind(bindingComponent, view, com.cyrovan.mmk.R.layout.activity_swfk_ys_training_ing);
    }
}

/*
 * Abstract binding for the activity_xbkf_training layout that exposes nine views as public final
 * fields and holds a bindable ChestRehabilitationViewModel. Its static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or the inherited static bind with
 * R.layout.activity_xbkf_training. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Storing the model and redrawing from it are left to the
 * subclass through the abstract setViewModel.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Chest rehabilitation screen: course, countdown, strength, chart and start button.
 */
public abstract class ActivityXbkfTrainingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnStart;
    @NonNull
    public final android.widget.ImageView ivIntroduce;
    @NonNull
    public final android.widget.ImageView ivRecord;
    /**
     * Only the reference is passed on; nothing in this binding configures or fills the chart.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final android.widget.LinearLayout llSelectTreatment;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvCourseTreatment;
    @NonNull
    public final com.cyrovan.mmk.view.AdjustCountDownView viewCountDown;
    @NonNull
    public final com.cyrovan.mmk.view.StrengthView viewStrength;
    @Bindable
    protected com.cyrovan.mmk.viewmodel.ChestRehabilitationViewModel mViewModel;

    /**
     * View arguments arrive in alphabetical field order, not in the order of their slots in the
     * subclass's bindings array. The subclass passes 3 for localFieldCount, one per observed
     * view-model field.
     */
    protected ActivityXbkfTrainingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button btnStart
        , android.widget.ImageView ivIntroduce
        , android.widget.ImageView ivRecord
        , com.github.mikephil.charting.charts.LineChart lineChart
        , android.widget.LinearLayout llSelectTreatment
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvCourseTreatment
        , com.cyrovan.mmk.view.AdjustCountDownView viewCountDown
        , com.cyrovan.mmk.view.StrengthView viewStrength
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnStart = btnStart;
        this.ivIntroduce = ivIntroduce;
        this.ivRecord = ivRecord;
        this.lineChart = lineChart;
        this.llSelectTreatment = llSelectTreatment;
        this.toolbar = toolbar;
        this.tvCourseTreatment = tvCourseTreatment;
        this.viewCountDown = viewCountDown;
        this.viewStrength = viewStrength;
    }

    /**
     * The implementation stores the model, marks it dirty, announces the change and schedules a
     * rebind, so the views take its values on the next pass.
     */
    public abstract void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.ChestRehabilitationViewModel viewModel);

    @Nullable
    public com.cyrovan.mmk.viewmodel.ChestRehabilitationViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityXbkfTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXbkfTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityXbkfTrainingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_xbkf_training, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXbkfTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXbkfTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the view is unattached and no parent layout params apply.
        return android.databinding.ViewDataBinding.<ActivityXbkfTrainingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_xbkf_training, null, false, component);
    }

    @NonNull
    public static ActivityXbkfTrainingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXbkfTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view whose layout is activity_xbkf_training.
        return (ActivityXbkfTrainingBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_xbkf_training);
    }
}

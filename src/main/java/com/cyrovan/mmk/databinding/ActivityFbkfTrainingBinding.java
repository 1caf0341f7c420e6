/*
 * Declares the typed handle to a training layout: nine public view references, including a line
 * chart, a countdown view and a strength view, plus an AbdominalRehabilitationViewModel variable.
 * The constructor stores each view once. The view model is read through getViewModel and changed
 * only through the abstract setViewModel, which the subclass uses to schedule a rebind. Inflate
 * and bind overloads without a component argument forward to deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.AdjustCountDownView;
import com.cyrovan.mmk.view.StrengthView;
import com.cyrovan.mmk.viewmodel.AbdominalRehabilitationViewModel;

public abstract class ActivityFbkfTrainingBinding extends ViewDataBinding {
    // views
    public final Button btnStart;
    public final ImageView ivIntroduce;
    public final ImageView ivRecord;
    public final LineChart lineChart;
    public final LinearLayout llSelectTreatment;
    public final MyToolBar toolbar;
    public final TextView tvCourseTreatment;
    public final AdjustCountDownView viewCountDown;
    public final StrengthView viewStrength;
    // variables
    @Bindable
    protected AbdominalRehabilitationViewModel mViewModel;

    /**
     * Parameters come in alphabetical order of field name, not layout order; the subclass maps
     * each one to its slot in the bindings array.
     */
    protected ActivityFbkfTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStart
        , ImageView ivIntroduce
        , ImageView ivRecord
        , LineChart lineChart
        , LinearLayout llSelectTreatment
        , MyToolBar toolbar
        , TextView tvCourseTreatment
        , AdjustCountDownView viewCountDown
        , StrengthView viewStrength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
     * An implementation must follow the store with a dirty mark and a rebind request, or the views
     * keep showing values from the previous model.
     */
    public abstract void setViewModel(AbdominalRehabilitationViewModel ViewModel);
    /**
     * Returns the model whose observable fields feed the bound text views; it is null until
     * setViewModel is first called.
     */
    public AbdominalRehabilitationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Attaches under root only when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    public static ActivityFbkfTrainingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    
    @Deprecated
    public static ActivityFbkfTrainingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityFbkfTrainingBinding)ViewDataBinding.<ActivityFbkfTrainingBinding>inflateInternal(inflater, R.layout.activity_fbkf_training, root, attachToRoot, bindingComponent);
    }
    public static ActivityFbkfTrainingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #inflate(LayoutInflater)}
    */
    
    @Deprecated
    public static ActivityFbkfTrainingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root element's layout parameters are not applied until
        // the view is added somewhere.
        return (ActivityFbkfTrainingBinding)ViewDataBinding.<ActivityFbkfTrainingBinding>inflateInternal(inflater, R.layout.activity_fbkf_training, null, false, bindingComponent);
    }
    public static ActivityFbkfTrainingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #bind(View)}
    */
    
    @Deprecated
    public static ActivityFbkfTrainingBinding bind(View view, Object bindingComponent) {
        // Reuses an existing view tree of activity_fbkf_training instead of inflating a new one.
        return (ActivityFbkfTrainingBinding)bind(bindingComponent, view, R.layout.activity_fbkf_training);
    }
}

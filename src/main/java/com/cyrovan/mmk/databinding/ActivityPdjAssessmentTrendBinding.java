/*
 * Abstract binding for the activity_pdj_assessment_trend layout: it holds non-null references to
 * seven views of that layout (three line charts, a scroll view, a toolbar and two text views) and
 * three bindable inputs, a model, a user and a bean. Subclasses supply the setters and decide
 * which inputs trigger a rebind. Every static inflate and bind overload resolves to the same
 * layout resource and casts the library's result to this type. Callers then read the view fields
 * directly.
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
 * The views are final and assigned only in the constructor, so a binding instance stays tied to
 * one inflated view tree for its whole life.
 */
public abstract class ActivityPdjAssessmentTrendBinding extends ViewDataBinding {
    @NonNull
    public final LineChart lineChart0;
    @NonNull
    public final LineChart lineChartI;
    @NonNull
    public final LineChart lineChartIi;
    @NonNull
    public final NestedScrollView nestedSv;
    @NonNull
    public final MyToolBar toolbar;
    @NonNull
    public final TextView tvGenerationTime;
    @NonNull
    public final TextView tvUserName;
    /**
     * The three variables are protected so that subclass setters can write them. The getters below
     * return whatever was last stored, which may be null.
     */
    @Bindable
    protected RecordListModel mModel;
    @Bindable
    protected User mUser;
    @Bindable
    protected RecordListDetailsBean mBean;

    /**
     * _localFieldCount is passed to the superclass, where it sizes the observer slots that the
     * subclass later fills through updateRegistration.
     */
    protected ActivityPdjAssessmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart lineChart0, LineChart lineChartI, LineChart lineChartIi, NestedScrollView nestedSv,
            MyToolBar toolbar, TextView tvGenerationTime, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart0 = lineChart0;
        this.lineChartI = lineChartI;
        this.lineChartIi = lineChartIi;
        this.nestedSv = nestedSv;
        this.toolbar = toolbar;
        this.tvGenerationTime = tvGenerationTime;
        this.tvUserName = tvUserName;
    }

    /**
     * Each setter takes null. Whether a call schedules a rebind depends on the subclass
     * implementation, not on this declaration.
     */
    public abstract void setModel(@Nullable RecordListModel model);

    public abstract void setUser(@Nullable User user);

    public abstract void setBean(@Nullable RecordListDetailsBean bean);

    @Nullable
    public RecordListModel getModel() {
        return mModel;
    }

    @Nullable
    public RecordListDetailsBean getBean() {
        return mBean;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Uses the default binding component and defers to the four-argument overload, so both produce
     * the same instance type.
     */
    @NonNull
    public static ActivityPdjAssessmentTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdjAssessmentTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast succeeds only when
        // that layout's binding is this type, and fails with ClassCastException otherwise.
        return (ActivityPdjAssessmentTrendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pdj_assessment_trend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdjAssessmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdjAssessmentTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not in any
        // hierarchy until the caller adds it, for example with setContentView.
        return (ActivityPdjAssessmentTrendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pdj_assessment_trend, null, false, component);
    }

    @NonNull
    public static ActivityPdjAssessmentTrendBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdjAssessmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the library can match the view to this layout's binding
        // before the cast.
        return (ActivityPdjAssessmentTrendBinding) bind(component, view, R.layout.activity_pdj_assessment_trend);
    }
}

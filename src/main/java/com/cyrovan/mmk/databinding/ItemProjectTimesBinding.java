/*
 * Base binding type for the item_project_times layout. It exposes only the RelativeLayout root as
 * a field and holds a bindable SecondRecordAndTrainStatusModel for the concrete subclass to fill.
 * Callers create it through the inflate or bind factories and pass the model to setBean; getBean
 * returns the last one stored, or null before any. Overloads lacking a component argument forward
 * to the deprecated ones, using DataBindingUtil's default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One record group of a project: its training type and how many times it was trained.
 */
public abstract class ItemProjectTimesBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlProject;
    /**
     * Set only through setBean in the subclass; null until then.
     */
    @Bindable
    protected com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel mBean;

    /**
     * The row's text views are not parameters here; only the root is shared with callers.
     */
    protected ItemProjectTimesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rlProject
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlProject = rlProject;
    }

    public abstract void setBean(@Nullable com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel bean);

    @Nullable
    public com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel getBean() {
        return mBean;
    }

    @NonNull
    public static ItemProjectTimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectTimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_project_times and returns the binding created for it.
        return android.databinding.ViewDataBinding.<ItemProjectTimesBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_project_times, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProjectTimesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectTimesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the row itself.
        return android.databinding.ViewDataBinding.<ItemProjectTimesBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.item_project_times, null, false, component);
    }

    @NonNull
    public static ItemProjectTimesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectTimesBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view; the cast assumes that view came from item_project_times.
        return (ItemProjectTimesBinding)bind(component, view, com.cyrovan.mmk.R.layout.item_project_times);
    }
}

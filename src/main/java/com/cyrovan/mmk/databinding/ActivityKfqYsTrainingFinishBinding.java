/*
 * Provides a typed handle on the activity_kfq_ys_training_finish layout: a toolbar and nine text
 * views, with no data variable declared. Every static inflate and bind overload resolves to this
 * one layout resource through ViewDataBinding, and the library builds the concrete subclass there.
 * The binding holds no model, so it pushes no values into these views. Any text they show comes
 * from the layout or is written through the public fields.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Result of a guided kfq session: completion rate, times and durations per part, stage day.
 */
public abstract class ActivityKfqYsTrainingFinishBinding extends android.databinding.ViewDataBinding {
    /**
     * All ten fields are final and set only in the constructor, each one typed to match the view
     * it wraps.
     */
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvFinishDay;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvTimeLong;
    @NonNull
    public final android.widget.TextView tvTimeLong2;
    @NonNull
    public final android.widget.TextView tvTimes;
    @NonNull
    public final android.widget.TextView tvTimes2;
    @NonNull
    public final android.widget.TextView tvTitleTips;
    @NonNull
    public final android.widget.TextView tvTitleTips2;
    @NonNull
    public final android.widget.TextView tvWalkTime;

    /**
     * Views arrive already found and cast by the subclass, in this parameter order;
     * localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityKfqYsTrainingFinishBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvFinishDay
        , android.widget.TextView tvProgress
        , android.widget.TextView tvTimeLong
        , android.widget.TextView tvTimeLong2
        , android.widget.TextView tvTimes
        , android.widget.TextView tvTimes2
        , android.widget.TextView tvTitleTips
        , android.widget.TextView tvTitleTips2
        , android.widget.TextView tvWalkTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvFinishDay = tvFinishDay;
        this.tvProgress = tvProgress;
        this.tvTimeLong = tvTimeLong;
        this.tvTimeLong2 = tvTimeLong2;
        this.tvTimes = tvTimes;
        this.tvTimes2 = tvTimes2;
        this.tvTitleTips = tvTitleTips;
        this.tvTitleTips2 = tvTitleTips2;
        this.tvWalkTime = tvWalkTime;
    }

    @NonNull
    public static ActivityKfqYsTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so adapters registered through
        // DataBindingUtil.setDefaultComponent also apply here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqYsTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return android.databinding.ViewDataBinding.<ActivityKfqYsTrainingFinishBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_finish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKfqYsTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, which leaves the caller to place binding.getRoot() into a
        // hierarchy.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqYsTrainingFinishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated tree is returned detached.
        return android.databinding.ViewDataBinding.<ActivityKfqYsTrainingFinishBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_finish, null, false, component);
    }

    @NonNull
    public static ActivityKfqYsTrainingFinishBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqYsTrainingFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast assumes the library returns this
        // layout's binding type.
        return (ActivityKfqYsTrainingFinishBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_finish);
    }
}

/*
 * Provides a typed handle on the activity_kfq_free_set_templet layout, made of ten view references
 * and one nullable FreeTrainTempletModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and the data binding
 * library builds the concrete subclass there. The protected constructor only stores views that the
 * caller has already found. The model is written only through the abstract setModel and read back
 * through getModel. The subclass decides how a new model reaches the text views.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Free-training template screen of kfq: ball, contraction, relax and repetitions of the chosen template.
 */
public abstract class ActivityKfqFreeSetTempletBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so a reference
     * taken from the binding stays valid for the binding's whole lifetime.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.LinearLayout llCenterLayout;
    @NonNull
    public final android.widget.LinearLayout llSelectOrder;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvBallName;
    @NonNull
    public final android.widget.TextView tvChooseTemplet;
    @NonNull
    public final android.widget.TextView tvContractionTime;
    @NonNull
    public final android.widget.TextView tvRelaxTime;
    @NonNull
    public final android.widget.TextView tvTimes;
    @Bindable
    protected com.cyrovan.mmk.model.FreeTrainTempletModel mModel;

    /**
     * localFieldCount tells the base class how many observable local fields it must track; the
     * views arrive already found and cast, in the order of this parameter list.
     */
    protected ActivityKfqFreeSetTempletBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.widget.Button btnSure
        , android.widget.LinearLayout llCenterLayout
        , android.widget.LinearLayout llSelectOrder
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvBallName
        , android.widget.TextView tvChooseTemplet
        , android.widget.TextView tvContractionTime
        , android.widget.TextView tvRelaxTime
        , android.widget.TextView tvTimes
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnSure = btnSure;
        this.llCenterLayout = llCenterLayout;
        this.llSelectOrder = llSelectOrder;
        this.toolbar = toolbar;
        this.tvBallName = tvBallName;
        this.tvChooseTemplet = tvChooseTemplet;
        this.tvContractionTime = tvContractionTime;
        this.tvRelaxTime = tvRelaxTime;
        this.tvTimes = tvTimes;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
     * makes every shown value fall back to zero.
     */
    public abstract void setModel(@Nullable com.cyrovan.mmk.model.FreeTrainTempletModel model);

    @Nullable
    public com.cyrovan.mmk.model.FreeTrainTempletModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityKfqFreeSetTempletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters registered through
        // DataBindingUtil.setDefaultComponent also apply here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqFreeSetTempletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated views and, when attachToRoot is true,
        // also becomes their parent.
        return android.databinding.ViewDataBinding.<ActivityKfqFreeSetTempletBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_free_set_templet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKfqFreeSetTempletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqFreeSetTempletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
        // view hierarchy itself.
        return android.databinding.ViewDataBinding.<ActivityKfqFreeSetTempletBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_free_set_templet, null, false, component);
    }

    @NonNull
    public static ActivityKfqFreeSetTempletBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqFreeSetTempletBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast assumes the library returns this
        // layout's binding type for it.
        return (ActivityKfqFreeSetTempletBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_kfq_free_set_templet);
    }
}

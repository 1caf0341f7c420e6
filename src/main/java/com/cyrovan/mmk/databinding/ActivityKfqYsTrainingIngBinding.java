/*
 * Provides a typed handle on the activity_kfq_ys_training_ing layout: an app bar, a toolbar, two
 * buttons, an ImageSwitcher, an ImageView and four text views, with no data variable. Every static
 * inflate and bind overload reaches the same layout resource through ViewDataBinding, and the
 * library builds the concrete subclass there. With no model declared, anything these views display
 * after inflation comes from the layout or is set directly through the public fields.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Guided kfq session: muscle part, flower picture, action countdown, elapsed time and count.
 */
public abstract class ActivityKfqYsTrainingIngBinding extends android.databinding.ViewDataBinding {
    /**
     * Each field is final, non-null and set only in the constructor, so callers can hold these
     * references for the binding's lifetime.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button btnPauseOrContinue;
    @NonNull
    public final android.widget.Button btnStop;
    /**
     * Typed as an ImageSwitcher, so callers get its switching API directly.
     */
    @NonNull
    public final android.widget.ImageSwitcher checkBoxPicture;
    @NonNull
    public final android.widget.ImageView ivBoxPicture;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvMuscleName;
    @NonNull
    public final android.widget.TextView tvSpendTime;
    @NonNull
    public final android.widget.TextView tvTimes;

    /**
     * Receives views already found and cast by the subclass, in this parameter order, along with
     * the count of observable fields the base class should track.
     */
    protected ActivityKfqYsTrainingIngBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.widget.Button btnPauseOrContinue
        , android.widget.Button btnStop
        , android.widget.ImageSwitcher checkBoxPicture
        , android.widget.ImageView ivBoxPicture
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvAction
        , android.widget.TextView tvMuscleName
        , android.widget.TextView tvSpendTime
        , android.widget.TextView tvTimes
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnPauseOrContinue = btnPauseOrContinue;
        this.btnStop = btnStop;
        this.checkBoxPicture = checkBoxPicture;
        this.ivBoxPicture = ivBoxPicture;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
        this.tvMuscleName = tvMuscleName;
        this.tvSpendTime = tvSpendTime;
        this.tvTimes = tvTimes;
    }

    @NonNull
    public static ActivityKfqYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so globally registered adapters also apply here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return android.databinding.ViewDataBinding.<ActivityKfqYsTrainingIngBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_ing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKfqYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqYsTrainingIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the caller must attach binding.getRoot() to a hierarchy.
        return android.databinding.ViewDataBinding.<ActivityKfqYsTrainingIngBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_ing, null, false, component);
    }

    @NonNull
    public static ActivityKfqYsTrainingIngBinding bind(@NonNull View view) {
        // Wraps an already inflated tree instead of creating one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKfqYsTrainingIngBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the cast assumes the library returns this layout's
        // binding type.
        return (ActivityKfqYsTrainingIngBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_ing);
    }
}

/*
 * Exposes the views of the view_stage_progress layout: six stage images, six matching labels and
 * one progress bar. It declares no bindable variable, so callers update these views directly
 * through the public fields. Static inflate and bind helpers pass the layout id to ViewDataBinding
 * and return the generated subclass, which fills the fields.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrovan.mmk.R;

/**
 * Each stage number pairs an ImageView with the TextView of the same number, and progressStage is
 * separate from both.
 */
public abstract class ViewStageProgressBinding extends ViewDataBinding {
    public final ImageView ivStage1;
    public final ImageView ivStage2;
    public final ImageView ivStage3;
    public final ImageView ivStage4;
    public final ImageView ivStage5;
    public final ImageView ivStage6;
    public final ProgressBar progressStage;
    public final TextView tvProgress1;
    public final TextView tvProgress2;
    public final TextView tvProgress3;
    public final TextView tvProgress4;
    public final TextView tvProgress5;
    public final TextView tvProgress6;

    /**
     * Only the view references are stored. The local field count goes to the superclass unchanged.
     */
    protected ViewStageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivStage1, ImageView ivStage2, ImageView ivStage3, ImageView ivStage4,
        ImageView ivStage5, ImageView ivStage6, ProgressBar progressStage, TextView tvProgress1,
        TextView tvProgress2, TextView tvProgress3, TextView tvProgress4, TextView tvProgress5,
        TextView tvProgress6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStage1 = ivStage1;
        this.ivStage2 = ivStage2;
        this.ivStage3 = ivStage3;
        this.ivStage4 = ivStage4;
        this.ivStage5 = ivStage5;
        this.ivStage6 = ivStage6;
        this.progressStage = progressStage;
        this.tvProgress1 = tvProgress1;
        this.tvProgress2 = tvProgress2;
        this.tvProgress3 = tvProgress3;
        this.tvProgress4 = tvProgress4;
        this.tvProgress5 = tvProgress5;
        this.tvProgress6 = tvProgress6;
    }

    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    public static ViewStageProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStageProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewStageProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stage_progress, root, attachToRoot, bindingComponent);
    }
    public static ViewStageProgressBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStageProgressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewStageProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stage_progress, null, false, bindingComponent);
    }
    public static ViewStageProgressBinding bind(View view) {
        // Attaches to a view already inflated from view_stage_progress.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStageProgressBinding bind(View view, Object bindingComponent) {
        return (ViewStageProgressBinding)bind(bindingComponent, view, R.layout.view_stage_progress);
    }
}

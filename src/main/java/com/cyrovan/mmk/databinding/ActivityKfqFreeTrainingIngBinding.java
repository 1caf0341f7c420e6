/*
 * Holds typed references to the views of the activity_kfq_free_training_ing layout and provides
 * the static factories that produce them. Each factory either inflates that layout resource
 * through ViewDataBinding.inflateInternal or attaches to an already inflated view through bind. It
 * then casts the result to this type. A concrete subclass fills the eleven final view fields once
 * in its constructor. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one, so
 * every path ends in the same layout id.
 */
package com.cyrovan.mmk.databinding;

import android.view.View;

public abstract class ActivityKfqFreeTrainingIngBinding extends android.databinding.ViewDataBinding  {

    /**
     * Only a subclass calls this, after it has resolved each view. The fields are final, so the
     * references are fixed for the life of the binding and no view can be swapped later.
     */
    protected ActivityKfqFreeTrainingIngBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.AppBarLayout appBarLayout, android.widget.Button btnPauseOrContinue, android.widget.Button btnStop, android.widget.ImageSwitcher checkBoxPicture, android.widget.ImageView ivBoxPicture, com.cyrovan.lib.view.MyToolBar toolbar, android.widget.TextView tvAction, android.widget.TextView tvBallName, android.widget.TextView tvSpendTime, android.widget.TextView tvTimes, android.widget.TextView tvTrainingTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnPauseOrContinue = btnPauseOrContinue;
        this.btnStop = btnStop;
        this.checkBoxPicture = checkBoxPicture;
        this.ivBoxPicture = ivBoxPicture;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
        this.tvBallName = tvBallName;
        this.tvSpendTime = tvSpendTime;
        this.tvTimes = tvTimes;
        this.tvTrainingTips = tvTrainingTips;
    }
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.Button btnPauseOrContinue;
    public final android.widget.Button btnStop;
    public final android.widget.ImageSwitcher checkBoxPicture;
    public final android.widget.ImageView ivBoxPicture;
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    public final android.widget.TextView tvAction;
    public final android.widget.TextView tvBallName;
    public final android.widget.TextView tvSpendTime;
    public final android.widget.TextView tvTimes;
    public final android.widget.TextView tvTrainingTips;
    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static ActivityKfqFreeTrainingIngBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqFreeTrainingIngBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityKfqFreeTrainingIngBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_free_training_ing, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    public static ActivityKfqFreeTrainingIngBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqFreeTrainingIngBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityKfqFreeTrainingIngBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_free_training_ing, null, false, component);
    }
    /**
     * Use this when the layout is already inflated, for example by setContentView. The view is
     * expected to be the root of activity_kfq_free_training_ing, since the layout id passed along
     * is fixed.
     */
    public static ActivityKfqFreeTrainingIngBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqFreeTrainingIngBinding bind(android.view.View view, Object component) {
        return (ActivityKfqFreeTrainingIngBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_kfq_free_training_ing);
    }

}

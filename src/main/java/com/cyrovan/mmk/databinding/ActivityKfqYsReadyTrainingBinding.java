/*
 * Holds the four views of the activity_kfq_ys_ready_training layout and offers the same inflate
 * and bind factories as the other layout bindings. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate the
 * layout id or bind to an existing root, then cast the result to this type. A subclass fills the
 * final fields once in its constructor.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityKfqYsReadyTrainingBinding extends ViewDataBinding  {

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 0.
     */
    protected ActivityKfqYsReadyTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnStart, com.cyrovan.lib.view.MyToolBar toolbar, android.widget.TextSwitcher tvCountNum, android.widget.TextView tvReadyTrainingTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.toolbar = toolbar;
        this.tvCountNum = tvCountNum;
        this.tvReadyTrainingTips = tvReadyTrainingTips;
    }
    public final android.widget.Button btnStart;
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    /**
     * Typed as a TextSwitcher, which animates between its two child TextViews when its text is
     * set.
     */
    public final android.widget.TextSwitcher tvCountNum;
    public final android.widget.TextView tvReadyTrainingTips;
    public static ActivityKfqYsReadyTrainingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqYsReadyTrainingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityKfqYsReadyTrainingBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_ready_training, root, attachToRoot, component);
    }
    public static ActivityKfqYsReadyTrainingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqYsReadyTrainingBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return (ActivityKfqYsReadyTrainingBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_ready_training, null, false, component);
    }
    public static ActivityKfqYsReadyTrainingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqYsReadyTrainingBinding bind(android.view.View view, Object component) {
        // The fixed layout id tells the base bind which layout the view is the root of.
        return (ActivityKfqYsReadyTrainingBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_kfq_ys_ready_training);
    }

}

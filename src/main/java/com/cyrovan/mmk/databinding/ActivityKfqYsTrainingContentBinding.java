/*
 * Binds the activity_kfq_ys_training_content layout. Besides fourteen typed view fields and the
 * usual inflate and bind factories, it carries one bindable variable, a KfqYsTrainingViewModel.
 * Callers attach the view model with setViewModel, which the subclass implements to store it in
 * mViewModel, mark it dirty and schedule a rebind. getViewModel returns what was last set, or null
 * before any call. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind the
 * fixed layout id and cast to this type.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

public abstract class ActivityKfqYsTrainingContentBinding extends ViewDataBinding  {

    @Bindable
    protected KfqYsTrainingViewModel mViewModel;

    protected ActivityKfqYsTrainingContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnStart, android.widget.ImageView ivIntroduce, android.widget.ImageView ivRecord, android.widget.LinearLayout llSelectTreatment, android.widget.LinearLayout llTrainingCourse, com.cyrovan.mmk.view.StageProgress stageProgress, com.cyrovan.lib.view.MyToolBar toolbar, android.widget.TextView tvCourseTreatment, android.widget.TextView tvHasTrainingDay, android.widget.TextView tvITips, android.widget.TextView tvIiTips, android.widget.TextView tvTrainingAllDay, android.widget.TextView tvTrainingTips, android.widget.TextView tvUseNumberBall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.ivIntroduce = ivIntroduce;
        this.ivRecord = ivRecord;
        this.llSelectTreatment = llSelectTreatment;
        this.llTrainingCourse = llTrainingCourse;
        this.stageProgress = stageProgress;
        this.toolbar = toolbar;
        this.tvCourseTreatment = tvCourseTreatment;
        this.tvHasTrainingDay = tvHasTrainingDay;
        this.tvITips = tvITips;
        this.tvIiTips = tvIiTips;
        this.tvTrainingAllDay = tvTrainingAllDay;
        this.tvTrainingTips = tvTrainingTips;
        this.tvUseNumberBall = tvUseNumberBall;
    }
    public final android.widget.Button btnStart;
    public final android.widget.ImageView ivIntroduce;
    public final android.widget.ImageView ivRecord;
    public final android.widget.LinearLayout llSelectTreatment;
    public final android.widget.LinearLayout llTrainingCourse;
    /**
     * A custom view from this app's own package. The binding only holds it and sets nothing on it.
     */
    public final com.cyrovan.mmk.view.StageProgress stageProgress;
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    /**
     * Unlike most fields here, its text is written by the subclass's executeBindings from the view
     * model.
     */
    public final android.widget.TextView tvCourseTreatment;
    public final android.widget.TextView tvHasTrainingDay;
    public final android.widget.TextView tvITips;
    public final android.widget.TextView tvIiTips;
    public final android.widget.TextView tvTrainingAllDay;
    public final android.widget.TextView tvTrainingTips;
    public final android.widget.TextView tvUseNumberBall;
    public static ActivityKfqYsTrainingContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqYsTrainingContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // This path still yields the subclass, so the view model must be set afterward for the
        // bound texts to fill in.
        return (ActivityKfqYsTrainingContentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_content, root, attachToRoot, component);
    }
    public static ActivityKfqYsTrainingContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqYsTrainingContentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityKfqYsTrainingContentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_content, null, false, component);
    }
    public static ActivityKfqYsTrainingContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityKfqYsTrainingContentBinding bind(android.view.View view, Object component) {
        return (ActivityKfqYsTrainingContentBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_kfq_ys_training_content);
    }

    /**
     * Implementations must also flag the view model dirty and request a rebind. Storing mViewModel
     * alone would leave the bound texts stale.
     */
    public abstract void setViewModel(KfqYsTrainingViewModel viewModel);
    public KfqYsTrainingViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
}

/*
 * Declares the view references and the view-model slot for the activity_swfk_ys_training_content
 * layout. It also provides static factories that inflate that layout or bind an already inflated
 * view. Each factory ends in a ViewDataBinding call keyed by the layout id, and the result is cast
 * to this type. The view fields are filled once by the constructor and never change. The view
 * model is set through the abstract setViewModel, whose implementation in
 * ActivitySwfkYsTrainingContentBindingImpl also schedules a rebind.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivitySwfkYsTrainingContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.ImageView ivIntroduce;
    @NonNull
    public final android.widget.ImageView ivRecord;
    @NonNull
    public final android.widget.LinearLayout llSelectTreatment;
    @NonNull
    public final android.widget.LinearLayout llTrainingCourse;
    @NonNull
    public final com.cyrovan.mmk.view.StageProgress stageProgress;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvCourseTreatment;
    @NonNull
    public final android.widget.TextView tvHasTrainingDay;
    @NonNull
    public final android.widget.TextView tvITips;
    @NonNull
    public final android.widget.TextView tvIiTips;
    @NonNull
    public final android.widget.TextView tvTrainingAllDay;
    @NonNull
    public final android.widget.TextView tvTrainingTips;
    @Bindable
    protected com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel mViewModel;

    /**
     * The subclass passes 3 as _localFieldCount, one for each ObservableField it watches on the
     * view model.
     */
    protected ActivitySwfkYsTrainingContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.ImageView ivIntroduce
        , android.widget.ImageView ivRecord
        , android.widget.LinearLayout llSelectTreatment
        , android.widget.LinearLayout llTrainingCourse
        , com.cyrovan.mmk.view.StageProgress stageProgress
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvCourseTreatment
        , android.widget.TextView tvHasTrainingDay
        , android.widget.TextView tvITips
        , android.widget.TextView tvIiTips
        , android.widget.TextView tvTrainingAllDay
        , android.widget.TextView tvTrainingTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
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
    }
    public abstract void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel viewModel);
    @Nullable
    public com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySwfkYsTrainingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwfkYsTrainingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySwfkYsTrainingContentBinding)ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_ys_training_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySwfkYsTrainingContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwfkYsTrainingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySwfkYsTrainingContentBinding)ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_swfk_ys_training_content, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_swfk_ys_training_content. The cast in the
     * overload below expects the view to come from that layout.
     */
    public static ActivitySwfkYsTrainingContentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySwfkYsTrainingContentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySwfkYsTrainingContentBinding)bind(bindingComponent, view, com.cyrovan.mmk.R.layout.activity_swfk_ys_training_content);
    }
}

/*
 * Declares the view handles of the training-pause dialog layout and the static entry points that
 * inflate it or attach to it. Each overload without a component parameter fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload names
 * the dialog_training_pause layout and hands off to the library's inflateInternal or bind. A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Pause dialog content: the tip and the finish and continue buttons.
 */
public abstract class DialogTrainingPauseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button tvContinueTraining;
    @NonNull
    public final android.widget.TextView tvEndTitleTips;
    @NonNull
    public final android.widget.TextView tvFinishTraining;

    /**
     * Takes views a subclass has already located, in this order: continue button, tip text, finish
     * text. localFieldCount is the number of observed objects the base class keeps observer slots
     * for.
     */
    protected DialogTrainingPauseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button tvContinueTraining
        , android.widget.TextView tvEndTitleTips
        , android.widget.TextView tvFinishTraining
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvContinueTraining = tvContinueTraining;
        this.tvEndTitleTips = tvEndTitleTips;
        this.tvFinishTraining = tvFinishTraining;
    }

    @NonNull
    public static DialogTrainingPauseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainingPauseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return android.databinding.ViewDataBinding.<DialogTrainingPauseBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_training_pause, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTrainingPauseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainingPauseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return android.databinding.ViewDataBinding.<DialogTrainingPauseBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_training_pause, null, false, component);
    }

    @NonNull
    public static DialogTrainingPauseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainingPauseBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_training_pause instead of creating new
        // views.
        return (DialogTrainingPauseBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_training_pause);
    }
}

/*
 * Holds typed references to the frequently-asked-questions screen's filter box and toolbar, and
 * supplies static factories that inflate R.layout.activity_frequently_asked_questions or bind to a
 * view already inflated from it. No view-model property is declared here, so callers use the
 * binding only to reach these two views. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityFrequentlyAskedQuestionsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.cyrovan.mmk.view.ClearEditText filterEdit;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    /**
     * localFieldCount is passed straight to the base class; the two views are stored exactly as
     * the subclass supplies them.
     */
    protected ActivityFrequentlyAskedQuestionsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.cyrovan.mmk.view.ClearEditText filterEdit
        , com.cyrovan.lib.view.MyToolBar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterEdit = filterEdit;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFrequentlyAskedQuestionsBinding)android.databinding.ViewDataBinding.<ActivityFrequentlyAskedQuestionsBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_frequently_asked_questions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFrequentlyAskedQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFrequentlyAskedQuestionsBinding)android.databinding.ViewDataBinding.<ActivityFrequentlyAskedQuestionsBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_frequently_asked_questions, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFrequentlyAskedQuestionsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityFrequentlyAskedQuestionsBinding)bind(bindingComponent, view, com.cyrovan.mmk.R.layout.activity_frequently_asked_questions);
    }
}

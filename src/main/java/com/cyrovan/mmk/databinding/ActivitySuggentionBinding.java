/*
 * Declares the feedback layout's two edit fields, toolbar and submit text, the
 * PersonalCenterViewModel slot and the static factories for its binding. Factories pass
 * activity_suggention to the base class's inflateInternal or bind, and the overloads without a
 * component use DataBindingUtil's default one. The constructor stores the views by position, and
 * the subclass fills mViewModel through setViewModel.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Feedback screen: content and contact fields and the submit button.
 */
public abstract class ActivitySuggentionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContactWay;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * Null until setViewModel runs; the subclass's text and click listeners read it when they
     * fire.
     */
    @Bindable
    protected com.cyrovan.mmk.viewmodel.PersonalCenterViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, so etContactWay comes before etContent; the
     * subclass must pass views in this order.
     */
    protected ActivitySuggentionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.EditText etContactWay
        , android.widget.EditText etContent
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvSubmit
    ) {
        // The implementation passes 2 here: one observed field each for content and contactWay.
        super(bindingComponent, root, localFieldCount);
        this.etContactWay = etContactWay;
        this.etContent = etContent;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The implementation marks the model dirty, so both texts and the submit listener are
     * refreshed on the next pass.
     */
    public abstract void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel);

    @Nullable
    public com.cyrovan.mmk.viewmodel.PersonalCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySuggentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding the base class builds; attachToRoot true adds the view
        // to root.
        return android.databinding.ViewDataBinding.<ActivitySuggentionBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_suggention, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggentionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root.
        return android.databinding.ViewDataBinding.<ActivitySuggentionBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_suggention, null, false, component);
    }

    @NonNull
    public static ActivitySuggentionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuggentionBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_suggention);
    }
}

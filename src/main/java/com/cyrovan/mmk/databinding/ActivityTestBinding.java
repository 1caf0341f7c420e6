/*
 * Declares the seven text views of the activity_test layout as final fields. It provides factories
 * that inflate that layout or bind an existing view from it. With no variables declared it offers
 * only view access. Each factory calls ViewDataBinding with this layout's id and casts the result
 * to this type.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvCf;
    @NonNull
    public final android.widget.TextView tvHead;
    @NonNull
    public final android.widget.TextView tvHycs;
    @NonNull
    public final android.widget.TextView tvSp;
    @NonNull
    public final android.widget.TextView tvYcq;
    @NonNull
    public final android.widget.TextView tvYyp;

    /**
     * The views arrive from the subclass in the same order as the fields and are stored once;
     * _localFieldCount goes to the parent unchanged.
     */
    protected ActivityTestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvAge
        , android.widget.TextView tvCf
        , android.widget.TextView tvHead
        , android.widget.TextView tvHycs
        , android.widget.TextView tvSp
        , android.widget.TextView tvYcq
        , android.widget.TextView tvYyp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAge = tvAge;
        this.tvCf = tvCf;
        this.tvHead = tvHead;
        this.tvHycs = tvHycs;
        this.tvSp = tvSp;
        this.tvYcq = tvYcq;
        this.tvYyp = tvYyp;
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_test, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_test; the overload below passes that layout id to
     * the base bind call.
     */
    public static ActivityTestBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityTestBinding)bind(bindingComponent, view, com.cyrovan.mmk.R.layout.activity_test);
    }
}

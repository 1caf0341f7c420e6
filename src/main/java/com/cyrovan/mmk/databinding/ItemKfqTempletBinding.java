/*
 * Declares the typed binding for the item_kfq_templet layout: a root RelativeLayout, two text
 * views and one FreeTrainTempletModel variable. The static inflate overloads inflate that layout,
 * and bind wraps a view already inflated from it, each ending in ViewDataBinding's inflateInternal
 * or bind with the layout id. The subclass implements setModel and writes the model's name and a
 * formatted content line.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.FreeTrainTempletModel;

/**
 * Abstract so the subclass supplies setModel and the rebinding; the view fields are assigned once
 * in the constructor.
 */
public abstract class ItemKfqTempletBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlKfqTemplet;
    @NonNull
    public final android.widget.TextView tvTempletContent;
    @NonNull
    public final android.widget.TextView tvTempletName;
    /**
     * Current model, null until setModel runs; getModel returns it as stored.
     */
    @Bindable
    protected FreeTrainTempletModel mModel;

    /**
     * The local field count tells the base class how many observable objects the subclass may
     * register.
     */
    protected ItemKfqTempletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlKfqTemplet, android.widget.TextView tvTempletContent, android.widget.TextView tvTempletName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlKfqTemplet = rlKfqTemplet;
        this.tvTempletContent = tvTempletContent;
        this.tvTempletName = tvTempletName;
    }

    public abstract void setModel(@Nullable FreeTrainTempletModel Model);

    @Nullable
    public FreeTrainTempletModel getModel() {
        return mModel;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ItemKfqTempletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @NonNull
    @Deprecated
    public static ItemKfqTempletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
        // row is added to it.
        return ViewDataBinding.<ItemKfqTempletBinding>inflateInternal(inflater, R.layout.item_kfq_templet, root, attachToRoot, component);
    }
    @NonNull
    public static ItemKfqTempletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @NonNull
    @Deprecated
    public static ItemKfqTempletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the row detached and without parent layout params.
        return ViewDataBinding.<ItemKfqTempletBinding>inflateInternal(inflater, R.layout.item_kfq_templet, null, false, component);
    }
    public static ItemKfqTempletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */

    @Deprecated
    public static ItemKfqTempletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create; the result is cast to this
        // type.
        return (ItemKfqTempletBinding)bind(component, view, R.layout.item_kfq_templet);
    }
}

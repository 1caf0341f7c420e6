/*
 * Declares the view fields and the model slot for the item_swfk_templet layout, and gives static
 * ways to inflate that layout or attach to an already inflated one. Each inflate or bind call
 * hands off to ViewDataBinding with this layout's resource id, using the default binding component
 * unless one is passed in. The returned object is the generated subclass, which fills the fields
 * and writes the model's values into the views.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.FreeTrainTempletModel;

public abstract class ItemSwfkTempletBinding extends ViewDataBinding {
    public final RelativeLayout rlSwfkTemplet;
    public final TextView tvTempletContent;
    public final TextView tvTempletName;
    /**
     * Holds the bound FreeTrainTempletModel. The subclass's setModel writes it, and getModel
     * returns it unchanged.
     */
    @Bindable
    protected FreeTrainTempletModel mModel;

    protected ItemSwfkTempletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlSwfkTemplet, TextView tvTempletContent, TextView tvTempletName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSwfkTemplet = rlSwfkTemplet;
        this.tvTempletContent = tvTempletContent;
        this.tvTempletName = tvTempletName;
    }
    public abstract void setModel(FreeTrainTempletModel model);
    public FreeTrainTempletModel getModel() {
        return mModel;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true.
     */
    public static ItemSwfkTempletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSwfkTempletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemSwfkTempletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swfk_templet, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    public static ItemSwfkTempletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSwfkTempletBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemSwfkTempletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_swfk_templet, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_swfk_templet instead of inflating a new one.
     */
    public static ItemSwfkTempletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSwfkTempletBinding bind(View view, Object bindingComponent) {
        return (ItemSwfkTempletBinding)bind(bindingComponent, view, R.layout.item_swfk_templet);
    }
}

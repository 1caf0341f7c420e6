/*
 * Declares the typed handle for the item_history_head layout, which exposes only the header title
 * view and has no bindable variable. The inflate and bind overloads fill in the default binding
 * component. They end in calls that pass this layout resource to the data-binding library, which
 * returns the concrete subclass. That subclass never writes tvHeaderTitle itself.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovan.mmk.R;

@SuppressWarnings("unchecked")
public abstract class ItemHistoryHeadBinding extends ViewDataBinding {

    public final TextView tvHeaderTitle;

    protected ItemHistoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeaderTitle = tvHeaderTitle;
    }

    /**
     * Inflates detached, with no parent and the default component.
     */
    public static ItemHistoryHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryHeadBinding inflate(LayoutInflater inflater,
        Object component) {
        return inflate(inflater, null, false, component);
    }

    public static ItemHistoryHeadBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryHeadBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Every inflate overload ends here. The cast assumes the library returns the binding class
        // for item_history_head.
        return (ItemHistoryHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_head, root, attachToRoot, component);
    }

    public static ItemHistoryHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryHeadBinding bind(View view, Object component) {
        // Binds a view already inflated from item_history_head under the given component.
        return (ItemHistoryHeadBinding)bind(component, view, R.layout.item_history_head);
    }
}

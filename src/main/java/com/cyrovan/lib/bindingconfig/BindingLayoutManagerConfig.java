/*
 * Binds the layoutManager attribute by asking the given LayoutManagerFactory to build a manager
 * for the RecyclerView.
 */
package com.cyrovan.lib.bindingconfig;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.cyrovan.lib.collections.LayoutManagers;

public class BindingLayoutManagerConfig {

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView view, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // A new manager is created on every binding update.
        view.setLayoutManager(layoutManagerFactory.create(view));
    }
}

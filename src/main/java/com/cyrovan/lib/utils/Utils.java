package com.cyrovan.lib.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;

/**
 * Checks shared by the binding adapters.
 */
public class Utils {

    /**
     * Called when a row layout does not declare the variable the adapter binds.
     */
    public static void throwMissingVariable(ViewDataBinding binding, int bindingVariable, int layoutRes) {
        String layoutName = binding.getRoot().getContext().getResources().getResourceName(layoutRes);
        throw new IllegalStateException("Could not bind variable '" + DataBindingUtil.convertBrIdToString(bindingVariable)
                + "' in layout '" + layoutName + "'");
    }

    /**
     * Adapters may only be notified on the main thread, so list changes must happen there.
     */
    public static void ensureChangeOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }
}

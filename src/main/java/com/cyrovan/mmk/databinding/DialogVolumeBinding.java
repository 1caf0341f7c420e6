/*
 * Declares the volume dialog's three button handles and its image handle, plus static factories
 * that inflate the dialog_volume layout or attach to an existing view. The non-deprecated
 * overloads only add DataBindingUtil's default component and forward the call. The deprecated ones
 * pass the layout id to the library's inflateInternal or bind and cast the result to this type. A
 * concrete subclass fills the final fields through the constructor.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Volume dialog content: reduce and increase buttons, the volume level image and OK.
 */
public abstract class DialogVolumeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnIncrease;
    @NonNull
    public final android.widget.Button btnReduce;
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.ImageView ivVolume;

    /**
     * Parameters follow field name order: increase, reduce, sure button, then the image. A
     * subclass passing them in another sequence would leave the handles pointing at the wrong
     * views.
     */
    protected DialogVolumeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button btnIncrease
        , android.widget.Button btnReduce
        , android.widget.Button btnSure
        , android.widget.ImageView ivVolume
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnIncrease = btnIncrease;
        this.btnReduce = btnReduce;
        this.btnSure = btnSure;
        this.ivVolume = ivVolume;
    }

    @NonNull
    public static DialogVolumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVolumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new view is not
        // added to it.
        return android.databinding.ViewDataBinding.<DialogVolumeBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_volume, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVolumeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVolumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for adding the returned root to
        // a window or container.
        return android.databinding.ViewDataBinding.<DialogVolumeBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_volume, null, false, component);
    }

    @NonNull
    public static DialogVolumeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVolumeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_volume instead of inflating a new one.
        return (DialogVolumeBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_volume);
    }
}

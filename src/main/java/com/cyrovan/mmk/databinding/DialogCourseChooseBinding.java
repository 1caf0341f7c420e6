/*
 * Abstract binding for the dialog_course_choose layout that holds its single RecyclerView and
 * offers static inflate and bind factories. All factories route R.layout.dialog_course_choose into
 * ViewDataBinding.inflateInternal or the inherited static bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Chooser dialog content (course, stage, appointment time): the list.
 */
public abstract class DialogCourseChooseBinding extends android.databinding.ViewDataBinding {
    /**
     * Only the list widget is exposed; this binding does not set its adapter or items.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCourseChoose;

    /**
     * localFieldCount comes from the concrete subclass and is passed straight to ViewDataBinding.
     */
    protected DialogCourseChooseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.support.v7.widget.RecyclerView rvCourseChoose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvCourseChoose = rvCourseChoose;
    }

    @NonNull
    public static DialogCourseChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCourseChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; a null root leaves it
        // unattached.
        return android.databinding.ViewDataBinding.<DialogCourseChooseBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_course_choose, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCourseChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCourseChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back unattached.
        return android.databinding.ViewDataBinding.<DialogCourseChooseBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.dialog_course_choose, null, false, component);
    }

    @NonNull
    public static DialogCourseChooseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCourseChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from dialog_course_choose, because the layout id drives
        // both the lookup and the cast.
        return (DialogCourseChooseBinding)bind(component, view, com.cyrovan.mmk.R.layout.dialog_course_choose);
    }
}

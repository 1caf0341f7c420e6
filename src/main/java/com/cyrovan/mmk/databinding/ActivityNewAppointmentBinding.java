/*
 * Exposes typed handles for the activity_new_appointment layout: two WheelView pickers, a toolbar,
 * two RelativeLayouts, two TextViews and a Button. It also holds a NewAppointModel variable named
 * bean. Static factories inflate the layout or wrap an existing view. Each short overload forwards
 * DataBindingUtil's default component to the deprecated one, which asks ViewDataBinding for the
 * concrete binding of R.layout.activity_new_appointment. The model is written only through the
 * abstract setBean, and getBean reads it back.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * New reminder: hour and minute wheels, the project and repeat rows, and the add button.
 */
public abstract class ActivityNewAppointmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlAppointTime;
    @NonNull
    public final android.widget.RelativeLayout rlNewProject;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvRepeatTime;
    @NonNull
    public final android.widget.TextView tvReservationProject;
    @NonNull
    public final android.widget.Button tvSureAdd;
    /**
     * The wheels are final handles like the other views; this class stores them but does not
     * configure them.
     */
    @NonNull
    public final cn.qqtheme.framework.widget.WheelView wvHour;
    @NonNull
    public final cn.qqtheme.framework.widget.WheelView wvMinute;
    @Bindable
    protected com.cyrovan.mmk.model.NewAppointModel mBean;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The view arguments must come in this
     * parameter order, since two pairs share a type and a swap would still compile.
     */
    protected ActivityNewAppointmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rlAppointTime
        , android.widget.RelativeLayout rlNewProject
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvRepeatTime
        , android.widget.TextView tvReservationProject
        , android.widget.Button tvSureAdd
        , cn.qqtheme.framework.widget.WheelView wvHour
        , cn.qqtheme.framework.widget.WheelView wvMinute
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlAppointTime = rlAppointTime;
        this.rlNewProject = rlNewProject;
        this.toolbar = toolbar;
        this.tvRepeatTime = tvRepeatTime;
        this.tvReservationProject = tvReservationProject;
        this.tvSureAdd = tvSureAdd;
        this.wvHour = wvHour;
        this.wvMinute = wvMinute;
    }

    /**
     * A subclass decides how storing the bean reaches the views, and null is allowed.
     */
    public abstract void setBean(@Nullable com.cyrovan.mmk.model.NewAppointModel bean);

    @Nullable
    public com.cyrovan.mmk.model.NewAppointModel getBean() {
        // Returns the last bean passed to setBean, or null if none has been set.
        return mBean;
    }

    @NonNull
    public static ActivityNewAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityNewAppointmentBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_new_appointment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityNewAppointmentBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_new_appointment, null, false, component);
    }

    @NonNull
    public static ActivityNewAppointmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_new_appointment instead of inflating a new
        // one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewAppointmentBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_new_appointment);
    }
}

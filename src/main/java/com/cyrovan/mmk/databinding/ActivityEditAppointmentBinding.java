/*
 * Declares the typed handle to the appointment-editing layout: seven public view references set
 * once in the constructor, a NewAppointModel variable, and static factories. The model is read
 * through getBean but written only through the abstract setBean, so the subclass decides how a new
 * model marks views for refresh. Each inflate and bind overload without a component argument ends
 * in a deprecated variant that takes one explicitly, passing the default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.NewAppointModel;

public abstract class ActivityEditAppointmentBinding extends ViewDataBinding {
    // views
    public final RelativeLayout rlNewProject;
    public final MyToolBar toolbar;
    public final TextView tvRepeatTime;
    public final TextView tvReservationProject;
    public final Button tvSureEdit;
    public final WheelView wvHour;
    public final WheelView wvMinute;
    // variables
    @Bindable
    protected NewAppointModel mBean;

    protected ActivityEditAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlNewProject
        , MyToolBar toolbar
        , TextView tvRepeatTime
        , TextView tvReservationProject
        , Button tvSureEdit
        , WheelView wvHour
        , WheelView wvMinute
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlNewProject = rlNewProject;
        this.toolbar = toolbar;
        this.tvRepeatTime = tvRepeatTime;
        this.tvReservationProject = tvReservationProject;
        this.tvSureEdit = tvSureEdit;
        this.wvHour = wvHour;
        this.wvMinute = wvMinute;
    }
    /**
     * An implementation must also mark the binding dirty and request a rebind; views are refreshed
     * only from those flags, so assigning mBean alone would leave them showing old values.
     */
    public abstract void setBean(NewAppointModel Model);
    public NewAppointModel getBean() {
        return mBean;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * returned view.
     */
    public static ActivityEditAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    
    @Deprecated
    public static ActivityEditAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityEditAppointmentBinding)ViewDataBinding.<ActivityEditAppointmentBinding>inflateInternal(inflater, R.layout.activity_edit_appointment, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #inflate(LayoutInflater)}
    */
    
    @Deprecated
    public static ActivityEditAppointmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and false, so the root view is returned detached and the caller must add it.
        return (ActivityEditAppointmentBinding)ViewDataBinding.<ActivityEditAppointmentBinding>inflateInternal(inflater, R.layout.activity_edit_appointment, null, false, bindingComponent);
    }
    public static ActivityEditAppointmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #bind(View)}
    */
    
    @Deprecated
    public static ActivityEditAppointmentBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view instead of inflating; the cast assumes the view came from
        // activity_edit_appointment.
        return (ActivityEditAppointmentBinding)bind(bindingComponent, view, R.layout.activity_edit_appointment);
    }
}

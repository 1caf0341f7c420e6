/*
 * Declares the typed handle for the activity_record_jdcf_list layout: public final references to
 * its calendar, date controls, toolbar and list views; a RecordPdjxlViewModel variable; and static
 * factories. Each inflate and bind method passes the layout resource to the ViewDataBinding base
 * and casts the result back to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and supplies the view
 * references through the protected constructor.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.CalendarLinearLayout;
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

public abstract class ActivityRecordJdcfListBinding extends ViewDataBinding {

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final FrameLayout flLeftDate;

    @NonNull
    public final FrameLayout flRightDate;

    @NonNull
    public final CalendarLinearLayout linearLayout;

    @NonNull
    public final RecyclerView rvReservation;

    @NonNull
    public final MyToolBar toolbar;

    @NonNull
    public final TextView tvCenterDate;

    /**
     * Holds the bound model. A subclass's setViewModel writes it, and getViewModel returns it as
     * is, so it is null until a model is set.
     */
    @Bindable
    protected RecordPdjxlViewModel mViewModel;

    protected ActivityRecordJdcfListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flLeftDate,
        FrameLayout flRightDate, CalendarLinearLayout linearLayout, RecyclerView rvReservation,
        MyToolBar toolbar, TextView tvCenterDate) {
        // _localFieldCount tells the base class how many observable fields the subclass may listen
        // to. The subclass shown passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.flLeftDate = flLeftDate;
        this.flRightDate = flRightDate;
        this.linearLayout = linearLayout;
        this.rvReservation = rvReservation;
        this.toolbar = toolbar;
        this.tvCenterDate = tvCenterDate;
    }

    /**
     * The implementation stores the model, marks bit 0x4 dirty and schedules a rebind. Null is
     * accepted and clears both bound texts on the next pass.
     */
    public abstract void setViewModel(@Nullable RecordPdjxlViewModel viewModel);

    @Nullable
    public RecordPdjxlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecordJdcfListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordJdcfListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityRecordJdcfListBinding)inflateInternal(inflater, R.layout.activity_record_jdcf_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordJdcfListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordJdcfListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRecordJdcfListBinding)inflateInternal(inflater, R.layout.activity_record_jdcf_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRecordJdcfListBinding bind(@NonNull View view) {
        // The view must come from activity_record_jdcf_list. The cast in the two-argument overload
        // relies on the base returning this binding type for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordJdcfListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRecordJdcfListBinding)bind(bindingComponent, view, R.layout.activity_record_jdcf_list);
    }
}

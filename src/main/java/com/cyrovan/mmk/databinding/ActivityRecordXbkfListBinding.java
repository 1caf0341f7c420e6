/*
 * Abstract binding for the activity_record_xbkf_list layout, with a toolbar, left, centre and
 * right date controls, a calendar layout and view, a CalendarLinearLayout and the rvReservation
 * list. It holds a RecordXbkfViewModel that the layout's expressions read. The inflate overloads
 * create the view tree from the layout resource, while bind wraps an already inflated tree; both
 * hand back the concrete binding the library builds. Because setViewModel is abstract, the
 * subclass decides how the model is stored and how its values reach the views.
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
import com.cyrovan.mmk.viewmodel.RecordXbkfViewModel;

public abstract class ActivityRecordXbkfListBinding extends ViewDataBinding {

    public final CalendarLayout calendarLayout;

    public final CalendarView calendarView;

    public final FrameLayout flLeftDate;

    public final FrameLayout flRightDate;

    public final CalendarLinearLayout linearLayout;

    public final RecyclerView rvReservation;

    public final MyToolBar toolbar;

    public final TextView tvCenterDate;

    @Bindable
    protected RecordXbkfViewModel mViewModel;

    /**
     * Receives views that the subclass has already located and cast; _localFieldCount tells the
     * base class how many observable slots to allocate.
     */
    protected ActivityRecordXbkfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flLeftDate,
        FrameLayout flRightDate, CalendarLinearLayout linearLayout, RecyclerView rvReservation,
        MyToolBar toolbar, TextView tvCenterDate) {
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
     * Nullable, so callers may clear the model; the subclass defines what the views show in that
     * case.
     */
    public abstract void setViewModel(@Nullable RecordXbkfViewModel viewModel);

    @Nullable
    public RecordXbkfViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecordXbkfListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordXbkfListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root. With it false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityRecordXbkfListBinding>inflateInternal(inflater, R.layout.activity_record_xbkf_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecordXbkfListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordXbkfListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Builds the tree with no parent and does not attach it, so the caller adds the returned
        // root view where it belongs.
        return ViewDataBinding.<ActivityRecordXbkfListBinding>inflateInternal(inflater, R.layout.activity_record_xbkf_list, null, false, component);
    }

    public static ActivityRecordXbkfListBinding bind(@NonNull View view) {
        // Relies on the default binding component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordXbkfListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, so the cast holds only for a
        // view inflated from activity_record_xbkf_list.
        return (ActivityRecordXbkfListBinding)bind(component, view, R.layout.activity_record_xbkf_list);
    }
}

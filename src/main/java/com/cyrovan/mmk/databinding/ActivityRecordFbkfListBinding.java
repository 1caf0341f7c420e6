/*
 * Declares the abstract binding for the activity_record_fbkf_list layout. It exposes a calendar
 * layout and calendar view, left and right date frames, a RecyclerView, a toolbar and a centre
 * date text, plus one bindable RecordFbkfViewModel variable. A concrete subclass supplies the
 * views through the constructor and implements setViewModel. The static inflate and bind methods
 * pass R.layout.activity_record_fbkf_list to ViewDataBinding.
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
import com.cyrovan.mmk.viewmodel.RecordFbkfViewModel;

public abstract class ActivityRecordFbkfListBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from whatever the subclass passes
     * in.
     */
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
     * Written only by the subclass's setViewModel; getViewModel just returns it.
     */
    @Bindable
    protected RecordFbkfViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ActivityRecordFbkfListBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flLeftDate, FrameLayout flRightDate, CalendarLinearLayout linearLayout, RecyclerView rvReservation, MyToolBar toolbar, TextView tvCenterDate) {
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
     * Whether this raises dirty flags or triggers a rebind is up to the implementation.
     */
    public abstract void setViewModel(@Nullable RecordFbkfViewModel viewModel);

    @Nullable
    public RecordFbkfViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecordFbkfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordFbkfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true; root still supplies layout
        // params.
        return ViewDataBinding.<ActivityRecordFbkfListBinding>inflateInternal(inflater, R.layout.activity_record_fbkf_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecordFbkfListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordFbkfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityRecordFbkfListBinding>inflateInternal(inflater, R.layout.activity_record_fbkf_list, null, false, bindingComponent);
    }

    public static ActivityRecordFbkfListBinding bind(@NonNull View view) {
        // The view must be the root of an activity_record_fbkf_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordFbkfListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a ViewDataBinding, which is cast to this layout's type.
        return (ActivityRecordFbkfListBinding)bind(bindingComponent, view, R.layout.activity_record_fbkf_list);
    }
}

/*
 * Declares the typed handle for the activity_record_kfq_list layout: public final references to
 * its calendar, date frames, centre date text, toolbar and list, plus a RecordPdjxlViewModel
 * variable and static factories. Each inflate and bind method passes this layout resource to the
 * ViewDataBinding base and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and implements setViewModel.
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

public abstract class ActivityRecordKfqListBinding extends ViewDataBinding {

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
     * Null until a subclass's setViewModel stores a model. getViewModel returns it unchanged.
     */
    @Bindable
    protected RecordPdjxlViewModel mViewModel;

    protected ActivityRecordKfqListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flLeftDate,
        FrameLayout flRightDate, CalendarLinearLayout linearLayout, RecyclerView rvReservation,
        MyToolBar toolbar, TextView tvCenterDate) {
        // _localFieldCount is the number of observable fields the subclass may listen to. The
        // subclass shown passes 2.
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
     * The implementation stores the model, sets dirty bit 0x4 and schedules a rebind. Null is
     * accepted and blanks both bound texts on the next pass.
     */
    public abstract void setViewModel(@Nullable RecordPdjxlViewModel viewModel);

    @Nullable
    public RecordPdjxlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecordKfqListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordKfqListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityRecordKfqListBinding)inflateInternal(inflater, R.layout.activity_record_kfq_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordKfqListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordKfqListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRecordKfqListBinding)inflateInternal(inflater, R.layout.activity_record_kfq_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRecordKfqListBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_record_kfq_list. The cast in the
        // two-argument overload relies on the base returning this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordKfqListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRecordKfqListBinding)bind(bindingComponent, view, R.layout.activity_record_kfq_list);
    }
}

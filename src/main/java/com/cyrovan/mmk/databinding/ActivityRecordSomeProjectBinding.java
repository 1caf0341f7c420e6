/*
 * Abstract binding for the activity_record_some_project layout. It exposes the toolbar, the
 * tvAllTimes text and the rvSecondRecord list as fields, and holds a RecordTrainingViewModel for
 * the layout's expressions. The static inflate overloads build the view tree from the layout
 * resource and return a binding for it, while bind wraps a tree that already exists. A concrete
 * subclass must supply setViewModel and the work of copying view-model values into the views.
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
import android.widget.TextView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.RecordTrainingViewModel;

public abstract class ActivityRecordSomeProjectBinding extends ViewDataBinding {

    public final RecyclerView rvSecondRecord;

    public final MyToolBar toolbar;

    public final TextView tvAllTimes;

    @Bindable
    protected RecordTrainingViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass listens to. The view arguments
     * come from the subclass's array of mapped views.
     */
    protected ActivityRecordSomeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvSecondRecord, MyToolBar toolbar, TextView tvAllTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSecondRecord = rvSecondRecord;
        this.toolbar = toolbar;
        this.tvAllTimes = tvAllTimes;
    }

    public abstract void setViewModel(@Nullable RecordTrainingViewModel viewModel);

    @Nullable
    public RecordTrainingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecordSomeProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument form, so the two overloads
        // differ only in that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordSomeProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecordSomeProjectBinding>inflateInternal(inflater, R.layout.activity_record_some_project, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecordSomeProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordSomeProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must place the root view itself.
        return ViewDataBinding.<ActivityRecordSomeProjectBinding>inflateInternal(inflater, R.layout.activity_record_some_project, null, false, component);
    }

    public static ActivityRecordSomeProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordSomeProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for this view, so the cast
        // expects a view inflated from activity_record_some_project.
        return (ActivityRecordSomeProjectBinding)bind(component, view, R.layout.activity_record_some_project);
    }
}

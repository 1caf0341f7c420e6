/*
 * Declares the typed handle for the item_dialog_choose_course layout: its views as public final
 * fields and a bindable TreatmentModel. Callers get an instance through inflate or bind. Each
 * overload fills in the default component and arguments and ends in one call that passes this
 * layout resource to the data-binding library. That call returns a concrete subclass, which
 * implements setModel and fills the text views from the model.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.TreatmentModel;

@SuppressWarnings("unchecked")
public abstract class ItemDialogChooseCourseBinding extends ViewDataBinding {

    public final View lineView;

    public final LinearLayout llCourse;

    public final RelativeLayout llCourseChoose;

    public final TextView tvCourseTreatment;

    public final TextView tvTempletContent;

    public final TextView tvTimes;

    /**
     * Holds the model last passed to setModel. getModel returns it, and the subclass reads it
     * whenever it updates the views. It is null until set.
     */
    @Bindable
    protected TreatmentModel mModel;

    protected ItemDialogChooseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View lineView, LinearLayout llCourse, RelativeLayout llCourseChoose, TextView tvCourseTreatment,
        TextView tvTempletContent, TextView tvTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.llCourse = llCourse;
        this.llCourseChoose = llCourseChoose;
        this.tvCourseTreatment = tvCourseTreatment;
        this.tvTempletContent = tvTempletContent;
        this.tvTimes = tvTimes;
    }

    public TreatmentModel getModel() {
        return mModel;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component; the
     * caller places the returned root view itself.
     */
    public static ItemDialogChooseCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogChooseCourseBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent and false, so the layout is inflated detached.
        return inflate(inflater, null, false, component);
    }

    public static ItemDialogChooseCourseBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogChooseCourseBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Every inflate overload ends here. The cast assumes the library returns the binding class
        // registered for item_dialog_choose_course.
        return (ItemDialogChooseCourseBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_dialog_choose_course, root, attachToRoot, component);
    }

    public static ItemDialogChooseCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogChooseCourseBinding bind(View view, Object component) {
        // Wraps a view already inflated from item_dialog_choose_course; the layout id tells the
        // library which binding class to create.
        return (ItemDialogChooseCourseBinding)bind(component, view, R.layout.item_dialog_choose_course);
    }

    /**
     * ItemDialogChooseCourseBindingImpl stores the model, registers for its changes and schedules
     * a rebind.
     */
    public abstract void setModel(TreatmentModel model);
}

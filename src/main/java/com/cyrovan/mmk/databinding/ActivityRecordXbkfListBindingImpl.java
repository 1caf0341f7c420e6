/*
 * Connects the layout's views to a RecordXbkfViewModel and pushes two of its observable values
 * into text views: times is formatted through R.string.finish_tips_1 into the first bound
 * TextView, and trainContent goes as is into the second. Setting the view model, or a change in
 * either observed field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and redoes only the parts they mark. The other views are handed to
 * the base class untouched.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityRecordXbkfListBindingImpl extends ActivityRecordXbkfListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag; each id maps to its slot in the bindings
        // array, so slots 3 to 10 come from here and slots 0 to 2 from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fl_left_date, 4);
        sViewsWithIds.put(R.id.tv_center_date, 5);
        sViewsWithIds.put(R.id.fl_right_date, 6);
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.rv_reservation, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityRecordXbkfListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecordXbkfListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch: slot 0 for times and slot 1
        // for trainContent, as used by updateRegistration.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarLayout) bindings[7]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.cyrovan.mmk.view.CalendarLinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to find the view while mapping, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit, so
        // the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x8 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one variable this layout takes, the same id setViewModel announces through
        // notifyPropertyChanged; any other id is left unset and reported with false.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.RecordXbkfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.RecordXbkfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both masks 0xd and 0xe, so both text views are recomputed from the
            // new model and both field registrations move to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, so 0 is times and 1 is
                // trainContent.
                return onChangeViewModelTimes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimes(android.databinding.ObservableField<java.lang.Integer> ViewModelTimes, int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids return false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelTrainContent(android.databinding.ObservableField<java.lang.String> ViewModelTrainContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving while binding runs
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTimesGet = null;
        com.cyrovan.mmk.viewmodel.RecordXbkfViewModel viewModel = mViewModel;
        java.lang.String viewModelTrainContentGet = null;
        java.lang.String androidxTextStringViewModelTimes = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelTimes = null;
        android.databinding.ObservableField<java.lang.String> viewModelTrainContent = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is times, viewModel or full refresh. Example: a change to times alone leaves
            // flags 0x1, which matches 0xd but not 0xe, so only the first text view is rebuilt.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.times
                        viewModelTimes = viewModel.times;
                    }
                    // Called even when viewModelTimes is null, so a replaced or removed model
                    // drops the listener on the old field and listens to the new one when there is
                    // one.
                    updateRegistration(0, viewModelTimes);

                    // With no model or no field, viewModelTimesGet stays null and that null is
                    // still passed as the format argument.
                    if (viewModelTimes != null) {
                        // read viewModel.times.get()
                        viewModelTimesGet = viewModelTimes.get();
                    }

                    // read @{@string/finish_tips_1(viewModelTimesGet)}
                    androidxTextStringViewModelTimes = mboundView1.getResources().getString(R.string.finish_tips_1, viewModelTimesGet);
            }
            // 0xe is trainContent, viewModel or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainContent
                        viewModelTrainContent = viewModel.trainContent;
                    }
                    updateRegistration(1, viewModelTrainContent);

                    if (viewModelTrainContent != null) {
                        // read viewModel.trainContent.get()
                        viewModelTrainContentGet = viewModelTrainContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the computation above, so the text is set only when its value
            // was recomputed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, androidxTextStringViewModelTimes);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTrainContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.times
        flag 1 (0x2L): viewModel.trainContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

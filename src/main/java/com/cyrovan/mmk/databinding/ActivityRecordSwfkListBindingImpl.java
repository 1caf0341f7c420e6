/*
 * Concrete binding for the swfk list screen that keeps two text views in step with a
 * RecordPdjxlViewModel. Pending work is a bit mask of dirty flags: setViewModel, invalidateAll and
 * changes to the observed times and trainContent fields each set a bit and ask for a rebind.
 * executeBindings takes and clears the mask, re-registers listeners on the current model's fields,
 * and rewrites only the affected text. Slot 0 is the Integer times field, formatted through
 * R.string.finish_tips_1 into mboundView1, and slot 1 is the String trainContent field, copied
 * unchanged into mboundView2.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

public class ActivityRecordSwfkListBindingImpl extends ActivityRecordSwfkListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the two views with expressions, found by their binding
        // tags. Slots 3 to 10 are the id-only views listed here, which is why the array size below
        // is 11.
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

    public ActivityRecordSwfkListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecordSwfkListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, ids 0 and 1. The cast order here must match the
        // parameter order of the parent constructor, not the slot order.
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
        // Removes the binding tags mapBindings relied on, so the views' tags are free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so that a later bind on it returns the same
        // binding.
        setRootTag(root);
        // Marks everything for the first pass so both texts are filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xd and 0xe, so the next pass redoes every text. Plain
                // assignment is enough because a full refresh covers every other bit.
                mDirtyFlags = 0x8L;
        }
        // Hands scheduling to the base class; executeBindings is not run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means at least one text still waits for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1, the viewModel variable, is accepted. Any other id returns false and leaves the
     * binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((RecordPdjxlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecordPdjxlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing preserves field bits that are still waiting, so they are bound in the same
            // pass.
            mDirtyFlags |= 0x4L;
        }
        // Fires the change for variable id 1 to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its slot. An unknown slot reports no change, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimes(android.databinding.ObservableField<java.lang.Integer> ViewModelTimes, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            // Field id 0 is how an ObservableField reports a new value; it sets flag 0x1. Any
            // other id is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainContent(android.databinding.ObservableField<java.lang.String> ViewModelTrainContent, int fieldId) {
        if (fieldId == 0) {
            // Same rule for trainContent, which sets flag 0x2.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets a change during the pass set a new bit
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel viewModel = mViewModel;

        java.lang.Integer viewModelTimesGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelTimes = null;
        java.lang.String viewModelTimesMboundView1AndroidStringFinishTips1StringFormatted = null;
        android.databinding.ObservableField<java.lang.String> viewModelTrainContent = null;
        java.lang.String viewModelTrainContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0x1, 0x4 and 0x8, the inputs of mboundView1. For example, a new
            // trainContent value gives 0x2, which fails this test and passes 0xe, so only
            // mboundView2 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.times
                    viewModelTimes = viewModel.times;
                }
                // Points slot 0's listener at the current times field and drops any listener on an
                // earlier model's field. A null model leaves the slot unregistered.
                updateRegistration(0, viewModelTimes);


                if (viewModelTimes != null) {
                    // read viewModel.times.get()
                    viewModelTimesGet = viewModelTimes.get();
                }


                // read @{@string/finish_tips_1(viewModel.times.get())}
                viewModelTimesMboundView1AndroidStringFinishTips1StringFormatted = mboundView1.getResources().getString(R.string.finish_tips_1, viewModelTimesGet);
            }
            // 0xe is flags 0x2, 0x4 and 0x8, the inputs of mboundView2.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.trainContent
                        viewModelTrainContent = viewModel.trainContent;
                    }
                    // Slot 1 tracks trainContent in the same way that slot 0 tracks times.
                    updateRegistration(1, viewModelTrainContent);


                    if (viewModelTrainContent != null) {
                        // read viewModel.trainContent.get()
                        viewModelTrainContentGet = viewModelTrainContent.get();
                    }
            }
        }
        // Shares the 0xd mask with the computation, so setText only gets a value built in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimesMboundView1AndroidStringFinishTips1StringFormatted);
        }
        // Shares the 0xe mask for the same reason. The text is shown without formatting.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTrainContentGet);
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

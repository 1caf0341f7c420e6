/*
 * Fills the two text views at slots 1 and 2 from the times and trainContent observable fields of a
 * RecordPdjxlViewModel, and hands the remaining id-bearing views to the superclass. Field changes,
 * model swaps and full refreshes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock on this, then recomputes and writes
 * only the texts whose bits are set. Because flags are cleared at the start of a pass, bits set
 * while it runs are kept for the next one.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityRecordJdcfListBindingImpl extends ActivityRecordJdcfListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 3 to 10. Slots 0 to 2 hold the root and the two bound text views, giving
        // the 11 slots requested from mapBindings.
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

    public ActivityRecordJdcfListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking the view tree. Each slot is then cast in the
        // private constructor, so a view of an unexpected type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecordJdcfListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable-field slots are reserved, used as local ids 0 for times and 1 for
        // trainContent.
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
        // The layout tag used to locate this view is cleared once the view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass writes both text views
        // even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the other bits does no harm, since 0x8 alone matches both 0xd and
                // 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x8, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Casting a value of another type throws ClassCastException. Ids other than 1 return
            // false and change nothing.
            setViewModel((com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so swapping the model refreshes both texts and moves
            // both listeners to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is times and slot 1 is trainContent, as registered in executeBindings. Other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimes(android.databinding.ObservableField<java.lang.Integer> ViewModelTimes, int fieldId) {
        // Change ids other than 0 leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainContent(android.databinding.ObservableField<java.lang.String> ViewModelTrainContent, int fieldId) {
        if (fieldId == 0) {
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
            // The snapshot-and-zero happens under the lock, so a bit set during the rest of this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimesGetInt = null;
        java.lang.String viewModelTrainContentGet = null;
        com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTrainContent = null;
        java.lang.Integer viewModelTimesGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelTimes = null;

        // 0xf covers every bit. Then 0xd selects the times text (bits 0x1, 0x4, 0x8) and 0xe the
        // trainContent text (bits 0x2, 0x4, 0x8).
        if ((dirtyFlags & 0xfL) != 0) {
                if((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.times
                            viewModelTimes = viewModel.times;
                        }
                        // Moves listener slot 0 to the current times field, or clears it when the
                        // model is null, so an old model's field no longer marks this binding.
                        updateRegistration(0, viewModelTimes);

                        // A null model or field leaves viewModelTimesGet null, and that null is
                        // still formatted into the tip text.
                        if (viewModelTimes != null) {
                            // read viewModel.times.get()
                            viewModelTimesGet = viewModelTimes.get();
                        }

                        // read @string/finish_tips_1 with viewModel.times.get()
                        viewModelTimesGetInt = mboundView1.getResources().getString(R.string.finish_tips_1, viewModelTimesGet);
                }
                if((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.trainContent
                            viewModelTrainContent = viewModel.trainContent;
                        }
                        // Slot 1 is re-pointed the same way for trainContent.
                        updateRegistration(1, viewModelTrainContent);

                        if (viewModelTrainContent != null) {
                            // read viewModel.trainContent.get()
                            viewModelTrainContentGet = viewModelTrainContent.get();
                        }
                }
        }
        // For example, dirtyFlags 0x1 gives 0x1 & 0xd = 0x1, so mboundView1 is written. 0x1 & 0xe
        // is 0, so mboundView2 is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimesGetInt);
        }
        // A null model or field results in null text for mboundView2.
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

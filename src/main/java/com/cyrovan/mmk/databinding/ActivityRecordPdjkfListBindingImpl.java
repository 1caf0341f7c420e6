/*
 * Binds the activity_record_pdjkf_list layout to a RecordPdjkfViewModel: one TextView shows
 * finish_tips_1 formatted with viewModel.times, and another shows viewModel.trainContent.
 * setViewModel, invalidateAll and the field-change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears all the bits at once, re-reads only the
 * values whose bits are set and writes the matching views. Observable slot 0 is times and slot 1
 * is trainContent, in both onFieldChange and updateRegistration.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.CalendarLinearLayout;
import com.cyrovan.mmk.viewmodel.RecordPdjkfViewModel;

public class ActivityRecordPdjkfListBindingImpl extends ActivityRecordPdjkfListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 3 to 10 of the bindings array. Slots 0 to 2 are not in this
        // map; they hold the root and the two TextViews that executeBindings writes.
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
    private final CoordinatorLayout mboundView0;
    /**
     * Slot 1 receives the formatted times text and slot 2 the trainContent text.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty flags: 0x1 viewModel.times, 0x2 viewModel.trainContent, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an 11-entry array, slots 0 to 10, which the private
     * constructor then unpacks by index.
     */
    public ActivityRecordPdjkfListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPdjkfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CalendarLayout) bindings[7]
            , (CalendarView) bindings[8]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (CalendarLinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (MyToolBar) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8 alone. Every mask executeBindings
                // tests (0xf, 0xd, 0xe) contains 0x8, so both texts are computed on the next pass.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x8 left by invalidateAll
            // before the first bind.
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
            // Only id 1 is applied. A value of another type fails this cast with
            // ClassCastException, and any other id is reported back as false.
            setViewModel((RecordPdjkfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordPdjkfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model makes the next pass re-read both fields
            // and move both registrations onto its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimes((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimes(ObservableField<Integer> ViewModelTimes, int fieldId) {
        // fieldId 0 is how an ObservableField reports that its whole value was set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainContent(ObservableField<String> ViewModelTrainContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while views are being
     * written sets a new bit and gets its own pass. Example: if only times changed, dirtyFlags is
     * 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the times TextView is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTrainContentGet = null;
        String androidxDatabindingExpression0 = null;
        Integer viewModelTimesGet = null;
        RecordPdjkfViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines times, model and invalidate-all, the inputs of the first text.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<Integer> viewModelTimes = null;
                    // read viewModel.times
                    if (viewModel != null) {
                        viewModelTimes = viewModel.times;
                    }
                    // Points slot 0 at the field just read and drops the old one; a null field
                    // leaves the slot unregistered.
                    updateRegistration(0, viewModelTimes);

                    // A null model or field leaves viewModelTimesGet null, and that null is still
                    // passed as the format argument of finish_tips_1.
                    if (viewModelTimes != null) {
                        viewModelTimesGet = viewModelTimes.get();
                    }
                    // read mboundView1.getResources().getString(R.string.finish_tips_1, viewModelTimesGet)
                    androidxDatabindingExpression0 = mboundView1.getResources().getString(R.string.finish_tips_1, viewModelTimesGet);
            }
            // 0xe combines trainContent, model and invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelTrainContent = null;
                    // read viewModel.trainContent
                    if (viewModel != null) {
                        viewModelTrainContent = viewModel.trainContent;
                    }
                    updateRegistration(1, viewModelTrainContent);

                    if (viewModelTrainContent != null) {
                        viewModelTrainContentGet = viewModelTrainContent.get();
                    }
            }
        }
        // Writes come after all reads and use the same masks, so each TextView is touched only
        // when its own input or the model changed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingExpression0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTrainContentGet);
        }
    }
}

/*
 * Binds the activity_record_pdjpg_list layout to a RecordPdjxlViewModel. Two TextViews show
 * finish_tips_1 formatted with viewModel.times and viewModel.trainContent, and six public
 * TextViews are shown or hidden from the single string viewModel.viewShowStatus. Setters,
 * invalidateAll and the three field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes every pending bit, re-reads each input whose own bit, the model bit
 * or the invalidate-all bit is set, and writes the affected views. Observable slots 0, 1 and 2 are
 * times, trainContent and viewShowStatus in both onFieldChange and updateRegistration.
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
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.view.CalendarLinearLayout;
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

public class ActivityRecordPdjpgListBindingImpl extends ActivityRecordPdjpgListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions sit in slots 9 to 17 of the bindings array.
        // Slots 0 to 8 are not in this map; they hold the root and the eight views that
        // executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.fl_left_date, 10);
        sViewsWithIds.put(R.id.tv_center_date, 11);
        sViewsWithIds.put(R.id.fl_right_date, 12);
        sViewsWithIds.put(R.id.calendarLayout, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.tv_center_tips, 16);
        sViewsWithIds.put(R.id.rv_reservation, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Slot 1 receives the formatted times text and slot 2 the trainContent text; neither is
     * exposed as a public field.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty flags: 0x1 viewModel.times, 0x2 viewModel.trainContent, 0x4 viewModel.viewShowStatus,
    // 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an 18-entry array, slots 0 to 17, from root, and the private constructor
     * then unpacks it by index.
     */
    public ActivityRecordPdjpgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPdjpgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots. The casts follow parameter order, not slot order:
        // tvCancelCompare comes from slot 8, tvCompare from 7 and tvDataContrast from 6. Keep both
        // orders in step when editing.
        super(bindingComponent, root, 3
            , (CalendarLayout) bindings[13]
            , (CalendarView) bindings[14]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[12]
            , (CalendarLinearLayout) bindings[15]
            , (RecyclerView) bindings[17]
            , (MyToolBar) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on every view the binding writes, including these six public TextViews
        // whose visibility it sets.
        this.tvAssessmentTrendMap.setTag(null);
        this.tvAssessmentTrendMapCancel.setTag(null);
        this.tvAssessmentTrendMapCheck.setTag(null);
        this.tvCancelCompare.setTag(null);
        this.tvCompare.setTag(null);
        this.tvDataContrast.setTag(null);
        // Records this binding on the root. invalidateAll then replaces the all-ones starting
        // flags with 0x10 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so
                // the next pass computes both texts and all six visibilities.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so changes made close together can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x10 left by invalidateAll.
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
            // Only id 1 is applied. A value that is not a RecordPdjxlViewModel fails this cast
            // with ClassCastException, and other ids return false.
            setViewModel((RecordPdjxlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordPdjxlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new model makes the next pass re-read all three
            // observables and re-register their slots on the new model's fields.
            mDirtyFlags |= 0x8L;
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
            case 2 :
                return onChangeViewModelViewShowStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimes(ObservableField<Integer> ViewModelTimes, int fieldId) {
        // fieldId 0 is how an ObservableField reports that its value was set; other ids are
        // ignored and return false.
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
     * Sets 0x4, which only mask 0x1c contains, so a status change redraws the six visibilities and
     * leaves both texts alone.
     */
    private boolean onChangeViewModelViewShowStatus(ObservableField<String> ViewModelViewShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets a fresh
     * bit and triggers another pass. Example: a status change alone gives 0x4; 0x4 & 0x19 and 0x4
     * & 0x1a are zero while 0x4 & 0x1c is nonzero, so only the visibilities are recomputed and
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (false, null or 0) unless the block with its mask runs. The
        // write section below uses the same masks, so a default is never written to a view.
        boolean viewModelShowAssessmentTrendMapcheckBoolean = false;
        String viewModelViewShowStatusGet = null;
        boolean viewModelShowAssessmentTrendMapBoolean = false;
        String viewModelTrainContentGet = null;
        boolean viewModelShowAssessmentTrendMapcompareBoolean = false;
        boolean viewModelShowAssessmentTrendMapdataContrastBoolean = false;
        boolean viewModelShowAssessmentTrendMapcancelCompareBoolean = false;
        String androidxDatabindingExpression0 = null;
        Integer viewModelTimesGet = null;
        int viewModelShowAssessmentTrendMapcancelCompareBooleanViewVISIBLEViewGONE = 0;
        int viewModelShowAssessmentTrendMapBooleanViewVISIBLEViewGONE = 0;
        int viewModelShowAssessmentTrendMapcompareBooleanViewVISIBLEViewGONE = 0;
        int viewModelShowAssessmentTrendMapcheckBooleanViewVISIBLEViewGONE = 0;
        RecordPdjxlViewModel viewModel = mViewModel;
        int viewModelShowAssessmentTrendMapdataContrastBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelShowAssessmentTrendMapcancelBoolean = false;
        int viewModelShowAssessmentTrendMapcancelBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines times, model and invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<Integer> viewModelTimes = null;
                    // read viewModel.times
                    if (viewModel != null) {
                        viewModelTimes = viewModel.times;
                    }
                    // Moves slot 0 onto the field just read and drops any earlier one; a null
                    // field leaves the slot unregistered.
                    updateRegistration(0, viewModelTimes);

                    // With a null model or field, viewModelTimesGet stays null and is still passed
                    // as the format argument of finish_tips_1.
                    if (viewModelTimes != null) {
                        viewModelTimesGet = viewModelTimes.get();
                    }
                    // read mboundView1.getResources().getString(R.string.finish_tips_1, viewModelTimesGet)
                    androidxDatabindingExpression0 = mboundView1.getResources().getString(R.string.finish_tips_1, viewModelTimesGet);
            }
            // 0x1a combines trainContent, model and invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {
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
            // 0x1c combines viewShowStatus, model and invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelViewShowStatus = null;
                    // read viewModel.viewShowStatus
                    if (viewModel != null) {
                        viewModelViewShowStatus = viewModel.viewShowStatus;
                    }
                    // Slot 2 follows the status field, so a later set on it reaches
                    // onChangeViewModelViewShowStatus.
                    updateRegistration(2, viewModelViewShowStatus);

                    // A null model or field leaves the status null, and null is still passed to
                    // each StringUtils.setVisibility call below.
                    if (viewModelViewShowStatus != null) {
                        // This one status string is the only input to all six flags.
                        // StringUtils.setVisibility gets it with a different number per view: 1
                        // trend map, 2 cancel, 3 check, 4 data contrast, 5 compare, 6 cancel
                        // compare.
                        viewModelViewShowStatusGet = viewModelViewShowStatus.get();
                    }

                    // read viewModel.showAssessmentTrendMapcheck
                    viewModelShowAssessmentTrendMapcheckBoolean = StringUtils.getInstance().setVisibility(viewModelViewShowStatusGet, 3);

                    // read viewModel.showAssessmentTrendMap
                    viewModelShowAssessmentTrendMapBoolean = StringUtils.getInstance().setVisibility(viewModelViewShowStatusGet, 1);

                    // read viewModel.showAssessmentTrendMapcompare
                    viewModelShowAssessmentTrendMapcompareBoolean = StringUtils.getInstance().setVisibility(viewModelViewShowStatusGet, 5);

                    // read viewModel.showAssessmentTrendMapdataContrast
                    viewModelShowAssessmentTrendMapdataContrastBoolean = StringUtils.getInstance().setVisibility(viewModelViewShowStatusGet, 4);

                    // read viewModel.showAssessmentTrendMapcancelCompare
                    viewModelShowAssessmentTrendMapcancelCompareBoolean = StringUtils.getInstance().setVisibility(viewModelViewShowStatusGet, 6);

                    // read viewModel.showAssessmentTrendMapcancel
                    viewModelShowAssessmentTrendMapcancelBoolean = StringUtils.getInstance().setVisibility(viewModelViewShowStatusGet, 2);
                // These branches set bits only in the local dirtyFlags copy, one pair per view, to
                // record which side of its condition applied. For example, 0x100 means the check
                // view is shown and 0x80 that it is hidden. mDirtyFlags is not changed.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAssessmentTrendMapcheckBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAssessmentTrendMapBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAssessmentTrendMapcompareBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAssessmentTrendMapdataContrastBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAssessmentTrendMapcancelCompareBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAssessmentTrendMapcancelBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.showAssessmentTrendMapcheck ? View.VISIBLE : View.GONE
                    viewModelShowAssessmentTrendMapcheckBooleanViewVISIBLEViewGONE = ((viewModelShowAssessmentTrendMapcheckBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showAssessmentTrendMap ? View.VISIBLE : View.GONE
                    viewModelShowAssessmentTrendMapBooleanViewVISIBLEViewGONE = ((viewModelShowAssessmentTrendMapBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showAssessmentTrendMapcompare ? View.VISIBLE : View.GONE
                    viewModelShowAssessmentTrendMapcompareBooleanViewVISIBLEViewGONE = ((viewModelShowAssessmentTrendMapcompareBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showAssessmentTrendMapdataContrast ? View.VISIBLE : View.GONE
                    viewModelShowAssessmentTrendMapdataContrastBooleanViewVISIBLEViewGONE = ((viewModelShowAssessmentTrendMapdataContrastBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showAssessmentTrendMapcancelCompare ? View.VISIBLE : View.GONE
                    viewModelShowAssessmentTrendMapcancelCompareBooleanViewVISIBLEViewGONE = ((viewModelShowAssessmentTrendMapcancelCompareBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showAssessmentTrendMapcancel ? View.VISIBLE : View.GONE
                    viewModelShowAssessmentTrendMapcancelBooleanViewVISIBLEViewGONE = ((viewModelShowAssessmentTrendMapcancelBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes come after all reads and reuse each read block's mask, so a view is touched only
        // when its own input, the model or invalidate-all changed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingExpression0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTrainContentGet);
        }
        // All six are written together because they share the single status input. True maps to
        // VISIBLE and false to GONE, so a hidden TextView takes no layout space.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvAssessmentTrendMap.setVisibility(viewModelShowAssessmentTrendMapBooleanViewVISIBLEViewGONE);
            this.tvAssessmentTrendMapCancel.setVisibility(viewModelShowAssessmentTrendMapcancelBooleanViewVISIBLEViewGONE);
            this.tvAssessmentTrendMapCheck.setVisibility(viewModelShowAssessmentTrendMapcheckBooleanViewVISIBLEViewGONE);
            this.tvCancelCompare.setVisibility(viewModelShowAssessmentTrendMapcancelCompareBooleanViewVISIBLEViewGONE);
            this.tvCompare.setVisibility(viewModelShowAssessmentTrendMapcompareBooleanViewVISIBLEViewGONE);
            this.tvDataContrast.setVisibility(viewModelShowAssessmentTrendMapdataContrastBooleanViewVISIBLEViewGONE);
        }
    }
}

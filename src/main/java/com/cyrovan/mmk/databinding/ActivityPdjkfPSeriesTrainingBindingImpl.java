/*
 * Concrete binding for the p-series training screen: it fills two text views from the view model's
 * three observable fields, mTrainedName, mTrainedTimes and mUseDay. Bits in mDirtyFlags mark which
 * of those fields, the view model itself, or a full invalidate is pending. setViewModel and
 * onFieldChange set bits under the lock and request a rebind. executeBindings copies and clears
 * the bits, re-registers observers on whichever ObservableField objects the current view model
 * holds, formats two string resources, and writes each text only when its mask matches.
 * Construction maps twelve slots, clears tags and invalidates all, so the first pass writes both
 * texts.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.mmk.R;

public class ActivityPdjkfPSeriesTrainingBindingImpl extends ActivityPdjkfPSeriesTrainingBinding {

    /**
     * No included layouts, so this is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 11. Slots 0 to 2 are the root, tvCourseTreatment and an id-less
     * text view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bit meanings are listed in the flag mapping at the end. Access is always inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * A text view with no id in sViewsWithIds, reached only through slot 2. It shows the formatted
     * course_of_treatment_data string.
     */
    @NonNull
    private final TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.iv_record, 5);
        sViewsWithIds.put(R.id.ll_select_treatment, 6);
        sViewsWithIds.put(R.id.iv_introduce, 7);
        sViewsWithIds.put(R.id.view_count_down, 8);
        sViewsWithIds.put(R.id.view_strength, 9);
        sViewsWithIds.put(R.id.line_chart, 10);
        sViewsWithIds.put(R.id.btn_start, 11);
    }

    public ActivityPdjkfPSeriesTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 is the array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPdjkfPSeriesTrainingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 observer slots: 0 for mTrainedName, 1 for mTrainedTimes and 2 for mUseDay, matching
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.github.mikephil.charting.charts.LineChart) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (com.cyrovan.lib.view.MyToolBar) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.cyrovan.mmk.view.AdjustCountDownView) bindings[8]
                , (com.cyrovan.mmk.view.StrengthView) bindings[9]
        );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags used during mapping from the three views this class writes or
        // holds.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCourseTreatment.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass computes and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags does no harm, because 0x10 is in both masks, 0x1e and 0x19, so
            // every output is recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is this layout's only variable. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both 0x1e and 0x19, so a new view model rebuilds both texts and re-points
            // all three observers at its fields.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id, 1, that setVariable maps to viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the field type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMTrainedName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMTrainedTimes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelMUseDay((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMTrainedName(ObservableField<String> MTrainedName, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id that an ObservableField's set sends. Other ids
            // return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMTrainedTimes(ObservableField<Integer> MTrainedTimes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMUseDay(ObservableField<Integer> MUseDay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a field set during this pass raises new bits for a
            // later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel ViewModel = mViewModel;
        java.lang.String ViewModelCourseOfTreatmentText = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelMTrainedTimes = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelMUseDay = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMTrainedName = null;
        java.lang.Integer ViewModelMTrainedTimesGet = null;
        java.lang.Integer ViewModelMUseDayGet = null;
        java.lang.String ViewModelMTrainedNameGet = null;
        java.lang.String ViewModelCourseOfTreatmentDataText = null;

        // 0x1e is 0x2 | 0x4 | 0x8 | 0x10, meaning times, day, view model or full invalidate. For
        // example, a change to mUseDay sets 0x4, and 0x4 & 0x1e = 4, so only this text is rebuilt,
        // because 0x4 & 0x19 = 0.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.mTrainedTimes
                    ViewModelMTrainedTimes = ViewModel.mTrainedTimes;
                    // read viewModel.mUseDay
                    ViewModelMUseDay = ViewModel.mUseDay;
                }
                // Registration runs on every matching pass, so if the view model now holds
                // different ObservableField objects, slots 1 and 2 follow them.
                updateRegistration(1, ViewModelMTrainedTimes);
                updateRegistration(2, ViewModelMUseDay);


                // A null view model or null field leaves the value null, and that null is passed
                // as a format argument to getString.
                if (ViewModelMTrainedTimes != null) {
                    // read viewModel.mTrainedTimes.get()
                    ViewModelMTrainedTimesGet = ViewModelMTrainedTimes.get();
                }
                if (ViewModelMUseDay != null) {
                    // read viewModel.mUseDay.get()
                    ViewModelMUseDayGet = ViewModelMUseDay.get();
                }


                // format course_of_treatment_data with the trained times and the days of use
                ViewModelCourseOfTreatmentDataText = mboundView2.getResources().getString(R.string.course_of_treatment_data, ViewModelMTrainedTimesGet, ViewModelMUseDayGet);
        }
        // 0x19 is 0x1 | 0x8 | 0x10, meaning name, view model or full invalidate. A change to times
        // or day alone does not touch this text.
        if ((dirtyFlags & 0x19L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.mTrainedName
                    ViewModelMTrainedName = ViewModel.mTrainedName;
                }
                // Keeps slot 0 pointed at the current mTrainedName so that its set calls raise bit
                // 0x1.
                updateRegistration(0, ViewModelMTrainedName);


                if (ViewModelMTrainedName != null) {
                    // read viewModel.mTrainedName.get()
                    ViewModelMTrainedNameGet = ViewModelMTrainedName.get();
                }


                // format course_of_treatment with the trained name
                ViewModelCourseOfTreatmentText = tvCourseTreatment.getResources().getString(R.string.course_of_treatment, ViewModelMTrainedNameGet);
        }
        // Same mask as the computation above, so the view is written only when the value was
        // freshly formatted in this pass.
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelCourseOfTreatmentDataText);
        }
        // Uses the mask 0x19, paired with the block that builds ViewModelCourseOfTreatmentText.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTreatment, ViewModelCourseOfTreatmentText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mTrainedName
        flag 1 (0x2L): viewModel.mTrainedTimes
        flag 2 (0x4L): viewModel.mUseDay
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

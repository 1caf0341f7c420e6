/*
 * Finds the template screen's views once and turns the model's four integer values into formatted
 * strings on the ball, contraction, relax and repetition text views. Its only mutable state is
 * mDirtyFlags, a bit set guarded by synchronized(this). setModel and invalidateAll set bits and
 * request a rebind, and executeBindings later snapshots and clears the bits, then rewrites all
 * four texts if either bit was set. The constructor ends with invalidateAll, so the first pass
 * runs even when no model is ever supplied, and in that case every value shows as zero.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Shows the template held by model: ball number, contraction and relax seconds, repetitions.
 */
public class ActivityKfqFreeSetTempletBindingImpl extends ActivityKfqFreeSetTempletBinding  {

    /**
     * With no included layouts, mapBindings needs only the id table below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into fixed slots 5 to 10 of the bindings array. Slots 0 to 4 hold
        // the root and the four data-bound text views.
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll_center_layout, 7);
        sViewsWithIds.put(R.id.ll_select_order, 8);
        sViewsWithIds.put(R.id.tv_choose_templet, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKfqFreeSetTempletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the total slot count: the root, four bound text views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityKfqFreeSetTempletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the model is a plain variable, not an observable field.
        // Slots go in the base constructor's parameter order, so slot 1 becomes tvBallName and
        // slot 10 becomes btnSure.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cyrovan.lib.view.MyToolBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and the four bound text views are cleared after mapBindings has
        // already read them, so no leftover tag stays on those views.
        this.mboundView0.setTag(null);
        this.tvBallName.setTag(null);
        this.tvContractionTime.setTag(null);
        this.tvRelaxTime.setTag(null);
        this.tvTimes.setTag(null);
        // Records this binding on the root so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning it overwrites a pending 0x1, which
                // causes no loss because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel also passes to notifyPropertyChanged is accepted. An object of
        // another type fails the cast with ClassCastException, and any other id changes nothing
        // and returns false.
        if (5 == variableId) {
            setModel((com.cyrovan.mmk.model.FreeTrainTempletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyrovan.mmk.model.FreeTrainTempletModel Model) {
        // The reference is stored before the bit is set, so a pass that picks up bit 0x1 reads
        // this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the model property first; requestRebind then schedules
        // executeBindings instead of touching the views at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setModel that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.model.FreeTrainTempletModel model = mModel;
        // The mask 0x3 covers both the model bit and the full-refresh bit. For example, after
        // setModel the flags are 0x1, 0x1 & 0x3 is non-zero, and all four texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            int modelGlobeNum = 0;
            if (model != null) {
                modelGlobeNum = model.getGlobeNum();
            }
            // The model's number is a format argument to a string resource, so the wording comes
            // from resources and the figure from the model.
            java.lang.String modelGlobeNumText = tvBallName.getResources().getString(R.string.number_ball, modelGlobeNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBallName, modelGlobeNumText);
            int modelShrinkTimes = 0;
            if (model != null) {
                modelShrinkTimes = model.getShrinkTimes();
            }
            // Contraction and relax values share one format resource. For example,
            // getShrinkTimes() returning 5 formats time_unit with 5.
            java.lang.String modelShrinkTimesText = tvContractionTime.getResources().getString(R.string.time_unit, modelShrinkTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractionTime, modelShrinkTimesText);
            int modelRelaxTime = 0;
            if (model != null) {
                modelRelaxTime = model.getRelaxTime();
            }
            java.lang.String modelRelaxTimeText = tvRelaxTime.getResources().getString(R.string.time_unit, modelRelaxTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelaxTime, modelRelaxTimeText);
            int modelTimes = 0;
            if (model != null) {
                modelTimes = model.getTimes();
            }
            java.lang.String modelTimesText = tvTimes.getResources().getString(R.string.number_times, modelTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimes, modelTimesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

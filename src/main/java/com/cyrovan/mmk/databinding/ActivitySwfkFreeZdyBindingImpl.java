/*
 * Binds a FreeTrainTempletModel to three text views, formatting its times, shrinkTimes and
 * relaxTime through string resources. The public constructor lets mapBindings collect the layout's
 * views into a ten-slot array and hands them to the parent. It then calls invalidateAll so the
 * first executeBindings pass fills the text. setModel stores the model and sets one dirty bit.
 * executeBindings reads and clears the bits under the instance lock, then rewrites all three texts
 * whenever either bit is set.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;

public class ActivitySwfkFreeZdyBindingImpl extends ActivitySwfkFreeZdyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to their slot in the bindings array. Slots 0 to 3 are not listed here:
        // they hold the root and the three views that receive bound text, and the constructor
        // clears their tags after mapping.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_select_order, 6);
        sViewsWithIds.put(R.id.ll_center_layout, 7);
        sViewsWithIds.put(R.id.tv_choose_templet, 8);
        sViewsWithIds.put(R.id.btn_sure, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySwfkFreeZdyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySwfkFreeZdyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cyrovan.lib.view.MyToolBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContractionTime.setTag(null);
        this.tvRelaxTime.setTag(null);
        this.tvTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than OR-ing, so bit 0x2 alone stands for "rebind
                // everything". executeBindings treats it like a model change because its mask 0x3
                // covers both bits. On first construction it also replaces the all-ones starting
                // value of mDirtyFlags.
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
        // Only variable id 5 is accepted, the same id setModel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched.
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. It is OR-ed in so a pending full-invalidation
            // bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, since the parent was given a local field count of
        // 0, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setModel arriving while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTimes = 0;
        int modelShrinkTimes = 0;
        com.cyrovan.mmk.model.FreeTrainTempletModel model = mModel;
        java.lang.String androidStringRelaxTimeModelMin = null;
        int modelRelaxTime = 0;
        java.lang.String androidStringTimesModelTimes = null;
        java.lang.String androidStringShrinkTimesModelShrinkTimes = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the three counts stay 0, so each view still gets a string
            // formatted from 0 rather than keeping its old text.
            if (model != null) {
                // read model.times
                modelTimes = model.getTimes();
                // read model.shrinkTimes
                modelShrinkTimes = model.getShrinkTimes();
                // read model.relaxTime
                modelRelaxTime = model.getRelaxTime();
            }


            // read @string/time_unit(model.relaxTime)
            androidStringRelaxTimeModelMin = tvRelaxTime.getResources().getString(R.string.time_unit, modelRelaxTime);
            // read @string/time_unit(model.shrinkTimes)
            androidStringShrinkTimesModelShrinkTimes = tvContractionTime.getResources().getString(R.string.time_unit, modelShrinkTimes);
            // read @string/number_times(model.times)
            androidStringTimesModelTimes = tvTimes.getResources().getString(R.string.number_times, modelTimes);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractionTime, androidStringShrinkTimesModelShrinkTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelaxTime, androidStringRelaxTimeModelMin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimes, androidStringTimesModelTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

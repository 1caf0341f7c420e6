/*
 * Locates the views of the stage progress layout and hands them to the base class's public fields.
 * The layout binds no expressions, so the dirty flags only track whether a rebind has been
 * requested. executeBindings clears those flags and writes nothing to any view.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;

public class ViewStageProgressBindingImpl extends ViewStageProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id map places the progress bar at slot 1, the six stage images at slots 2 to 7 and the
     * six labels at slots 8 to 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_stage, 1);
        sViewsWithIds.put(R.id.iv_stage_1, 2);
        sViewsWithIds.put(R.id.iv_stage_2, 3);
        sViewsWithIds.put(R.id.iv_stage_3, 4);
        sViewsWithIds.put(R.id.iv_stage_4, 5);
        sViewsWithIds.put(R.id.iv_stage_5, 6);
        sViewsWithIds.put(R.id.iv_stage_6, 7);
        sViewsWithIds.put(R.id.tv_progress_1, 8);
        sViewsWithIds.put(R.id.tv_progress_2, 9);
        sViewsWithIds.put(R.id.tv_progress_3, 10);
        sViewsWithIds.put(R.id.tv_progress_4, 11);
        sViewsWithIds.put(R.id.tv_progress_5, 12);
        sViewsWithIds.put(R.id.tv_progress_6, 13);
    }
    /**
     * Slot 0 is the root layout, the only view found through a layout tag, and it has no public
     * field.
     */
    private final android.widget.LinearLayout mboundView0;

    public ViewStageProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 slots are the root plus the thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewStageProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches the onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag, and it marks an invalidate.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared so hasPendingBindings turns false. There are no bound values,
            // so no view changes here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
     flag mapping end*/
}

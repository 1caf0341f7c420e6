/*
 * Concrete binding for the free training layout that finds the root RelativeLayout and eleven
 * identified views in one tree walk and hands them to the parent's fields. The layout binds no
 * variables and watches no observables, so the dirty flags hold a single bit. invalidateAll sets
 * that bit and executeBindings clears it without writing to any view. Construction runs
 * mapBindings, clears the root tag, tags the root with this binding and requests a first rebind.
 */
package com.cyrovan.mmk.databinding;

import android.view.View;

public class ActivityKfqFreeTrainingIngBindingImpl extends ActivityKfqFreeTrainingIngBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the
     * root, which is why numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovan.mmk.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.toolbar, 2);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_ball_name, 3);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.check_box_picture, 4);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.iv_box_picture, 5);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_action, 6);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_spend_time, 7);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_times, 8);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_training_tips, 9);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.btn_stop, 10);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.btn_pause_or_continue, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityKfqFreeTrainingIngBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityKfqFreeTrainingIngBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. btn_pause_or_continue
        // was put in slot 11 and btn_stop in slot 10, so bindings[11] goes to btnPauseOrContinue
        // and bindings[10] to btnStop. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageSwitcher) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.cyrovan.lib.view.MyToolBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root view in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran. invalidateAll narrows that to
        // the one flag and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a rebind was requested and executeBindings has not yet consumed
        // it.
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
        // The value is ignored and true is returned for every variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so hasPendingBindings reports false afterward.
        // There are no views to update from them.
        synchronized(this) {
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

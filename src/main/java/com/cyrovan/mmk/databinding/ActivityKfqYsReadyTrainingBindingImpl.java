/*
 * Concrete binding for the ready-training layout that resolves the root RelativeLayout and four
 * identified views in one tree walk and stores them in the parent's fields. It has no variables or
 * observables. Its single dirty bit is set by invalidateAll and cleared by executeBindings, which
 * touches no view. The constructor tags the root with this binding and requests a first rebind.
 */
package com.cyrovan.mmk.databinding;

import android.view.View;

public class ActivityKfqYsReadyTrainingBindingImpl extends ActivityKfqYsReadyTrainingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovan.mmk.R.id.toolbar, 1);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_count_num, 2);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.tv_ready_training_tips, 3);
        sViewsWithIds.put(com.cyrovan.mmk.R.id.btn_start, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityKfqYsReadyTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5: the root in slot 0 plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityKfqYsReadyTrainingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] holds btn_start and goes first because the parent takes btnStart first, so
        // slot order and argument order differ.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.cyrovan.lib.view.MyToolBar) bindings[1]
            , (android.widget.TextSwitcher) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer had set every bit; this leaves only 0x1 and schedules the first
        // executeBindings.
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
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and its value dropped.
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
        // Clearing under the lock makes hasPendingBindings report false afterward. No view depends
        // on the flags.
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

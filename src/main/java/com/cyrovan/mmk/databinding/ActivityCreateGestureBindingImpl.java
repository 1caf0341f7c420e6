/*
 * Fills ActivityCreateGestureBinding's view fields from the laid-out tree. The static id table
 * places four views in slots 1–4 of a five-entry array, and slot 0 holds the outer LinearLayout.
 * No data is bound, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.cyrovan.mmk.databinding;

import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityCreateGestureBindingImpl extends ActivityCreateGestureBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 has no id entry; the constructor takes the LinearLayout from that slot directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lockPatterIndicator, 1);
        sViewsWithIds.put(R.id.messageTv, 2);
        sViewsWithIds.put(R.id.lockPatternView, 3);
        sViewsWithIds.put(R.id.resetText, 4);
    }
    // views
    private final android.widget.LinearLayout linearLayout;

    public ActivityCreateGestureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGestureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order; for example,
        // messageTv is slot 2 but is passed third.
        super(bindingComponent, root, 0
            , (com.cyrovan.mmk.view.wheel.LockPatternIndicator) bindings[1]
            , (com.cyrovan.mmk.view.wheel.LockPatternView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value of mDirtyFlags to the single bit 0x1 before
                // asking for a rebind.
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

    /**
     * No variable fields exist in this class, so nothing is stored and the result is true for
     * every id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; no view value depends on them.
        long dirtyFlags = 0;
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

/*
 * Binds the volume dialog's layout. At construction it finds the root ConstraintLayout and four
 * views, hands the views to the parent's fields and schedules a first binding pass. The layout
 * binds no variables, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit and never updates a view.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.cyrovan.mmk.R;

public class DialogVolumeBindingImpl extends DialogVolumeBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot that mapBindings fills for it; slot 0 is reserved for the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_reduce, 1);
        sViewsWithIds.put(R.id.iv_volume, 2);
        sViewsWithIds.put(R.id.btn_increase, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    
    public DialogVolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the parent's parameter order, which is 3, 1, 4, 2 rather than slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings clears the
        // flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the dearcare layout. The constructor fills a four-slot array from the
 * inflated tree, with the NestedScrollView root in slot 0 and the three RecyclerViews in slots 1
 * to 3, and passes them to the parent. No variables or expressions are bound, so executeBindings
 * only clears the single dirty bit that invalidateAll sets.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.cyrovan.mmk.R;

public class FragmentDearcareBindingImpl extends FragmentDearcareBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_product_introduction, 1);
        sViewsWithIds.put(R.id.rv_handbook, 2);
        sViewsWithIds.put(R.id.rv_product_video, 3);
    }
    private final android.support.v4.widget.NestedScrollView rootLayout;
    
    public FragmentDearcareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDearcareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is handbook, introduction, video, which maps to slots 2, 1, 3.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view so that bind() can return it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Reports success for every id while storing nothing.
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

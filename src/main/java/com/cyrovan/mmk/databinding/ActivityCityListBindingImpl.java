/*
 * Connects the city-list screen's laid-out views to the typed fields of ActivityCityListBinding. A
 * static id table assigns views to slots of an eight-entry array, and the constructor casts each
 * slot to its view type. A single dirty bit tracks whether a rebind is pending. No data values are
 * bound, so a rebind only clears that bit.
 */
package com.cyrovan.mmk.databinding;

import android.view.View;

import com.cyrovan.mmk.R;

public class ActivityCityListBindingImpl extends ActivityCityListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0–2 have no entry here and are
     * the three container views the constructor keeps privately.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.listview_all_city, 4);
        sViewsWithIds.put(R.id.tv_letter_overlay, 5);
        sViewsWithIds.put(R.id.side_letter_bar, 6);
        sViewsWithIds.put(R.id.listview_search_result, 7);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout relativeLayout;

    public ActivityCityListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 covers slots 0 through 7, and 7 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, so onFieldChange has nothing to
        // route and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[4]
            , (android.widget.ListView) bindings[7]
            , (com.cyrovan.mmk.utils.city.SideLetterBar) bindings[6]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks the one flag dirty and schedules a rebind, so executeBindings is requested once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with the single bit 0x1, so
                // hasPendingBindings stays true until executeBindings clears it.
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
        // Only reads and resets the flags under the lock; no view value depends on them.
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

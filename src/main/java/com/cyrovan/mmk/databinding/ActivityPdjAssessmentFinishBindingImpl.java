/*
 * Concrete binding for the assessment-finish layout: it locates the layout's views once and hands
 * them to the base class, but declares no variables, so there is nothing to compute. It keeps the
 * dirty-flag steps only in form: invalidateAll sets a bit, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view. Any text shown therefore comes from the
 * layout itself or from code using the public view fields.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;

public class ActivityPdjAssessmentFinishBindingImpl extends ActivityPdjAssessmentFinishBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 15 are views reached by id; slots 0 and 1 are the two LinearLayouts kept as
     * private fields, for 16 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_pdjpg_result, 4);
        sViewsWithIds.put(R.id.tv_finish_time, 5);
        sViewsWithIds.put(R.id.tv_ssy_jxy, 6);
        sViewsWithIds.put(R.id.tv_ssy_ssy, 7);
        sViewsWithIds.put(R.id.tv_i_keep_ssy, 8);
        sViewsWithIds.put(R.id.tv_i_keep_time, 9);
        sViewsWithIds.put(R.id.tv_i_level, 10);
        sViewsWithIds.put(R.id.tv_i_state, 11);
        sViewsWithIds.put(R.id.tv_ii_fast_ssy, 12);
        sViewsWithIds.put(R.id.tv_ii_ss_num, 13);
        sViewsWithIds.put(R.id.tv_ii_level, 14);
        sViewsWithIds.put(R.id.tv_ii_state, 15);
    }
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPdjAssessmentFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPdjAssessmentFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (MyToolBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with bit 0x1, so the first frame runs executeBindings once.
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
        // Returns true for every id even though nothing is stored, so callers see every variable
        // as accepted.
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
            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

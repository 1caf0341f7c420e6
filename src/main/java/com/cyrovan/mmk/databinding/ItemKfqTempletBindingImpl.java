/*
 * Renders one FreeTrainTempletModel as a row with a name and a content line. setModel stores the
 * model, sets bit 0x1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads four counts and the name, fills
 * the templet_content format resource, and writes both texts.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.FreeTrainTempletModel;

public class ItemKfqTempletBindingImpl extends ItemKfqTempletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemKfqTempletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Tag-found slots are 0 for the root, 1 for the name text and 2 for the content text.
     */
    private ItemKfqTempletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the model is stored but never registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rlKfqTemplet.setTag(null);
        this.tvTempletContent.setTag(null);
        this.tvTempletName.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes both texts even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 is accepted; other ids return false and change nothing.
        if (5 == variableId) {
            setModel((FreeTrainTempletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FreeTrainTempletModel Model) {
        // Because nothing is registered, later changes inside the model reach the views only after
        // another setModel or invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during this pass schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.String ModelName = null;
        com.cyrovan.mmk.model.FreeTrainTempletModel Model = mModel;
        java.lang.String templetContent = null;

        // Nonzero for 0x1 after setModel and for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                int relaxTime = 0;
                int shrinkTimes = 0;
                int globeNum = 0;
                int times = 0;

                // A null model leaves all four counts at 0 and the name null.
                if (Model != null) {
                    // read Model.name
                    ModelName = Model.getName();
                    // read Model.relaxTime
                    relaxTime = Model.getRelaxTime();
                    // read Model.shrinkTimes
                    shrinkTimes = Model.getShrinkTimes();
                    // read Model.globeNum
                    globeNum = Model.getGlobeNum();
                    // read Model.times
                    times = Model.getTimes();
                }
                // Arguments go in the order globeNum, shrinkTimes, relaxTime, times; for example
                // values 2, 10, 5 and 3 reach the format as (2, 10, 5, 3).
                templetContent=tvTempletContent.getResources().getString(R.string.templet_content,Integer.valueOf(globeNum),Integer.valueOf(shrinkTimes),Integer.valueOf(relaxTime),Integer.valueOf(times));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTempletContent, templetContent);
            TextViewBindingAdapter.setText(this.tvTempletName, ModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}

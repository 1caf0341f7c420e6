/*
 * Fills the template row's name label and a formatted content label from a FreeTrainTempletModel.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * and does the same. executeBindings reads the name and three counts and writes the text in one
 * pass. No listener is ever registered on the model, so edits to a model that is already set
 * appear only after another setModel or invalidateAll call.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.FreeTrainTempletModel;

public class ItemSwfkTempletBindingImpl extends ItemSwfkTempletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are reached through layout tags, in slots 0 to 2.
        sViewsWithIds = null;
    }

    public ItemSwfkTempletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwfkTempletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Slot 2 becomes the content label
        // and slot 1 the name label.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlSwfkTemplet.setTag(null);
        this.tvTempletContent.setTag(null);
        this.tvTempletName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the invalidate bit. Either this bit or
                // 0x1 passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setModel notifies. Any other id returns false.
        if (5 == variableId) {
            setModel((FreeTrainTempletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FreeTrainTempletModel Model) {
        // The model is stored without updateRegistration, which matches the zero local fields and
        // the onFieldChange that always returns false.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during binding
            // queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelName = null;
        java.lang.String tvTempletContentResourcesGetStringRStringTempletContentOfSwfkModelShrinkTimesModelRelaxTimeModelTimesString = null;
        int modelShrinkTimes = 0;
        int modelRelaxTime = 0;
        com.cyrovan.mmk.model.FreeTrainTempletModel model = mModel;
        int modelTimes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name stays null and all three counts stay 0, so the
                // content string is still formatted, with 0, 0 and 0.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.shrinkTimes
                    modelShrinkTimes = model.getShrinkTimes();
                    // read model.relaxTime
                    modelRelaxTime = model.getRelaxTime();
                    // read model.times
                    modelTimes = model.getTimes();
                }


                // read tvTempletContent.resources.getString(R.string.templet_content_of_swfk, model.shrinkTimes, model.relaxTime, model.times)
                tvTempletContentResourcesGetStringRStringTempletContentOfSwfkModelShrinkTimesModelRelaxTimeModelTimesString = tvTempletContent.getResources().getString(R.string.templet_content_of_swfk, modelShrinkTimes, modelRelaxTime, modelTimes);
        }
        // Example: shrinkTimes 10, relaxTime 5 and times 3 are passed to getString in that order
        // as the format arguments of templet_content_of_swfk.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempletContent, tvTempletContentResourcesGetStringRStringTempletContentOfSwfkModelShrinkTimesModelRelaxTimeModelTimesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempletName, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: null
     flag mapping end*/
}

/*
 * Binds a LeaseHistoryRecord onto three text views of one list row: its create time, its times
 * count and its surplus-times count. setBean stores the record, registers it as observed local
 * field 0, sets dirty bit 0x1 and requests a rebind. A whole-object change notice from the record
 * sets the same bit through onFieldChange. executeBindings then takes and clears the dirty bits
 * under the lock and, if either bit is set, rewrites all three texts from the current record.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Shows one lease log entry: when it was set, how many uses were set and how many remained.
 */
public class ItemLeaseHistoryList0BindingImpl extends ItemLeaseHistoryList0Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views

    public ItemLeaseHistoryList0BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tags since there is no id table: the LinearLayout root
        // at 0 and the TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeaseHistoryList0BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class exactly one slot, which setBean uses for
        // the observed record.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llHistoryTraining.setTag(null);
        this.tvTrainingTime.setTag(null);
        this.tvTrainingTmeLong.setTag(null);
        this.tvTrainingDeep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate. The field initializer's all-ones value is
                // replaced here in the constructor, so the first pass starts from 0x2 alone.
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
        // Only variable id 7 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not applied.
        if (7 == variableId) {
            setBean((com.cyrovan.mmk.model.LeaseHistoryRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cyrovan.mmk.model.LeaseHistoryRecord Bean) {
        // Registering the record as local field 0 routes its change notices to onFieldChange case
        // 0. Passing null drops any earlier registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.cyrovan.mmk.model.LeaseHistoryRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.cyrovan.mmk.model.LeaseHistoryRecord Bean, int fieldId) {
        // Only field id 0 marks the row dirty. Any other field id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.model.LeaseHistoryRecord bean = mBean;
        // Mask 0x3 covers the bean bit and the invalidate bit, so either one rewrites all three
        // texts. For example, setBean alone leaves 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanCreateTime = null;
            if (bean != null) {
                beanCreateTime = bean.getCreateTime();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingTime, beanCreateTime);
            int beanTimes = 0;
            if (bean != null) {
                beanTimes = bean.getTimes();
            }
            // With a null record the count falls back to 0 and shows "0"; a record with 5 times
            // shows "5". The surplus count below works the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingTmeLong, java.lang.String.valueOf(beanTimes));
            int beanSurplusTimes = 0;
            if (bean != null) {
                beanSurplusTimes = bean.getSurplusTimes();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingDeep, java.lang.String.valueOf(beanSurplusTimes));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Renders one RecordListModel as a selectable history row: a checkbox state and a labelled start
 * time. setBean and change notifications from the observed bean set bit 0x1 in mDirtyFlags,
 * invalidateAll sets bit 0x2, and each path requests a rebind. executeBindings clears the flags
 * under the lock, reads the bean, formats the time through DateUtils and a label resource, and
 * updates two views.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.utils.DateUtils;

public class ItemHistoryList2BindingImpl extends ItemHistoryList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids place the result text and the arrow image in slots 3 and 4; they are found
        // by id rather than tag and executeBindings never updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_training_result, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }

    public ItemHistoryList2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Tag-found slots are 0 for the root RelativeLayout, 1 for the checkbox and 2 for the time
     * text.
     */
    private ItemHistoryList2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Only the three tag-found views need their tags cleared.
        this.checkbox.setTag(null);
        this.rlItemHistoryList2.setTag(null);
        this.tvTrainingTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills the views even with no bean.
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setBean((RecordListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RecordListModel Bean) {
        // Observes the bean as local field 0, so its notifications reach onFieldChange.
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
                return onChangeBean((RecordListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(RecordListModel Bean, int fieldId) {
        // Only field id 0 marks the bean dirty; other ids return false and cause no rebind.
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
            // Clearing under the lock lets changes made during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ChecktoBoolean = false;
        com.cyrovan.mmk.model.RecordListModel Bean = mBean;
        java.lang.String trainingTimeString = null;

        // Nonzero for 0x1 after setBean and for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                DateUtils dateUtils = DateUtils.getInstance();
                updateRegistration(0, Bean);
                java.lang.String startTimeHSString = null;
                java.lang.String startTimeYMDString = null;

                // With a null bean the checkbox is unchecked and both start strings stay null.
                if (Bean != null) {
                    // read Bean.startTimeHS
                    startTimeHSString = Bean.getStartTimeHS();
                    // read Bean.check
                    ChecktoBoolean = Bean.isCheck();
                    // read Bean.startTimeYMD
                    startTimeYMDString = Bean.getStartTimeYMD();
                }
                if(dateUtils!=null){
                    trainingTimeString=dateUtils.strTostr(startTimeYMDString,startTimeHSString);
                }
                // Puts the evaluation_time label in front of the formatted start time.
                trainingTimeString=tvTrainingTime.getResources().getString(R.string.evaluation_time)+trainingTimeString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, ChecktoBoolean);
            TextViewBindingAdapter.setText(this.tvTrainingTime, trainingTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}

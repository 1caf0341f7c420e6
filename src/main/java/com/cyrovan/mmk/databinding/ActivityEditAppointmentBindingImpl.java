/*
 * Keeps two text views of the appointment editor in step with a NewAppointModel. setBean stores
 * the model, registers it as observed field 0 and sets dirty bit 0x1. A change notification for
 * the whole model sets the same bit. executeBindings then reads the training type and days,
 * formats them through StringUtils and writes both texts. Bit 0x2 is the full-refresh bit set by
 * invalidateAll.
 */
package com.cyrovan.mmk.databinding;

import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.utils.StringUtils;

public class ActivityEditAppointmentBindingImpl extends ActivityEditAppointmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.wv_hour, 4);
        sViewsWithIds.put(R.id.wv_minute, 5);
        sViewsWithIds.put(R.id.rl_new_project, 6);
        sViewsWithIds.put(R.id.tv_sure_edit, 7);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;

    public ActivityEditAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root CoordinatorLayout, 1 and 2 are the two bound text views, and
        // 3–7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, which setBean uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (cn.qqtheme.framework.widget.WheelView) bindings[4]
            , (cn.qqtheme.framework.widget.WheelView) bindings[5]
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvRepeatTime.setTag(null);
        this.tvReservationProject.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding uses for the bean variable; any other id leaves state unchanged
        // and returns false.
        if (7 == variableId) {
            setBean((com.cyrovan.mmk.model.NewAppointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(com.cyrovan.mmk.model.NewAppointModel Model) {
        // Registering before storing lets a later change on the model reach onFieldChange as local
        // field 0; passing a null model leaves nothing registered.
        updateRegistration(0, Model);
        this.mBean = Model;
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
                return onChangeBean((com.cyrovan.mmk.model.NewAppointModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.cyrovan.mmk.model.NewAppointModel Model, int fieldId) {
        // Field id 0 means the whole model changed; other ids are ignored because no single
        // property is tracked separately.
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
            com.cyrovan.mmk.model.NewAppointModel bean = mBean;
        java.lang.String stringUtilsBooster = null;
        java.lang.String beanGetTrainType = null;
        java.lang.String beanGetDays = null;
        java.lang.String stringUtilsTraingDay = null;

        // Mask 0x3 is 0x1 (new or changed bean) plus 0x2 (invalidateAll), and either bit re-reads
        // both properties. With a null bean, null is passed to both StringUtils calls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanGetTrainType = bean.getTrainType();
                    beanGetDays = bean.getDays();
                }
                stringUtilsBooster = StringUtils.getInstance().getBigModel(beanGetTrainType);
                stringUtilsTraingDay = StringUtils.getInstance().getTraingDay(beanGetDays);
        }
        // Uses the same mask as the computation above, so the texts are written only in a pass
        // that just recomputed them; otherwise they would be overwritten with null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepeatTime, stringUtilsTraingDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationProject, stringUtilsBooster);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a NewAppointModel to the new-appointment screen. Its train type and days each pass through
 * a StringUtils formatter into one of two text views. setBean registers the bean for change events
 * and marks dirty bit 0x1, and invalidateAll marks bit 0x2; either one asks for a rebind.
 * executeBindings then takes and clears the bits under the instance lock. When either bit is
 * present, it rereads both values and writes both texts.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.NewAppointModel;
import com.cyrovan.mmk.utils.StringUtils;

public class ActivityNewAppointmentBindingImpl extends ActivityNewAppointmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no bound expression to its slot in the nine-entry bindings array.
     * Slots 1 and 2 hold the bound text views and slot 0 holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.wv_hour, 4);
        sViewsWithIds.put(R.id.wv_minute, 5);
        sViewsWithIds.put(R.id.rl_new_project, 6);
        sViewsWithIds.put(R.id.rl_appoint_time, 7);
        sViewsWithIds.put(R.id.tv_sure_add, 8);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityNewAppointmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns them in the slots named above, for
        // the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the only one is the bean, at local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (cn.qqtheme.framework.widget.WheelView) bindings[4]
            , (cn.qqtheme.framework.widget.WheelView) bindings[5]
            );
        this.tvRepeatTime.setTag(null);
        this.tvReservationProject.setTag(null);
        mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind; with no bean set yet, the formatters receive null train type and
        // days.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value, so
                // 0xffffffffffffffff becomes 0x2, which still passes the 0x3 mask test.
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
        // Only variable id 7, the bean, is accepted; any other id changes nothing and returns
        // false.
        if (7 == variableId) {
            setBean((NewAppointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable NewAppointModel Bean) {
        // Moves the change listener at local field 0 from any previous bean to this one, so that
        // bean's events reach onFieldChange.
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
                return onChangeBean((NewAppointModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(NewAppointModel Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the bean dirty; any other property id returns false and schedules
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set by another thread after this
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTrainTypeStringUtilsGetInstanceGetBigModelBeanTrainType = null;
        NewAppointModel bean = mBean;
        java.lang.String beanDays = null;
        java.lang.String beanTrainType = null;
        java.lang.String stringUtilsGetInstanceGetTraingDayBeanDays = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both values stay null and are still passed to the formatters.
                if (bean != null) {
                    // read bean.trainType
                    beanTrainType = bean.getTrainType();
                    // read bean.days
                    beanDays = bean.getDays();
                }


                // read StringUtils.getInstance().getBigModel(bean.trainType)
                beanTrainTypeStringUtilsGetInstanceGetBigModelBeanTrainType = StringUtils.getInstance().getBigModel(beanTrainType);
                // read StringUtils.getInstance().getTraingDay(bean.days)
                stringUtilsGetInstanceGetTraingDayBeanDays = StringUtils.getInstance().getTraingDay(beanDays);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepeatTime, stringUtilsGetInstanceGetTraingDayBeanDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationProject, beanTrainTypeStringUtilsGetInstanceGetBigModelBeanTrainType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills one history row from a RecordListModel. maxVal goes as text into tvTrainingDeep, and a
 * start time built from the bean's date and time strings goes into tvTrainingTime. The recovery
 * time, formatted and wrapped in the minute_unit string, goes into tvTrainingTmeLong. The time
 * conversions go through the DateUtils instance. setBean and all-property change notices from the
 * bean set dirty bit 0x1, and invalidateAll sets 0x2; executeBindings takes and clears the bits
 * under the lock, then writes all three views together.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.utils.DateUtils;

@SuppressWarnings("unchecked")
public class ItemHistoryList0BindingImpl extends ItemHistoryList0Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the four views come from slots 0 to 3, which mapBindings fills.
        sViewsWithIds = null;
    }

    public ItemHistoryList0BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryList0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row container, 1 the start time, 2 the duration and 3 the depth. One local
        // field, the bean, is observed.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.llHistoryTraining.setTag(null);
        this.tvTrainingDeep.setTag(null);
        this.tvTrainingTime.setTag(null);
        this.tvTrainingTmeLong.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the three texts are written once even before a bean is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 sets the bean; other ids return false.
        if (7 == variableId) {
            setBean((com.cyrovan.mmk.model.RecordListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.cyrovan.mmk.model.RecordListModel Bean) {
        // Watches the new bean as local field 0 in place of any earlier one, so its change notices
        // reach onFieldChange.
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
                return onChangeBean((com.cyrovan.mmk.model.RecordListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.cyrovan.mmk.model.RecordListModel Bean, int fieldId) {
        // Field id 0 is the library's all-properties id. Notices for single properties return
        // false and change nothing.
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
            // Snapshots and clears the flags in one locked step, so a change made during the write
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        int beanRecoveryUseTime = 0;
        java.lang.String beanStartTimeHS = null;
        java.lang.String maxValText = null;
        int beanMaxVal = 0;
        java.lang.String beanStartTimeYMD = null;
        java.lang.String startTimeText = null;
        com.cyrovan.mmk.model.RecordListModel bean = mBean;
        DateUtils dateUtils = null;
        java.lang.String recoveryUseTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read DateUtils.getInstance()
                dateUtils = DateUtils.getInstance();
                // Keeps the bean watched as local field 0 on every rebind.
                updateRegistration(0, bean);

                // With a null bean, the numbers stay 0 and the date strings stay null, so the
                // depth shows "0".
                if (bean != null) {
                    // read bean.startTimeHS
                    beanStartTimeHS = bean.getStartTimeHS();
                    // read bean.maxVal
                    beanMaxVal = bean.getMaxVal();
                    // read bean.recoveryUseTime
                    beanRecoveryUseTime = bean.getRecoveryUseTime();
                    // read bean.startTimeYMD
                    beanStartTimeYMD = bean.getStartTimeYMD();
                }

                // read String.valueOf(bean.maxVal)
                maxValText = java.lang.String.valueOf(beanMaxVal);

                // Without a DateUtils instance, both formatted strings stay null, but the duration
                // is still passed through minute_unit below.
                if (dateUtils != null) {
                    // The recovery time goes to longToStr; the date and time strings go to
                    // strTostr, date first.
                    recoveryUseTimeText = dateUtils.longToStr(beanRecoveryUseTime);
                    startTimeText = dateUtils.strTostr(beanStartTimeYMD, beanStartTimeHS);
                }

                // Reassigns the same variable: the formatted duration becomes the argument of
                // minute_unit, so the view shows it inside the unit text.
                recoveryUseTimeText = tvTrainingTmeLong.getResources().getString(R.string.minute_unit, recoveryUseTimeText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes all three texts in one step from the values worked out above; for example,
            // maxVal 42 shows as "42".
            TextViewBindingAdapter.setText(this.tvTrainingDeep, maxValText);
            TextViewBindingAdapter.setText(this.tvTrainingTime, startTimeText);
            TextViewBindingAdapter.setText(this.tvTrainingTmeLong, recoveryUseTimeText);
        }
    }
    /**
     * Starts with all bits set, then the constructor replaces it with 0x2 before the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

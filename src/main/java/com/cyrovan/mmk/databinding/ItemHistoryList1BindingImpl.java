/*
 * Renders one RecordListModel as a history row. setBean observes the bean, sets a dirty flag and
 * asks for a rebind, and a change notification from the bean sets the same flag through
 * onFieldChange. executeBindings takes and clears the flags under the lock, reads the bean,
 * formats its values through DateUtils and string resources, and writes three texts. mDirtyFlags
 * is the shared state: bit 0x1 marks the bean, bit 0x2 a full invalidate.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.utils.DateUtils;

public class ItemHistoryList1BindingImpl extends ItemHistoryList1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHistoryList1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills four slots from binding tags: 0 is the root LinearLayout, 1 the time text,
     * 2 the duration text, 3 the count text, matching the casts below.
     */
    private ItemHistoryList1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags mapBindings used to find these views.
        this.llHistoryTraining.setTag(null);
        this.tvTrainingDeep.setTag(null);
        this.tvTrainingTime.setTag(null);
        this.tvTrainingTmeLong.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills every view even with no bean set.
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
        // Only variable id 7 is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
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
        // Registers the bean as local field 0, the single observed field declared to the super
        // constructor, so its notifications return through onFieldChange.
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
        // Only a notification with field id 0 marks the bean dirty; other ids return false and
        // schedule no rebind.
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TrainingDeepCompare = null;
        com.cyrovan.mmk.model.RecordListModel Bean = mBean;
        java.lang.String trainingTimeLongString = null;
        java.lang.String trainingTimeYMDString = null;

        // Mask 0x3 covers both bits: after setBean the flags are 0x1, after invalidateAll 0x2, and
        // either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
                DateUtils dateUtils = DateUtils.getInstance();
                // Re-registers so the listener follows whatever mBean holds now.
                updateRegistration(0, Bean);
                int times = 0;
                int time = 0;
                java.lang.String startTimeHSString = null;
                java.lang.String startTimeYMDString = null;

                // With a null bean the count and duration stay 0 and both start strings stay null,
                // and these defaults are still formatted and shown.
                if (Bean != null) {
                    // read Bean.times
                    times = Bean.getTimes();
                    // read Bean.startTimeHS
                    startTimeHSString = Bean.getStartTimeHS();
                    // read Bean.recoveryUseTime
                    time = Bean.getRecoveryUseTime();
                    // read Bean.startTimeYMD
                    startTimeYMDString = Bean.getStartTimeYMD();
                }
                // For example, 3 times becomes the text "3".
                TrainingDeepCompare = java.lang.String.valueOf(times);
                if(dateUtils!=null){
                    trainingTimeLongString=dateUtils.longToStr(time);
                    trainingTimeYMDString=dateUtils.strTostr(startTimeYMDString,startTimeHSString);
                }
                // The longToStr result becomes the argument of the minute_unit format resource.
                trainingTimeLongString=tvTrainingTmeLong.getResources().getString(R.string.minute_unit,trainingTimeLongString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTrainingDeep, TrainingDeepCompare);
            TextViewBindingAdapter.setText(this.tvTrainingTime, trainingTimeYMDString);
            TextViewBindingAdapter.setText(this.tvTrainingTmeLong, trainingTimeLongString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}

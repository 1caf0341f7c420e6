/*
 * Concrete binding for the assessment-trend screen: it writes the user's name and a
 * generation-time string into two text views and leaves the charts to other code. A dirty-flag
 * bitmask records which inputs changed. setUser and onFieldChange OR their bits in under the
 * instance lock, then requestRebind schedules executeBindings. That pass copies and clears the
 * flags, then updates only the text views whose bits are set. The constructor maps the view tree
 * into an array, hands the slots to the parent, and calls invalidateAll, so the first pass writes
 * both texts.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.RecordListDetailsBean;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.utils.DateUtils;

public class ActivityPdjAssessmentTrendBindingImpl extends ActivityPdjAssessmentTrendBinding {

    /**
     * No included layouts, so this is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 3 to 7. Slots 0 to 2 hold the root and the two text views,
     * which the constructor reads as bindings[0], [1] and [2].
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bit meanings are listed in the flag mapping at the end of the class. The field is read
     * and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nested_sv, 4);
        sViewsWithIds.put(R.id.lineChart_0, 5);
        sViewsWithIds.put(R.id.lineChart_i, 6);
        sViewsWithIds.put(R.id.lineChart_ii, 7);
    }

    public ActivityPdjAssessmentTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 to 7 inclusive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPdjAssessmentTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
                , (com.github.mikephil.charting.charts.LineChart) bindings[5]
                , (com.github.mikephil.charting.charts.LineChart) bindings[6]
                , (com.github.mikephil.charting.charts.LineChart) bindings[7]
                , (android.support.v4.widget.NestedScrollView) bindings[4]
                , (com.cyrovan.lib.view.MyToolBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The binding tags used to locate these views while mapping are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.tvGenerationTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the user name and the
        // date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. This does not lose pending work, because 0x8 is included
            // in both masks that executeBindings tests (0xa and 0x8), so every output is
            // rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. The check sits inside the lock so it sees
            // the value that setters wrote.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5, 6 and 7 select model, user and bean. An unknown id returns false so the caller
        // can tell that this layout has no such variable.
        if (5 == variableId) {
            setModel((com.cyrovan.mmk.model.RecordListModel) variable);
        } else if (6 == variableId) {
            setUser((com.cyrovan.mmk.db.entity.User) variable);
        } else if (7 == variableId) {
            setBean((com.cyrovan.mmk.bean.RecordListDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyrovan.mmk.model.RecordListModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setUser(@Nullable com.cyrovan.mmk.db.entity.User User) {
        // Moves observer slot 1 onto the new user, so later property changes on it arrive at
        // onFieldChange case 1 and set bit 0x2.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 6, that setVariable maps to the user.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.cyrovan.mmk.bean.RecordListDetailsBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true return tells the
        // parent that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.cyrovan.mmk.model.RecordListModel) object, fieldId);
            case 1:
                return onChangeUser((com.cyrovan.mmk.db.entity.User) object, fieldId);
            case 2:
                return onChangeBean((com.cyrovan.mmk.bean.RecordListDetailsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(RecordListModel ModelField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id for "some property changed", so any change marks the
            // whole input dirty. Other field ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUser(com.cyrovan.mmk.db.entity.User UserField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBean(RecordListDetailsBean BeanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock. A change that arrives during this pass sets fresh
            // bits and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.db.entity.User User = mUser;
        java.lang.String UserName = null;
        java.lang.String MStrDate = null;

        // 0xa is 0x2 | 0x8, meaning the user changed or a full invalidate happened. For example,
        // setUser leaves 0x2, and 0x2 & 0xa = 2, so the name is rebuilt while the date check (0x2
        // & 0x8 = 0) is skipped.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null user leaves UserName null, and that null is written to the text view.
                if (User != null) {
                    // read user.name
                    UserName = User.getName();
                }
        }
        // The date is read only on a full invalidate, so it keeps showing the time of the first or
        // a forced bind and is not refreshed by a user change.
        if ((dirtyFlags & 0x8L) != 0) {


                // read DateUtils.getInstance().getCurrentDate2()
                DateUtils dateUtils = DateUtils.getInstance();
                // If the instance is null, MStrDate stays null and the view receives null.
                if (dateUtils != null) {
                    MStrDate = dateUtils.getCurrentDate2();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenerationTime, MStrDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, UserName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): user
        flag 2 (0x4L): bean
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

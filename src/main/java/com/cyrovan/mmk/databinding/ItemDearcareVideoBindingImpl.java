/*
 * Puts a bean's image URL and title into a video row. Storing a bean through setBean observes it
 * and sets dirty bit 0x1; invalidateAll sets bit 0x2. When the scheduled rebind runs,
 * executeBindings takes the flags and, if either bit is set, passes the URL to ImgLoadUtil for the
 * ImageView and the title to the TextView. A whole-bean change reported by the bean also sets bit
 * 0x1 through onChangeBean.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Shows the title of the DearCareHtmlBean and loads its picture (a path under the file base).
 */
public class ItemDearcareVideoBindingImpl extends ItemDearcareVideoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped: mapBindings places the tagged root, image and text in slots 0, 1 and
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDearcareVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDearcareVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the bean its observer slot, index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llProductVideoItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. That bit alone passes the 0x3 check, so a pending
                // bean bit being lost changes nothing.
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
        // Only id 7 reaches setBean. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (7 == variableId) {
            setBean((com.cyrovan.mmk.bean.DearCareHtmlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cyrovan.mmk.bean.DearCareHtmlBean Bean) {
        // Switches observation from the old bean to the new one before storing it, so the old bean
        // cannot dirty the row any more. A null bean just ends the observation.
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
                return onChangeBean((com.cyrovan.mmk.bean.DearCareHtmlBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.cyrovan.mmk.bean.DearCareHtmlBean Bean, int fieldId) {
        // Only field id 0, meaning the whole bean changed, sets the bean bit and returns true to
        // trigger a rebind. A single-property change returns false and the row is not refreshed.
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
        com.cyrovan.mmk.bean.DearCareHtmlBean bean = mBean;
        // Example: a setBean landing before the constructor's rebind gives 0x2 | 0x1 = 0x3, so
        // both views update once. Later rebinds with flags 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanImgUrl = null;
            if (bean != null) {
                beanImgUrl = bean.getImgUrl();
            }
            com.cyrovan.mmk.utils.ImgLoadUtil.displayFadeImage(this.mboundView1, beanImgUrl, 0);
            java.lang.String beanTitle = null;
            if (bean != null) {
                beanTitle = bean.getTitle();
            }
            // The library setter ignores an unchanged title, and a null title displays as empty
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

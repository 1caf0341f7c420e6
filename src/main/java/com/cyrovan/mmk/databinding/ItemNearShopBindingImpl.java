/*
 * Fills one nearby-shop row from a NearShopModel: name, distance, address and phone each go to
 * their own TextView. setBean registers the model as observed local field 0, stores it, sets dirty
 * bit 0x1 and requests a rebind. A whole-object change notice from the model sets the same bit via
 * onFieldChange. executeBindings reads and clears the dirty word under the lock and, when either
 * of its two bits is set, rewrites all four texts; a null model blanks them all.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Shows name, distance, address and phone of one NearShopModel.
 */
public class ItemNearShopBindingImpl extends ItemNearShopBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views

    public ItemNearShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, found through binding tags alone: the root at 0 and the four TextViews at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNearShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so they arrive
        // shuffled: address from slot 3, distance from 2, name from 1 and phone from 4.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag held the marker mapBindings matched on; it is cleared once the
        // view has been found.
        this.rlNearShop.setTag(null);
        this.tvNearShopName.setTag(null);
        this.tvNearShopDistance.setTag(null);
        this.tvNearShopAddress.setTag(null);
        this.tvNearShopPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits right after the super call, and this first
                // invalidate replaces them with 0x2 alone.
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
        // Only id 7 maps to setBean; other ids return false and change nothing.
        if (7 == variableId) {
            setBean((com.cyrovan.mmk.model.NearShopModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.cyrovan.mmk.model.NearShopModel Bean) {
        // Registering local field 0 ties this model's change notices to onFieldChange case 0. A
        // new model replaces the previous registration, so the old one no longer marks this row
        // dirty.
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
                return onChangeBean((com.cyrovan.mmk.model.NearShopModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.cyrovan.mmk.model.NearShopModel Bean, int fieldId) {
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
        com.cyrovan.mmk.model.NearShopModel bean = mBean;
        // 0x3 joins the model bit and the invalidate bit, and either one rewrites all four texts.
        // For example, after invalidateAll the word is 0x2, and 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanName = null;
            if (bean != null) {
                // Each getter is read only when the model is non-null. With a null model every
                // text is set to null, and the views show nothing.
                beanName = bean.getName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearShopName, beanName);
            java.lang.String beanDistance = null;
            if (bean != null) {
                beanDistance = bean.getDistance();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearShopDistance, beanDistance);
            java.lang.String beanAddress = null;
            if (bean != null) {
                beanAddress = bean.getAddress();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearShopAddress, beanAddress);
            java.lang.String beanPhone = null;
            if (bean != null) {
                beanPhone = bean.getPhone();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearShopPhone, beanPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}

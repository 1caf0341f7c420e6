/*
 * Binds a ProjectBean's title onto the one TextView of a project item; the icon ImageView is
 * located but never written here. setViewModel registers the bean as observed local field 0,
 * stores it, sets dirty bit 0x1 and requests a rebind. A whole-object change notice from the bean
 * sets the same bit. executeBindings takes and clears the dirty word under the lock and, if either
 * of its two bits is set, copies the title into the text view.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Shows the title of one ProjectBean; the adapter sets the icon.
 */
public class ItemProjectBindingImpl extends ItemProjectBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon has an id but no binding expression, so this table puts it in slot 2. The title
        // TextView is found at slot 1 through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_project_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llProjectItem.setTag(null);
        // The title view has no public field, so it is kept here as mboundView1 for
        // executeBindings to write.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted here, not the 7 the other item bindings in this package
        // use. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.bean.ProjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.bean.ProjectBean ViewModel) {
        // Passing null unregisters the previous bean, so changes from that bean no longer mark
        // this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cyrovan.mmk.bean.ProjectBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyrovan.mmk.bean.ProjectBean ViewModel, int fieldId) {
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
        com.cyrovan.mmk.bean.ProjectBean viewModel = mViewModel;
        // Either bit in 0x3 refreshes the title. With a null bean the title text is set to null
        // and shows empty.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

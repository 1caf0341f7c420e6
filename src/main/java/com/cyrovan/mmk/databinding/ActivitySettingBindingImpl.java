/*
 * Connects the settings layout to a PersonalCenterViewModel. The constructor maps fifteen slots,
 * the root plus fourteen views, and executeBindings puts a click listener on rlGoUpdatePwd.
 * setViewModel sets flag 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock and, when either is set, points one reused listener at the current model. A
 * null model removes the listener from the row instead of leaving the old one in place.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Routes the change-password row to PersonalCenterViewModel.viewModelOnClick; the other rows are
 * handled by the activity.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 14 are found by id; slot 1, rlGoUpdatePwd, is not listed because the base
        // class finds it by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_set_device_voice_volume, 3);
        sViewsWithIds.put(R.id.rl_check_device_lest_num, 4);
        sViewsWithIds.put(R.id.rl_lease_management, 5);
        sViewsWithIds.put(R.id.rl_hardware, 6);
        sViewsWithIds.put(R.id.rl_clear_cache, 7);
        sViewsWithIds.put(R.id.tv_cache_size, 8);
        sViewsWithIds.put(R.id.rl_version, 9);
        sViewsWithIds.put(R.id.tv_version_name, 10);
        sViewsWithIds.put(R.id.rl_contact_way, 11);
        sViewsWithIds.put(R.id.tv_section_or_natural, 12);
        sViewsWithIds.put(R.id.rl_about_us, 13);
        sViewsWithIds.put(R.id.tv_logout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivitySettingBindingImpl.OnClickListenerImpl mViewModelViewModelOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id maps to, for example rlAboutUs from 13 and
        // toolbar from 2; the order must match the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cyrovan.lib.view.MyToolBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags on the root and on rlGoUpdatePwd are cleared once mapping is done, and the
        // root then carries this binding through setRootTag.
        this.rlGoUpdatePwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the 0x3 mask in executeBindings still matches it, so
                // the first pass sets the listener.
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
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The model is read after the lock is released; a setViewModel that lands after this sets
        // 0x1 again and causes another pass.
        com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            ActivitySettingBindingImpl.OnClickListenerImpl viewModelViewModelOnClickListener = null;
            if (viewModel != null) {
                // The listener object is created once and kept; setValue retargets it and returns
                // it for a non-null model. With model A and then model B, the row keeps the same
                // listener, whose value is now B.
                viewModelViewModelOnClickListener = (((mViewModelViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelViewModelOnClickAndroidViewViewOnClickListener = new ActivitySettingBindingImpl.OnClickListenerImpl()) : mViewModelViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.rlGoUpdatePwd.setOnClickListener(viewModelViewModelOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value;
        public OnClickListenerImpl setValue(com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model is read at click time, so the one set by the latest binding pass receives
            // the click.
            this.value.viewModelOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the rehabilitation circle layout to its binding fields. A static table gives each view id
 * a slot from 1 to 10. mapBindings fills an 11-slot array from the root view, with slot 0 holding
 * the root CoordinatorLayout, and the private constructor casts each slot into its field. The
 * layout reads nothing from the view model, so no observable fields are tracked. setViewModel only
 * stores the model, and executeBindings only takes and clears the pending flags.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.lib.view.banner.Banner;
import com.cyrovan.lib.view.magicIndicator.MagicIndicator;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.RehabilitationCircleViewModel;

public class FragmentRehabilitationCircleBindingImpl extends FragmentRehabilitationCircleBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor casts: for example, banner
        // is put at 8 and read back from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location_city, 1);
        sViewsWithIds.put(R.id.ll_disconnect, 2);
        sViewsWithIds.put(R.id.tv_blu_unconnect, 3);
        sViewsWithIds.put(R.id.ll_connected, 4);
        sViewsWithIds.put(R.id.tv_blu_connected, 5);
        sViewsWithIds.put(R.id.tv_blu_name, 6);
        sViewsWithIds.put(R.id.iv_battery, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.viewPager1, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentRehabilitationCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: the root at 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRehabilitationCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (Banner) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (MagicIndicator) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager) bindings[10]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 1 alone. hasPendingBindings then
                // reports true until executeBindings clears it, and requestRebind schedules that
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every read and write of mDirtyFlags, so this check never sees a
        // half-updated value.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((RehabilitationCircleViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RehabilitationCircleViewModel ViewModel) {
        // Stores the model only; no flag is set and no rebind is requested.
        mViewModel = ViewModel;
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
            // Taking and zeroing the flags in one locked step makes hasPendingBindings false
            // afterwards, until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

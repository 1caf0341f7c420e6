/*
 * Binds a User and a PersonalCenterViewModel to the personal center screen. Each setter stores its
 * value, sets a dirty bit and requests a rebind; setUser also subscribes to the User, so the
 * User's change notifications reach onFieldChange and set the same bit. executeBindings takes and
 * clears the bits under the lock and refreshes only the groups they cover: avatar, name and phone
 * for the user, click listeners for the view model, and text watchers on a full rebind. Edits
 * typed into the name and phone fields flow back into the current User through the two inverse
 * listeners.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.cyrovan.mmk.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the switch is mapped by id, into slot 9. Slots 1 to 8 are filled from tags on the
        // views, and the constructor clears those tags.
        sViewsWithIds.put(R.id.switch_id, 9);
    }
    private final android.support.v4.widget.NestedScrollView rootLayout;
    /**
     * Cached click listener, created on the first pass that has a non-null view model and reused
     * afterwards by pointing it at each new model.
     */
    private OnClickListenerImpl viewModelOnClickListener;
    /**
     * Two-way path for the name. When the text changes, it copies tvNickName's text into whichever
     * User is held at that moment; if there is no User, the edit is dropped.
     */
    private android.databinding.InverseBindingListener nickNameInverseListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of user.name
                //         is user.setName((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickName);
                // user != null
                boolean userJavaLangObjectNull = false;
                com.cyrovan.mmk.db.entity.User user = mUser;



                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {



                    user.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    /**
     * Works like the name listener but writes the phone text through setPhone.
     */
    private android.databinding.InverseBindingListener phoneInverseListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of user.phone
                //         is user.setPhone((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
                // user != null
                boolean userJavaLangObjectNull = false;
                com.cyrovan.mmk.db.entity.User user = mUser;



                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {



                    user.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    
    public FragmentPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the User its observer slot, index 0, which setUser and
        // onFieldChange use.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivEditProfile.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.rlNearShop.setTag(null);
        this.rlRehabilitationReservation.setTag(null);
        this.rlSetting.setTag(null);
        this.rlSuggestion.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but every group in executeBindings tests a mask that contains
                // it (0x5, 0x6, 0x4). So all views are refreshed and the text watchers are
                // reinstalled.
                mDirtyFlags = 0x4L;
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
    
    // variable ids: 6 is user, 1 is viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setUser((com.cyrovan.mmk.db.entity.User) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(com.cyrovan.mmk.db.entity.User User) {
        // Drops the observer on any previous User and observes the new one, so the new User's
        // notifications reach onFieldChange with local field 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners about the change before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(com.cyrovan.mmk.viewmodel.PersonalCenterViewModel ViewModel) {
        // Unlike setUser, nothing is registered on the view model, so only replacing it triggers a
        // rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.cyrovan.mmk.db.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.cyrovan.mmk.db.entity.User User, int fieldId) {
        switch (fieldId) {
            // Id 0 is the library's whole-object change id. Only that id marks the user bit, so a
            // notification for a single property returns false and causes no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.db.entity.User user = mUser;
        java.lang.String userPhone = null;
        java.lang.String userName = null;
        java.lang.String userAvatar = null;
        com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClick = null;

        // Example: after setUser the flags are 0x1. Since 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
        // zero, only the avatar, name and phone are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null User the three strings stay null, and the views below receive null.
                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null the listener stays null, so the five views below
                // lose their click listeners.
                if (viewModel != null) {
                    // read viewModel::viewModelOnClick, reusing the cached listener
                    viewModelOnClick = (((viewModelOnClickListener == null) ? (viewModelOnClickListener = new OnClickListenerImpl()) : viewModelOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five views share one listener, which passes the clicked view on to the view
            // model.
            this.ivEditProfile.setOnClickListener(viewModelOnClick);
            this.rlNearShop.setOnClickListener(viewModelOnClick);
            this.rlRehabilitationReservation.setOnClickListener(viewModelOnClick);
            this.rlSetting.setOnClickListener(viewModelOnClick);
            this.rlSuggestion.setOnClickListener(viewModelOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyrovan.mmk.utils.ImgLoadUtil.displayEspImage(this.ivHead, userAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userPhone);
        }
        // Installed only on a full rebind. The inverse listeners read mUser when they fire, so a
        // new User needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value;
        public OnClickListenerImpl setValue(com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value) {
            this.value = value;
            // A null model returns null, so no listener gets installed that would call through a
            // null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.viewModelOnClick(view); 
        }
    }
    // dirty flag bits: 0x1 user, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the view handles and two bindable inputs, a User and a PersonalCenterViewModel, for the
 * personal center layout, along with the static inflate and bind entry points. Callers get an
 * instance through inflate or bind and then pass data in with setUser and setViewModel. In the
 * Impl, those setters store the value in the protected fields below and schedule a rebind, and the
 * getters read the fields back. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

public abstract class FragmentPersonalCenterBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView ivEditProfile;
    public final android.widget.ImageView ivHead;
    public final android.widget.RelativeLayout rlNearShop;
    public final android.widget.RelativeLayout rlRehabilitationReservation;
    public final android.widget.RelativeLayout rlSetting;
    public final android.widget.RelativeLayout rlSuggestion;
    public final android.widget.Switch switchId;
    public final android.widget.TextView tvNickName;
    public final android.widget.TextView tvPhone;
    @Bindable
    protected User mUser;
    @Bindable
    protected PersonalCenterViewModel mViewModel;

    /**
     * The subclass passes in the nine views already found and cast; the base only keeps them in
     * final fields.
     */
    protected FragmentPersonalCenterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivEditProfile
        , android.widget.ImageView ivHead
        , android.widget.RelativeLayout rlNearShop
        , android.widget.RelativeLayout rlRehabilitationReservation
        , android.widget.RelativeLayout rlSetting
        , android.widget.RelativeLayout rlSuggestion
        , android.widget.Switch switchId
        , android.widget.TextView tvNickName
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditProfile = ivEditProfile;
        this.ivHead = ivHead;
        this.rlNearShop = rlNearShop;
        this.rlRehabilitationReservation = rlRehabilitationReservation;
        this.rlSetting = rlSetting;
        this.rlSuggestion = rlSuggestion;
        this.switchId = switchId;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
    }
    public PersonalCenterViewModel getViewModel() {
        return mViewModel;
    }
    public User getUser() {
        return mUser;
    }
    /**
     * Left abstract so the layout-specific subclass can register observers and mark its own dirty
     * bits when the value changes.
     */
    public abstract void setUser(User user);
    public abstract void setViewModel(PersonalCenterViewModel viewModel);
    
    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (FragmentPersonalCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, bindingComponent);
    }
    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalCenterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPersonalCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center, null, false, bindingComponent);
    }
    public static FragmentPersonalCenterBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalCenterBinding bind(android.view.View view, Object bindingComponent) {
        // Returns the binding already attached to the view if there is one; otherwise it creates
        // one for this layout.
        return (FragmentPersonalCenterBinding)bind(bindingComponent, view, R.layout.fragment_personal_center);
    }
}

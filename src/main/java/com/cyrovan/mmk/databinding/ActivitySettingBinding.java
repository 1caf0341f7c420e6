/*
 * Declares the settings layout's view handles, its PersonalCenterViewModel slot and the static
 * factories that produce a concrete binding for it. Each factory ends in the base class's
 * inflateInternal or bind with the activity_setting layout id, and that id selects the
 * implementation that is built. The overloads without a component fill in the default component
 * from DataBindingUtil. The constructor stores every view it receives in a public final field, so
 * callers reach the rows directly, while mViewModel is filled only through the subclass's
 * setViewModel.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Settings rows: password, device volume and uses, lease, hardware, cache, version, contact, about.
 */
public abstract class ActivitySettingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlAboutUs;
    @NonNull
    public final android.widget.RelativeLayout rlCheckDeviceLestNum;
    @NonNull
    public final android.widget.RelativeLayout rlClearCache;
    @NonNull
    public final android.widget.RelativeLayout rlContactWay;
    @NonNull
    public final android.widget.RelativeLayout rlGoUpdatePwd;
    @NonNull
    public final android.widget.RelativeLayout rlHardware;
    @NonNull
    public final android.widget.RelativeLayout rlLeaseManagement;
    @NonNull
    public final android.widget.RelativeLayout rlSetDeviceVoiceVolume;
    @NonNull
    public final android.widget.RelativeLayout rlVersion;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvCacheSize;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvSectionOrNatural;
    @NonNull
    public final android.widget.TextView tvVersionName;
    /**
     * Stays null until a subclass stores a model through setViewModel; getViewModel only reads it.
     */
    @Bindable
    protected com.cyrovan.mmk.viewmodel.PersonalCenterViewModel mViewModel;

    /**
     * Views come in alphabetical order of the field names, not layout order. The subclass must
     * pass them in exactly this order, because each one is assigned by position.
     */
    protected ActivitySettingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rlAboutUs
        , android.widget.RelativeLayout rlCheckDeviceLestNum
        , android.widget.RelativeLayout rlClearCache
        , android.widget.RelativeLayout rlContactWay
        , android.widget.RelativeLayout rlGoUpdatePwd
        , android.widget.RelativeLayout rlHardware
        , android.widget.RelativeLayout rlLeaseManagement
        , android.widget.RelativeLayout rlSetDeviceVoiceVolume
        , android.widget.RelativeLayout rlVersion
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvCacheSize
        , android.widget.TextView tvLogout
        , android.widget.TextView tvSectionOrNatural
        , android.widget.TextView tvVersionName
    ) {
        // localFieldCount sizes the base class's table of observed fields; the settings
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rlAboutUs = rlAboutUs;
        this.rlCheckDeviceLestNum = rlCheckDeviceLestNum;
        this.rlClearCache = rlClearCache;
        this.rlContactWay = rlContactWay;
        this.rlGoUpdatePwd = rlGoUpdatePwd;
        this.rlHardware = rlHardware;
        this.rlLeaseManagement = rlLeaseManagement;
        this.rlSetDeviceVoiceVolume = rlSetDeviceVoiceVolume;
        this.rlVersion = rlVersion;
        this.toolbar = toolbar;
        this.tvCacheSize = tvCacheSize;
        this.tvLogout = tvLogout;
        this.tvSectionOrNatural = tvSectionOrNatural;
        this.tvVersionName = tvVersionName;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind, so the click
     * listener is set again on the next pass.
     */
    public abstract void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel);

    @Nullable
    public com.cyrovan.mmk.viewmodel.PersonalCenterViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which may be null.
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the base class which binding to build, and the result is cast to
        // this type; with attachToRoot true the inflated view is added to root.
        return android.databinding.ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the view comes back detached and the caller
        // must add it.
        return android.databinding.ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from activity_setting, using the layout
        // id to pick the implementation.
        return (ActivitySettingBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_setting);
    }
}

/*
 * Typed view holder for the activity_update_pwd layout: three EditTexts for the old, new and
 * repeated password, a toolbar and a confirm TextView, plus a bindable PersonalCenterViewModel.
 * setViewModel is left to the subclass, which writes mViewModel, and getViewModel returns that
 * field. The inflate and bind factories resolve the layout by id. When no component is given, they
 * forward to the deprecated overloads with the default component.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Change-password screen: old, new and repeated password and the confirm button.
 */
public abstract class ActivityUpdatePwdBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etNewPwd;
    @NonNull
    public final android.widget.EditText etOldPwd;
    @NonNull
    public final android.widget.EditText etSureNewPwd;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvSureUpdatePwd;
    /**
     * The subclass writes this in setViewModel and its listeners read it, so it is null until a
     * view model is set.
     */
    @Bindable
    protected com.cyrovan.mmk.viewmodel.PersonalCenterViewModel mViewModel;

    /**
     * The subclass passes 3 as localFieldCount, one for each password field it observes; view
     * arguments are matched by position.
     */
    protected ActivityUpdatePwdBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.EditText etNewPwd
        , android.widget.EditText etOldPwd
        , android.widget.EditText etSureNewPwd
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvSureUpdatePwd
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
        this.etSureNewPwd = etSureNewPwd;
        this.toolbar = toolbar;
        this.tvSureUpdatePwd = tvSureUpdatePwd;
    }

    public abstract void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel);

    @Nullable
    public com.cyrovan.mmk.viewmodel.PersonalCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through to the inflater for activity_update_pwd.
        return android.databinding.ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_update_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_update_pwd, null, false, component);
    }

    @NonNull
    public static ActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for a view of activity_update_pwd and casts it to this type.
        return (ActivityUpdatePwdBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_update_pwd);
    }
}

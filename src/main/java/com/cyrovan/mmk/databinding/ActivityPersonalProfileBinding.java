/*
 * Declares the abstract binding for the personal profile layout. It holds public view references
 * for each profile row, three bindable variables (string, user, viewModel) with abstract setters
 * and plain getters, and static inflate and bind factories. ActivityPersonalProfileBindingImpl
 * supplies the views through the constructor and implements the setters. The factories pass
 * R.layout.activity_personal_profile to ViewDataBinding, which builds the concrete binding for
 * that layout.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

public abstract class ActivityPersonalProfileBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor. The rl fields are row
     * containers and the tv fields are the texts shown in them.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RelativeLayout rlAge;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlHeadLayout;
    @NonNull
    public final RelativeLayout rlNickName;
    @NonNull
    public final RelativeLayout rlNumberOfChildbirth;
    @NonNull
    public final RelativeLayout rlNumberOfPregnancies;
    @NonNull
    public final RelativeLayout rlPredeliveryTime;
    @NonNull
    public final RelativeLayout rlSectionOrNaturalChildbirth;
    @NonNull
    public final MyToolBar toolbar;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvNumberOfChildbirth;
    @NonNull
    public final TextView tvNumberOfPregnancies;
    @NonNull
    public final TextView tvPredeliveryTime;
    @NonNull
    public final TextView tvSectionOrNatural;
    /**
     * These fields are written only by the subclass setters; the getters here just return them.
     */
    @Bindable
    protected String mString;
    @Bindable
    protected User mUser;
    @Bindable
    protected PersonalCenterViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register;
     * ActivityPersonalProfileBindingImpl passes 1.
     */
    protected ActivityPersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, RelativeLayout rlAge, RelativeLayout rlCity, RelativeLayout rlHeadLayout, RelativeLayout rlNickName, RelativeLayout rlNumberOfChildbirth, RelativeLayout rlNumberOfPregnancies, RelativeLayout rlPredeliveryTime, RelativeLayout rlSectionOrNaturalChildbirth, MyToolBar toolbar, TextView tvAge, TextView tvCity, TextView tvNickName, TextView tvNumberOfChildbirth, TextView tvNumberOfPregnancies, TextView tvPredeliveryTime, TextView tvSectionOrNatural) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.rlAge = rlAge;
        this.rlCity = rlCity;
        this.rlHeadLayout = rlHeadLayout;
        this.rlNickName = rlNickName;
        this.rlNumberOfChildbirth = rlNumberOfChildbirth;
        this.rlNumberOfPregnancies = rlNumberOfPregnancies;
        this.rlPredeliveryTime = rlPredeliveryTime;
        this.rlSectionOrNaturalChildbirth = rlSectionOrNaturalChildbirth;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvNickName = tvNickName;
        this.tvNumberOfChildbirth = tvNumberOfChildbirth;
        this.tvNumberOfPregnancies = tvNumberOfPregnancies;
        this.tvPredeliveryTime = tvPredeliveryTime;
        this.tvSectionOrNatural = tvSectionOrNatural;
    }

    /**
     * Each implementation decides whether setting this variable raises dirty flags or triggers a
     * rebind.
     */
    public abstract void setString(@Nullable String string);

    @Nullable
    public String getString() {
        return mString;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable PersonalCenterViewModel viewModel);

    @Nullable
    public PersonalCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params to the inflated view, and the view is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, null, false, bindingComponent);
    }

    public static ActivityPersonalProfileBinding bind(@NonNull View view) {
        // The view must be the root of an activity_personal_profile layout for bind to produce
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a ViewDataBinding, which is cast to this layout's type.
        return (ActivityPersonalProfileBinding)bind(bindingComponent, view, R.layout.activity_personal_profile);
    }
}

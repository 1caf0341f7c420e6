/*
 * Declares handles for the share-gift layout's nine views and the static factories for its
 * binding. There is no bindable variable, so the binding only gives typed access to the views.
 * Factories pass activity_share_gift to the base class's inflateInternal or bind, and the
 * overloads without a component supply the default one from DataBindingUtil. The constructor
 * stores each view it is given in a public final field, matched by parameter position.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Gift screen: the three panels for unfinished training, ready to share, and the redeem code.
 */
public abstract class ActivityShareGiftBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnGoTraining;
    @NonNull
    public final android.widget.Button btnShare;
    @NonNull
    public final android.widget.LinearLayout llShareSucGetGift;
    @NonNull
    public final android.widget.RelativeLayout rlUnFinish;
    @NonNull
    public final android.widget.RelativeLayout rlUnShare;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvContactWay;
    @NonNull
    public final android.widget.TextView tvFinishPercent;
    @NonNull
    public final android.widget.TextView tvPrizeCashingCode;

    /**
     * Parameters are in alphabetical order of field name; the implementation must pass its views
     * in the same order, because each is stored by position.
     */
    protected ActivityShareGiftBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button btnGoTraining
        , android.widget.Button btnShare
        , android.widget.LinearLayout llShareSucGetGift
        , android.widget.RelativeLayout rlUnFinish
        , android.widget.RelativeLayout rlUnShare
        , com.cyrovan.lib.view.MyToolBar toolbar
        , android.widget.TextView tvContactWay
        , android.widget.TextView tvFinishPercent
        , android.widget.TextView tvPrizeCashingCode
    ) {
        // The share-gift implementation passes 0 here, since it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.btnGoTraining = btnGoTraining;
        this.btnShare = btnShare;
        this.llShareSucGetGift = llShareSucGetGift;
        this.rlUnFinish = rlUnFinish;
        this.rlUnShare = rlUnShare;
        this.toolbar = toolbar;
        this.tvContactWay = tvContactWay;
        this.tvFinishPercent = tvFinishPercent;
        this.tvPrizeCashingCode = tvPrizeCashingCode;
    }

    @NonNull
    public static ActivityShareGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the base class create the matching binding, which is cast to this
        // type; attachToRoot true adds the view to root.
        return android.databinding.ViewDataBinding.<ActivityShareGiftBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_share_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return android.databinding.ViewDataBinding.<ActivityShareGiftBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_share_gift, null, false, component);
    }

    @NonNull
    public static ActivityShareGiftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from activity_share_gift.
        return (ActivityShareGiftBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_share_gift);
    }
}

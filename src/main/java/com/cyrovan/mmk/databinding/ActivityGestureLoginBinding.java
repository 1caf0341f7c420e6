/*
 * Holds typed references to the gesture-login screen's forget button, container layout, lock
 * pattern view and message text. Static factories inflate R.layout.activity_gesture_login or bind
 * to a view already inflated from it. No view-model property is declared here, so code using the
 * binding reads and drives the four views directly. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the inflation or
 * binding.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityGestureLoginBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView forgetGestureBtn;
    @NonNull
    public final android.widget.LinearLayout lockLoginLl;
    @NonNull
    public final com.cyrovan.mmk.view.wheel.LockPatternView lockPatternView;
    @NonNull
    public final android.widget.TextView messageTv;
    /**
     * localFieldCount goes to the base class unchanged; the four views are stored exactly as the
     * subclass passes them.
     */
    protected ActivityGestureLoginBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView forgetGestureBtn
        , android.widget.LinearLayout lockLoginLl
        , com.cyrovan.mmk.view.wheel.LockPatternView lockPatternView
        , android.widget.TextView messageTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.forgetGestureBtn = forgetGestureBtn;
        this.lockLoginLl = lockLoginLl;
        this.lockPatternView = lockPatternView;
        this.messageTv = messageTv;
    }
    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGestureLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGestureLoginBinding)android.databinding.ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_gesture_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGestureLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGestureLoginBinding)android.databinding.ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_gesture_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGestureLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGestureLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityGestureLoginBinding)bind(bindingComponent, view, com.cyrovan.mmk.R.layout.activity_gesture_login);
    }
}

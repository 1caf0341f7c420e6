/*
 * Declares the typed handle to the gesture-creation layout: four public view references and static
 * factories that either inflate the layout or attach to an existing view. The subclass constructor
 * fills each view reference once. Every inflate and bind overload without a component argument
 * forwards to one of the three deprecated overloads, passing DataBindingUtil's default component.
 * Those three overloads are the only places that name the layout resource, so a change of layout
 * needs updating only there.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovan.mmk.R;

public abstract class ActivityCreateGestureBinding extends ViewDataBinding {

    /**
     * These fields are final and assigned only in the constructor, so callers may keep the
     * references for as long as the binding lives.
     */
    public final com.cyrovan.mmk.view.wheel.LockPatternIndicator lockPatterIndicator;
    public final com.cyrovan.mmk.view.wheel.LockPatternView lockPatternView;
    public final TextView messageTv;
    public final TextView resetText;

    protected ActivityCreateGestureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyrovan.mmk.view.wheel.LockPatternIndicator lockPatterIndicator
        , com.cyrovan.mmk.view.wheel.LockPatternView lockPatternView
        , TextView messageTv
        , TextView resetText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockPatterIndicator = lockPatterIndicator;
        this.lockPatternView = lockPatternView;
        this.messageTv = messageTv;
        this.resetText = resetText;
    }

    /**
     * Inflates with root as the parent; when attachToRoot is false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    public static ActivityCreateGestureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    
    @Deprecated
    public static ActivityCreateGestureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCreateGestureBinding)ViewDataBinding.<ActivityCreateGestureBinding>inflateInternal(inflater, R.layout.activity_create_gesture, root, attachToRoot, bindingComponent);
    }
    public static ActivityCreateGestureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #inflate(LayoutInflater)}
    */
    
    @Deprecated
    public static ActivityCreateGestureBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the root view gets no parent layout parameters until
        // the caller adds it somewhere.
        return (ActivityCreateGestureBinding)ViewDataBinding.<ActivityCreateGestureBinding>inflateInternal(inflater, R.layout.activity_create_gesture, null, false, bindingComponent);
    }
    public static ActivityCreateGestureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method is deprecated.
     * use {@link #bind(View)}
    */
    
    @Deprecated
    public static ActivityCreateGestureBinding bind(View view, Object bindingComponent) {
        // Wraps a view tree that already exists instead of inflating a new one; the cast assumes
        // the view came from activity_create_gesture.
        return (ActivityCreateGestureBinding)bind(bindingComponent, view, R.layout.activity_create_gesture);
    }
}

/*
 * Exposes the views of the activity_html_show layout as final fields, each set once by the
 * constructor. inflate creates the views and this binding in one call, bind wraps a view already
 * inflated from the layout, and the forms without a component pass DataBindingUtil's default
 * component on to the deprecated forms that take one.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Toolbar, page progress bar and web view shared by the html pages (documents, about us, agreements).
 */
public abstract class ActivityHtmlShowBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar firstBar;
    @NonNull
    public final com.cyrovan.lib.view.MyToolBar toolbar;
    @NonNull
    public final com.cyrovan.mmk.view.webview.MyWebView webView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass passes the views it found in
     * the inflated layout.
     */
    protected ActivityHtmlShowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ProgressBar firstBar
        , com.cyrovan.lib.view.MyToolBar toolbar
        , com.cyrovan.mmk.view.webview.MyWebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstBar = firstBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityHtmlShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and attachToRoot true also adds the
        // new view to it.
        return android.databinding.ViewDataBinding.<ActivityHtmlShowBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_html_show, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHtmlShowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlShowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new root view is left unattached.
        return android.databinding.ViewDataBinding.<ActivityHtmlShowBinding>inflateInternal(inflater, com.cyrovan.mmk.R.layout.activity_html_show, null, false, component);
    }

    @NonNull
    public static ActivityHtmlShowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding is for activity_html_show.
        return (ActivityHtmlShowBinding)bind(component, view, com.cyrovan.mmk.R.layout.activity_html_show);
    }
}

package com.cyrovan.mmk.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The app's web view: set up by a WebHelper, reporting page events to a WebViewCallback, with
 * Back walking its history.
 */
public class MyWebView extends WebView {
    private WebHelper webHelper;
    private WebViewCallback callback;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebHelper(WebHelper helper) {
        webHelper = helper;
        helper.setWebViewCallback(callback);
        helper.setup(this);
    }

    public void setWebViewCallback(WebViewCallback callback) {
        this.callback = callback;
        if (webHelper != null) {
            webHelper.setWebViewCallback(callback);
        }
    }

    /**
     * Goes one page back; false when there is no page to go back to.
     */
    public boolean goWebBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    /**
     * Stops loading, drops the listeners and frees the view; call from the activity's onDestroy.
     */
    public void onDestroy() {
        stopLoading();
        if (webHelper != null) {
            webHelper.setWebViewCallback(null);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        destroy();
    }
}

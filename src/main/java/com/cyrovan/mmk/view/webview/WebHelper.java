/*
 * Configures a WebView's settings and installs a WebViewClient and a WebChromeClient that forward
 * URL loads, page start and finish, progress and titles to the current WebViewCallback. The
 * callback field is read at each event, so it can be set, changed or cleared to null after
 * setup().
 */
package com.cyrovan.mmk.view.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a web view for the app's pages (JavaScript, DOM storage, fit to width) and passes its
 * page events to a WebViewCallback. Links open in the same view.
 */
public class WebHelper {
    private WebViewCallback callback;

    public void setWebViewCallback(WebViewCallback callback) {
        this.callback = callback;
    }

    public void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode loads pages that declare a wider layout zoomed out to
        // the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (callback != null) {
                    callback.onLoadUrl(url);
                }
                // false lets the WebView load the URL itself; the callback is only told about it.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (callback != null) {
                    callback.onPageStart(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (callback != null) {
                    callback.onPageEnd();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                if (callback != null) {
                    callback.onPageProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onReceivedTitle(title);
                }
            }
        });
    }
}

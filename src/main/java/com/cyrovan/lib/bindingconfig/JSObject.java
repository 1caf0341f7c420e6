/*
 * Exposes openImage to JavaScript in a WebView through the JavascriptInterface annotation.
 */
package com.cyrovan.lib.bindingconfig;

import android.webkit.JavascriptInterface;

public class JSObject {

    @JavascriptInterface
    public void openImage(String img) {
    }
}

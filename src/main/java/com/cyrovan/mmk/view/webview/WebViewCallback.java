package com.cyrovan.mmk.view.webview;

/**
 * Listener for web view page events; start, progress, end and title arrive as separate calls.
 */
public interface WebViewCallback {

    /**
     * 加载网页标题
     * @param title
     */
    void onReceivedTitle(String title);

    /**
     * 页面开始
     * @param url
     */
    void onPageStart(String url);

    /**
     * 页面加载中
     * @param newProgress
     */
    void onPageProgress(int newProgress);

    /**
     * 页面加载完毕
     */
    void onPageEnd();
    void onLoadUrl(String url);
}

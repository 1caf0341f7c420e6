/*
 * Shows a server-side document in a web view and titles the screen by category. The setup hook
 * builds the document URL from the passed value, loads it, and picks the toolbar title from the
 * passed type. The web view reports load progress back through the callback methods. The back key
 * steps through web history before normal handling applies.
 */
package com.cyrovan.mmk.ui.activity.dearcare;

import android.view.KeyEvent;
import android.view.View;

import com.cyrovan.lib.Config;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityHtmlShowBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.webview.WebHelper;
import com.cyrovan.mmk.view.webview.WebViewCallback;
import com.cyrovan.mmk.viewmodel.DearcareViewModel;

/**
 * 产品介绍
 */
public class HtmlShowActivity extends BaseActivity<ActivityHtmlShowBinding, DearcareViewModel> implements WebViewCallback {
    WebHelper webHelper;

    private String url;

    @Override
    public int setLayout() {
        return R.layout.activity_html_show;
    }

    @Override
    public Class createViewModel() {
        return DearcareViewModel.class;
    }

    @Override
    public void init() {
        webHelper = new WebHelper();
        mBinding.webView.setWebHelper(webHelper);
        mBinding.webView.setWebViewCallback(this);
        MmkApp.getInstance().setCanClose(false);
        try {
            // The value is cast directly to int, so it must be an Integer. Any other type throws
            // here and, like every failure in this block, is only printed, which leaves the page
            // unloaded and the title unset.
            int id = (int) getValue();
            url = Config.URL_BASE_HTML + "api/doc/view?id=" + id;
            mBinding.webView.loadUrl(url);
            String type = getType();
            // Type "1" selects the product introduction title and "2" the handbook; anything else,
            // including an unknown code, falls through to the product video title.
            if (type.equals("1")) {
                mBinding.toolbar.setTitle(R.string.product_introduction);
            } else if (type.equals("2")) {
                mBinding.toolbar.setTitle(R.string.handbook);
            } else {
                mBinding.toolbar.setTitle(R.string.product_video);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPageProgress(int newProgress) {
        mBinding.firstBar.setProgress(newProgress);
        // The bar is hidden only on the exact value 100, the end of the progress range.
        if (newProgress == 100) {
            mBinding.firstBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStart(String url) {

    }

    @Override
    public void onPageEnd() {
    }

    @Override
    public void onReceivedTitle(String title) {
    }

    @Override
    public void onLoadUrl(String url) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because of short-circuiting, goWebBack is evaluated only for a back-key press. When it
        // returns true the key is consumed; otherwise the default key handling applies.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                && mBinding.webView.goWebBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.webView.onDestroy();
    }
}

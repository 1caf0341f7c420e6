/*
 * Shows a bundled about-us HTML page in a web view, with a progress bar and in-page back
 * navigation. Init attaches a WebHelper and sets this activity as the page callback before loading
 * the asset, so progress events from the first load reach onPageProgress. The back key first steps
 * back through web history and closes the screen only when there is no page to return to.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.view.KeyEvent;
import android.view.View;

import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityHtmlShowBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.webview.WebHelper;
import com.cyrovan.mmk.view.webview.WebViewCallback;

public class AboutUsActivity extends BaseActivity<ActivityHtmlShowBinding, BaseViewModel> implements WebViewCallback {
    WebHelper webHelper;
    @Override
    public Class<BaseViewModel> createViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public void init() {
        webHelper = new WebHelper();
        mBinding.webView.setWebHelper(webHelper);
        mBinding.webView.setWebViewCallback(this);
        mBinding.toolbar.setTitle(R.string.about_us);

        // If loading the asset fails, the exception is only logged and the screen stays open.
        try {
            mBinding.webView.loadUrl("file:///android_asset/aboutus.html");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPageProgress(int progress) {
        mBinding.firstBar.setProgress(progress);
        // At 100 the bar is hidden, and nothing in this class shows it again, so later page loads
        // run without a visible bar.
        if (progress == 100){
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
    public int setLayout() {
        return R.layout.activity_html_show;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //按返回键，判断webView是否可以返回
                boolean isBack = mBinding.webView.goWebBack();
                if (isBack) {
                    //不执行父类点击事件
                    return true;
                }
            }
        }
        //继续执行父类其他点击事件
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the base class has done its own teardown.
        mBinding.webView.onDestroy();
    }
}

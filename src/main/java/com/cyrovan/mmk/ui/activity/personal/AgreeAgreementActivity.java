/*
 * Shows one of two bundled agreement pages in a web view, picked by the type string from getType:
 * "1" loads the user agreement, and any other value loads the data agreement, with the toolbar
 * title set to match. AboutActivity opens this screen with "1" or "2". Progress updates drive a
 * bar that hides at 100, and the back key walks web history before leaving the screen.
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

public class AgreeAgreementActivity extends BaseActivity<ActivityHtmlShowBinding, BaseViewModel> implements WebViewCallback {
    WebHelper webHelper;
    @Override
    public Class<BaseViewModel> createViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public void init() {
        String type = getType();
        webHelper = new WebHelper();
        mBinding.webView.setWebHelper(webHelper);
        mBinding.webView.setWebViewCallback(this);
        // The title and the page are chosen in the same branch, so they always match. A null type
        // throws inside this try, which logs the exception and loads no page.
        try {
            if (type.equals("1")){
                mBinding.toolbar.setTitle(R.string.title_user_agree);
                mBinding.webView.loadUrl("file:///android_asset/user_agreement.html");
            }else{
                mBinding.toolbar.setTitle(R.string.title_data_agree);
                mBinding.webView.loadUrl("file:///android_asset/data_agreement.html");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPageProgress(int progress) {
        mBinding.firstBar.setProgress(progress);
        // Once the bar is hidden at 100, this class never shows it again.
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

/*
 * Shows the common-problem document list in a web view under a fixed title. Setup wires the web
 * helper and callbacks and loads a list URL built from the question value of the login enum. Both
 * the toolbar's back control and the back key try web history first: the toolbar control finishes
 * the screen when that fails, and the back key falls to default handling. The network request
 * callbacks have empty bodies.
 */
package com.cyrovan.mmk.ui.activity.dearcare;

import android.view.KeyEvent;
import android.view.View;

import com.cyrovan.lib.Config;
import com.cyrovan.lib.net.LoginEnum;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityHtmlShowBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.webview.WebHelper;
import com.cyrovan.mmk.view.webview.WebViewCallback;
import com.cyrovan.mmk.viewmodel.DearcareViewModel;

public class HtmlShowQuestionActivity extends BaseActivity<ActivityHtmlShowBinding, DearcareViewModel> implements WebViewCallback, RequestCallBack {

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
        mBinding.toolbar.setTitle(R.string.common_problem);
        // A true result from goWebBack keeps the screen open; a false one finishes it.
        mBinding.toolbar.setCallback(v -> {
            if (!mBinding.webView.goWebBack()) {
                finish();
            }
        });
        try {
            // The list is selected by the question value of the login enum, so a change to that
            // value changes which document list loads here.
            url = Config.URL_BASE_HTML + "api/doc/list?p=" + LoginEnum.QUESTION.value();
            mBinding.webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MmkApp.getInstance().setCanClose(false);
    }

    @Override
    public void onPageProgress(int newProgress) {
        mBinding.firstBar.setProgress(newProgress);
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
        // A null event cannot be checked for its action, so this branch consults only the web
        // history and ignores keyCode. With a real event, only a back-key press reaches the web
        // view.
        if (event == null) {
            if (mBinding.webView.goWebBack()) {
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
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

    @Override
    public void loadSuccess(Object result, String tag, RequestTypeEnum typeEnum) {

    }

    @Override
    public void loadFailure(RequestTypeEnum typeEnum) {

    }

    @Override
    public void loadComplete(RequestTypeEnum typeEnum) {

    }
}

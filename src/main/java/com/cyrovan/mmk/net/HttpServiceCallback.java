/*
 * Routes the results of Retrofit calls that return an HttpResult into overridable hooks. A missing
 * body goes to onHttpNetFail, code "0" goes to onHttpSuccess, any other code goes to onHttpFail,
 * and a transport failure goes to onHttpError; onHttpComplete runs after each of these paths. The
 * optional RefreshViewModel is set to refreshing when the callback is built, then cleared and
 * released on completion, so each instance suits one call.
 */
package com.cyrovan.mmk.net;

import android.content.Intent;
import android.text.TextUtils;

import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.net.HttpResult;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.RefreshViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件描述 Retrofit call封装
 */
public abstract class HttpServiceCallback<T> implements Callback<HttpResult<T>> {

    private RefreshViewModel mRefreshViewModel;

    public HttpServiceCallback() {
        this(null);
    }

    public HttpServiceCallback(RefreshViewModel refreshViewModel) {
        this.mRefreshViewModel = refreshViewModel;
        // Runs from the constructor, before subclass fields are assigned, so an override that
        // reads them sees default values.
        onHttpStart();
    }

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        HttpResult<T> body = response.body();
        if (body == null) {
            onHttpNetFail(response.code(), "网络错误，请稍后再试");
        } else if (body.getCode().equals("0")) {
            onHttpSuccess(body.getData(), body.getInfo());
        } else {
            onHttpFail(body.getCode(), body.getInfo());
        }
        onHttpComplete();
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable throwable) {
        throwable.printStackTrace();
        onHttpError();
        onHttpComplete();
    }

    public abstract void onHttpSuccess(T result, String info);


    public void onHttpNetFail(int errorCode, String errorMsg) {
        // The toast appears only when a stored user has a non-empty token, so network errors stay
        // silent while logged out.
        User user = MmkApp.getInstance().getUserInfo();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getToken()))
                ToastUtil.showShortToast(errorMsg);

        }
    }

    public void onHttpFail(String failCode, String info) {
        // Clears the stored user, finishes tracked activities, then opens WelcomeActivity;
        // NEW_TASK is required because the application context is not an Activity.
        if (failCode.equals("00004")) {//token过期判断
            ToastUtil.showShortToast(R.string.token_expire);
            MmkApp.getInstance().getDatabase().userDao().deleteUser2();
            ActivityCollector.finishAll();
            MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            ToastUtil.showShortToast(info);
        }
    }

    public void onHttpError() {
        ToastUtil.showShortToast(R.string.server_error);
    }

    public void onHttpComplete() {
        if (mRefreshViewModel != null) {
            mRefreshViewModel.setRefreshing(false);//注意这行才能是下拉刷新停止
            // Dropping the reference makes any later completion a no-op.
            mRefreshViewModel = null;
        }
    }

    public void onHttpStart() {
        if (mRefreshViewModel != null) {
            mRefreshViewModel.setRefreshing(true);
        }
    }

}

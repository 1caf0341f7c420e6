package com.cyrovan.lib.net;

import com.cyrovan.lib.viewmodel.RefreshViewModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HtmlCallback<T> implements Callback<ResponseBody> {

    private RefreshViewModel mRefreshViewModel;

    public abstract void onHttpSuccess(String data, String message);

    public HtmlCallback() {
        this(null);
    }

    /**
     * The refresh indicator turns on when the callback is constructed, not when the call is
     * enqueued.
     */
    public HtmlCallback(RefreshViewModel refreshViewModel) {
        mRefreshViewModel = refreshViewModel;
        onHttpStart();
    }

    public void onHttpComplete() {
        if (mRefreshViewModel != null) {
            mRefreshViewModel.setRefreshing(false);
            // Nulling the reference makes later onHttpComplete calls do nothing.
            mRefreshViewModel = null;
        }
    }

    public void onHttpStart() {
        if (mRefreshViewModel != null) {
            mRefreshViewModel.setRefreshing(true);
        }
    }

    public void onHttpError() {
    }

    public void onHttpFaile(int code, String message) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Retrofit gives a null body for non-2xx responses. A null body reaches onHttpFaile with
        // the HTTP status code; exceptions thrown by parsing or onHttpSuccess reach it with code 0.
        ResponseBody body = response.body();
        try {
            if (body == null) {
                onHttpFaile(response.code(), response.message());
                return;
            }
            onHttpSuccess(body.string(), "");
        } catch (Exception e) {
            onHttpFaile(0, "解析出错！");
        } finally {
            onHttpComplete();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network failures call onHttpError and stop refreshing.
        try {
            onHttpError();
        } finally {
            onHttpComplete();
        }
    }

}

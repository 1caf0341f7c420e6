/*
 * Fetches banner items for the rehabilitation circle screen and forwards them to the inherited
 * request callback under BANNER. getBanner checks for a login token, then enqueues a BannerService
 * query. A null list is dropped, and a failure with status "00004" clears the stored
 * can-connect-device flag. Completion is also reported under BANNER so the screen can end its
 * loading state.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.BannerService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

public class RehabilitationCircleViewModel extends BaseViewModel {
    public RehabilitationCircleViewModel(Application application) {
        super(application);
    }

    public void getBanner(String bannerFlag) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(BannerService.class).query(getToken(), bannerFlag).enqueue(new HttpServiceCallback<List<BannerModel>>() {
            @Override
            public void onHttpSuccess(List<BannerModel> data, String msg) {
                // A null payload is not forwarded, so listeners never receive a null list under
                // BANNER.
                if (data == null) {
                    return;
                }
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.BANNER);
            }

            @Override
            public void onHttpFail(String status, String msg) {
                super.onHttpFail(status, msg);
                // The base failure handling runs first; only status "00004" also saves false as
                // the can-connect-device preference.
                if (status.equals("00004")) {
                    SharedPreferencesDevice.saveCanConnectDevice(MmkApp.getInstance(), false);
                }
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                requestCallBack.loadComplete(RequestTypeEnum.BANNER);
            }
        });
    }

    /**
     * 获取token
     */
    public String getToken() {
        // Falls back to an empty string after a toast and a WelcomeActivity launch.
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the Application context,
        // not from an Activity.
        User userInfo = MmkApp.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            return userInfo.getToken();
        } else {
            ToastUtil.showShortToast(R.string.token_expire);
            MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return "";
        }
    }
}

/*
 * Gets the user's redeem code and records a training share, both through TrainingService,
 * reporting a GiftBean under GIFT or GIFT_LINK. Each request method reads the token once into a
 * local variable and stops when it is empty. When no token is stored, getToken here also finishes
 * the activities tracked by ActivityCollector before opening WelcomeActivity, so an expired login
 * clears the existing screens.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.GiftBean;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

public class ShareGiftViewModel extends BaseViewModel {
    public ShareGiftViewModel(Application application) {
        super(application);
    }

    public void getGiftCode() {
        // The token is read once and reused, so the expiry toast and redirect happen at most once
        // per call.
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mHttpRequest.createService(TrainingService.class).queryRedeemCode(token).enqueue(new HttpServiceCallback<GiftBean>() {
            @Override
            public void onHttpSuccess(GiftBean data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.GIFT);
            }
        });
    }

    public void shareTrain() {
        // Same single-read guard as getGiftCode; the fixed string passed alongside the token is
        // sent exactly as given.
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mHttpRequest.createService(TrainingService.class).shareTrain(token, "pdjxlKfqYs").enqueue(new HttpServiceCallback<GiftBean>() {
            @Override
            public void onHttpSuccess(GiftBean data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.GIFT_LINK);
            }
        });
    }

    /**
     * 获取token
     */
    public String getToken() {
        User userInfo = MmkApp.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            return userInfo.getToken();
        } else {
            ToastUtil.showShortToast(R.string.token_expire);
            // Activities are finished before WelcomeActivity starts, so the newly opened welcome
            // screen is not among those closed.
            ActivityCollector.finishAll();
            MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return "";
        }
    }
}

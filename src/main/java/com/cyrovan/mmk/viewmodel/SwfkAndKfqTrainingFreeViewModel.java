/*
 * Loads the free-training templates for a given train type from TrainingService and passes the
 * list to the inherited request callback. Both the success call and the completion call pass null
 * as the request type, so listeners receive no tag for this request. getToken supplies the login
 * token. When none is stored, it shows an expiry toast, opens WelcomeActivity and returns an empty
 * string.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

public class SwfkAndKfqTrainingFreeViewModel extends BaseViewModel {
    public SwfkAndKfqTrainingFreeViewModel(Application application) {
        super(application);
    }

    public void queryTrainCommand(String trainType) {
        // getToken is called inline while building the request, so its toast and redirect happen
        // before the request is enqueued.
        mHttpRequest.createService(TrainingService.class).queryTrainCommand(getToken(), trainType).enqueue(new HttpServiceCallback<List<FreeTrainTempletModel>>() {
            @Override
            public void onHttpSuccess(List<FreeTrainTempletModel> data, String msg) {
                requestCallBack.loadSuccess(data, msg, null);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                requestCallBack.loadComplete(null);
            }
        });
    }

    /**
     * 获取token
     */
    public String getToken() {
        // A user whose token is empty gets the same toast, redirect and empty string as a missing
        // user.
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

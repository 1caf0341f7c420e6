/*
 * Loads the Xbkf training record list for the signed-in user and hands it to the inherited request
 * callback. queryTrainRecord first checks getToken. When no login token is stored, getToken
 * returns an empty string and sends the user to WelcomeActivity. Only with a token does the method
 * enqueue the TrainingService request. The reply arrives asynchronously and is reported under
 * XBKF_RECORD_LIST.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

public class RecordXbkfViewModel extends BaseViewModel {
    /**
     * Observable values for data binding; times starts at 0 and trainContent starts as null.
     */
    public ObservableField<Integer> times = new ObservableField<>(0);
    public ObservableField<String> trainContent = new ObservableField<>();

    public RecordXbkfViewModel(Application application) {
        super(application);
    }

    /**
     * Returns at once, with no request, when no token is stored. getToken is called a second time
     * to fill the request itself.
     */
    public void queryTrainRecord(int trainType, String offsie) {
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        mHttpRequest.createService(TrainingService.class).queryTrainRecord(getToken(), trainType, offsie, "1", "500").enqueue(new HttpServiceCallback<List<RecordListModel>>() {
            @Override
            public void onHttpSuccess(List<RecordListModel> data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.XBKF_RECORD_LIST);
            }
        });
    }

    /**
     * 获取token
     */
    public String getToken() {
        // A user whose token is empty is treated like no user: an expiry toast, a WelcomeActivity
        // launch, and an empty string that callers test with TextUtils.isEmpty.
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

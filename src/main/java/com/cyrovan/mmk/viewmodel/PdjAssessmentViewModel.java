/*
 * Sends training-related requests through TrainingService or BannerService, each with a token from
 * getToken. Every result goes to requestCallBack tagged with a RequestTypeEnum value, so one
 * listener can tell the replies apart. getToken also acts as the session check: when no token is
 * stored it toasts, opens WelcomeActivity and returns an empty string.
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
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.BannerService;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

/**
 * 盆底肌评估和训练
 */
public class PdjAssessmentViewModel extends BaseViewModel {


    public PdjAssessmentViewModel(Application application) {
        super(application);

    }

    /**
     * 获取训练状态
     *
     * @param createTime 创建时间
     */
    public void getTrainStatus(String createTime) {
        // If getToken has shown the expiry toast, no request goes out.
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mHttpRequest.createService(TrainingService.class).getTrainStatus(token, createTime).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
            @Override
            public void onHttpSuccess(SecondRecordAndTrainStatusModel model, String msg) {
                requestCallBack.loadSuccess(model, msg, RequestTypeEnum.PDJPG_TRAIN_STATUS);
            }
        });
    }

    /**
     * 保存训练数据
     */
    public void saveTrainData(int stimulationInstensity, String stimulationFrequency, String stimulationLimit, String beginTime, int duration, int trainTime) {
        // Unlike getTrainStatus and getIntroduce, this sends the request whatever getToken
        // returns, including its empty string.
        mHttpRequest.createService(TrainingService.class).saveTrainRecord3(getToken(), stimulationInstensity, stimulationFrequency, stimulationLimit
                , beginTime, duration, trainTime).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
            @Override
            public void onHttpSuccess(SecondRecordAndTrainStatusModel model, String msg) {
                requestCallBack.loadSuccess(model, msg, RequestTypeEnum.TRAIN_SAVE_RESULT);
            }

            @Override

            public void onHttpComplete() {
                // After the base completion handling, loadComplete tells the listener the save
                // call has ended, separately from loadSuccess.
                super.onHttpComplete();
                requestCallBack.loadComplete(RequestTypeEnum.TRAIN_SAVE_RESULT);
            }


        });
    }

    public void getIntroduce(String type) {
        // getToken runs twice here, once for the check and once for the request, and each call
        // reads the stored user again.
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        mHttpRequest.createService(BannerService.class).query(getToken(), type).enqueue(new HttpServiceCallback<List<BannerModel>>() {
            @Override
            public void onHttpSuccess(List<BannerModel> data, String msg) {
                // A null list is dropped without notifying the listener, so the view keeps
                // whatever it already shows.
                if (data == null) {
                    return;
                }
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.TRAIN_IMAGE_INTRODUCE);
            }
        });
    }

    /**
     * Reads the token from the app's current user on every call instead of keeping it.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context, not from an activity. Callers test the returned empty string with
     * TextUtils.isEmpty.
     */
    public String getToken() {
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

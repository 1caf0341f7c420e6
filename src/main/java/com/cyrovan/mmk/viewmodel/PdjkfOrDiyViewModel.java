/*
 * Loads training modes, introduction images and training status, and saves finished sessions. Each
 * reply goes to requestCallBack under its own RequestTypeEnum tag. The loading requests call
 * getToken first and stop on an empty result. getToken itself toasts and sends the user to
 * WelcomeActivity when no token is stored.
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
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.model.TreatmentModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.BannerService;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

/**
 * 盆底康复ViewModel
 */
public class PdjkfOrDiyViewModel extends BaseViewModel {
    /**
     * These bindable values start as an empty string and zero, so bound views get a non-null value
     * before any data is set.
     */
    public ObservableField<String> mTrainedName = new ObservableField<>("");
    public ObservableField<Integer> mTrainedTimes = new ObservableField<>(0);
    public ObservableField<Integer> mUseDay = new ObservableField<>(0);
    public PdjkfOrDiyViewModel(Application application) {
        super(application);
    }

    /**
     * 获取训练模式列表
     */
    public void queryTrainModelList(String createTime) {
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        // The list is passed on exactly as received, null included, whereas getIntroduce drops a
        // null list.
        mHttpRequest.createService(TrainingService.class).queryTrainModelList(getToken(), createTime).enqueue(new HttpServiceCallback<List<TreatmentModel>>() {
            @Override
            public void onHttpSuccess(List<TreatmentModel> data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.TRAIN_MODEL);
            }
        });
    }

    public void getIntroduce(String type) {
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        // getToken is called again here for the request, after the check above, and reads the
        // stored user a second time.
        mHttpRequest.createService(BannerService.class).query(getToken(), type).enqueue(new HttpServiceCallback<List<BannerModel>>() {
            @Override
            public void onHttpSuccess(List<BannerModel> data, String msg) {
                if (data == null) {
                    return;
                }
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.TRAIN_IMAGE_INTRODUCE);
            }
        });
    }

    /**
     * 获取训练状态
     */
    public void getTrainStatus(String createTime, int simulation) {
        // This overload also sends simulation. Like queryTrainModelList, it skips the request when
        // no token is stored.
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        mHttpRequest.createService(TrainingService.class).getTrainStatus(getToken(), createTime, simulation).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
            @Override
            public void onHttpSuccess(SecondRecordAndTrainStatusModel model, String msg) {
                // Tagged PDJKF_TRAIN_STATUS, while the status call in PdjAssessmentViewModel uses
                // PDJPG_TRAIN_STATUS, so a listener can tell the two apart.
                requestCallBack.loadSuccess(model, msg, RequestTypeEnum.PDJKF_TRAIN_STATUS);
            }
        });
    }

    /**
     * 保存训练数据
     */
    public void saveTrainData(int trainType, int simulation, String beginTime, String stimulationFrequency,
                              int stimulationLimit, int modeDuration) {
        // Sent without a token check and with null as the last argument. There is no loadComplete
        // override, so the listener is told only about success.
        mHttpRequest.createService(TrainingService.class).saveTrainRecord(getToken(), trainType, simulation, beginTime,
                stimulationFrequency, stimulationLimit,
                modeDuration, null).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
            @Override
            public void onHttpSuccess(SecondRecordAndTrainStatusModel model, String msg) {
                requestCallBack.loadSuccess(model, msg, RequestTypeEnum.TRAIN_SAVE_RESULT);
            }
        });
    }

    /**
     * 直接获取token
     */
    public String getToken() {
        // Same lookup and redirect as getToken in PdjAssessmentViewModel: a missing user or an
        // empty token gives a toast, a new-task WelcomeActivity and an empty string.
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

/*
 * Drives a Swfk training screen: it loads the stage modes, the training status, past records and
 * introduction images, and saves a finished session. Every method enqueues one TrainingService or
 * BannerService request with the token from getToken. Results go to the inherited request
 * callback, each tagged with its own RequestTypeEnum value so a single listener can tell the
 * replies apart. getTrainStageMode also reports failure and completion, while the other methods
 * report success only.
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
import com.cyrovan.mmk.model.PdjxlSwflModel;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.BannerService;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

public class SwfkTrainingYsViewModel extends BaseViewModel {
    /**
     * Bound observables; the trained name starts at 1, and the two counters start at 0.
     */
    public ObservableField<Integer> mTrainedName = new ObservableField<>(1);
    public ObservableField<Integer> mHasTrainedTimes = new ObservableField<>(0);
    public ObservableField<Integer> mUseDay = new ObservableField<>(0);

    public SwfkTrainingYsViewModel(Application application) {
        super(application);
    }

    /**
     * The stage request reports success, failure and completion under SWFK_TRAIN_STAGE, so the
     * screen hears about each outcome under one tag.
     */
    public void getTrainStageMode(String trainType) {
        mHttpRequest.createService(TrainingService.class).getTrainStageMode(getToken(), trainType).enqueue(new HttpServiceCallback<List<PdjxlSwflModel>>() {
            @Override
            public void onHttpSuccess(List<PdjxlSwflModel> data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.SWFK_TRAIN_STAGE);
            }

            @Override
            public void onHttpFail(String status, String msg) {
                super.onHttpFail(status, msg);
                requestCallBack.loadFailure(RequestTypeEnum.SWFK_TRAIN_STAGE);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                requestCallBack.loadComplete(RequestTypeEnum.SWFK_TRAIN_STAGE);
            }
        });
    }

    /**
     * The status comes back as a SecondRecordAndTrainStatusModel, the same type the save call
     * returns, and is reported under PDJXL_TRAIN_STATUS.
     */
    public void getTrainStatus(String trainType) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(TrainingService.class).getTrainStatus(getToken(), trainType).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
            @Override
            public void onHttpSuccess(SecondRecordAndTrainStatusModel data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.PDJXL_TRAIN_STATUS);
            }
        });
    }


    /**
     * Same record query as in the Xbkf screen but tagged PDJXL_RECORD_LIST; with no token it
     * returns before any request.
     */
    public void queryTrainRecord(int trainType, String offsie) {
        if (TextUtils.isEmpty(getToken())) {
            return;
        }
        mHttpRequest.createService(TrainingService.class).queryTrainRecord(getToken(), trainType, offsie, "1", "500").enqueue(new HttpServiceCallback<List<RecordListModel>>() {
            @Override
            public void onHttpSuccess(List<RecordListModel> data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.PDJXL_RECORD_LIST);
            }
        });
    }

    /**
     * Queries BannerService with bannerFlag for introduction images. A null list is dropped rather
     * than forwarded under TRAIN_IMAGE_INTRODUCE.
     */
    public void getIntroduce(String bannerFlag) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(BannerService.class).query(getToken(), bannerFlag).enqueue(new HttpServiceCallback<List<BannerModel>>() {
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
     * Sends one finished session's figures unchanged to saveTrainRecord2 in this exact parameter
     * order, then reports the server's reply under TRAIN_SAVE_RESULT.
     */
    public void saveTrainData(int eventType, int doTime, int touch, int trackNum, int trackDivNum
            , String timeText, String startTime, int completionDegree) {
        mHttpRequest.createService(TrainingService.class).saveTrainRecord2(getToken(), eventType, doTime, touch, trackNum
                , trackDivNum, timeText, startTime, completionDegree).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
            @Override
            public void onHttpSuccess(SecondRecordAndTrainStatusModel data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.TRAIN_SAVE_RESULT);
            }
        });
    }

    /**
     * 获取token
     */
    public String getToken() {
        // An empty return is the failure signal callers test with TextUtils.isEmpty; a user with
        // an empty token is treated like no user at all.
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

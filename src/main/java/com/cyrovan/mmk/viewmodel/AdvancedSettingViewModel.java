/*
 * Holds five observable training settings and sends two requests: one fetches the current training
 * status for a mode, and one saves advanced settings. Both replies go to
 * requestCallBack.loadSuccess with their own RequestTypeEnum tags. getToken supplies the login
 * token, and on a missing token it shows a toast and redirects to WelcomeActivity.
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
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

public class AdvancedSettingViewModel extends BaseViewModel {
    /**
     * Starting values are rate 20, pulseWidth 200, accelerationTime 5.0 and runningTime and
     * restTime 5 each. These apply until the view or a status reply changes them.
     */
    public ObservableField<Integer> rate, pulseWidth;
    public ObservableField<Float> accelerationTime;
    public ObservableField<Integer> runningTime, restTime;

    public AdvancedSettingViewModel(Application application) {
        super(application);
        rate = new ObservableField<>(20);
        pulseWidth = new ObservableField<>(200);
        accelerationTime = new ObservableField<>(5f);
        runningTime = new ObservableField<>(5);
        restTime = new ObservableField<>(5);
    }

    /**
     * @param trainType 治疗模式
     */
    public void getTrainStatus(String trainType) {
        // This uses the two-argument getTrainStatus. A missing token redirects, and no call is
        // sent.
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(TrainingService.class).getTrainStatus(getToken(), trainType).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
            @Override
            public void onHttpSuccess(SecondRecordAndTrainStatusModel mSecondRecordAndTrainStatusModel, String msg) {
                // Only success is handled here, reported as PDJKF_TRAIN_STATUS. Failures fall to
                // HttpServiceCallback's defaults.
                requestCallBack.loadSuccess(mSecondRecordAndTrainStatusModel, msg, RequestTypeEnum.PDJKF_TRAIN_STATUS);
            }
        });
    }

    /**
     * 保存高级设置数据
     */
    public void updateTrainSeniorSetting(int pulsePingLv, int maiKuan, int loadTime, double imageOutSpeedTime, int imageReplySeepTime, int operationTime) {
        // The six values go to the service in the order given, with imageOutSpeedTime as a double.
        // getToken is called without a guard, and the server's String reply is reported as
        // PDJKF_ZDY_SETTING.
        mHttpRequest.createService(TrainingService.class).updateTrainSeniorSetting(getToken(), pulsePingLv, maiKuan, loadTime, imageOutSpeedTime, imageReplySeepTime, operationTime).enqueue(new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.PDJKF_ZDY_SETTING);
            }
        });
    }

    /**
     * Returns the User's token, or "" after a token_expire toast and a WelcomeActivity start. The
     * start needs FLAG_ACTIVITY_NEW_TASK because it runs from the Application context.
     */
    public String getToken() {
        User user = MmkApp.getInstance().getUserInfo();
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            ToastUtil.showShortToast(R.string.token_expire);
            MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return "";
        }
        return user.getToken();
    }
}

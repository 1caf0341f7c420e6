/*
 * Requests training records from TrainingService and hands the list to the inherited
 * requestCallBack under XBKF_RECORD_LIST, the same tag RecordFbkfViewModel uses. times starts at 0
 * and trainContent starts unset; no code here changes either one.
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

public class RecordPdjkfViewModel extends BaseViewModel {

    public ObservableField<Integer> times = new ObservableField<>(0);
    public ObservableField<String> trainContent = new ObservableField<>();

    public RecordPdjkfViewModel(Application application) {
        super(application);
    }


    /**
     * The int parameter times shadows the field, so only the argument is sent. The last two
     * arguments are always the fixed strings "1" and "500", and only success is reported.
     */
    public void queryTrainRecord(int times, String skip) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(TrainingService.class)
                .queryTrainRecord(getToken(), times, skip, "1", "500").enqueue(new HttpServiceCallback<List<RecordListModel>>() {
            @Override
            public void onHttpSuccess(List<RecordListModel> data, String successMsg) {
                requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.XBKF_RECORD_LIST);
            }

        });

    }

    /**
     * With no cached user or a blank token, this shows the expiry toast, opens WelcomeActivity in
     * a new task and returns "". That empty result stops queryTrainRecord before any request.
     */
    public String getToken() {
        User user = MmkApp.getInstance().getUserInfo();
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            ToastUtil.showShortToast(R.string.token_expire);
            MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return "";
        } else {
            return user.getToken();
        }
    }



}

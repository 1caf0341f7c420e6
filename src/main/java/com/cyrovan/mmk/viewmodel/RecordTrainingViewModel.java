/*
 * Drives the training-record screens. A click on one of four rows opens
 * RecordSomeOneProjectActivity with a short "type" code. The first-page request fills the bound
 * count fields directly, and the second-page request for one date passes its list to the inherited
 * requestCallBack. Both requests stop early when getToken finds no user, after it has shown the
 * expiry toast and opened WelcomeActivity. Counts are held as strings, and the total is computed
 * here from the four single counts rather than read from the reply.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.FirstRecordModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;
import com.cyrovan.mmk.ui.activity.record.RecordSomeOneProjectActivity;

import java.util.List;

public class RecordTrainingViewModel extends BaseViewModel {
    //单项训练,每一项训练的次数
    public ObservableField<String> xbNumber = new ObservableField<>("0");
    public ObservableField<String> fbNumber = new ObservableField<>("0");
    public ObservableField<String> pdjkfNumber = new ObservableField<>("0");
    public ObservableField<String> pdjxlNumber = new ObservableField<>("0");

    //全套训练
    public ObservableField<String> allNumber = new ObservableField<>("0");

    public ObservableField<String> singleTrainContent = new ObservableField<>();//单次训练的训练内容

    public ObservableField<String> singleAllTrainTimes = new ObservableField<>("0");//单次训练的训练次数

    public RecordTrainingViewModel(Application application) {
        super(application);
    }


    public void onViewClick(View v) {
        // The receiving activity gets only the "type" extra, one of "xb", "fb", "pdjkf" or
        // "pdjxl". Other ids do nothing.
        switch (v.getId()) {

            case R.id.ll_rehabilitation_chest:
                //胸部康复
                v.getContext().startActivity(new Intent(v.getContext(), RecordSomeOneProjectActivity.class).putExtra("type", "xb"));
                break;
            case R.id.ll_rehabilitation_abdominal:
                //腹部康复
                v.getContext().startActivity(new Intent(v.getContext(), RecordSomeOneProjectActivity.class).putExtra("type", "fb"));
                break;
            case R.id.ll_rehabilitation_pelvic_floor:
                //盆底肌康复
                v.getContext().startActivity(new Intent(v.getContext(), RecordSomeOneProjectActivity.class).putExtra("type", "pdjkf"));
                break;
            case R.id.ll_training_pelvic_floor:
                //盆底肌训练
                v.getContext().startActivity(new Intent(v.getContext(), RecordSomeOneProjectActivity.class).putExtra("type", "pdjxl"));
                break;
            default:
                break;
        }
    }


    //获取训练记录第一页面的数据
    public void queryTrainStatusFirstPage() {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(TrainingService.class)
                .queryTrainStatusFirstPage(getToken()).enqueue(new HttpServiceCallback<FirstRecordModel>() {
            @Override
            public void onHttpSuccess(FirstRecordModel data, String successMsg) {
                // A null reply leaves all five counts at their previous values, which are "0"
                // until the first successful load.
                if (data == null) {
                    return;
                }
                // The four fields must be set before the total is computed, because the sum below
                // reads them back.
                xbNumber.set(String.valueOf(data.getXb()));
                fbNumber.set(String.valueOf(data.getFb()));
                pdjkfNumber.set(String.valueOf(data.getPdjkf()));
                pdjxlNumber.set(String.valueOf(data.getPdjxl()));

                // The total parses the four strings just set; for example, 3, 2, 0 and 5 give
                // "10". Integer.valueOf throws NumberFormatException if one of them holds
                // non-digits.
                int allNum = Integer.valueOf(xbNumber.get()) + Integer.valueOf(fbNumber.get()) + Integer.valueOf(pdjkfNumber.get()) + Integer.valueOf(pdjxlNumber.get());

                allNumber.set(String.valueOf(allNum));
            }
        });
    }

    //获取训练记录第二页面的数据,tranDate是日期
    public void queryTrainStatusSecondPage(String tranDate) {
        // tranDate is passed through unchanged. A null list is dropped without notifying
        // requestCallBack, so the listener hears only about non-null results tagged
        // GET_SECOND_RECORD.
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(TrainingService.class)
                .queryTrainStatusSecondPage(getToken(), tranDate).enqueue(new HttpServiceCallback<List<SecondRecordAndTrainStatusModel>>() {
            @Override
            public void onHttpSuccess(List<SecondRecordAndTrainStatusModel> data, String successMsg) {
                if (data == null) return;
                requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.GET_SECOND_RECORD);
            }
        });
    }

    /**
     * With no cached user or a blank token, this shows the expiry toast, opens WelcomeActivity in
     * a new task and returns "". That empty result stops both page requests before any network
     * call.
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

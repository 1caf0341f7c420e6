/*
 * Manages the user's reminder clocks through ClockService: listing, adding, editing, deleting and
 * switching each one on or off. Each method checks for a login token through getToken, which shows
 * a toast and opens WelcomeActivity when none is stored. It then enqueues one request and reports
 * success to the inherited request callback with a RequestTypeEnum tag. Add, edit and delete
 * report under DELETE_RESERVATION. The on/off switch reports under CLOSE_RESERVATION or
 * OPEN_RESERVATION and also reports failures, so the screen learns when a toggle did not go
 * through.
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
import com.cyrovan.mmk.model.NewAppointModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.ClockService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

public class ReservationViewModel extends BaseViewModel {
    public ReservationViewModel(Application application) {
        super(application);
    }

    /**
     * Lists the stored clocks. After the base failure handling, a failure with status "00004" also
     * closes all activities through MmkApp.finishAll.
     */
    public void getResevation() {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(ClockService.class).queryClock(getToken()).enqueue(new HttpServiceCallback<List<NewAppointModel>>() {
            @Override
            public void onHttpSuccess(List<NewAppointModel> data, String msg) {
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.GET_RESERVATION);
            }

            @Override
            public void onHttpFail(String status, String msg) {
                super.onHttpFail(status, msg);
                if (status.equals("00004")) {
                    MmkApp.getInstance().finishAll();
                }
            }
        });
    }

    /**
     * Sends time, days and train type from the model; unlike editResevation, no id is sent.
     * Success shows the add toast and reports under DELETE_RESERVATION, the same tag delete uses.
     */
    public void addResevation(NewAppointModel newAppointModel) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(ClockService.class).addClock(getToken(), newAppointModel.getTime(), newAppointModel.getDays(), newAppointModel.getTrainType()).enqueue(new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String msg) {
                ToastUtil.showShortToast(R.string.toast_add_suc);
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.DELETE_RESERVATION);
            }
        });
    }

    /**
     * Same request as add, plus the model's id turned into a string to name the clock being
     * changed; an id of 12 is sent as "12".
     */
    public void editResevation(NewAppointModel newAppointModel) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(ClockService.class).editClock(getToken(), String.valueOf(newAppointModel.getId()), newAppointModel.getTime(), newAppointModel.getDays(), newAppointModel.getTrainType()).enqueue(new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String msg) {
                ToastUtil.showShortToast(R.string.toast_edit_suc);
                requestCallBack.loadSuccess(data, msg, RequestTypeEnum.DELETE_RESERVATION);
            }
        });
    }

    /**
     * Passes clockId in the message slot of loadSuccess instead of the server message, so the
     * listener learns which clock was removed.
     */
    public void deleteResevation(String clockId) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(ClockService.class).delClock(getToken(), clockId).enqueue(new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String msg) {
                ToastUtil.showShortToast(R.string.toast_delete_suc);
                requestCallBack.loadSuccess(data, clockId, RequestTypeEnum.DELETE_RESERVATION);
            }
            // 不处理登录过期
        });
    }

    /**
     * isOpen is the clock's current state, so true calls closeClock and false calls openClock; an
     * enabled clock (isOpen true) ends up closed. Both branches run the base failure handling and
     * then call loadFailure with their own tag.
     */
    public void closeOrOpenResevation(String clockId, boolean isOpen) {
        if (TextUtils.isEmpty(getToken())) return;
        if (isOpen) {
            // 原本是开启状态，现在准备操作为关闭
            mHttpRequest.createService(ClockService.class).closeClock(getToken(), clockId).enqueue(new HttpServiceCallback<String>() {
                @Override
                public void onHttpSuccess(String data, String msg) {
                    ToastUtil.showShortToast(R.string.toast_close_suc);
                    requestCallBack.loadSuccess(data, clockId, RequestTypeEnum.CLOSE_RESERVATION);
                }

                @Override
                public void onHttpFail(String status, String msg) {
                    super.onHttpFail(status, msg);
                    requestCallBack.loadFailure(RequestTypeEnum.CLOSE_RESERVATION);
                }
            });
        } else {
            // 原本是关闭状态，现在准备操作为开启
            mHttpRequest.createService(ClockService.class).openClock(getToken(), clockId).enqueue(new HttpServiceCallback<String>() {
                @Override
                public void onHttpSuccess(String data, String msg) {
                    ToastUtil.showShortToast(R.string.toast_open_suc);
                    requestCallBack.loadSuccess(data, clockId, RequestTypeEnum.OPEN_RESERVATION);
                }

                @Override
                public void onHttpFail(String status, String msg) {
                    super.onHttpFail(status, msg);
                    requestCallBack.loadFailure(RequestTypeEnum.OPEN_RESERVATION);
                }
            });
        }
    }

    /**
     * 获取token
     */
    public String getToken() {
        // An empty return is the failure signal callers check. The toast and WelcomeActivity
        // launch happen on each call that finds no token, so a method that calls this twice can
        // trigger them twice.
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

/*
 * Sets how many uses a connected device may run, limited by a remaining count fetched from the
 * server. On start it requests the server count and the usage log, and it reads the device's own
 * count through the device client. A tap writes the device count plus the chosen amount back to
 * the device as three digits, then reads it again. The answer arrives as an EventBus message, and
 * the amount is reported to the server only when the answer equals the earlier count plus the
 * amount; after that everything is reloaded.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.NetUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.LeaseHistoryRecordAdapter;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivityLeaseManagementBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.StrengthView;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 租赁设置
 */
public class LeaseManagementActivity extends BaseActivity<ActivityLeaseManagementBinding, PersonalCenterViewModel>
        implements RequestCallBack, StrengthView.StrengthOnClickListener {
    private LeaseHistoryRecordAdapter mAdapter;
    //上一次的记录次数 用于校验设备次数与当前所设置数相加是否正确
    private int tempDeviceLestNum = -1;
    //租赁次数
    private int deviceLestNum = -1;

    /**
     * The digits of the total written to the device. For example, 123 gives 1, 2 and 3.
     */
    private int hundreds = 0, tens = 0, units = 0;

    /**
     * True once a valid device count has been read. It decides whether the next answer is checked
     * against the previous count.
     */
    private boolean getDeviceLestNumSuc = false;
    //要设置的租赁次数
    private int currentSetNum = 0;


    @Override
    public Class<PersonalCenterViewModel> createViewModel() {
        return PersonalCenterViewModel.class;
    }

    @Override
    public void init() {
        // 注册事件接收
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewModel.setRequestCallBack(this);
        mAdapter = new LeaseHistoryRecordAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.viewStrength.setListener(this);
        getData();
    }

    /**
     * The log query runs 200 ms after the count request. The device read is sent at once and
     * answers later through getEventMessage.
     */
    private void getData() {
        // 获取剩余可用次数
        mViewModel.getTenancy();
        // 获取使用记录
        handler.postDelayed(() -> {
            mViewModel.queryLog(1, 10 * 1000);
        }, 200);

        //读取设备上的剩余租赁次数
        DeviceClient.getInstance().writeValue(Command.LestUseNum.Read_LestUseNum);

    }


    @OnClick(R.id.tv_rent_immediately)
    protected void onClickEvent(View view) {
        // Expects the label to already hold the server count set under LEASE_ALL_NUM. The chosen
        // amount may not exceed that count and may not be 0.
        int lestNum = Integer.valueOf(mBinding.tvLestNum.getText().toString());
        currentSetNum = mBinding.viewStrength.getStrength();
        if (lestNum < currentSetNum) {
            ToastUtil.showShortToast("剩余充值不足");
            return;
        }
        if (currentSetNum == 0) {
            ToastUtil.showShortToast("设置次数不能为0");
            return;
        }
        if (NetUtils.isNetworkAvailable(this)) {
            if (DeviceClient.isConnected()) {
                // If no device count has been read yet (-1), only the chosen amount is written.
                // For example, a device count of 12 plus 5 gives 17, which splits into 0, 1 and 7.
                int total=deviceLestNum >= 0 ? (currentSetNum + deviceLestNum) : currentSetNum ;
                String totalStr = String.valueOf(total);
                if (total > 999) {
                    ToastUtil.showShortToast("设备剩余次数不能超过999");
                    return;
                }
                // The digits are cut from the decimal string by its length. Each range sets all
                // three digits, filling zeros below 100 and below 10.
                if (total>=100){
                    hundreds =  Integer.valueOf(totalStr.substring(0,1));
                    tens = Integer.valueOf(totalStr.substring(1,2));
                    units = Integer.valueOf(totalStr.substring(2,3));
                }
                if (total<100&&total>=10){
                    hundreds = 0;
                    tens =  Integer.valueOf(totalStr.substring(0,1));
                    units = Integer.valueOf(totalStr.substring(1,2));
                }
                if (total<10&&total>0){
                    hundreds = 0;
                    tens = 0;
                    units =  total;
                }
                LogUtils.e("-----asd: "+hundreds+""+tens+""+units);
                // Writes the digits, then reads the count again 500 ms later so that
                // getEventMessage can compare it with the expected sum.
                DeviceClient.getInstance().writeValue(Command.LestUseNum.setLestNum(hundreds,tens,units));
                //重新读取设备次数 判断是否写入成功
                handler.postDelayed(
                        () -> DeviceClient.getInstance().writeValue(Command.LestUseNum.Read_LestUseNum),500);
            } else {
                ToastUtil.showShortToast(R.string.toast_connect_device);
            }
        } else {
            ToastUtil.showShortToast("当前无网络，请稍后再试");
        }
    }


    @Override
    public void increase() {
        int strength = mBinding.viewStrength.getStrength();
        // Steps by one and stays within 0 to 100. At a limit, the same value is set again.
        if (strength < 100) {
            strength = strength + 1;
        }
        mBinding.viewStrength.setStrength(strength);
    }

    @Override
    public void reduce() {
        int strength = mBinding.viewStrength.getStrength();
        if (strength > 0) {
            strength = strength - 1;
        }
        mBinding.viewStrength.setStrength(strength);
    }


    @Override
    public void loadSuccess(Object data, String errorCode, RequestTypeEnum requestType) {
        switch (requestType) {
            case LEASE_ALL_NUM:
                // 显示剩余可用租赁次数
                int num = (int) data;
                mBinding.tvLestNum.setText("" + num);
                // The strength view is started only when some server count remains.
                if (num > 0) {
                    mBinding.viewStrength.start();
                }
                break;
            case LEASE_LOG:
                ArrayList list = (ArrayList) data;
                // A null log keeps the current list; any other log replaces it.
                if (list != null) {
                    mAdapter.clear();
                    mAdapter.addAll(list);
                }

                break;
            case LEASE_SET_NUM:
                // Once the server has recorded the amount, all three reads run again to refresh
                // the counts and the log.
                ToastUtil.showShortToast(R.string.create_gesture_confirm_correct);
                getData();
                break;
        }
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }

    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    /**
     * 获取EventBus发送的消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage event) {
        String action = event.getType();
        switch (action) {
            case "com.fmcq.mmk.ble.BleService.ACTION_ZHULIN_TYPE":
                //租赁次数
                String msg = (String) event.getData();
                // An empty answer or "999" counts as a failed read and clears the flag, so the
                // next valid read is treated as a first read.
                if (TextUtils.isEmpty(msg) || TextUtils.equals("999", msg)) {
                    getDeviceLestNumSuc = false;
                    break;
                }
                //读取到设备上的租赁次数
                deviceLestNum = Integer.valueOf(msg);
                if (getDeviceLestNumSuc) {
                    // For example, with a previous count of 12 and an amount of 5, a read of 17
                    // triggers the server update, and any other value does nothing.
                    if (tempDeviceLestNum + currentSetNum == deviceLestNum) {
                        handler.sendEmptyMessage(0);
                    }
                } else {
                    //第一次读取的数据 不为0 则说明当前已经完成设置 此次读取是设备返回的结果
                    if (currentSetNum > 0) {
                        handler.sendEmptyMessage(0);
                    }
                }
                getDeviceLestNumSuc = true;
                // The latest read becomes the base for the next comparison.
                tempDeviceLestNum = deviceLestNum;
                break;
        }
    }
    /**
     * 消息处理Handler
     */
    private Handler handler = new Handler() {
        // The handler is bound to the thread that built the activity. Events are delivered in
        // POSTING mode on the sender's thread, so sending message 0 moves the server call onto
        // this handler's thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //次数设置完成 更新服务器
                    mViewModel.setTimes(currentSetNum);
                    break;
            }
        }
    };


    @Override
    public void onBackPressed() {
        // Back always closes the screen directly.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
        // Pending confirmation messages are dropped, so no server update runs after the screen is
        // gone.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_lease_management;
    }
}

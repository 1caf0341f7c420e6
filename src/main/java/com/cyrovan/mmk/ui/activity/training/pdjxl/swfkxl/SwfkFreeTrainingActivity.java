/*
 * Runs a timed training session against a connected Bluetooth device. The user first presses air
 * control to inflate, then starts a countdown that alternates shrink and relax phases using
 * durations from the passed-in state data. Device notifications update a gauge and a line chart,
 * and raise leak, pressure, patch or disconnect dialogs. One Handler drives three self-reposting
 * one-second runnables: the inflation cooldown, the session tick and the mid-session re-inflation
 * pause. Dialog results come back through okListener, which stops, restarts or resumes the
 * session, and the start button's text doubles as the "session running" flag that other methods
 * test.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl;

import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.view.banner.CustomData;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.ble.HeartBeat;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.ActivitySwfkFreeTrainingIngBinding;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DataAndJsonUtils;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.LineChartsManager;
import com.cyrovan.mmk.view.dialog.FinishTrainingDialog;
import com.cyrovan.mmk.view.dialog.HowToUseDialog;
import com.cyrovan.mmk.view.dialog.IKnowItDialog;
import com.cyrovan.mmk.view.dialog.PauseTrainingDialog;
import com.cyrovan.mmk.view.dialog.TipDeviceDropOrLeakAirDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按自由训练流程走
 */
public class SwfkFreeTrainingActivity extends BaseActivity<ActivitySwfkFreeTrainingIngBinding, SwfkTrainingYsViewModel> implements RequestCallBack, DialogListenerBack {

    /**
     * Configured phase lengths, counted down once per one-second tick in stateChoice, so they are
     * in seconds.
     */
    private int relaxTime;//放松时间
    private int sjTime;//收缩时间
    /**
     * Live countdowns for the current phase; each is reloaded from sjTime or relaxTime when the
     * other phase ends.
     */
    private int tempSjTime;
    private int tempRelaxTime;
    /**
     * trainTimes is the configured repetition count; setData copies it into tempTimes, which loses
     * one after every finished relax phase and is shown as "次数".
     */
    private int trainTimes;
    private int tempTimes;
    /**
     * tempRunTime starts at needTrainAllTime + 5, so the first ticks form a short lead-in before
     * any phase counts down.
     */
    private int needTrainAllTime;
    private int tempRunTime;

    private HowToUseDialog howToUseDialog;
    private PauseTrainingDialog pauseTrainingDialog;
    private FinishTrainingDialog finishTrainingDialog;
    private IKnowItDialog iKnowItDialog;
    private TipDeviceDropOrLeakAirDialog tipDeviceDropOrLeakairDialog;
    private LineChartsManager manager;
    private List<CustomData> imgList;
    private ProjectBean bean;
    private List<BannerModel> data;
    private SwfkOrKfqStateData swfkOrKfqStateData;

    //声音控制
    private boolean soundToggle = false;//为false播放声音
    /**
     * Separate from iKnowItDialog, so a disconnect notice and a pressure notice each keep their
     * own instance and type.
     */
    private IKnowItDialog deviceCloseDialog;
    /**
     * One-shot latch so each phase's cue sound plays only on the first tick of that phase; it is
     * set again when the phase flips.
     */
    private boolean isSoundOpen = true;
    /**
     * Stays false during the lead-in, and stateChoice does nothing until the tick sets it.
     */
    private boolean isFirstState = false;
    /**
     * When true, stateChoice counts down the shrink phase; when false, the relax phase.
     */
    private boolean isRest = true;
    /**
     * Gates the lead-in countdown sound; the tick clears it once tempRunTime drops below
     * needTrainAllTime.
     */
    private boolean isReadyOpen = true;
    /**
     * Cleared by a "32" alarm so that alarm opens its dialog once, and while cleared it also
     * blocks the "31" leak dialog; start, restart and air control set it again.
     */
    private boolean isNormalPress = true;
    private PowerManager.WakeLock mWakeLock;//保持屏幕常亮
    /**
     * Filled in stopStageTrain as elapsed seconds over total seconds, lead-in included.
     */
    private float finishPercent;//训练完成率
    /**
     * True means the next air-control press starts a new inflation; contral_time holds the seconds
     * left in the cooldown, and both buttons read it.
     */
    boolean air_contarl_state = true;
    private int contral_time = 10;

    private boolean canStart = false;//是否可以开始训练

    //打气到50状态
    private int supplementary_gas_contral_time = 15;
    /**
     * False while the re-inflation pause owns the clock; the session tick and chart updates check
     * it.
     */
    private boolean supplementary_gas_air_contarl_state = true;

    private boolean send_or_not = false;//用于判断当达到最低限度之后可以停止所有工作 即可以将 动态布尔值调整为false

    /**
     * Built with the constructing thread's looper, which for an activity is the main thread. The
     * callback handles no messages, and all timing goes through posted runnables.
     */
    private Handler handler = new Handler(message -> {

        return false;
    });

    /**
     * Post-inflation cooldown. Starting from 10 it logs 9, 8 … 0 a second apart, and on reaching 0
     * it stops reposting and re-arms air_contarl_state.
     */
    Runnable runnable_air_contral = new Runnable() {
        @Override
        public void run() {
            contral_time--;
            LogUtils.e("pingguxiancheng---" + "计时--" + contral_time);
            if (contral_time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                air_contarl_state = true;
            }

        }
    };

    //到50进行判断

    Runnable inflation_air_contral = new Runnable() {
        @Override
        public void run() {
            supplementary_gas_contral_time--;
            mBinding.tvActionDesc.setText(String.format(getString(R.string.wait_air_to_50), supplementary_gas_contral_time));

            if (supplementary_gas_contral_time > 0) {
                if (supplementary_gas_contral_time == 10) {
                    DeviceClient.getInstance().writeValue(Command.PDJXL.AIRTOFIVE);
                }
                handler.postDelayed(this, 1000);
            } else {
                mBinding.tvActionDesc.setText("");
                supplementary_gas_air_contarl_state = true;
                supplementary_gas_contral_time = 15;
                // The session tick was removed when this pause began, so posting it here is what
                // restarts the countdown.
                handler.removeCallbacks(this);
                handler.post(runnable);

            }

        }
    };


    /**
     * 定时器最终执行代码
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            LogUtils.e("-----运行：" + supplementary_gas_air_contarl_state);
            // Returns without reposting while the pause runs; inflation_air_contral posts it again
            // when the pause ends, so the clock does not double-run.
            if (!supplementary_gas_air_contarl_state) return;
            tempRunTime--;
            // Example: needTrainAllTime 600 gives 605. Ticks 1 to 6 (604 … 599) each play the
            // countdown sound, because the flag is cleared only after this check on the sixth
            // tick.
            if (isReadyOpen && !soundToggle) {
                SoundPlayUtils.initAndPlay(SwfkFreeTrainingActivity.this, R.raw.countdown);
            }
            // Once the remaining time falls below the configured total, the lead-in is over and
            // phases start on this same tick.
            if (tempRunTime < needTrainAllTime) {
                isReadyOpen = false;
                isFirstState = true;
            }

            stateChoice();

            String timeFromInt = DateUtils.getInstance().getTimeFromInt(tempRunTime);
            mBinding.tvCountDown.setText(timeFromInt);
            mBinding.tvTimes.setText("次数:" + tempTimes);

            // At zero the tick stops reposting, resets the button text so the session no longer
            // counts as running, and shows the finish dialog.
            if (tempRunTime > 0) {
                handler.postDelayed(this, 1000);
            } else if (tempRunTime <= 0) {
                //倒计时结束
                mBinding.btnStart.setText(R.string.start_training);
                finishTrain();
            }
        }
    };

    /**
     * Sends the mode command first, then asks the view model for banner images 200 ms later; the
     * result arrives in loadSuccess and fills imgList.
     */
    private void initDate() {
        //配置属性
        sendCommand();

        handler.postDelayed(() -> {
            //请求图片
            mViewModel.getIntroduce(bean.getSubcategory());
        }, 200);


    }


    @Override
    public Class createViewModel() {
        return SwfkTrainingYsViewModel.class;
    }

    @Override
    public void init() {
        // Both casts sit inside the try, so a missing or wrongly typed value leaves the field null
        // and init carries on.
        try {
            bean = (ProjectBean) getValue();
            swfkOrKfqStateData = (SwfkOrKfqStateData) getValue1();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        MmkApp.getInstance().setCanClose(true);

        mViewModel.setRequestCallBack(this);

        mBinding.ivRecord.setVisibility(View.GONE);

        try {
            // Without state data every duration stays zero, so a started session finishes after
            // the five-second lead-in.
            if (swfkOrKfqStateData != null) {
                sjTime = swfkOrKfqStateData.getShrink();
                tempSjTime = sjTime;
                relaxTime = swfkOrKfqStateData.getRelax();
                tempRelaxTime = relaxTime;
                trainTimes = swfkOrKfqStateData.getCount();
                needTrainAllTime = swfkOrKfqStateData.getAlltime();
                tempRunTime = needTrainAllTime + 5;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //保持屏幕常亮
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A dim-screen wake lock keeps the display on; it is acquired in onResume and released in
        // onPause, so the two calls stay paired.
        mWakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                , "My Tag");


        // Created here so addEntry has a chart before the first start; starting, stopping and
        // dialog handling each replace it.
        manager = new LineChartsManager(this, mBinding.lineChart, 150, 1);

        mBinding.toolbar.setCallback(v -> exitTrain());
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        // soundToggle true mutes the cue sounds. The start and finish sounds in startTraining,
        // stopTraining and the pressure branch ignore it.
        mBinding.toolbar.setRightCallback(v -> {
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });

        initDate();
    }


    /**
     * Click dispatch for the how-to banner, start/stop and air control buttons.
     */
    @OnClick({R.id.btn_air_control, R.id.btn_start, R.id.iv_introduce})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_introduce:
                if (howToUseDialog == null)
                    howToUseDialog = new HowToUseDialog(this, null);
                if (!howToUseDialog.isShowing()) {
                    howToUseDialog.setBanner(imgList);
                    howToUseDialog.startBanner();
                    howToUseDialog.getWindow().setGravity(Gravity.CENTER);
                    howToUseDialog.show();
                }
                break;

            case R.id.btn_start:
                // The button text tells whether a session is running; while running, the press
                // opens the pause dialog instead.
                if (mBinding.btnStart.getText().toString().equals(getString(R.string.start_training))) {
                    // canStart is set only by an air-control press, and contral_time below 1 means
                    // its ten-second cooldown has ended. So a start is accepted about ten seconds
                    // after inflating, otherwise a toast shows the seconds left.
                    if (canStart) {
                        if (contral_time < 1) {
                            contral_time = 10;
                            startStageTrain();
                        } else {
                            ToastUtil.showShortToast(contral_time + "s可以执行此操作！");
                        }
                    } else {
                        ToastUtil.showShortToast(R.string.toast_please_air);
                    }

                } else {
                    stopTrain();
                }
                break;

            case R.id.btn_air_control:

                // The heartbeat starts on every air-control press, whichever branch follows.
                HeartBeat.start();

                // This branch is taken only while the cooldown flag is down; once the countdown
                // has ended it re-arms the flag without inflating.
                if (!air_contarl_state) {
                    if (contral_time < 1) {
                        contral_time = 10;
                        air_contarl_state = true;
                    } else {
                        ToastUtil.showShortToast(contral_time + "s可以执行此操作！");
                    }
                } else {//打气进行评估
                    // Inflation path: it allows a start, resets the pressure latch, starts the
                    // ten-second cooldown, sends the inflate command and lowers the flag until the
                    // cooldown ends.
                    LogUtils.e("pinggu----开始");
                    contral_time = 10;
                    LogUtils.e("pinggu--50--开始计时");
                    canStart = true;
                    isNormalPress = true;
                    mBinding.btnAirControl.setSelected(false);
                    mBinding.btnStart.setSelected(true);
                    mBinding.btnStart.setText(R.string.start_training);
                    handler.post(runnable_air_contral);
                    DeviceClient.getInstance().writeValue(Command.PDJXL.AIRTOFIVE);

                    air_contarl_state = false;

                }
                break;

            default:
                break;
        }
    }

    /**
     * POSTING delivers the event on the poster's thread; each case is chosen by the event type
     * string.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            // The payload is an integer reading; only values from 1 to 150 while time remains move
            // the gauge.
            case "com.fmcq.mmk.ble.BleService.NOTIFY_KEY_NAME": {
                //获取肌电和压力值
                int state = (int) eventMessage.getData();
                //这里更新训练数据
                //肌电
                if (state <= 150 && state > 0 && tempRunTime > 0) {
                    // Integer division runs before the float cast: a reading of 75 gives 27000 /
                    // 150 = 180, drawn as 180.5; a reading of 1 gives 2.5.
                    mBinding.circleView.setSweepAngle((float) (state * 360 / 150) + 0.5f);
                    mBinding.tvNum.setText(state + "");
                }

                //漏气
                int trains_state = needTrainAllTime + 5 - tempRunTime;
                if (mBinding.btnStart.getText().toString().equals(getString(R.string.stop_training))) {
                    // In the first 120 elapsed seconds, a reading from 1 to 25 counts as a leak:
                    // the session tick stops and the button shows start again.
                    if (trains_state < 120 && state > 0 && state <= 25) {
                        LogUtils.e("--s-漏气： " + trains_state + "  " + state);
                        if (tipDeviceDropOrLeakairDialog == null)
                            tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                        tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_LEAKAIR);
                        tipDeviceDropOrLeakairDialog.setContent(R.string.leak_air_text);
                        tipDeviceDropOrLeakairDialog.show();
                        if (!soundToggle) {
                            SoundPlayUtils.initAndPlay(this, R.raw.leak);
                        }
                        handler.removeCallbacks(runnable);
                        mBinding.btnStart.setText(R.string.start_training);
                    } else if (trains_state >= 120 && state > 0 && state < 35) {
                        /**
                         * 120秒后
                         * 当数值低于35时
                         * 主动补气，不让数值下降太多。
                         */
                        send_or_not = true;
                        // The pause flag is false until the pause ends, so further low readings
                        // cannot start a second pause meanwhile.
                        if (send_or_not && supplementary_gas_air_contarl_state) {
                            LogUtils.e("---补气： " + trains_state);
                            send_or_not = false;
                            supplementary_gas_air_contarl_state = false;
                            handler.removeCallbacks(runnable);
                            handler.post(inflation_air_contral);
                        }

                    } else if (supplementary_gas_air_contarl_state && state <= 150 && state > 0 && tempRunTime > 0) {
                        manager.addEntry(state);
                    }
                }


                break;
            }

            // The start/stop notification is read but no value triggers any action.
            case "com.fmcq.mmk.ble.BleService.NOTIFY_KEY_STARTORSTOP": {
                //训练完成
                String data = (String) eventMessage.getData();
                switch (data) {
                    case "30":
                        break;
                }
                break;
            }
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM":
                String data = (String) eventMessage.getData();

                // The alarm string is cut into two-character fields at offsets 4, 6, 8, 10 and 12,
                // so it needs at least 14 characters.
                String errorcode = data.substring(4, 6);
                String cc = data.substring(8, 10);
                String dd = data.substring(10, 12);
                String ee = data.substring(12, 14);
                String alarm = data.substring(6, 8);
                Log.d("hhhh", "onReceive: " + data);
                switch (errorcode) {
                    case "31"://漏气
                        LogUtils.e("传送过来的数据报警了");
                        // A leak alarm is shown only after air control has allowed a start and
                        // while the pressure latch is still set.
                        if (canStart && isNormalPress) {
                            if (tipDeviceDropOrLeakairDialog == null)
                                tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                            tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_LEAKAIR);
                            tipDeviceDropOrLeakairDialog.setContent(R.string.leak_air_text);
                            tipDeviceDropOrLeakairDialog.show();
                            if (!soundToggle) {
                                SoundPlayUtils.initAndPlay(this, R.raw.leak);
                            }
                            handler.removeCallbacks(runnable);
                            mBinding.btnStart.setText(R.string.start_training);
                        }
                        break;
                    case "32"://压力异常
                        // The latch makes repeated pressure alarms show the dialog once, until
                        // start or air control resets it.
                        if (isNormalPress) {
                            isNormalPress = false;
                            if (iKnowItDialog == null)
                                iKnowItDialog = new IKnowItDialog(this, this);
                            iKnowItDialog.setType(DialogEnum.PRESSURE_ANOMALY);//压力异常
                            iKnowItDialog.setContent(R.string.pressure_anomalymsg_text);
                            iKnowItDialog.show();
                            handler.removeCallbacks(runnable);
                            mBinding.btnStart.setText(R.string.start_training);
                        }
                        break;
                    case "33"://电极贴片脱落
                    case "34":
                        // Codes "33" and "34" show the patch dialog only when at least one of the
                        // four status fields equals "31".
                        if (alarm.equals("31") || cc.equals("31") || dd.equals("31") || ee.equals("31")) {
                            if (tipDeviceDropOrLeakairDialog == null)
                                tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                            tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_DROP);
                            tipDeviceDropOrLeakairDialog.setContent(R.string.paster_alreay_fallof_text);
                            tipDeviceDropOrLeakairDialog.show();
                            handler.removeCallbacks(runnable);
                            mBinding.btnStart.setText(R.string.start_training);
                        }
                        break;
                }
                break;
            //设备连接断了，提示
            case "device_disconnect_fail": {
                //判断是否可以弹出对话框
                if (MmkApp.getInstance().getCanClose()) {
                    if (deviceCloseDialog == null)
                        deviceCloseDialog = new IKnowItDialog(this, this);
                    deviceCloseDialog.setType(DialogEnum.DEVICE_CLOSE);
                    deviceCloseDialog.setContent(R.string.machine_close_msg_text);
                    if (!isFinishing() && !deviceCloseDialog.isShowing()) {
                        deviceCloseDialog.show();
                    }
                }
                break;

            }
            default:
                break;
        }
    }

    /**
     * Phase machine, run once per tick after the lead-in. With sjTime 3 and relaxTime 2 the label
     * shows "2s收缩", "1s收缩", "0s收缩", then "1s放松", "0s放松", and tempTimes loses one, so each phase
     * lasts exactly its configured number of ticks.
     */
    private void stateChoice() {
        if (isFirstState) {
            if (isRest) {
                tempSjTime--;
                mBinding.tvRelaxExplain.setText(tempSjTime + "s收缩");
                if (isSoundOpen) {
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(SwfkFreeTrainingActivity.this, R.raw.frag);
                    }
                    isSoundOpen = false;
                }
                if (tempSjTime <= 0) {
                    tempRelaxTime = relaxTime;
                    isRest = false;
                    isSoundOpen = true;
                }
            } else {
                tempRelaxTime--;
                mBinding.tvRelaxExplain.setText(tempRelaxTime + "s放松");

                if (isSoundOpen) {
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(SwfkFreeTrainingActivity.this, R.raw.relax);
                    }
                    isSoundOpen = false;
                }
                if (tempRelaxTime <= 0) {
                    tempSjTime = sjTime;
                    isRest = true;
                    isSoundOpen = true;
                    tempTimes--;
                }
            }
        }
    }

    @Override
    public void loadComplete(RequestTypeEnum rte) {

    }

    @Override
    public void loadFailure(RequestTypeEnum rte) {

    }

    /**
     * Only the banner-image request is handled; a null list leaves imgList unchanged.
     */
    @Override
    public void loadSuccess(Object t, String code, RequestTypeEnum rte) {
        switch (rte) {
            case TRAIN_IMAGE_INTRODUCE:
                data = (List<BannerModel>) t;
                if (data != null)
                    imgList = DataAndJsonUtils.getInstance().setBanner(data, imgList);
                break;
        }
    }


    /**
     * Fresh start: resets the chart, gauge and counters, plays the start cue and starts the
     * session tick after a two-second delay. Nothing happens if Bluetooth is down.
     */
    private void startStageTrain() {
        if (detectBleConn()) {
            manager = new LineChartsManager(this, mBinding.lineChart, 150);
            manager.clearData();
            mBinding.tvCountDown.setText(R.string.init_time_text);
            mBinding.circleView.setSweepAngle(0);
            mBinding.tvNum.setText("0");
            mBinding.btnStart.setText(R.string.stop_training);
            //打开心跳
            HeartBeat.start();//开始训练心跳
            setData();
            startTraining();
            isNormalPress = true;

            mBinding.btnAirControl.setClickable(true);
            mBinding.btnAirControl.setSelected(false);
            handler.postDelayed(runnable, 2000);
        }
    }

    /**
     * Puts every countdown and flag back to its initial value, so the lead-in, phase order and
     * repetition count begin again.
     */
    private void setData() {
        mBinding.tvCountDown.setText(R.string.ready);
        mBinding.tvRelaxExplain.setText("");
        isSoundOpen = true;
        isFirstState = false;
        isRest = true;
        isReadyOpen = true;
        tempSjTime = sjTime;
        tempRelaxTime = relaxTime;
        tempTimes = trainTimes;
        tempRunTime = needTrainAllTime + 5;
    }

    /**
     * Resume after a leak dialog: keeps the current counters, sends the inflate command again,
     * locks the air button and ticks at once.
     */
    private void startStageTrainAgain() {
        if (detectBleConn()) {
            mBinding.btnStart.setText(getString(R.string.stop_training));
            DeviceClient.getInstance().writeValue(Command.PDJXL.AIRTOFIVE);
            mBinding.btnAirControl.setClickable(false);
            mBinding.btnAirControl.setSelected(true);
            //打开心跳
            HeartBeat.start();
            startTraining();
            isNormalPress = true;
            handler.post(runnable);
        }
    }

    /**
     * 播放开始训练提示音
     */
    private void startTraining() {
        SoundPlayUtils.initAndPlay(SwfkFreeTrainingActivity.this, R.raw.cure_start);

    }

    /**
     * 向蓝牙发送停止指令
     */
    private void stopTraining() {
        mBinding.tvTimes.setText("");
        mBinding.tvRelaxExplain.setText("");
        mBinding.tvCountDown.setText(R.string.ready);
        mBinding.circleView.setSweepAngle(0);
        mBinding.tvNum.setText("0");
        mBinding.lineChart.clear();
        SoundPlayUtils.initAndPlay(SwfkFreeTrainingActivity.this, R.raw.cure_finish);
        DeviceClient.getInstance().writeValue(Command.PDJXL.STOPCommand);
        writeCommand(Command.PDJXL.STAGESTOP, 300);

    }

    //退出时操作
    private void exitTrain() {
        // Going back while running asks through the pause dialog; otherwise the activity just
        // closes.
        if (mBinding.btnStart.getText().toString().equals(getString(R.string.stop_training))) {
            stopTrain();
        } else
            finish();
    }


    /**
     * Only shows the dialog; the actual stop happens in okListener when it reports "0".
     */
    private void stopTrain() {
        if (pauseTrainingDialog == null)
            pauseTrainingDialog = new PauseTrainingDialog(this, this);
        pauseTrainingDialog.setType(DialogEnum.PAUSE_TRAINING);
        pauseTrainingDialog.show();
    }


    private void finishTrain() {
        if (finishTrainingDialog == null)
            finishTrainingDialog = new FinishTrainingDialog(this, this);
        finishTrainingDialog.setSingleBtn();
        finishTrainingDialog.setType(DialogEnum.FINISH_TRAINING);
        finishTrainingDialog.show();

    }

    /**
     * Sends the mode command at setup.
     */
    private void sendCommand() {
        writeCommand(Command.PDJXL.ZYXLMSCommand, 300);
    }

    /**
     * 发送蓝牙指定
     *
     * @param command
     * @param delayed
     */
    private void writeCommand(byte[] command, int delayed) {
        // Writes only when connected; otherwise it logs and drops the command.
        if (DeviceClient.isConnected()) {
            DeviceClient.getInstance().writeValue(command);
        } else {
            LogUtils.e("蓝牙未连接");
        }
    }

    @Override
    public void okListener(DialogEnum dialogEnum, Object o) {
        switch (dialogEnum) {
            case PAUSE_TRAINING:
                if (TextUtils.equals((String) o, "0")) {
                    mBinding.btnAirControl.setClickable(true);
                    mBinding.btnAirControl.setSelected(false);
                    canStart = false;
                    HeartBeat.finish();//停止心跳
                    // Stopping clears canStart, so another air-control press is needed before the
                    // next start.
                    stopStageTrain();
                }
                break;
            case FINISH_TRAINING:
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                canStart = false;
                HeartBeat.finish();//停止心跳
                stopStageTrain();
                // Finishing always stops the device and closes the screen, whatever the dialog
                // returned.
                finish();
                break;
            case TIP_DROP:
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                if (TextUtils.equals((String) o, "0"))
                    return;
                startStageT();
                break;
            case TIP_LEAKAIR:
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                // "0" stops the session and resets the chart; any other answer resumes with the
                // current counters.
                if (TextUtils.equals((String) o, "0")) {
                    if (detectBleConn()) {
                        stopTraining();
                        manager = new LineChartsManager(this, mBinding.lineChart, 150);
                    }
                } else {
                    startStageTrainAgain();
                }
                break;
            case PRESSURE_ANOMALY:
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                canStart = false;
                if (detectBleConn()) {
                    mBinding.tvTimes.setText("");
                    mBinding.tvRelaxExplain.setText("");
                    mBinding.tvCountDown.setText(R.string.ready);
                    mBinding.circleView.setSweepAngle(0);
                    mBinding.tvNum.setText("0");
                    SoundPlayUtils.initAndPlay(SwfkFreeTrainingActivity.this, R.raw.cure_finish);
                    // If the first stage-stop write reports failure, it is retried once 100 ms
                    // later.
                    if (!DeviceClient.getInstance().writeValue(Command.PDJXL.STAGESTOP)) {
                        handler.postDelayed(() -> DeviceClient.getInstance().writeValue(Command.PDJXL.STAGESTOP), 100);
                    }
                    manager = new LineChartsManager(this, mBinding.lineChart, 150);
                    manager.clearData();
                }
                break;
            case DEVICE_CLOSE:
                HeartBeat.finish();
                finish();
                break;
        }
    }

    /**
     * Restart after the patch dialog: counters are reset as in a fresh start, but no inflate
     * command or heartbeat start is sent.
     */
    private void startStageT() {
        if (detectBleConn()) {
            startTraining();
            setData();
            mBinding.btnStart.setText(R.string.stop_training);
            handler.postDelayed(runnable, 2000);
            manager = new LineChartsManager(this, mBinding.lineChart, 150);
        }
    }


    /**
     * 终止训练，改为实现某些功能
     */
    private void stopStageTrain() {

        // Example: total 605 with 121 left gives 484 / 605 = 0.8, which does not pass the check
        // above 0.8.
        finishPercent = ((float) (needTrainAllTime + 5 - tempRunTime) / (needTrainAllTime + 5));
        if (finishPercent > 0.8) {
            //训练完成实现某些功能

        }

        mBinding.btnStart.setText(R.string.start_training);
        stopTraining();
        // Removing both runnables and restoring the pause state means no stray tick or pause can
        // restart the session after stop.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(inflation_air_contral);
        supplementary_gas_air_contarl_state = true;
        supplementary_gas_contral_time = 15;
        mBinding.tvActionDesc.setText("");
        mBinding.btnAirControl.setClickable(true);
        manager = new LineChartsManager(this, mBinding.lineChart, 150);
        manager.clearData();
        mBinding.tvCountDown.setText(R.string.init_time_text);
        mBinding.circleView.setSweepAngle(0);
        mBinding.tvNum.setText("0");
    }

    /**
     * Returns the connection state and tells the user when it is down; every start path checks it
     * first.
     */
    private boolean detectBleConn() {
        boolean connected = DeviceClient.isConnected();
        if (!connected) {
            ToastUtil.showShortToast("蓝牙连接中断，正在重连中");
        }
        return connected;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mWakeLock.acquire();
        MmkApp.getInstance().setCanClose(true);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_swfk_free_training_ing;
    }


    @Override
    public void onBackPressed() {
        exitTrain();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching views after destroy; the dialogs are dismissed
        // so their windows do not outlive the activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (howToUseDialog != null) {
            howToUseDialog.dismiss();
            howToUseDialog = null;
        }

        if (pauseTrainingDialog != null) {
            pauseTrainingDialog.dismiss();
            pauseTrainingDialog = null;
        }

        if (finishTrainingDialog != null) {
            finishTrainingDialog.dismiss();
            finishTrainingDialog = null;
        }

        if (iKnowItDialog != null) {
            iKnowItDialog.dismiss();
            iKnowItDialog = null;
        }

        if (tipDeviceDropOrLeakairDialog != null) {
            tipDeviceDropOrLeakairDialog.dismiss();
            tipDeviceDropOrLeakairDialog = null;
        }

        if (imgList != null) {
            imgList.clear();
            imgList = null;
        }

        if (data != null) {
            data.clear();
            data = null;
        }
        if (bean != null)
            data = null;
        if (swfkOrKfqStateData != null) {
            swfkOrKfqStateData = null;
        }

        if (deviceCloseDialog != null) {
            deviceCloseDialog.dismiss();
            deviceCloseDialog = null;
        }

        if (handler != null) {
            // Pending runnables would touch the binding after destroy, so all three are removed.
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(runnable_air_contral);
            handler.removeCallbacks(inflation_air_contral);
        }

        // Sends the stop command on every destroy, with no connection check, so the device stops
        // inflating when the screen closes.
        DeviceClient.getInstance().writeValue(Command.PDJXL.STOPCommand);//退出后停止 打气

    }


}

/*
 * Runs a timed two-phase exercise session against a Bluetooth device and keeps the screen, sounds
 * and device commands in step with it. The air-control button sends an inflation command and
 * starts a 10-second lockout, and only after that does the start button begin a countdown. The
 * main runnable ticks every 1.2 seconds through five ready ticks, then phase one (shrink/relax
 * cycles), then phase two (tighten/relax/rest cycles), with `stateChoice` advancing the step
 * counters. Pressure and alarm events from EventBus drive the gauge and chart, and they can halt
 * the countdown, start a 16-tick refill or open a dialog. `okListener` then resumes, restarts or
 * stops the session. Stopping computes the fraction completed and, at 80% or more, saves the
 * result with an advanced stage and day.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl;

import android.content.Context;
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
import com.cyrovan.mmk.databinding.ActivitySwfkYsTrainingIngBinding;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.activity.record.RecordPdjxlSwfkActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DataAndJsonUtils;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.LineChartsManager;
import com.cyrovan.mmk.view.dialog.FinishTrainingByDeviceDialog;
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

public class SwfkYsTrainingingActivity extends BaseActivity<ActivitySwfkYsTrainingIngBinding, SwfkTrainingYsViewModel> implements RequestCallBack, DialogListenerBack {

    /**
     * Filled from the TRAIN_SAVE_RESULT response; its next-allowed time becomes the gate checked
     * when start is tapped.
     */
    private SecondRecordAndTrainStatusModel trainStatusModel;
    /**
     * Empty until a save succeeds, so the 8-hour check on the start button is skipped for the
     * first session on this screen.
     */
    private String nextCanTrainTime;
    /**
     * False means cues play. Every countdown and step sound checks it, but the start and finish
     * sounds of `startTraining` and `stopTraining` play regardless.
     */
    private boolean soundToggle = false;
    @Override
    public Class createViewModel() {
        return SwfkTrainingYsViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_swfk_ys_training_ing;
    }

    //vip所用参数
    private int relax;
    private int shrink;
    private int count;
    private int alltime;
    private boolean treated;
    private int shrink2;
    private int relax2;
    private int rest2;
    private int count2;
    private int alltime2;

//    常规所用参数
    private boolean isOk=true;
    /**
     * 第一类动作的提示音是否待播放
     */
    private boolean isSoundOpen = true;
    /**
     * 第二类动作的提示音是否待播放
     */
    private boolean is2SoundOpen = true;
    /**
     * 是否是第一类动作
     */
    private boolean isFirstState = false;
    /**
     * 是否是第二类动作
     */
    private boolean isTwoState=false;
    /**
     * Working countdowns for the current step. `stateChoice` decrements them each tick, and they
     * are reloaded from the configured values at step ends and in `setData`.
     */
    private int storageShrink;
    private int storageRelax;
    private int storageShrink2;
    private int storageRelax2;
    /**
     * 默认是先收缩
     */
    private boolean isRest = true;
    /**
     * 准备倒计时音是否待播放
     */
    private boolean isReadyOpen = true;
    /**
     * Ticks left in the session, starting at alltime+alltime2+5. Example with alltime 60 and
     * alltime2 40: 105 ticks; values 104..100 are ready ticks, 99..40 are phase one (60 ticks) and
     * 39..0 are phase two (40 ticks).
     */
    private int runTime;
    /**
     * Repetitions left, shown as 次数. It starts at count+count2 and drops after each phase-one
     * relax and each phase-two rest.
     */
    private int nums;
    /**
     * Stage number, loaded in `init` and recomputed in `SaveTrainingData` before it is sent.
     */
    private int seq;
    private int storageRest2;
    private boolean isRest2 = false;
    /**
     * Dialogs are created on first need and reused, so each `show` only resets type and content.
     */
    private IKnowItDialog deviceCloseDialog;
    private IKnowItDialog iKnowItDialog;
    private TipDeviceDropOrLeakAirDialog tipDeviceDropOrLeakairDialog;
    private HowToUseDialog howToUseDialog;
    private FinishTrainingByDeviceDialog finishTrainingByDeviceDialog;
    /**
     * 是否处于正常压力状态，压力异常提示后置为false
     */
    private boolean isNormalPress = true;
    private PauseTrainingDialog pauseTrainingDialog;
    /**
     * Screen-dim wake lock, acquired in `onResume` and released in `onPause` so the screen stays
     * on only while this screen is in front.
     */
    private PowerManager.WakeLock mWakeLock;
    private String startTimeYMD;
    private String startTimeHS;
    private ProjectBean bean;
    /**
     * Chart helper for pressure readings; stop and restart paths replace it with a new instance.
     */
    private LineChartsManager manager;
    private List<BannerModel> data;
    private List<CustomData> imgList;
    /**
     * Limits saving to once per session; `startStageTrain` and `startStageTrainAgain` clear it.
     */
    private boolean isSave;
    /**
     * Fraction of total ticks already used, from 0 to 1, computed in `stopStageTrain`.
     */
    private float finishPercent;
    private String stopTime;
    private Integer seqDays;
    private SwfkOrKfqStateData  swfkOrKfqStateData ;

    @Override
    public void init() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // `init` from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 设置可以一键关闭
        MmkApp.getInstance().setCanClose(true);
        // Routes ViewModel responses to `loadSuccess` here.
        mViewModel.setRequestCallBack(this);
        try {
            // A failed cast is caught and printed, leaving the fields at their zero defaults. A
            // null second value does the same, which yields a 5-tick session made only of ready
            // ticks.
            bean = (ProjectBean) getValue();
            swfkOrKfqStateData = (SwfkOrKfqStateData)getValue1();
            if (swfkOrKfqStateData != null) {
                // vip的值
                shrink = swfkOrKfqStateData.getShrink();
                storageShrink = shrink;
                relax = swfkOrKfqStateData.getRelax();
                storageRelax=relax;
                count=swfkOrKfqStateData.getCount();
                alltime = swfkOrKfqStateData.getAlltime();
                treated = swfkOrKfqStateData.isTreated();
                shrink2=swfkOrKfqStateData.getShrink2();
                storageShrink2=shrink2;
                relax2=swfkOrKfqStateData.getRelax2();
                storageRelax2=relax2;
                rest2=swfkOrKfqStateData.getRest2();
                storageRest2=rest2;
                count2=swfkOrKfqStateData.getCount2();
                alltime2=swfkOrKfqStateData.getAlltime2();
                // Same total as `setData` computes, so the elapsed-time math in the pressure
                // handler works even before a session starts.
                runTime=alltime+alltime2+5;
                seq=swfkOrKfqStateData.getCurrentStage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // `newWakeLock` does not acquire the lock; acquisition waits for `onResume`.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // The 150 limit matches the pressure range that the gauge and chart accept.
        manager = new LineChartsManager(this, mBinding.lineChart, 150F, 1);
        // Back on the toolbar goes through `exitTrain`, so a running session shows the pause
        // dialog instead of closing the screen.
        mBinding.toolbar.setCallback(v -> exitTrain());
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        // The icon's selected state is set to the new value before the flag flips, so selected
        // means muted.
        mBinding.toolbar.setRightCallback((buttonView) -> {
            this.mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });


        initDate();

    }

    /**
     * Sends the mode command first, then asks for the introduction images 200 ms later. The image
     * reply arrives in `loadSuccess` and fills imgList for the how-to dialog.
     */
    private void initDate() {
        sendCommand();
        handler.postDelayed(() -> mViewModel.getIntroduce(bean.getSubcategory()), 200);
    }

    @OnClick({R.id.btn_start,R.id.btn_air_control,R.id.iv_introduce, R.id.iv_record})
    private void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // The button label doubles as the session state: the start label means idle, and
                // any other label means running, where a tap opens the pause dialog.
                if (mBinding.btnStart.getText().toString().equals(getString(R.string.start_training))) {
                    if (!TextUtils.isEmpty(nextCanTrainTime)) {
                        // Start is refused until `is8HourCanTrain` accepts the current time
                        // against the stored next-allowed time.
                        boolean canTrain = DateUtils.getInstance().is8HourCanTrain(DateUtils.getInstance().getCurrentDate2_1(), nextCanTrainTime);
                        if (!canTrain) {
                            ToastUtil.showShortToast(R.string.toast_rest_8_hour);
                            return;
                        }
                    }

                    // canStart becomes true only after an accepted air-control tap. The shared
                    // lockout must also have reached 0, and it is set back to 10 here; it counts
                    // down again only while `runnable_air_contral` is posted.
                    if (canStart) {
                        if (contral_time < 1) {
                            contral_time = 10;
                            startStageTrain();
                        }else{
                            ToastUtil.showShortToast(contral_time + "s可以执行此操作！");
                        }
                    }else {
                        ToastUtil.showShortToast(R.string.toast_please_air);
                    }

                } else {
                    stopTrain();
                }
                break;
            case R.id.iv_introduce:
                if (howToUseDialog == null) {
                    howToUseDialog = new HowToUseDialog(this, null);
                }
                if (!howToUseDialog.isShowing()) {
                    howToUseDialog.setBanner(imgList);
                    howToUseDialog.startBanner();
                    howToUseDialog.getWindow().setGravity(Gravity.CENTER);
                    howToUseDialog.show();
                }
                break;
            case R.id.iv_record:
                // Records open only while idle; a null record model shows a no-data toast instead.
                if (mBinding.btnStart.getText().toString().equals(getResources().getString(R.string.start_training))) {
                    if (swfkOrKfqStateData.getSecondRecordAndTrainStatusModel()!=null) {
                        startActivity(RecordPdjxlSwfkActivity.class, swfkOrKfqStateData.getSecondRecordAndTrainStatusModel());
                    }else{
                        ToastUtil.showShortToast(R.string.toast_no_treatment_tips);
                    }
                }else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);
                }
                break;
                // An accepted tap (air_contarl_state true) enables start, sends AIRTOFIVE and
                // starts the 10-second lockout. Taps during the lockout only show the remaining
                // seconds, because air_contarl_state stays false until the countdown ends.
                case R.id.btn_air_control:
                HeartBeat.start();
                if (!air_contarl_state) {
                    if (contral_time<1){
                        contral_time = 10;
                        air_contarl_state = true;
                    }else{
                        ToastUtil.showShortToast(contral_time + "s可以执行此操作！");
                    }


                }else{
                    LogUtils.e("pinggu----开始");
                    contral_time = 10;
                    LogUtils.e("pinggu--50--开始计时");
                    canStart = true;
// Clears any earlier pressure-anomaly flag so alarms are acted on again.
isNormalPress = true;
                    mBinding.btnAirControl.setSelected(false);
                    mBinding.btnStart.setSelected(true);
                    mBinding.btnStart.setText(R.string.start_training);

                    // The first run happens at once and already decrements, so contral_time reads
                    // 9 right away and reaches 0 about nine seconds later, when air_contarl_state
                    // turns true.
                    handler.post(runnable_air_contral);

                    DeviceClient.getInstance().writeValue(Command.PDJXL.AIRTOFIVE);
                    air_contarl_state = false;
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage msg) {
            // Maps the message type to an action code; unknown types keep -1 and match no case
            // below.
            int action = -1;
            switch (msg.getType()) {
                case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM":
                    action = 1;
                    break;
                case "com.fmcq.mmk.ble.BleService.NOTIFY_KEY_STARTORSTOP":
                    action = 2;
                    break;
                case "com.fmcq.mmk.ble.BleService.NOTIFY_KEY_NAME":
                    action = 0;
                    break;

                case "device_disconnect_fail":
                    action = 3;
                    break;
            }
        switch (action) {
            case 0:
                // 设备传来的当前气压值
                int pressure = (Integer) msg.getData();
                // The gauge updates only for readings 1..150 while ticks remain. Integer math runs
                // first, so 75 gives 75*360/150 = 180, plus 0.5 is 180.5 degrees.
                if (pressure <= 150 && pressure > 0 && runTime > 0) {
                    mBinding.circleView.setSweepAngle(pressure * 360 / 150 + 0.5F);
                    mBinding.tvNum.setText("" + pressure);
                }
                // 已训练的秒数
                int elapsed = alltime + alltime2 + 5 - runTime;
                // Leak and refill checks run only while a session is running.
                if (mBinding.btnStart.getText().toString().equals(getString(R.string.stop_training))) {
                    // In the first 120 elapsed ticks, a reading of 1..25 counts as a leak: the
                    // countdown is removed and the label returns to start, so a later start tap
                    // begins a new session.
                    if (elapsed < 120 && pressure > 0 && pressure <= 25) {
                        LogUtils.e("--s-漏气： " + elapsed + "  " + pressure);
                        if (tipDeviceDropOrLeakairDialog == null) {
                            tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                        }
                        tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_LEAKAIR);
                        tipDeviceDropOrLeakairDialog.setContent(R.string.leak_air_text);
                        tipDeviceDropOrLeakairDialog.show();
                        if (!soundToggle) {
                            SoundPlayUtils.initAndPlay(this, R.raw.leak);
                        }
                        handler.removeCallbacks(runnable);

                        mBinding.btnStart.setText(R.string.start_training);
                    } else if (elapsed >= 120 && pressure > 0 && pressure < 35) {
                        // 气压过低，暂停计时并补气
                        send_or_not = true;
                        if (send_or_not && supplementary_gas_air_contarl_state) {
                            LogUtils.e("---补气： " + elapsed);
                            send_or_not = false;
                            supplementary_gas_air_contarl_state = false;
                            handler.removeCallbacks(runnable);
                            handler.post(inflation_air_contral);
                        }
                    } else if (supplementary_gas_air_contarl_state && pressure <= 150 && pressure > 0 && runTime > 0) {
                        manager.addEntry(pressure);
                    }
                }
                break;
            case 1:
                // The payload must be at least 14 characters. Characters 4..6 give the alarm type
                // and the next four two-character pairs are per-channel flags.
                String data = (String) msg.getData();
                String type = data.substring(4, 6);
                String pdjxl_ISU1 = data.substring(6, 8);
                String pdjxl_ISU2 = data.substring(8, 10);
                String pdjxl_ISU3 = data.substring(10, 12);
                String pdjxl_ISU4 = data.substring(12, 14);
                Log.d("hhhh", "onReceive: " + data);
                int n = -1;
                // Types 31..34 map to cases 0..3; any other type gives -1 and nothing happens.
                switch (type) {
                    case "31":
                        n = 0;
                        break;
                    case "32":
                        n = 1;
                        break;
                    case "33":
                        n = 2;
                        break;
                    case "34":
                        n = 3;
                        break;
                }
                switch (n) {
                    case 0:
                        LogUtils.e("传送过来的数据报警了");
                        // The leak alarm matters only once start is enabled and no pressure
                        // anomaly is pending.
                        if (canStart && isNormalPress) {
                            if (tipDeviceDropOrLeakairDialog == null) {
                                tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                            }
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
                    case 1:
                        // Clearing isNormalPress shows this dialog once and also mutes leak alarms
                        // until an air-control tap or a restart sets it again.
                        if (isNormalPress) {
                            isNormalPress = false;

                            if (iKnowItDialog == null) {
                                iKnowItDialog = new IKnowItDialog(this, this);
                            }
                            iKnowItDialog.setType(DialogEnum.PRESSURE_ANOMALY);
                            iKnowItDialog.setContent(R.string.pressure_anomalymsg_text);
                            iKnowItDialog.show();
                            handler.removeCallbacks(runnable);

                            mBinding.btnStart.setText(R.string.start_training);

                        }
                        break;
                    case 2:
                    case 3:
                        // Types 33 and 34 report a detachment only when at least one of the four
                        // channel flags equals 31.
                        if (pdjxl_ISU1.equals("31") || pdjxl_ISU2.equals("31") || pdjxl_ISU3.equals("31") || pdjxl_ISU4.equals("31")) {
                            //进行脱落提示
                            if (tipDeviceDropOrLeakairDialog == null) {
                                tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                            }
                            tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_DROP);
                            tipDeviceDropOrLeakairDialog.setContent(R.string.paster_alreay_fallof_text);

                            tipDeviceDropOrLeakairDialog.show();
                            handler.removeCallbacks(runnable);

                            mBinding.btnStart.setText(R.string.start_training);
                        }
                        break;
                }
                break;
            case 2:
                // 设备上的开始/暂停键，目前不做处理
                String startstop = (String) msg.getData();
                switch (startstop) {
                    case "30":
                        break;
                }
                break;
            case 3:
                // The disconnect dialog appears only while the app-wide close flag is set;
                // `onResume` sets it each time.
                if (MmkApp.getInstance().getCanClose()) {
                    if (deviceCloseDialog == null) {
                        deviceCloseDialog = new IKnowItDialog(this, this);
                    }
                    deviceCloseDialog.setType(DialogEnum.DEVICE_CLOSE);
                    deviceCloseDialog.setContent(R.string.machine_close_msg_text);
                    // Showing a dialog on a finishing activity fails, and the isShowing check
                    // avoids stacking the same dialog.
                    if (!isFinishing()&&!deviceCloseDialog.isShowing()) {
                        deviceCloseDialog.show();
                    }
                }
                break;
        }

    }

    @Override
    public void okListener(DialogEnum de, Object v) {
        switch (de) {
            case DEVICE_CLOSE:
                // HeartBeat is stopped before the screen closes after a device disconnect.
                HeartBeat.finish();
                finish();
                break;
            case TIP_LEAKAIR:
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                // A non-"0" choice resumes the countdown where it stopped without resetting
                // counters. "0" stops the device and replaces the chart, provided the link is up.
                if (!TextUtils.equals((String) v, "0")) {
                    startStageTrainAgain();
                } else {
                    if (detectBleConn()) {
                        stopTraining();
                        manager = new LineChartsManager(this, mBinding.lineChart, 150F);
                    }
                }
                break;
            case TIP_DROP:
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                // A non-"0" choice restarts from scratch through `setData` in `startStageT`; "0"
                // leaves the session stopped.
                if (!TextUtils.equals((String) v, "0")) {
                    startStageT();
                }
                break;
            case PRESSURE_ANOMALY:
                //压力异常 是否继续
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                // Whatever the link state, start is disabled again, so the air-control step must
                // be repeated.
                canStart = false;
                if (detectBleConn()) {
                    mBinding.tvTimes.setText("");
                    mBinding.tvRelaxExplain.setText("");
                    mBinding.tvCountDown.setText(R.string.ready);
                    mBinding.circleView.setSweepAngle(0);
                    mBinding.tvNum.setText("0");
                    SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
                    // If the first STAGESTOP write reports failure, it is retried once after 100
                    // ms.
                    if (!DeviceClient.getInstance().writeValue(Command.PDJXL.STAGESTOP)) {
                        handler.postDelayed(()->DeviceClient.getInstance().writeValue(Command.PDJXL.STAGESTOP),100);
                    }
                    manager = new LineChartsManager(this, mBinding.lineChart, 150F);
                    manager.clearData();
                }
                break;
            case PAUSE_TRAINING:
                // Only "0" stops the session, and that path can also save through
                // `stopStageTrain`.
                if (TextUtils.equals((String) v, "0")) {
                    mBinding.btnAirControl.setClickable(true);
                    mBinding.btnAirControl.setSelected(false);
                    canStart = false;
                    HeartBeat.finish();
                    stopStageTrain();
                }
                break;
            case FINISH_TRAINING:
                canStart = false;
                HeartBeat.finish();
                // "0" closes the screen without `stopStageTrain`, so nothing is saved. Any other
                // choice stops and evaluates the save.
                if (TextUtils.equals((String) v, "0")) {
                    mBinding.btnAirControl.setClickable(true);
                    mBinding.btnAirControl.setSelected(false);
                    finish();
                } else {
                    stopStageTrain();
                }

                break;

        }
    }
    /**
     * True when an air-control tap is accepted. It starts true, so the first tap inflates without
     * waiting.
     */
    boolean air_contarl_state = true;
    /**
     * Lockout seconds shared by the start and air-control buttons; an action is allowed only when
     * it is below 1.
     */
    private int contral_time = 10;
    /**
     * Set by an accepted air-control tap and cleared by the anomaly, pause and finish handlers.
     */
    private boolean canStart = false;

    /**
     * A one-second countdown of contral_time that reposts itself until 0 and then allows air
     * control again.
     */
    Runnable runnable_air_contral = new Runnable() {
        @Override
        public void run() {
            contral_time--;
            LogUtils.e("pingguxiancheng---计时--" + contral_time);
            if (contral_time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                air_contarl_state = true;
            }
        }
    };
    /**
     * 补气
     */
    private int supplementary_gas_contral_time = 16;
    /**
     * True when no refill is running. The main runnable returns early while it is false, which
     * freezes the session clock.
     */
    private boolean supplementary_gas_air_contarl_state = true;
    private boolean send_or_not = false;
    /**
     * The first run shows 15. At the run showing 10 (about 5 s in) it sends AIRTOFIVE, and at 0
     * (about 15 s) it restores the refill state and reposts the main runnable.
     */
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
                supplementary_gas_contral_time = 16;
                handler.removeCallbacks(inflation_air_contral);
                handler.post(runnable);
            }
        }
    };
    /**
     * The session clock. Each run counts one tick, but runs are spaced 1200 ms apart, so a
     * displayed second lasts 1.2 s.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            LogUtils.e("-----运行：" + supplementary_gas_air_contarl_state);
            // Returns without reposting, so the refill runnable must post this one again to
            // resume.
            if (!supplementary_gas_air_contarl_state) return;
            runTime = runTime - 1;
            // The ready sound plays on every tick until phase one begins.
            if (isReadyOpen && !soundToggle) {
                SoundPlayUtils.initAndPlay(SwfkYsTrainingingActivity.this, R.raw.countdown);
            }
            // Tick 6 of a session is the first below alltime+alltime2, which ends the ready phase.
            if (runTime < alltime + alltime2) {
                isReadyOpen = false;
                isFirstState = true;
            }
            // Once runTime drops below alltime2, phase two takes over; as the later branch it
            // overrides phase one.
            if(runTime <alltime2) {
                isTwoState = true;
                isFirstState = false;

            }

            stateChoice();
            String time = DateUtils.getInstance().getTimeFromInt(runTime);
            mBinding.tvCountDown.setText(time);
            mBinding.tvTimes.setText("次数:" + nums);
            // At 0 the label returns to start and the finish dialog decides whether to save; the
            // else-if test is always true there.
            if (runTime > 0) {
                handler.postDelayed(this, 1200);
            } else if (runTime <= 0) {
                mBinding.btnStart.setText(R.string.start_training);
                //一次训练执行完毕，弹窗提示！
                finishTrain();
            }

        }
    };
    private Handler handler;
    {
        // Built during construction on the main thread, so posts run there. The callback returns
        // false and only posted runnables are used.
        handler = new Handler(msg -> false);
    }

    /**
     * Advances one step per tick. Phase one decrements before showing: with shrink 3 it shows
     * 2s,1s,0s收缩, then with relax 2 it shows 1s,0s放松 and drops nums. isSoundOpen plays each step's
     * cue only on its first tick.
     */
    private void stateChoice() {

        if (isFirstState) {
            if (isRest) {
                storageShrink--;
                mBinding.tvRelaxExplain.setText(storageShrink + "s收缩");
                if (isSoundOpen) {
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.frag);
                    }
                    isSoundOpen = false;

                }
                if (storageShrink <= 0) {
                    storageRelax=relax;
                    isRest = false;
                    isSoundOpen = true;

                }
            } else {
                storageRelax--;
                mBinding.tvRelaxExplain.setText(storageRelax + "s放松");
                if (isSoundOpen) {
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.relax);
                    }
                    isSoundOpen = false;
                }
                if (storageRelax <= 0) {
                    storageShrink = shrink;
                    isRest = true;
                    isSoundOpen = true;
                    nums--;


                }
            }
        }else if (isTwoState){
            // Rest shows rest2-1 down to 0. It then reloads all phase-two counters and drops nums,
            // so a cycle is tighten, relax, rest.
            if (isRest2) {
                storageRest2--;
                mBinding.tvRelaxExplain.setText(storageRest2 + "s休息");
                if (storageRest2 <= 0) {
                    storageRelax2=relax2;
                    storageShrink2=shrink2;
                    storageRest2=rest2;
                    isRest2=false;
                        nums--;
                    }
                }
//              isOK进行判断收缩和放松提示音的选择 true收缩 false 放松
            else {
                // Phase two shows before decrementing: shrink2 2 shows 2s,1s收紧, then relax. isOk
                // chooses tighten or relax, and is2SoundOpen plays each cue once.
                if (isOk){
                    if (is2SoundOpen) {
                        if (!soundToggle) {
                            SoundPlayUtils.initAndPlay(this, R.raw.quick_frag);
                        }

                        is2SoundOpen=false;
                    }
                    mBinding.tvRelaxExplain.setText(storageShrink2 + "s收紧");
                    storageShrink2--;
                    if (storageShrink2<=0){
                        isOk=false;
                        is2SoundOpen=true;
                    }
                }else{
                    if (is2SoundOpen) {
                        if (!soundToggle) {
                            SoundPlayUtils.initAndPlay(this, R.raw.relax);
                        }

                        is2SoundOpen=false;
                    }
                    mBinding.tvRelaxExplain.setText(storageRelax2 + "s放松");
                    storageRelax2--;
                    if (storageRelax2<=0){
                        isOk=true;
                        is2SoundOpen=true;
                        isRest2=true;
                    }
                }
                // Outside the rest branch storageRest2 still holds rest2. This test can therefore
                // pass only when rest2 is 0 and relax has just ended, and it then clears isRest2
                // so no rest step follows.
                if (storageShrink2==0&&storageRelax2==0&&storageRest2==0){
                    storageRelax2=relax2;
                    storageRest2=rest2;
                    isRest2=false;

                }

            }

        }

}

    /**
     * No action; a failed request leaves imgList and nextCanTrainTime as they were.
     */
    @Override
    public void loadComplete(RequestTypeEnum type) {

    }

    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    /**
     * Handles two responses: the intro image list feeds the how-to banner, and the save result
     * refreshes the next-allowed time.
     */
    @Override
    public void loadSuccess(Object data, String msg, RequestTypeEnum type) {
        switch (type) {
            case TRAIN_IMAGE_INTRODUCE:
                this.data = (List<BannerModel>) data;
                if (this.data != null) {
                    imgList = DataAndJsonUtils.getInstance().setBanner(this.data, imgList);
                }
                break;
            case  TRAIN_SAVE_RESULT:
               // Tells other screens that session data changed, before the response body is read.
               EventMessage.post("update_swfk_data","");
                trainStatusModel = (SecondRecordAndTrainStatusModel)data;
                if (trainStatusModel != null) {
                    //更新时间
                    nextCanTrainTime = trainStatusModel.getNextCanTrainTime();
                }
                break;
        }
    }

    /**
     * Does nothing but toast when the device is disconnected. It stores the start date and time
     * used by the save, and the first tick waits 2 seconds.
     */
    private void startStageTrain(){

        if (detectBleConn()) {
            isSave = false;
            mBinding.btnStart.setText(R.string.stop_training);
            HeartBeat.start();
            startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
            startTimeHS = DateUtils.getInstance().getCurrentDateHM();
            setData();
            startTraining();
            isNormalPress = true;
            mBinding.btnAirControl.setClickable(false);
            mBinding.btnAirControl.setSelected(true);
            handler.postDelayed(runnable, 2000);//从2秒之后开始
        }
    }

    /**
     * Resets every step flag and counter to a new session; `startStageTrainAgain` skips it so a
     * resumed session keeps its place.
     */
    private void setData() {
        mBinding.tvCountDown.setText(R.string.ready);
        mBinding.tvRelaxExplain.setText("");
        isOk=true;
        isSoundOpen = true;
        is2SoundOpen=true;
        isFirstState = false;
        isTwoState=false;
        isRest = true;
        isReadyOpen = true;
        isRest2=false;

        storageShrink = shrink;
        storageRelax=relax;
        storageShrink2=shrink2;
        storageRelax2=relax2;
        storageRest2=rest2;

        nums=count2+count;
        runTime=alltime+alltime2+5;
    }

    /**
     * Resumes after a leak: it re-inflates and posts the clock at once instead of after 2 seconds.
     */
    private void startStageTrainAgain() {
        if (detectBleConn()) {
            isSave = false;
            mBinding.btnStart.setText(getString(R.string.stop_training));
            HeartBeat.start();
            DeviceClient.getInstance().writeValue(Command.PDJXL.AIRTOFIVE);
            mBinding.btnAirControl.setClickable(false);
            mBinding.btnAirControl.setSelected(true);
            startTraining();
            isNormalPress = true;
            handler.post(runnable);
        }
    }

    private void startTraining() {
        SoundPlayUtils.initAndPlay(this, R.raw.cure_start);
    }

    /**
     * Clears the display, then sends STOPCommand followed by STAGESTOP. The second goes through
     * `writeCommand`, which writes only while connected.
     */
    private void stopTraining() {
        mBinding.tvTimes.setText("");
        mBinding.tvRelaxExplain.setText("");
        mBinding.tvCountDown.setText(R.string.ready);
        mBinding.circleView.setSweepAngle(0);
        mBinding.tvNum.setText("0");
        mBinding.lineChart.clear();
        SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
        DeviceClient.getInstance().writeValue(Command.PDJXL.STOPCommand);
        writeCommand(Command.PDJXL.STAGESTOP,300);

    }


    /**
     * While running, leaving goes through the pause dialog; otherwise the screen closes at once.
     */
    private void exitTrain() {
       if (mBinding.btnStart.getText().toString().equals(getString(R.string.stop_training))) {
           stopTrain();
       }else {
                finish();
            }
    }

    private void stopTrain() {
        if (pauseTrainingDialog == null) {
            pauseTrainingDialog = new PauseTrainingDialog(this, this);
        }
        pauseTrainingDialog.setType(DialogEnum.PAUSE_TRAINING);
        pauseTrainingDialog.show();
    }
    /**
     * Shown when the clock reaches 0; the choice arrives in `okListener` as FINISH_TRAINING.
     */
    private void finishTrain() {
        if (finishTrainingByDeviceDialog == null) {
            finishTrainingByDeviceDialog = new FinishTrainingByDeviceDialog(this, this);
        }
        finishTrainingByDeviceDialog.setType(DialogEnum.FINISH_TRAINING);
        finishTrainingByDeviceDialog.show();
    }

    private void sendCommand(){
        writeCommand(Command.PDJXL.ZYXLMSCommand, 300);
    }
    /**
     * Writes immediately when connected and only logs otherwise.
     */
    private void writeCommand(byte[] command,int delay){
        if (DeviceClient.isConnected()) {
            DeviceClient.getInstance().writeValue(command);
        } else {
            LogUtils.e("蓝牙未连接");
        }

    }

    /**
     * 脱落后重新开始训练
     */
    private void startStageT() {
        if (detectBleConn()) {
            startTraining();
            setData();
            mBinding.btnStart.setText(R.string.stop_training);

            handler.postDelayed(runnable, 2000);//从2秒之后开始
            manager = new LineChartsManager(this, mBinding.lineChart, 150F);

        }
    }

    /**
     * Example: a 105-tick session stopped at runTime 20 gives 85/105 ≈ 0.81, so it saves; at
     * runTime 30 it gives 0.71, so it does not. The total is at least 5, so the division is never
     * by zero.
     */
    private void stopStageTrain() {
        finishPercent = ((float) alltime + alltime2 + 5 - runTime) / (float) (alltime + alltime2 + 5);//先计算时间是否达>80%
        boolean canSave = finishPercent >= 0.8 ? true : false;
        stopTime = DateUtils.getInstance().getCurrentDate2_1();
        if (canSave&&!treated) SaveTrainingData();
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnAirControl.setClickable(true);
        stopTraining();
        // Both runnables are removed and the refill state is restored, so a stop during a refill
        // leaves no frozen clock for the next start.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(inflation_air_contral);
        supplementary_gas_air_contarl_state = true;
        supplementary_gas_contral_time = 16;
        mBinding.tvActionDesc.setText("");
        manager = new LineChartsManager(this, mBinding.lineChart, 150F);
        manager.clearData();
        mBinding.tvCountDown.setText(R.string.init_time_text);
        mBinding.circleView.setSweepAngle(0);
        mBinding.tvNum.setText("0");
    }



    /**
     * Example: a 105-tick session at 0.81 gives 85 seconds, and count+count2 of 20 gives 16
     * counts. The save is skipped if either truncates to 0.
     */
    private void SaveTrainingData() {
        if (isSave)return;//多次存储判断
        isSave = true;

        int seqSeconds = (int) ((alltime + alltime2 + 5) * finishPercent);
        int seqCounts = (int) (finishPercent * (count + count2));
        if (seqSeconds==0||seqCounts==0)return;//训练时间 和 训练 次数为0 不存！
        // Stages 1 or below advance after day 3 and later stages after day 6: stage 1 day 3
        // becomes stage 2 day 1, and stage 2 day 4 becomes day 5. A day past its limit is left
        // unchanged.
        if (swfkOrKfqStateData.getCurrentStage()!=0){
            seq=swfkOrKfqStateData.getCurrentStage();
            Log.e("自定义标签", "类名===StateTrainingActivity 方法名===onSuccess()"+seq);
            seqDays=swfkOrKfqStateData.getSecondRecordAndTrainStatusModel().getStageDay();
            if (seq<=1){
//                进度小于等于第一进度
                if (seqDays<3){
                    seqDays++;
//                    无需改变进度
                }else if (seqDays==3){
                    seq++;
                    seqDays = 1;
                }
            }else if (seq>1){
//                开始第二行程
                if (seqDays<6){
                    seqDays++;
                }else if (seqDays==6){
                    seq++;
                    seqDays = 1;
                }
            }
        }else {
            //还没有进过 治疗进度的那种 应该初始化阶段
            seq=1;
            seqDays = 1;
            LogUtils.e("测试--未进行存储----阶段号=="+seq);
        }
        // The reply arrives in `loadSuccess` as TRAIN_SAVE_RESULT.
        mViewModel.saveTrainData(swfkOrKfqStateData.getSecondRecordAndTrainStatusModel().getId(),swfkOrKfqStateData.getModelId(),seq,seqDays,seqCounts,startTimeYMD,startTimeHS,seqSeconds);
    }

    /**
     * The assignment inside the condition captures the link state. Callers skip their work when it
     * is false, after this toast.
     */
    private boolean detectBleConn() {
        boolean isCon;
        if (isCon = DeviceClient.isConnected()) {
        } else {
            ToastUtil.showShortToast("蓝牙连接中断，正在重连中");
        }
        return isCon;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with `acquire` in `onResume`, so the lock is held only while this screen is in
        // front.
        mWakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWakeLock.acquire();
        MmkApp.getInstance().setCanClose(true);
    }

    @Override
    public void onBackPressed() {
        exitTrain();
    }
    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Unregisters, dismisses the disconnect dialog, stops the device and removes all three
     * runnables, so no posted tick touches views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (deviceCloseDialog != null) {
            deviceCloseDialog.dismiss();
            deviceCloseDialog = null;
        }
        DeviceClient.getInstance().writeValue(Command.PDJXL.STOPCommand);
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(runnable_air_contral);
            handler.removeCallbacks(inflation_air_contral);
        }
    }
}

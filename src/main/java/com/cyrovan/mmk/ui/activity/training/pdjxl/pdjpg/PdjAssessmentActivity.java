/*
 * Runs a timed pelvic floor pressure assessment against a Bluetooth device. The air-control button
 * alternately sends a half-fill or full-fill command, stores the fill state in shared preferences
 * and starts a short cooldown. The start button then launches a 71-tick countdown on the UI
 * handler that sends stage commands and voice prompts. Pressure readings arriving through EventBus
 * drive the dial and chart and are sorted into two lists by remaining time. When the countdown
 * ends, the result is polled from preferences and saved through the view model. Dialog
 * confirmations come back through okListener and decide whether to reset, restart, leave or open
 * the result screen.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.pdjpg;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.view.banner.CustomData;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.AccessBean;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.ble.HeartBeat;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentTrainingIngBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.activity.record.RecordPdjAssessmentListActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DataAndJsonUtils;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.LineChartsManager;
import com.cyrovan.mmk.view.dialog.ExitTrainingDialog;
import com.cyrovan.mmk.view.dialog.FinishTrainingDialog;
import com.cyrovan.mmk.view.dialog.HowToUseDialog;
import com.cyrovan.mmk.view.dialog.IKnowItDialog;
import com.cyrovan.mmk.view.dialog.PauseTrainingDialog;
import com.cyrovan.mmk.view.dialog.TipDeviceDropOrLeakAirDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.PdjAssessmentViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view model's request callback, so request results arrive in loadSuccess and
 * loadComplete. It is also the listener for every dialog it opens, so each button press in those
 * dialogs comes back to okListener keyed by DialogEnum.
 */
public class PdjAssessmentActivity extends BaseActivity<ActivityPdjAssessmentTrainingIngBinding, PdjAssessmentViewModel>
        implements DialogListenerBack, RequestCallBack {
    /**
     * Private "what" codes for handler messages. BLE_CONN_FAILURE plays the disconnect sound and
     * stops the countdown; TEST_DATA starts polling for the stored result once the countdown
     * reaches zero.
     */
    private static final int BLE_CONN_FAILURE = 1034;
    private static final int TEST_DATA = 10225;
    /**
     * Screen argument; it picks the title suffix and is the name sent with the status and
     * introduction requests.
     */
    private String value;
    private LineChartsManager manager;
    /**
     * Set only by an air-control press, and required by startTrain and by the dial updates; the
     * reset and finish paths clear it again.
     */
    private boolean canStart = false;
    private SecondRecordAndTrainStatusModel trainStatusModel;
    private FinishTrainingDialog finishTrainingDialog;
    private String startTimeYMD;
    private IKnowItDialog deviceCloseDialog;
    private String startTimeHM;
    private SwfkOrKfqStateData swfkOrKfqStateData;
    /**
     * 离开当前页面的弹出框
     */
    private ExitTrainingDialog exitDialog;
    /**
     * 暂停训练的弹出框
     */
    private PauseTrainingDialog pauseTrainingDialog;
    /**
     * 获得服务器的图片数据
     */
    private List<BannerModel> data;
    /**
     * 如何使用的弹出框
     */
    private HowToUseDialog howToUseDialog;
    /**
     * 图片数据
     */
    private List<CustomData> imgList;
    /**
     * Per-stage countdown counters and flags read by runnable2; setTime restores all of them
     * before each run, so their initial values here matter only until the first start.
     */
    private int ready;
    private boolean isReadyOpen = true;
    private boolean isFirstStage = false;
    private int frap;
    private boolean isFragOpen = true;
    private int relax;
    private boolean isTwoStage = false;
    private int frap2;
    private boolean isFragOpen2 = true;
    private int relax2;
    private int rest;
    private boolean isRestOPen = false;
    /**
     * One-shot latch for each stage's voice cue: a branch plays its sound while this is true,
     * clears it, and sets it back to true when its counter reaches zero, so the next stage cues
     * once.
     */
    private boolean isFirstFragSound = true;
    private boolean isShoujin = false;
    private int shoujinNum = 5;
    private boolean isShoujin_1 = true;
    private int fangsongNum = 6;
    private boolean restii = false;
    private int restNum = 6;
    private int runTime;

    private PowerManager.WakeLock mWakeLock;
    /**
     * Armed by each air-control press and cleared by the first pressure alarm, so the alarm dialog
     * and counter reset happen at most once per inflation.
     */
    private boolean isNormalPress = false;
    private TipDeviceDropOrLeakAirDialog tipDeviceDropOrLeakairDialog;
    /**
     * 第一阶段采集
     **/
    ArrayList<Integer> list1;
    /**
     * 第二阶段采集
     **/
    ArrayList<Integer> list2;
    /**
     * Shared by the pressure and leak alarms; setType overwrites the kind before each show, so
     * okListener sees the alarm that was shown last.
     */
    private IKnowItDialog iKnowItDialog;

    /**
     * Seconds left in the air-control cooldown. It starts at 6, so the start button is refused
     * until the first cooldown has counted down to 1.
     */
    int contral_time = 6;
    /**
     * True when the air button may send a new fill command; runnable_air_contral sets it back to
     * true when the cooldown ends.
     */
    boolean air_contarl_state = true;
    /**
     * Chooses the next fill: true sends the half-fill command (state 0), false sends the full-fill
     * command (state 1); each press flips it.
     */
    boolean air_contarl_tip = true;

    /**
     * True means muted; every sound call here is guarded by !soundToggle.
     */
    private boolean soundToggle = false;

    @Override
    public Class<PdjAssessmentViewModel> createViewModel() {
        return PdjAssessmentViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pdj_assessment_training_ing;
    }

    /**
     * Sets up the title, sound toggle, dial, chart and wake lock, then sends the mode command and
     * fires the status and introduction requests.
     */
    @Override
    public void init() {
        try {
            // A null argument throws on contains, the catch swallows it and the title keeps its
            // default; the later isEmpty check then falls back to "pdjxlPg1". Any value containing
            // the character 1 gets suffix 1, anything else gets suffix 2.
            value = (String) getValue();
            if (value.contains("1")) {
                mBinding.toolbar.setTitle(getString(R.string.pelvic_floor_muscle_assessment) + "1");
            } else {
                mBinding.toolbar.setTitle(getString(R.string.pelvic_floor_muscle_assessment) + "2");
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated init from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MmkApp.getInstance().setCanClose(true);
        mBinding.toolbar.setCallback(v -> this.finishTrainByHand());
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        // Flips the icon's selected state and the mute flag together, so a selected icon always
        // means muted.
        mBinding.toolbar.setRightCallback(view -> {
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });
        mBinding.btnStart.setSelected(false);
        mBinding.btnStart.setText(R.string.start_pg_training);
        mBinding.circleView.setSweepAngle(0);
        mBinding.tvNum.setText("0");
        mBinding.lineChart.postInvalidate();
        // The third argument is the 150 ceiling that also bounds accepted readings in
        // getEventMessage; a single 0 point seeds the chart.
        manager = new LineChartsManager(this, mBinding.lineChart, 150f);
        //获取第一个初始点
        manager.addEntry(0f);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Only created here; onResume acquires it and onPause releases it, so the screen stays
        // dimly lit only while this activity is in the foreground.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        //第一阶段
        list1 = new ArrayList<>();
        //第二阶段
        list2 = new ArrayList<>();
        // An empty or missing argument requests the data under the default name.
        if (!TextUtils.isEmpty(value)) {
            initData(value);
        } else {
            initData("pdjxlPg1");
        }
    }

    @Override
    public void loadFailure(RequestTypeEnum type) {
    }


    /**
     * Registers the callback before either request so both replies reach loadSuccess; the
     * introduction request goes out 200 ms after the status request through the same handler the
     * countdown uses.
     */
    private void initData(String name) {
        sendCommand();
        mViewModel.setRequestCallBack(this);
        mViewModel.getTrainStatus(name);
        handler.postDelayed(() -> mViewModel.getIntroduce(name), 200);
    }

    private void sendCommand() {
        writeCommand(Command.PDJXL.ZYXLMSCommand);
    }

    /**
     * Keeps the status model, which is needed later by the record screen, the save call and the
     * result screen, and converts the introduction items into the banner list shown by the how-to
     * dialog. A null introduction list leaves imgList unchanged.
     */
    @Override
    public void loadSuccess(Object o, String msg, RequestTypeEnum type) {
        switch (type) {
            //获取本次训练状态
            case PDJPG_TRAIN_STATUS:
                trainStatusModel = (SecondRecordAndTrainStatusModel) o;
                break;
            case TRAIN_IMAGE_INTRODUCE:
                //获取图文介绍数据
                data = (List<BannerModel>) o;
                if (data != null)
                    imgList = DataAndJsonUtils.getInstance().setBanner(data, imgList);
                break;
        }
    }

    /**
     * A finished save of the result opens the finish dialog; its confirmation is handled under
     * FINISH_CODE in okListener.
     */
    @Override
    public void loadComplete(RequestTypeEnum type) {
        switch (type) {
            case TRAIN_SAVE_RESULT:
                //保存成功通知主页面关闭当前页
                finishTrain();
                break;
        }
    }

    /**
     * Dispatches the four bound buttons; the start button's current text, not a separate flag,
     * tells whether a run is in progress.
     */
    @OnClick({R.id.btn_start, R.id.iv_how_use, R.id.iv_record, R.id.btn_air_control})
    private void onClick(View view) {
        switch (view.getId()) {

            // HeartBeat.start runs on every press, even when the cooldown rejects it. An accepted
            // press resets the cooldown to 6, persists the fill state, sends the fill command,
            // arms canStart and the pressure alarm, and swaps the button highlights.
            case R.id.btn_air_control:
                HeartBeat.start();
                if (air_contarl_state) {
                    LogUtils.e("pinggu----开始");
                    contral_time = 6;

                    // First, third and later odd presses send the half-fill command; the flag is
                    // flipped so the next accepted press sends the full fill.
                    if (air_contarl_tip) {
                        LogUtils.e("pinggu--35--开始计时");
                        mBinding.tvAirValue.setText(R.string.half_of_filling_state);
                        AccessBean accessBean = new AccessBean();
                        accessBean.setCyzt(0);  //半充 打开定时器
                        SharePreferenceUser
                                .savePDJData(
                                        getApplicationContext(),
                                        accessBean);
                        handler.post(runnable_air_contral);
                        sendCommand(Command.PDJXL.EVALUATION_35);
                        canStart = true;
                        this.isNormalPress = true;
                        mBinding.btnAirControl.setSelected(false);
                        mBinding.btnStart.setSelected(true);
                        mBinding.btnStart.setText(R.string.start_pg_training);
                        air_contarl_tip = false;
                        air_contarl_state = false;
                        break;
                    } else {
                        LogUtils.e("pinggu--50--开始计时");
                        mBinding.tvAirValue.setText(R.string.filling);
                        AccessBean accessBean = new AccessBean();
                        accessBean.setCyzt(1);  //充满 打开定时器
                        SharePreferenceUser
                                .savePDJData(
                                        getApplicationContext(),
                                        accessBean);
                        canStart = true;
                        this.isNormalPress = true;
                        mBinding.btnAirControl.setSelected(false);
                        mBinding.btnStart.setSelected(true);
                        mBinding.btnStart.setText(R.string.start_pg_training);
                        handler.post(runnable_air_contral);
                        sendCommand(Command.PDJXL.EVALUATION_50);
                        air_contarl_tip = true;
                        air_contarl_state = false;
                        break;
                    }

                }
                // Reached only while the cooldown is still running. The toast shows the current
                // value, for example "4s" right after the second tick.
                if (contral_time <= 1) {
                    contral_time = 6;
                    air_contarl_state = true;
                    break;
                } else {
                    ToastUtil.showShortToast(contral_time + "s可以执行此操作！");
                    break;
                }
            // Starting needs the cooldown done (contral_time at most 1), and startTrain also needs
            // canStart and a live connection. Start time is stamped before startTrain, so a
            // refused start still overwrites it. While a run is active the same button opens the
            // pause dialog.
            case R.id.btn_start:
                if (mBinding.btnStart.getText().toString().equals(getString(R.string.start_pg_training))) {
                    if (contral_time <= 1) {
                        this.startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
                        this.startTimeHM = DateUtils.getInstance().getCurrentDateHM();
                        startTrain();
                        break;
                    } else {
                        ToastUtil.showShortToast(contral_time + "s可以执行此操作！");
                        break;
                    }
                } else {
                    stopTrain();
                }
                break;
            case R.id.iv_how_use:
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
            // The records screen opens only when no run is active and the status request has
            // returned a model.
            case R.id.iv_record:
                if (mBinding.btnStart.getText().toString().equals(getResources().getString(R.string.start_pg_training))) {
                    if (trainStatusModel != null)
                        startActivity(RecordPdjAssessmentListActivity.class, trainStatusModel);
                    else
                        ToastUtil.showShortToast(R.string.toast_no_treatment_tips);

                } else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理压力传过来的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage event) {
        switch (event.getType()) {
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM":
                // The payload must be at least 14 characters, or substring throws. Characters 4–5
                // carry the alarm kind, and the four following pairs are each checked for a tube
                // drop.
                String values = (String) event.getData();
                String flag = values.substring(4, 6); //标志
                String flag1 = values.substring(6, 8); //标志
                String flag2 = values.substring(8, 10); //标志
                String flag3 = values.substring(10, 12); //标志
                String flag4 = values.substring(12, 14); //标志
                Log.d("hhhh", "onReceive: " + values);
                switch (flag) {
                    //压力报警
                    case "32":
                        // Calling setTime here resets all counters, runTime back to 71, before the
                        // dialog appears; the countdown itself is stopped only when the user
                        // confirms the dialog.
                        if (this.isNormalPress) {
                            this.isNormalPress = false;
                            setTime();
                            if (iKnowItDialog == null)
                                iKnowItDialog = new IKnowItDialog(this, this);
                            iKnowItDialog.setType(DialogEnum.PRESSURE_ANOMALY);
                            iKnowItDialog.setContent(R.string.pressure_anomalymsg_text);
                            iKnowItDialog.show();
                        }
                        break;
                    //漏气报警
                    case "31":
                        if (iKnowItDialog == null)
                            iKnowItDialog = new IKnowItDialog(this, this);
                        iKnowItDialog.setType(DialogEnum.TIP_LEAKAIR);
                        iKnowItDialog.setContent(R.string.leak_air_text);
                        iKnowItDialog.show();
                        if (!soundToggle) SoundPlayUtils.initAndPlay(this, R.raw.leak);
                        break;
                }
                //是否掉管
                if ("31".equals(flag1) || "31".equals(flag2) || "31".equals(flag3) || "31".equals(flag4)) {
                    if (tipDeviceDropOrLeakairDialog == null)
                        tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                    tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_DROP);
                    tipDeviceDropOrLeakairDialog.show();
                }
                break;
            case "com.fmcq.mmk.ble.BleService.NOTIFY_KEY_STARTORSTOP":
                String start_orstop = (String) event.getData();
                switch (start_orstop) {
                    case "30":
                        if (mBinding.btnStart.getText().toString().equals(getString(R.string.start_pg_training))) {

                        }
                        break;
                }

                break;
            // Readings are binned by the countdown value at arrival. With runTime from 28 to 50
            // they go to list2, and from 1 to 27 they go to list1. Values above 150 are dropped,
            // and nothing is collected from 51 to 71 or when runTime is 0.
            case "com.fmcq.mmk.ble.BleService.NOTIFY_KEY_NAME":
                int power2 = (int) event.getData();
                if (this.runTime > 27 && this.runTime <= 50) {
                    if (power2 <= 150) {
                        LogUtils.e("强度第一阶段---" + power2);
                        list2.add(power2);
                    }
                }
                if (this.runTime <= 27 && this.runTime > 0) {
                    if (power2 <= 150) {
                        LogUtils.e("强度第二阶段-" + power2);
                        list1.add(power2);
                    }
                }
                // Until an air-control press sets canStart, readings neither move the dial nor
                // reach the chart.
                if (canStart) {
                    // The integer part is computed before the float is added: 75 gives 75*360/150
                    // = 180, then 180.5 degrees. 150 gives 360.5.
                    mBinding.circleView.setSweepAngle(power2 * 360 / 150 + 0.5f);
                    mBinding.tvNum.setText("" + power2);
                    // Only points from 1 to 150 reach the chart, and only while a run is active. A
                    // reading over 150 cancels the heartbeat runnable on this handler and shows a
                    // toast, even when no run is active.
                    if (mBinding.btnStart.getText().toString().equals(getString(R.string.stop_pg_training))
                            && power2 <= 150 && power2 > 0) {
                        manager.addEntry(power2);
                    } else if (power2 > 150) {
                        handler.removeCallbacks(HeartBeat.runnable);
                        ToastUtil.showShortToast("压力超出范围!");
                    }
                }
                break;
            // The handler message stops the countdown right away. The close dialog appears only
            // when the app allows closing, which onResume and init set, and only if the activity
            // is not finishing and the dialog is not already showing.
            case "device_disconnect_fail":
                //连接失败
                handler.sendEmptyMessage(BLE_CONN_FAILURE);
                if (MmkApp.getInstance().getCanClose()) {
                    if (deviceCloseDialog == null)
                        deviceCloseDialog = new IKnowItDialog(this, this);
                    deviceCloseDialog.setType(DialogEnum.DEVICE_CLOSE);
                    deviceCloseDialog.setContent(R.string.machine_close_msg_text);
                    if (!isFinishing() && !deviceCloseDialog.isShowing()) deviceCloseDialog.show();
                }
                break;
        }
    }

    /**
     * Receives every dialog confirmation. windowDate is cast to String or int per case, so a
     * dialog must deliver the matching type, or the cast throws.
     */
    @Override
    public void okListener(DialogEnum type, Object windowDate) {
        switch (type) {
            // Leak alarm: sends stop, cancels the countdown, replaces the chart manager so old
            // points are dropped, and returns the screen to its ready state. canStart is cleared,
            // so a new air-control press is needed before restarting.
            case TIP_LEAKAIR:
                mBinding.tvCountTime.setText(R.string.ready);
                mBinding.tvActionDesc.setText("");
                mBinding.circleView.setSweepAngle(0);
                mBinding.tvNum.setText("0");
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                mBinding.btnStart.setSelected(false);
                mBinding.btnStart.setText(R.string.start_pg_training);
                handler.removeCallbacks(runnable2);
                finishedSound();
                mBinding.lineChart.postInvalidate();
                manager = new LineChartsManager(PdjAssessmentActivity.this, mBinding.lineChart, 150f);
                canStart = false;
                break;
            case PRESSURE_ANOMALY:
                mBinding.btnAirControl.setClickable(true);
                mBinding.btnAirControl.setSelected(false);
                mBinding.btnStart.setSelected(false);
                mBinding.btnStart.setText(R.string.start_pg_training);
                handler.removeCallbacks(runnable2);
                finishedSound();
                mBinding.lineChart.postInvalidate();
                manager = new LineChartsManager(PdjAssessmentActivity.this, mBinding.lineChart, 150f);
                canStart = false;
                mBinding.tvCountTime.setText(R.string.ready);
                mBinding.circleView.setSweepAngle(0);
                mBinding.tvActionDesc.setText("");
                mBinding.tvNum.setText("0");
                mBinding.tvAirValue.setText(R.string.air_value);
                break;
            case PAUSE_TRAINING:
                // Only "0" ends the run and leaves the screen; any other value keeps the pause
                // dialog's effect to a dismissal and the countdown keeps running.
                if (TextUtils.equals((String) windowDate, "0")) {
                    HeartBeat.finish();
                    mBinding.btnAirControl.setClickable(true);
                    mBinding.btnAirControl.setSelected(false);
                    mBinding.btnStart.setSelected(false);
                    mBinding.btnStart.setText(R.string.start_pg_training);
                    handler.removeCallbacks(runnable2);
                    finishedSound();
                    mBinding.lineChart.postInvalidate();
                    manager = new LineChartsManager(PdjAssessmentActivity.this, mBinding.lineChart, 150f);
                    canStart = false;
                    finish();
                }
                break;
            case FINISH_TRAINING:
                // Only 1 stops the device and leaves; other values do nothing.
                int flag = (int) windowDate;
                switch (flag) {
                    case 1:
                        finishedSound();
                        handler.removeCallbacks(runnable2);
                        finish();
                        break;
                }
                break;
            case FINISH_CODE:
                // "1" leaves without a result screen. Any other value opens the result screen with
                // the status model and the timing data filled in by the TEST_DATA handler.
                if (TextUtils.equals((String) windowDate, "1")) {
                    handler.removeCallbacks(runnable2);
                    mBinding.btnStart.setSelected(false);
                    mBinding.btnStart.setText(R.string.start_pg_training);
                    canStart = false;
                    HeartBeat.finish();
                    finishedSound();
                    finish();
                } else {
                    handler.removeCallbacks(runnable2);
                    mBinding.btnStart.setSelected(true);
                    mBinding.btnStart.setText(R.string.start_pg_training);
                    canStart = false;
                    HeartBeat.finish();
                    finishedSound();
                    startActivity(PdjAssessmentFinishActivity.class, trainStatusModel, swfkOrKfqStateData);
                    finish();
                }
                break;
            case DEVICE_CLOSE:
                ActivityCollector.finishAll2();
                break;
            // "0" turns the drop into a pause prompt. Anything else calls startTrain, which
            // restarts the assessment from 71 rather than resuming it.
            case TIP_DROP:
                if (TextUtils.equals((String) windowDate, "0")) {
                    stopTrain();
                } else {
                    startTrain();
                }
                break;
        }
    }

    /**
     * Restores the countdown script. ready 14 covers ticks 70–57, the contraction 5 and relaxation
     * 6 cover 56–46, the 1+2 quick cycles cover 45–31, rest 6 covers 30–25, and the 6+6
     * contraction cycles cover 24–1. runTime starts at 71 because runnable2 decrements before it
     * reads.
     */
    private void setTime() {
        ready = 14;
        isReadyOpen = true;

        isFirstStage = false;
        frap = 6;
        isFragOpen = true;
        relax = 6;

        isTwoStage = false;
        frap2 = 1;
        isFragOpen2 = true;
        relax2 = 2;

        rest = 6;
        isRestOPen = false;

        isFirstFragSound = true;

        isShoujin = false;
        shoujinNum = 5;
        isShoujin_1 = true;
        fangsongNum = 6;

        restii = false;
        restNum = 6;

        runTime = 71;
    }

    /**
     * Sends the device stop command every time; the finish sound plays only when not muted.
     */
    private void finishedSound() {
        sendCommand(Command.PDJXL.STOPCommand);
        if (!soundToggle) SoundPlayUtils.initAndPlay(this, R.raw.evaluate_finish);
    }

    /**
     * Does not stop anything itself; the countdown continues until PAUSE_TRAINING is confirmed
     * with "0".
     */
    private void stopTrain() {
        if (pauseTrainingDialog == null)
            pauseTrainingDialog = new PauseTrainingDialog(PdjAssessmentActivity.this, this);
        pauseTrainingDialog.setPgTips();
        pauseTrainingDialog.setType(DialogEnum.PAUSE_TRAINING);
        pauseTrainingDialog.show();
    }

    /**
     * Back press and toolbar back share this path: during a run they ask first through
     * FINISH_TRAINING, otherwise they leave at once.
     */
    private void finishTrainByHand() {
        if (mBinding.btnStart.getText().toString().equals(getString(R.string.stop_pg_training))) {
            if (exitDialog == null)
                exitDialog = new ExitTrainingDialog(PdjAssessmentActivity.this, this);
            exitDialog.setPgTips();
            exitDialog.setType(DialogEnum.FINISH_TRAINING);
            exitDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Skips showing while finishing, which keeps a window from being added to a closing activity;
     * any failure is only logged.
     */
    private void finishTrain() {
        try {
            if (finishTrainingDialog == null)
                finishTrainingDialog = new FinishTrainingDialog(PdjAssessmentActivity.this, this);
            finishTrainingDialog.setPgTips();
            finishTrainingDialog.setType(DialogEnum.FINISH_CODE);
            if (!isFinishing()) finishTrainingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 每秒执行一次的评估计时
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            // runTime is decremented first, so the first tick after setTime shows 70. The if-chain
            // below fires stage changes at fixed values, and the flag blocks after it update the
            // action text on the same tick.
            runTime--;
            mBinding.tvCountTime.setText(runTime + "s");
            LogUtils.e("isFirstFragSound---" + isFirstFragSound);
            // The relax prompt plays on tick 70, the first tick of the ready stage, as ready
            // starts counting down from 14.
            if (runTime == 70) {
                if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.relax);
            } else if (runTime == 56) {
                sendCommand(Command.PDJXL.SHRINK);
                LogUtils.e("Command.PDJXL.SHRINK");
                isReadyOpen = false;
                isShoujin = true;
            } else if (runTime == 45) {
                sendCommand(Command.PDJXL.FIBER_II);
                LogUtils.e("Command.PDJXL.FIBER_II");
                isShoujin = false;
                isTwoStage = true;
            } else if (runTime == 30) {
                isTwoStage = false;
                restii = true;
            } else if (runTime == 24) {
                sendCommand(Command.PDJXL.FIBER_I);
                LogUtils.e("Command.PDJXL.FIBER_I");
                isFirstStage = true;
                restii = false;
            } else if (runTime == 0) {
                sendCommand(Command.PDJXL.ASSESS_FINNISH);
                isFirstStage = false;
            }
            // Shown before the ready and stage blocks, so on ticks where those also run, their
            // text replaces this one.
            if (restii) {
                mBinding.tvActionDesc.setText(restNum + "s休息");
                restNum--;
            }
            // On the first ready tick the latch is cleared without playing, since tick 70 already
            // played the relax prompt; it is set again when ready hits 0.
            if (isReadyOpen) {
                mBinding.tvActionDesc.setText(ready + "s放松");
                ready--;
                if (isFirstFragSound) {
                    isFirstFragSound = false;
                }
                if (ready == 0) {
                    isFirstFragSound = true;
                }
            }
            // Shows 5 seconds of contraction, then 6 of relaxation, each with one cue. isShoujin
            // is cleared at 45, so this branch runs on ticks 56–46 only.
            if (isShoujin) {
                if (isShoujin_1) {
                    mBinding.tvActionDesc.setText(shoujinNum + "s" + "收紧");
                    shoujinNum--;
                    if (isFirstFragSound) {
                        if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.frag);
                        isFirstFragSound = false;
                    }
                    // On the 5th contraction tick (runTime 52) the display switches to relaxation
                    // and re-arms the cue.
                    if (shoujinNum == 0) {
                        isShoujin_1 = false;
                        isFirstFragSound = true;
                    }
                } else {
                    mBinding.tvActionDesc.setText(fangsongNum + "s放松");
                    fangsongNum--;
                    if (isFirstFragSound) {
                        if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.relax);
                        isFirstFragSound = false;
                    }
                    if (fangsongNum == 0) {
                        isShoujin_1 = false;
                        isFirstFragSound = true;
                    }
                }
            }
            // Alternates contract and relax, each reloading the other's counter to 6 when it
            // finishes, so the cycle repeats until isFirstStage is cleared at 0.
            if (isFirstStage) {//第一阶段24
                if (isFragOpen) {
                    mBinding.tvActionDesc.setText(frap + "s" + "收紧");
                    frap--;
                    if (isFirstFragSound) {
                        if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.frag);
                        isFirstFragSound = false;
                    }
                    if (frap == 0) {
                        isFragOpen = false;
                        relax = 6;
                        isFirstFragSound = true;
                    }
                } else {
                    mBinding.tvActionDesc.setText(relax + "s" + "放松");
                    relax--;
                    if (isFirstFragSound) {
                        if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.relax);
                        isFirstFragSound = false;
                    }
                    if (relax == 0) {
                        isFragOpen = true;
                        frap = 6;
                        isFirstFragSound = true;
                    }
                }
            }
            // The contraction lasts one tick and the relaxation two; reaching zero reloads the
            // other counter to 1 or 2.
            if (isTwoStage) {//第二阶段
                if (isFragOpen2) {
                    if (isFirstFragSound) {
                        if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.quick_frag);
                        isFirstFragSound = false;
                    }
                    mBinding.tvActionDesc.setText(frap2 + "s" + "收紧");
                    frap2--;
                    if (frap2 == 0) {
                        isFragOpen2 = false;
                        relax2 = 2;
                        isFirstFragSound = true;
                    }
                } else {
                    mBinding.tvActionDesc.setText(relax2 + "s" + "放松");
                    relax2--;
                    if (isFirstFragSound) {
                        if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.relax);
                        isFirstFragSound = false;
                    }
                    if (relax2 == 0) {
                        isFragOpen2 = true;
                        frap2 = 1;
                        isFirstFragSound = true;
                    }
                }
            }

            // Reposting only while runTime is positive makes tick 0 the last one. TEST_DATA is
            // sent 600 ms later rather than immediately.
            if (runTime > 0) {
                handler.postDelayed(runnable2, 1000);
            } else {
                Message message = Message.obtain();
                message.what = TEST_DATA;

                handler.sendMessageDelayed(message, 600);
            }
        }
    };
    /**
     * 充气后的冷却计时
     */
    Runnable runnable_air_contral = new Runnable() {
        @Override
        public void run() {
            // Posted immediately on a press, so it runs at about 0, 1, 2, 3 and 4 seconds, taking
            // contral_time from 6 down to 1, and then allows the next press.
            contral_time--;
            LogUtils.e("pingguxiancheng---计时--" + contral_time);
            if (contral_time > 1) {
                handler.postDelayed(runnable_air_contral, 1000);
            } else {
                air_contarl_state = true;
            }
        }
    };

    /**
     * Returns the live state and tells the user when it is down; startTrain then does nothing
     * else.
     */
    private boolean detectBleConn() {
        boolean isConnected = DeviceClient.getInstance().isConnected();
        if (!isConnected) {
            ToastUtil.showShortToast("蓝牙连接中断，正在重连中");
        }
        return isConnected;
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity,
     * and the countdown, cooldown and messages all run there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TEST_DATA:
                    // While the stored record has no resting pressure, the poll repeats every 300
                    // ms. removeMessages keeps only one pending. A null record throws inside the
                    // try, and polling stops.
                    AccessBean accessBean = SharePreferenceUser.readPDJData(getApplicationContext());
                    try {
                        if (accessBean.getResting_pressure() == 0) {
                            handler.removeMessages(TEST_DATA);
                            handler.sendEmptyMessageDelayed(TEST_DATA, 300);
                        } else {
                            canStart = false;
                            mBinding.btnStart.setSelected(false);
                            mBinding.btnStart.setText(R.string.start_pg_training);
                            mBinding.tvActionDesc.setText("");
                            accessBean.setList1(list1);
                            accessBean.setList2(list2);
                            if (swfkOrKfqStateData == null) {
                                swfkOrKfqStateData = new SwfkOrKfqStateData();
                            }
                            swfkOrKfqStateData.setStartTimeYMD(startTimeYMD);
                            swfkOrKfqStateData.setStartTimeHM(startTimeHM);
                            // At a normal end runTime is 0, so this stores 70.
                            swfkOrKfqStateData.setRealTrainTime(70 - runTime);
                            swfkOrKfqStateData.toString();
                            int result;
                            // The result is the smaller rank, and on a tie rank_ii is used: rank_i
                            // 3 with rank_ii 2 gives 2.
                            if (accessBean.getRank_i() >= accessBean.getRank_ii()) {
                                result = accessBean.getRank_ii();
                            } else {
                                result = accessBean.getRank_i();
                            }
                            accessBean.setResult(result);
                            Gson gson = new Gson();
                            String json = gson.toJson(accessBean);
                            LogUtils.e("details------" + json);
                            // Without a loaded status model nothing is saved; with it,
                            // loadComplete for the save then opens the finish dialog.
                            if (trainStatusModel != null && swfkOrKfqStateData != null) {
                                mViewModel.saveTrainData(trainStatusModel.getId(),
                                        json, swfkOrKfqStateData.getStartTimeYMD(),
                                        swfkOrKfqStateData.getStartTimeHM(),
                                        swfkOrKfqStateData.getRealTrainTime(), result);
                            }
                        }


                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                    break;
                // Triggered by the disconnect event.
                case BLE_CONN_FAILURE:
                    if (!soundToggle) SoundPlayUtils.play(R.raw.ble_tooth_dis_conn);
                    stopEvaluate();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 停止评估
     */
    private void stopEvaluate() {
        // Only resets the button and cancels the countdown; unlike finishedSound it sends no stop
        // command.
        mBinding.btnStart.setSelected(false);
        mBinding.btnStart.setText(R.string.start_pg_training);
        handler.removeCallbacks(runnable2);
    }

    /**
     * 开始训练
     */
    private void startTrain() {
        // Requires an earlier accepted air-control press. A new chart manager drops the previous
        // run's points.
        if (canStart) { //只有充气了才能开始训练
            if (detectBleConn()) {//判断蓝牙的连接状态
                mBinding.btnStart.setSelected(true);
                mBinding.btnStart.setText(R.string.stop_pg_training);
                mBinding.lineChart.postInvalidate();
                manager = new LineChartsManager(PdjAssessmentActivity.this, mBinding.lineChart, 150f);
                // Resets every counter to runTime 71 and empties both lists, so a restart after a
                // drop begins from scratch.
                setTime();
                list1.clear();
                list2.clear();
                mBinding.btnAirControl.setClickable(false);
                mBinding.btnAirControl.setSelected(true);
                // Removing any pending tick before posting keeps two countdowns from running at
                // once; the first tick comes one second later.
                handler.removeCallbacks(runnable2);
                handler.postDelayed(runnable2, 1000);
                //开始播放音频
                if (!soundToggle) SoundPlayUtils.initAndPlay(PdjAssessmentActivity.this, R.raw.evaluate_start);
            }
        } else {
            ToastUtil.showShortToast(R.string.toast_please_air);
        }
    }

    /**
     * 统一走这里的蓝牙写数据接口
     *
     * @param data
     */
    private void writeCommand(byte[] data) {
        // When disconnected, the command is dropped and only logged; nothing queues it for later.
        if (DeviceClient.isConnected()) {
            DeviceClient.getInstance().writeValue(data);
        } else {
            LogUtils.e("蓝牙未连接");
        }
    }


    /**
     * 直接传入好的命令
     *
     * @param s 蓝牙数据
     */
    private void sendCommand(byte[] s) {
        // Overload taking a raw command; the no-argument sendCommand sends the mode command
        // through the same path.
        writeCommand(s);
    }

    /**
     * Routes the system back button through the same confirmation as the toolbar.
     */
    @Override
    public void onBackPressed() {
        finishTrainByHand();
    }

    @Override
    protected void onPause() {
        // Pairs with the acquire in onResume.
        super.onPause();
        mWakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the close flag on each return, so the disconnect dialog can show again.
        mWakeLock.acquire();
        MmkApp.getInstance().setCanClose(true);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops alarm and pressure events from reaching views that are being torn
        // down.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Removes the countdown, cooldown and TEST_DATA messages so none run after destroy.
        if (null != handler) {
            handler.removeCallbacks(runnable2);
            handler.removeCallbacks(runnable_air_contral);
            handler.removeMessages(TEST_DATA);
        }
        // The stored fill state persists across runs, so a stop is sent whenever any earlier
        // air-control press saved state 0 or 1.
        AccessBean accessBean = SharePreferenceUser.readPDJData(this);
        //充过气时停止设备
        if (accessBean != null
                && accessBean.getCyzt() != null
                && (accessBean.getCyzt() == 0 || accessBean.getCyzt() == 1)) {
            DeviceClient.getInstance().writeValue(Command.PDJXL.STOPCommand);
        }
        // Dismissing here avoids leaking the dialog window when the activity is destroyed while it
        // is showing.
        if (deviceCloseDialog != null) {
            deviceCloseDialog.dismiss();
            deviceCloseDialog = null;
        }
    }
}

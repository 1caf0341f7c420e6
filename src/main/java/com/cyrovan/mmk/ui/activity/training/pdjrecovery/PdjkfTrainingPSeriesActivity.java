/*
 * Runs one pelvic-floor training session for a Bluetooth device: it loads the course list,
 * introduction images and training status through the view model, then starts, pauses, ends and
 * saves a timed session. Starting sends the program, start and time commands and launches a
 * background loop that adds the current strength to the chart each second, sends the remaining
 * minutes on each whole minute and posts a finish message when the countdown reaches zero. Device
 * events arrive over EventBus as strength updates, leak or electrode-drop alarms and disconnects,
 * and the dialogs they open report back through okListener. The fields flag, isOnPause, isRecycle,
 * totalSecond1 and totalSecond2 carry session state between these paths. On a finished or
 * confirmed stop, the elapsed seconds and peak strength are saved.
 */
package com.cyrovan.mmk.ui.activity.training.pdjrecovery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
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
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.ble.HeartBeat;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.ActivityPdjkfPSeriesTrainingBinding;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.model.TreatmentModel;
import com.cyrovan.mmk.ui.activity.record.RecordPdjkfActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DataAndJsonUtils;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.LineChartsManager;
import com.cyrovan.mmk.view.AdjustCountDownView;
import com.cyrovan.mmk.view.StrengthView;
import com.cyrovan.mmk.view.dialog.CourseChooseDialog;
import com.cyrovan.mmk.view.dialog.FinishTrainingDialog;
import com.cyrovan.mmk.view.dialog.HowToUseDialog;
import com.cyrovan.mmk.view.dialog.IKnowItDialog;
import com.cyrovan.mmk.view.dialog.PauseTrainingDialog;
import com.cyrovan.mmk.view.dialog.TipDeviceDropOrLeakAirDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品使用界面(盆底肌康复仪P系列)
 */
public class PdjkfTrainingPSeriesActivity extends BaseActivity<ActivityPdjkfPSeriesTrainingBinding, PdjkfOrDiyViewModel> implements RequestCallBack, DialogListenerBack, StrengthView.StrengthOnClickListener, AdjustCountDownView.onIetmClick {
    /**
     * What the loop posts to handler when the countdown hits zero, so that closing and saving run
     * on the thread that created the handler.
     */
    private static final int TRANINNG_FINISH = 1003;
    /**
     * flag is true while idle (a training can be started) and false while a training runs.
     * clickStart flips it, and close1 and pauseTrain set it back to true.
     */
    private boolean flag = true;
    /**
     * True while the chart should advance. pauseTrain sets it false, so the chart stops growing
     * and the next clickStart keeps the same chart and start time, resuming rather than
     * restarting.
     */
    private boolean isOnPause = true;
    /**
     * Keeps the background loop running; close1, pauseTrain and onDestroy clear it so the loop
     * ends after its current one-second sleep.
     */
    private boolean isRecycle = true;
    private LineChartsManager manager;
    private CourseChooseDialog mCourseChooseDialog;
    /**
     * False means sounds are on: each sound call checks !soundToggle, and the toolbar's right
     * image is selected while sounds are muted.
     */
    private boolean soundToggle = false;
    private Thread thread;
    private FutureTask task;
    private List<TreatmentModel> model;
    private PowerManager.WakeLock mWakeLock;
    private ProjectBean bean;
    private TreatmentModel currentTreatmentModel;
    /**
     * Highest strength seen in the current session, from the strength view or device reports;
     * clickStart resets it to 0 and it is saved with the session.
     */
    private int maxStrength;
    private String startTimeYMD;
    private String startTimeHS;
    private IKnowItDialog deviceCloseDialog, iKnowItDialog;
    private TipDeviceDropOrLeakAirDialog tipDeviceDropOrLeakairDialog;
    private PauseTrainingDialog pauseTrainingDialog;
    private FinishTrainingDialog finishTrainingDialog;
    /**
     * Countdown seconds when a new session started, taken by setNowTime.
     */
    private int totalSecond1;
    /**
     * Seconds actually trained, totalSecond1 minus what is left, computed in close1; e.g. 1500 at
     * start and 200 left gives 1300.
     */
    private int totalSecond2;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The session ran out: close first so totalSecond2 is computed, then save it if
            // nonzero. If trainStatusModel or currentTreatmentModel is missing, the exception is
            // caught and logged, and the finish dialog still shows.
            if (msg.what == TRANINNG_FINISH) {
                close();
                try {
                    if (totalSecond2 != 0) {
                        mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(), startTimeYMD, startTimeHS, totalSecond2, maxStrength);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishTrain();
            }
            return false;
        }
    });
    private SecondRecordAndTrainStatusModel trainStatusModel;
    private List<CustomData> imgList;
    private HowToUseDialog howToUseDialog;
    private List<BannerModel> data;
    /**
     * Body of the per-session loop run on the thread made by clickStart.
     */
    Callable callable = new Callable() {
        @Override
        public Boolean call() {
            // The check against the thread field ends an older loop once a later clickStart has
            // replaced thread, so only the newest loop keeps ticking.
            while (mBinding.viewCountDown.getTotalSecond() > 0 && isRecycle && Thread.currentThread() == thread) {
                runOnUiThread(() -> {
                    //线程刷新写入
                    if (isOnPause) {
                        //如果随时暂停，则不继续增加数据
                        manager.addEntry(mBinding.viewStrength.getStrength());
                    }
                });
                // Sends the remaining minutes on each whole minute, including the first pass; e.g.
                // 1500 seconds sends 25.
                if (mBinding.viewCountDown.getTotalSecond() % 60 == 0) {
                    sendTimeCommand();
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                LogUtils.e("暂停界面runabletotalSecond = " + mBinding.viewCountDown.getTotalSecond());
                // Zero is checked after the sleep, so the finish message goes out once and the
                // loop condition then ends the loop.
                if (mBinding.viewCountDown.getTotalSecond() == 0) {
                    LogUtils.e("--------mBinding.viewCountDown.getTotalSecond()--" + mBinding.viewCountDown.getTotalSecond());
                    Message message = Message.obtain();
                    message.what = TRANINNG_FINISH;
                    handler.sendMessage(message);
                }
            }
            return true;
        }
    };

    @Override
    public Class createViewModel() {
        return PdjkfOrDiyViewModel.class;
    }


    @Override
    public void init() {
        // The guard stops a second registration if init runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        MmkApp.getInstance().setCanClose(true);
        mViewModel.setRequestCallBack(this);
        try {
            // If the passed value is not a ProjectBean, the exception is caught and bean stays
            // null. initDate then loads nothing and sendInitTimeCommand falls back to 25 minutes.
            bean = (ProjectBean) getValue();
            if (bean != null && !TextUtils.isEmpty(bean.getTitle())) {
                mBinding.toolbar.setTitle(bean.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // onResume acquires and onPause releases this lock without null checks, so it has to be
        // created here first. The dim lock keeps the screen on during a session.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
        //点击左侧返回时退出页面
        mBinding.toolbar.setCallback(view -> exitTrain());
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        mBinding.toolbar.setRightCallback(view -> {
            // Selection shows the new muted state, which is why it is set to the negation before
            // soundToggle flips.
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });
        // Keeps the strength view idle until clickStart calls start.
        mBinding.viewStrength.stop();
        initDate();
        sendInitTimeCommand();
        mBinding.viewStrength.setListener(this);
        mBinding.viewCountDown.setItemOnClick(this);
    }

    private void initDate() {
        // 加载课程数据
        try {
            if (bean == null) {
                return;
            }
            // Both requests are posted 200 ms later; their results come back through loadSuccess
            // by request type.
            handler.postDelayed(() -> mViewModel.queryTrainModelList(bean.getSubcategory()), 200);
            //介绍
            handler.postDelayed(() -> {
                mViewModel.getIntroduce(bean.getSubcategory());
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_start, R.id.ll_select_treatment, R.id.iv_record, R.id.iv_introduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // While idle, the heartbeat and program command go out before clickStart. These
                // happen even when clickStart then finds no connection and only shows a toast.
                if (flag) {
                    HeartBeat.start();
                    sendFlashCommand();
                    clickStart();
                } else {
                    // While running, this asks for confirmation through the pause dialog, which
                    // answers in okListener as PAUSE_TRAINING.
                    stopTrain();
                }
                break;
            case R.id.iv_introduce:
                // Reuses one dialog. imgList stays null until the introduction request succeeds.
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
                // The record screen opens only while idle and once a training status has been
                // loaded.
                if (flag) {
                    if (trainStatusModel != null) {
                        startActivity(RecordPdjkfActivity.class, trainStatusModel);
                    } else {
                        ToastUtil.showShortToast(R.string.toast_no_treatment_tips);
                    }
                } else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);
                }
                break;
            case R.id.ll_select_treatment:
                // A course can be changed only while idle, and only after a non-empty course list
                // has loaded; the choice returns as CHOOSE_COURSE.
                if (flag) {
                    if (mCourseChooseDialog == null) {
                        mCourseChooseDialog = new CourseChooseDialog(this, this);
                    }
                    mCourseChooseDialog.setType(DialogEnum.CHOOSE_COURSE);
                    if (model != null && model.size() > 0) {
                        mCourseChooseDialog.setData(model);
                        mCourseChooseDialog.show();
                    } else {
                        ToastUtil.showShortToast(R.string.toast_no_treatment);
                    }
                } else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);
                }
                break;
        }
    }

    @Override
    public void increase() {
        if (DeviceClient.isConnected()) {
            // A failed write is retried once. maxStrength reads the view's current value here,
            // before any device report of the new strength.
            boolean write = DeviceClient.getInstance().writeValue(Command.PDJKF.ADDPOWER);//加强度
            if (mBinding.viewStrength.getStrength() > maxStrength) {
                maxStrength = mBinding.viewStrength.getStrength();
            }
            if (!write) {
                DeviceClient.getInstance().writeValue(Command.PDJKF.ADDPOWER);//加强度
            }
        }
    }

    @Override
    public void reduce() {
        if (DeviceClient.isConnected()) {
            boolean write = DeviceClient.getInstance().writeValue(Command.PDJKF.REDUCEPOWER);//减强度
            if (!write) {
                DeviceClient.getInstance().writeValue(Command.PDJKF.REDUCEPOWER);//减强度
            }
        }
    }

    @Override
    public void ivReduceClick() {
        sendTimeCommand();
    }

    @Override
    public void ivIncreaseClick() {
        sendTimeCommand();
    }

    private void sendTimeCommand() {
        // Integer division drops spare seconds, e.g. 1499 seconds sends 24.
        writeCommand(Command.PDJKF.setTime(mBinding.viewCountDown.getTotalSecond() / 60),100);
    }

    private void sendInitTimeCommand() {
        int time;
        if (null != bean) {
            // Default minutes per program: P6 gets 35, P7 and P10 get 20, the rest and any unknown
            // or missing subcategory get 25.
            switch (bean.getSubcategory()) {
                case "pdjkfP1":
                case "pdjkfP2":
                case "pdjkfP3":
                case "pdjkfP4":
                case "pdjkfP5":
                case "pdjkfP8":
                case "pdjkfP9":
                    time = 25;
                    break;
                case "pdjkfP6":
                    time = 35;
                    break;
                case "pdjkfP7":
                case "pdjkfP10":
                    time = 20;
                    break;
                default:
                    time = 25;
                    break;
            }
        } else {
            time = 25;
        }
        // Sets the countdown first, so the minutes sent are read back from the view.
        mBinding.viewCountDown.setTime(time, 0);
        writeCommand(Command.PDJKF.setTime(mBinding.viewCountDown.getTotalSecond() / 60),300);
    }

    /**
     * 发送闪灯指令并且点亮蓝灯
     */
    private void sendFlashCommand() {
        if (null != bean) {
            // Only the ten listed subcategories send a program command; any other value sends
            // nothing.
            switch (bean.getSubcategory()) {
                case "pdjkfP1":
                    writeCommand(Command.PDJKF.P1Command,100);
                    break;
                case "pdjkfP2":
                    writeCommand(Command.PDJKF.P2Command,100);
                    break;
                case "pdjkfP3":
                    writeCommand(Command.PDJKF.P3Command,100);
                    break;
                case "pdjkfP4":
                    writeCommand(Command.PDJKF.P4Command,100);
                    break;
                case "pdjkfP5":
                    writeCommand(Command.PDJKF.P5Command,100);
                    break;
                case "pdjkfP6":
                    writeCommand(Command.PDJKF.P6Command,100);
                    break;
                case "pdjkfP7":
                    writeCommand(Command.PDJKF.P7Command,100);
                    break;
                case "pdjkfP8":
                    writeCommand(Command.PDJKF.P8Command,100);
                    break;
                case "pdjkfP9":
                    writeCommand(Command.PDJKF.P9Command,100);
                    break;
                case "pdjkfP10":
                    writeCommand(Command.PDJKF.P10Command,100);
                    break;

            }
        }
    }

    private void writeCommand(byte[] command,int time){
        // Writes only while connected; otherwise the command is dropped and only logged.
        if (DeviceClient.isConnected()) {
            DeviceClient.getInstance().writeValue(command);
        } else {
            LogUtils.e("蓝牙未连接");
        }
    }

    @Override
    public void loadSuccess(Object data, String tag, RequestTypeEnum type) {
        switch (type) {
            case TRAIN_MODEL:
                // A non-empty list selects its first course right away.
                model = (List<TreatmentModel>) data;
                if (model != null && model.size() > 0) {
                    setData(0);
                }
                break;
            case TRAIN_IMAGE_INTRODUCE:
                this.data = (List<BannerModel>) data;
                if (this.data != null) {
                    imgList = DataAndJsonUtils.getInstance().setBanner(this.data, this.imgList);
                }
                break;
            // Both the status query and the save result replace trainStatusModel, so the record
            // screen always gets the latest one.
            case PDJKF_TRAIN_STATUS:
                this.trainStatusModel = (SecondRecordAndTrainStatusModel) data;
                break;
            case TRAIN_SAVE_RESULT:
                this.trainStatusModel = (SecondRecordAndTrainStatusModel) data;
                break;
        }
    }


    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }

    private void setData(int position) {
        // position must be within the list; only setData(0) is used, after a non-empty check.
        if (model != null && model.size() > 0) {
            currentTreatmentModel = model.get(position);
            mViewModel.mTrainedName.set(currentTreatmentModel.getName());
            mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
            mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
            // The status query is posted 200 ms later and fills trainStatusModel through
            // loadSuccess.
            handler.postDelayed(() -> mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId()), 200);
        }
    }

    @Override
    public void okListener(DialogEnum type, Object event) {
        switch (type) {
            // 结束底部弹窗选择疗程
            case CHOOSE_COURSE:
                // The chosen course is used even though the guard checks only the course list.
                currentTreatmentModel = (TreatmentModel) event;
                if (model != null) {
                    mViewModel.mTrainedName.set(currentTreatmentModel.getName());
                    mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
                    mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
                    handler.postDelayed(() -> mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId()), 200);
                }
                break;
            case PAUSE_TRAINING:
                // "0" confirms ending. close sets totalSecond2, and the session is saved and the
                // finish dialog shown only if at least 80% of the starting time was trained. E.g.
                // 1300 of 1500 seconds gives 0.867 and is saved, while 1000 of 1500 gives 0.667
                // and ends without saving or dialog. If both are 0, 0/0 is NaN and the check
                // fails.
                if (TextUtils.equals((String) event, "0")) {
                    HeartBeat.finish();
                    close();
                    if ((float) totalSecond2 / totalSecond1 >= 0.8) {
                        if (totalSecond2 != 0 && trainStatusModel != null) {
                            mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(), startTimeYMD, startTimeHS, totalSecond2, maxStrength);
                        }
                        finishTrain();
                    }
                }
                break;
            case FINISH_TRAINING:
                // "0" opens the records for the session and leaves; any other answer resets the
                // controls and leaves as well.
                if (TextUtils.equals((String) event, "0")) {
                    startActivity(RecordPdjkfActivity.class, trainStatusModel);
                    finish();
                } else {
                    //重新发送初始时间指令
                    sendInitTimeCommand();
                    mBinding.viewStrength.setStrength(0);
                    //重绘图表
                    mBinding.lineChart.postInvalidate();
                    //恢复开始按钮
                    mBinding.btnStart.setText(R.string.start_training);
                    mBinding.btnStart.invalidate();
                    finish();
                }
                break;
            case TIP_LEAKAIR:
                // A leak alarm ends the session outright without saving.
                HeartBeat.finish();
                close();
                break;
            case TIP_DROP:
                // "0" discards the session after the electrode-drop pause: the chart is cleared
                // and rebuilt and the time reset.
                if (TextUtils.equals((String) event, "0")) {
                    //清空数据
                    manager.clearData();
                    mBinding.viewStrength.setStrength(0);
                    //需要重新new一下
                    manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
                    //重置时间
                    sendInitTimeCommand();
                    // The session is over, so the next start is a new one.
                    isOnPause = true;
                } else {
                    //取消则继续训练（按训练开始做）
                    startCommand(Command.PDJKF.START);
                    // Any other answer continues. pauseTrain(false) already left flag true and
                    // isOnPause false, so clickStart resumes without a new start time, keeping the
                    // earlier baseline for the 80% rule.
                    mBinding.viewStrength.setStrength(0);
                    //需要重新new一下
                    manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
                    HeartBeat.start();
                    clickStart();
                }
                break;
            case QUIT_CODE:
                // Only "1" leaves; any other answer keeps the session as it is.
                if (TextUtils.equals((String) event, "1")) {
                    HeartBeat.finish();
                    close();
                    finish();
                }
                break;
            case DEVICE_CLOSE:
                // Device power-off ends the session and the screen.
                HeartBeat.finish();
                close();
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * POSTING runs on the thread that posted the event, not always the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage message) {
        // First maps the event type to a code; unknown types keep -1 and match no case below.
        int code = -1;
        switch (message.getType()) {
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_STARTORSTOP":
                code = 0;
                break;
            case "com.fmcq.mmk.ble.BleService.action_notify_strength_pdjkf":
                code = 1;
                break;
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM":
                code = 2;
                break;
            case "device_disconnect_fail":
                code = 3;
                break;
        }
        switch (code) {
            case 0:
                String state = (String) message.getData();
                if (state.equals("30")) {
                    // 设备开关状态，当前不做处理
                }
                break;
            case 1:
                // 实时强度
                int data = (int) message.getData();
                LogUtils.e("---strength" + data);
                //设置view的弧度以及显示文字
                mBinding.viewStrength.setStrength(data);
                if (data > maxStrength) {
                    maxStrength = data;
                }
                break;
            case 2:
                LogUtils.e("");
                String alarmData = (String) message.getData();
                // The alarm text must be at least 14 characters: characters 4–5 hold the leak flag
                // and 6–13 hold four two-character electrode flags, each equal to "31" when
                // raised.
                String leakStatus = alarmData.substring(4, 6);
                String dropStatus1 = alarmData.substring(6, 8);
                String dropStatus2 = alarmData.substring(8, 10);
                String dropStatus3 = alarmData.substring(10, 12);
                String dropStatus4 = alarmData.substring(12, 14);
                LogUtils.e("---onReceive: " + alarmData);
                // 漏气报警
                if ("31".equals(leakStatus)) {
                    LogUtils.e("传送过来的数据报警了");
                    if (iKnowItDialog == null) {
                        iKnowItDialog = new IKnowItDialog(this, this);
                    }
                    iKnowItDialog.setType(DialogEnum.TIP_LEAKAIR);
                    iKnowItDialog.setContent(R.string.leak_air_text);
                    iKnowItDialog.show();
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.leak);
                    }
                }
                // 电极脱落
                if ("31".equals(dropStatus1) || "31".equals(dropStatus2) || "31".equals(dropStatus3) || "31".equals(dropStatus4)) {
                    LogUtils.e("---onReceive: " + dropStatus4);
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.electrode_drop);
                    }
                    pauseTrain(false);
                    if (tipDeviceDropOrLeakairDialog == null) {
                        tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                    }
                    tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_DROP);
                    tipDeviceDropOrLeakairDialog.show();
                }
                break;
            case 3:
                // Shown only while the app allows closing, which init and onResume enable. It is
                // shown once even if the event repeats.
                if (MmkApp.getInstance().getCanClose()) {
                    if (deviceCloseDialog == null) {
                        deviceCloseDialog = new IKnowItDialog(this, this);
                    }
                    deviceCloseDialog.setType(DialogEnum.DEVICE_CLOSE);
                    deviceCloseDialog.setContent(R.string.machine_close_msg_text);
                    if (!isFinishing() && !deviceCloseDialog.isShowing()) {
                        deviceCloseDialog.show();
                    }
                }
                break;
        }

    }

    private void exitTrain() {
        // A running session needs confirmation; an idle one leaves at once.
        if (!flag) {
            stopTrain();
        } else {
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

    private void finishTrain() {
        if (finishTrainingDialog == null) {
            finishTrainingDialog = new FinishTrainingDialog(this, this);
        }
        finishTrainingDialog.setType(DialogEnum.FINISH_TRAINING);
        finishTrainingDialog.show();
    }

    private void clickStart() {
        // Reset even when the connection check fails, so a failed start still clears the peak.
        maxStrength = 0;
        if (detectBleConn()) {
            // Flipping from idle to running; a failed check leaves flag unchanged and only shows a
            // toast.
            flag = !flag;
            mBinding.viewStrength.start();
            mBinding.viewStrength.setStrength(0);
            LogUtils.e("clickStart :" + flag);
            mBinding.viewCountDown.start();
            mBinding.btnStart.setText(R.string.stop_training);
            mBinding.btnStart.invalidate();
            // The start command goes before the time command so the device starts with the current
            // minutes.
            startCommand(Command.PDJKF.START);
            sendTimeCommand();
            // A fresh task and thread per start, since a FutureTask runs only once. isRecycle must
            // be true before start so the new loop's first check passes.
            task = new FutureTask<>(callable);
            thread = new Thread(task);
            isRecycle = true;
            thread.start();
            if (!soundToggle) {
                SoundPlayUtils.initAndPlay(this, R.raw.cure_start);
            }
            mBinding.viewCountDown.setTime(mBinding.viewCountDown.getMinute(), 0);
            //如果不是暂停后继续，则重新构建图表
            if (isOnPause) {
                manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
                setNowTime();
            }
            isOnPause = true;
        }
    }

    private boolean detectBleConn() {
        boolean connected = DeviceClient.isConnected();
        if (!connected) {
            ToastUtil.showShortToast("蓝牙连接中断，正在重连中");
        }
        return connected;
    }

    /**
     * 记录开始时间和总秒数
     */
    private void setNowTime() {
        startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        startTimeHS = DateUtils.getInstance().getCurrentDateHM();
        // This baseline is taken on a new start only, not on a resume after a pause. The 80% rule
        // and the saved duration therefore cover the whole session.
        totalSecond1 = mBinding.viewCountDown.getTotalSecond();
    }

    private void close() {
        // close1 must run before sendInitTimeCommand: it reads the remaining seconds for
        // totalSecond2, and sendInitTimeCommand then resets the countdown to the full program
        // time.
        close1();
        //重新发送初始时间指令
        sendInitTimeCommand();
        mBinding.viewStrength.setStrength(0);
        //重绘图表
        mBinding.lineChart.postInvalidate();
        //恢复开始按钮
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();
        if (!soundToggle) {
            SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
        }
    }

    private void close1() {
        // This sets flag back to idle, whether or not a training was running when called.
        flag = true;
        mBinding.viewCountDown.stop();
        mBinding.viewStrength.stop();
        // Read before any reset of the countdown; e.g. 1500 - 200 = 1300.
        totalSecond2 = totalSecond1 - mBinding.viewCountDown.getTotalSecond();
        stopCommand(Command.PDJKF.STOP);
        //恢复开始按钮
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();
        isRecycle = false;
        if (task != null) {
            task.isCancelled();
        }
    }

    private void pauseTrain(boolean isStopCommand) {
        // Acts only while running; when idle nothing changes.
        if (!flag) {
            //变成可训练状态
            flag = true;
            mBinding.viewCountDown.stop();
            mBinding.viewCountDown.timeBtnHide();

            // True comes from onStop, which stops the device and resends the remaining minutes.
            // False comes from the electrode alarm, which skips both and the sound.
            if (isStopCommand) {
                stopCommand(Command.PDJKF.STOP);
                //点击暂停时，针对当前训练的分钟为新值重新设定
                sendTimeCommand();
                if (!soundToggle) {
                    SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
                }
            }
            //强度归零
            mBinding.viewStrength.setStrength(0);
            mBinding.viewStrength.stop();
            //暂停图表继续向前滚动
            isOnPause = false;

            //恢复开始按钮
            mBinding.btnStart.setText(R.string.start_training);
            mBinding.btnStart.invalidate();

            // Ends the loop, while the countdown keeps its remaining seconds for resuming.
            isRecycle = false;
            if (task != null) {
                task.isCancelled();
            }
        }
    }

    private void stopCommand(byte[] data) {
        writeCommand(data,100);
    }


    private void startCommand(byte[] data) {
        writeCommand(data,100);
        LogUtils.e("startCommand");
    }

    @Override
    public void onBackPressed() {
        exitTrain();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pdjkf_p_series_training;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //激活唤醒锁
        mWakeLock.acquire();
        MmkApp.getInstance().setCanClose(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //释放唤醒锁
        mWakeLock.release();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //如果处于训练状态中，就暂停
        pauseTrain(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清理任务和线程
        mBinding.viewCountDown.stop();
        // Lets any running loop end after its current sleep instead of outliving the screen.
        isRecycle = false;
        if (task != null) {
            task.isCancelled();
        }
        HeartBeat.finish();
        mBinding.viewStrength.stop();
        //清理弹窗
        if (deviceCloseDialog != null) {
            // The only dialog dismissed and cleared here.
            deviceCloseDialog.dismiss();
            deviceCloseDialog = null;
        }
    }
}

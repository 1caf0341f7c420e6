/*
 * Runs one timed training session on a connected device and records the strength it reports.
 * Course data and the introduction images are requested through the view model and come back in
 * loadSuccess. Starting sends light, start and time commands through DeviceClient and launches a
 * worker thread. Each second the worker adds the current strength to the line chart, and when the
 * countdown reaches zero it messages the main-thread handler, which stops, saves and shows the
 * finish dialog. Dialog answers return through okListener, and device notifications arrive through
 * EventBus in getEventMessage. Both share the flags flag, isOnPause and isRecycle with the worker.
 */
package com.cyrovan.mmk.ui.activity.training.fbrecovery;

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
import com.cyrovan.mmk.databinding.ActivityFbkfTrainingBinding;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.model.TreatmentModel;
import com.cyrovan.mmk.ui.activity.record.RecordFbkfActivity;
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
import com.cyrovan.mmk.viewmodel.AbdominalRehabilitationViewModel;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view-model request callbacks, the dialog button callbacks, the strength
 * plus/minus clicks and the countdown time-button clicks, so every outside event lands on one of
 * this class's methods.
 */
public class FbkfTrainingActivity extends BaseActivity<ActivityFbkfTrainingBinding, AbdominalRehabilitationViewModel>
        implements RequestCallBack, DialogListenerBack, StrengthView.StrengthOnClickListener, AdjustCountDownView.onIetmClick {
    /**
     * Message code the worker sends to the handler when the countdown reaches zero; the handler
     * acts on no other code.
     */
    private static final int TRANINNG_FINISH = 1003;
    private CourseChooseDialog mCourseChooseDialog;
    private LineChartsManager manager;
    /**
     * Flipped by clickStart and close1 and forced to true by pauseTrain. It gates the record
     * screen and course selection, which are only allowed while idle.
     */
    private boolean flag = true;//true 表示未在训练
    /**
     * Set to false by pauseTrain. While it is false, queued worker updates skip the chart, and the
     * next clickStart keeps the existing chart and start time instead of starting a new session.
     */
    private boolean isOnPause = true;//是否正常

    private List<TreatmentModel> model;
    private TipDeviceDropOrLeakAirDialog tipDeviceDropOrLeakairDialog;
    private ProjectBean bean;
    private HowToUseDialog howToUseDialog;
    private List<BannerModel> data;
    private List<CustomData> imgList;
    private TreatmentModel currentTreatmentModel;
    private PauseTrainingDialog pauseTrainingDialog;
    private IKnowItDialog iKnowItDialog;
    private FinishTrainingDialog finishTrainingDialog;
    private IKnowItDialog deviceCloseDialog;
    /**
     * Volatile because the worker thread reads it. close1, pauseTrain and onDestroy clear it so
     * the worker loop ends after its current one-second sleep.
     */
    private volatile boolean isRecycle = true;

    private boolean soundToggle = false;

    private PowerManager.WakeLock mWakeLock;

    private String startTimeYMD;
    private String startTimeHS;
    private SecondRecordAndTrainStatusModel trainStatusModel;
    /*
        计算一次训练的时间使用的变量
     */
    private int totalSecond1;
    /**
     * Seconds actually trained, computed in close1 as totalSecond1 minus the seconds left. For
     * example, 1200 at start with 300 left gives 900.
     */
    private int totalSecond2;
    //最大强度
    private int maxStrength;
    //倒计时结束后保存训练数据并弹出完成对话框
    private Handler handler = new Handler(message -> {
        // Runs on the thread that built the handler with the activity, so close and the dialogs
        // touch views on the UI thread. The save is skipped when no time elapsed or no training
        // status has been loaded yet.
        if (message.what == TRANINNG_FINISH) {
            close();
            if (totalSecond2 != 0 && trainStatusModel != null) {
                mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(),
                        startTimeYMD, startTimeHS, totalSecond2, maxStrength);
            }
            finishTrain();
        }
        return false;
    });
    /**
     * The worker compares itself with this field on each pass, so a worker left over from an
     * earlier start stops once clickStart assigns a new thread.
     */
    private volatile Thread thread;
    private FutureTask task;
    //每秒记录一次强度，并在倒计时结束时通知完成
    Callable callable = new Callable() {
        @Override
        public Boolean call() {
            // Loops while time remains, no stop has cleared isRecycle, and this thread is still
            // the current worker.
            while (mBinding.viewCountDown.getTotalSecond() > 0 && isRecycle && Thread.currentThread() == thread) {
                // Chart updates are posted to the UI thread because the worker must not touch
                // views directly.
                runOnUiThread(() -> {
                    if (isOnPause) {
                        manager.addEntry(mBinding.viewStrength.getStrength());
                    }
                });
                // On each whole minute of remaining time, the device is resent the minutes left;
                // for example, 1200 seconds sends 20.
                if (mBinding.viewCountDown.getTotalSecond() % 60 == 0) {
                    sendTimeCommand();
                }
                try {
                    // Paces the loop at about one pass per second. An interrupt is swallowed and
                    // the loop simply continues.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }
                LogUtils.e("暂停界面runabletotalSecond = " + mBinding.viewCountDown.getTotalSecond());
                // Rechecked after the sleep so that reaching zero during the sleep still posts the
                // finish. The thread check stops a replaced worker from finishing the new session.
                if (mBinding.viewCountDown.getTotalSecond() == 0 && Thread.currentThread() == thread) {
                    Message message = Message.obtain();
                    message.what = TRANINNG_FINISH;
                    handler.sendMessage(message);
                }
            }
            return true;
        }
    };


    @Override
    public int setLayout() {
        return R.layout.activity_fbkf_training;
    }

    @Override
    public Class createViewModel() {
        return AbdominalRehabilitationViewModel.class;
    }

    @Override
    public void init() {
        // EventBus refuses a second registration of the same subscriber, so registration happens
        // only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Lets the device_disconnect_fail event in getEventMessage show the device-closed dialog.
        MmkApp.getInstance().setCanClose(true);
        mViewModel.setRequestCallBack(this);
        try {
            // A failed cast is caught and leaves bean null. initDate then skips all requests and
            // the title stays unchanged.
            bean = (ProjectBean) getValue();
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    mBinding.toolbar.setTitle(bean.getTitle());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Acquired in onResume and released in onPause, so the screen stays on while this screen
        // is in front.
        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);
        //顶部工具栏
        mBinding.toolbar.setCallback(view -> {
            exitTrain();
        });
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        // soundToggle true means muted: every sound in this class plays only when it is false. The
        // icon's selected state follows the new value.
        mBinding.toolbar.setRightCallback(view -> {
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });
        // The strength view starts stopped, and the countdown is reset and sent to the device
        // before any session begins.
        mBinding.viewStrength.stop();
        initDate();
        sendInitTimeCommand();
        /**
         * 设置强度调节和时间调节的监听
         */
        mBinding.viewStrength.setListener(this);
        mBinding.viewCountDown.setItemOnClick(this);
    }

    /**
     * Both requests are delayed 200 ms through the handler. Their results arrive in loadSuccess as
     * TRAIN_MODEL and TRAIN_IMAGE_INTRODUCE.
     */
    private void initDate() {
        if (bean == null) {
            return;
        }
        handler.postDelayed(() -> {
            mViewModel.queryTrainModelList(bean.getSubcategory());
        }, 200);
        handler.postDelayed(() -> {
            mViewModel.getIntroduce(bean.getSubcategory());
        }, 200);
    }

    @OnClick({R.id.btn_start, R.id.ll_select_treatment, R.id.iv_introduce, R.id.iv_record})
    public void onClick(View view) {
        // While idle, the button starts the heartbeat, sends the light command for this
        // subcategory, then calls clickStart. While training, it only opens the pause dialog,
        // whose answer is handled in okListener.
        switch (view.getId()) {
            case R.id.btn_start://开始
                if (flag) {
                    HeartBeat.start();
                    sendFlashCommand();
                    clickStart();
                } else {//暂停
                    stopTrain();
                }
                break;
            case R.id.iv_introduce:
                if (howToUseDialog == null) {
                    howToUseDialog = new HowToUseDialog(this, null);
                }
                if (!howToUseDialog.isShowing()) {
                    // imgList is null until the introduction request succeeds, so the banner may
                    // be set with no images.
                    howToUseDialog.setBanner(imgList);
                    howToUseDialog.startBanner();
                    howToUseDialog.getWindow().setGravity(Gravity.CENTER);
                    howToUseDialog.show();
                }
                break;
            case R.id.iv_record://历史记录
                // The record screen needs the training status loaded by getTrainStatus; it is
                // refused during a session.
                if (flag) {
                    if (trainStatusModel != null) {
                        startActivity(RecordFbkfActivity.class, trainStatusModel);
                    } else {
                        ToastUtil.showShortToast(R.string.toast_no_treatment_tips);
                    }
                } else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);
                }
                break;
            case R.id.ll_select_treatment://疗程选择
                if (flag) {
                    if (mCourseChooseDialog == null) {
                        mCourseChooseDialog = new CourseChooseDialog(this, this);
                    }
                    mCourseChooseDialog.setType(DialogEnum.CHOOSE_COURSE);
                    // The course list comes from the TRAIN_MODEL result; an empty or missing list
                    // shows a toast instead of the dialog.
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
        // The write is retried once if it reports failure. maxStrength is also raised from
        // strength notifications in getEventMessage.
        if (DeviceClient.isConnected()) {
            boolean b = DeviceClient.getInstance().writeValue(Command.FBKF.ADDPOWER);
            if (mBinding.viewStrength.getStrength() > maxStrength) {
                maxStrength = mBinding.viewStrength.getStrength();
            }
            if (!b)
                DeviceClient.getInstance().writeValue(Command.FBKF.ADDPOWER);
        }
    }

    @Override
    public void reduce() {
        if (DeviceClient.isConnected()) {
            // Same single retry as increase; reducing never lowers maxStrength, which records the
            // session's peak.
            boolean b = DeviceClient.getInstance().writeValue(Command.FBKF.REDUCEPOWER);
            if (!b)
                DeviceClient.getInstance().writeValue(Command.FBKF.REDUCEPOWER);
        }
    }


    @Override
    public void ivReduceClick() {
        // Either time button resends the adjusted time, so the device always holds the countdown's
        // current minutes.
        sendTimeCommand();
}

    @Override
    public void ivIncreaseClick() {
        sendTimeCommand();
    }

    //发送时间变化的指令
    private void sendTimeCommand() {
        // Integer division sends whole minutes only; for example, 125 seconds sends 2.
        writeCommand(Command.FBKF.setTime(mBinding.viewCountDown.getTotalSecond() / 60), 100);
    }

    //发送初始化时间指令
    private void sendInitTimeCommand() {
        // Resets the countdown with setTime(20, 0) and sends getTotalSecond()/60 as minutes.
        // close, the drop dialog and the finish dialog all reuse this reset.
        mBinding.viewCountDown.setTime(20, 0);
        //发送时间指令(init)
        writeCommand(Command.FBKF.setTime(mBinding.viewCountDown.getTotalSecond() / 60), 300);
    }

    //发送灯光的命令
    private void sendFlashCommand() {
        // The project's subcategory selects which light command to send; a subcategory not listed
        // sends nothing.
        if (bean!=null){
            switch (bean.getSubcategory()) {
                case "fbZgfj1":
                    writeCommand(Command.FBKF.ZGFJCommand, 100);
                    break;
                case "fbZgfj2":
                    writeCommand(Command.FBKF.ZGFJ2Command, 100);
                    break;
                case "fbZgfj3":
                    writeCommand(Command.FBKF.ZGFJ3Command, 100);
                    break;
                case "fbChpn":
                    writeCommand(Command.FBKF.CHPNCommand, 100);
                    break;
                case "fbChhf":
                    writeCommand(Command.FBKF.CHHFCommand, 100);
                    break;
                case "fbFzjkf":
                    writeCommand(Command.FBKF.FZJFKCommand, 100);
                    break;
                case "fbChsx":
                    writeCommand(Command.FBKF.CHSXCommand, 100);
                    break;
                case "fbHjtt":
                    writeCommand(Command.FBKF.HJTTCommand, 100);
                    break;
                case "fbZglhfl":
                    writeCommand(Command.FBKF.ZGLHFLCommand, 100);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Writes only while connected; otherwise the command is logged and dropped, with no retry or
     * queue.
     */
    private void writeCommand(byte[] command, int compareTo) {
        if (DeviceClient.isConnected()) {
            DeviceClient.getInstance().writeValue(command);
        } else {
            LogUtils.e("蓝牙未连接");
        }
    }

    //网络请求成功的回调
    @Override
    public void loadSuccess(Object result, String type, RequestTypeEnum requestTypeEnum) {
        // TRAIN_MODEL selects the first course. The image result builds imgList for the
        // introduction dialog. Both the status result and the save result replace
        // trainStatusModel, whose id the next save and the record screen use.
        switch (requestTypeEnum) {
            case TRAIN_MODEL://疗程列表
                model = ((List<TreatmentModel>) result);
                if (model != null && model.size() > 0) {
                    setData(0);
                }
                break;
            case TRAIN_IMAGE_INTRODUCE://图文介绍
                data = ((List<BannerModel>) result);
                if (null != data) {
                    imgList = DataAndJsonUtils.getInstance().setBanner(data, imgList);
                }
                break;
            case FBKF_TRAIN_STATUS://腹部康复疗程在训状态
                trainStatusModel = (SecondRecordAndTrainStatusModel) result;
                break;
            case TRAIN_SAVE_RESULT://保存训练结果
                trainStatusModel = (SecondRecordAndTrainStatusModel) result;
                break;
        }
    }

    /**
     * Shows the chosen course through the view-model fields, then requests its training status 200
     * ms later; the answer comes back as FBKF_TRAIN_STATUS.
     */
    private void setData(int position) {
        if (model != null && model.size() > 0) {
            currentTreatmentModel = model.get(position);
            mViewModel.mTrainedName.set(currentTreatmentModel.getName());
            mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
            mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
            handler.postDelayed(() -> {
                mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId());
            }, 200);
        }
    }

    //点击相关
    @Override
    public void okListener(DialogEnum dialogEnum, Object object) {
        String okMsg;
        // CHOOSE_COURSE repeats setData's steps for the course object returned by the dialog.
        switch (dialogEnum) {
            case CHOOSE_COURSE://疗程选择
                currentTreatmentModel = (TreatmentModel) object;
                if (model != null) {
                    mViewModel.mTrainedName.set(currentTreatmentModel.getName());
                    mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
                    mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
                    handler.postDelayed(() -> {
                        mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId());
                    }, 200);
                }
                break;
            case PAUSE_TRAINING://暂停训练
                okMsg = (String) object;
                // Answer "0" ends the session. The data is saved and the finish dialog shown only
                // if at least 80% of the planned time ran. For example, 960 of 1200 seconds gives
                // 0.8 and passes, while 900 gives 0.75 and only resets the screen.
                if (TextUtils.equals("0", okMsg)) {
                    HeartBeat.finish();
                    //界面相关
                    close();
                    if (((float) totalSecond2 / totalSecond1) >= 0.8) {
                        if (totalSecond2 != 0 && trainStatusModel != null) {
                            mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(),
                                    startTimeYMD, startTimeHS, totalSecond2, maxStrength);
                        }
                        finishTrain();
                    }
                }
                break;
            case FINISH_TRAINING://完成训练
                okMsg = (String) object;
                // Answer "0" opens the record screen with the current status. Any other answer
                // resets the time, strength and button. Both paths close this screen.
                if (TextUtils.equals("0", okMsg)) {
                    startActivity(RecordFbkfActivity.class, trainStatusModel);
                    finish();
                } else {
                    sendInitTimeCommand();
                    mBinding.viewStrength.setStrength(0);
                    mBinding.lineChart.postInvalidate();
                    mBinding.btnStart.setText(R.string.start_training);
                    mBinding.btnStart.invalidate();
                    finish();
                }
                break;
            case TIP_LEAKAIR://漏气
                // A leak alarm stops the device and the UI only while a session is running.
                if (!flag) {
                    HeartBeat.finish();
                    close();
                }
                break;
            case TIP_DROP://掉点
                okMsg = (String) object;
                // The drop alarm has already paused the session. Answer "0" discards the chart and
                // resets the time, and setting isOnPause back to true makes the next start a new
                // session.
                if (TextUtils.equals("0", okMsg)) {
                    //终了训练
                    manager.clearData();
                    mBinding.viewStrength.setStrength(0);
                    manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);
                    sendInitTimeCommand();
                    // The session is over, so the next start is a new one.
                    isOnPause = true;
                } else {
                    //重新开始训练
                    startCommand(Command.FBKF.START);
                    mBinding.viewStrength.setStrength(0);
                    manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);
                    HeartBeat.start();
                    clickStart();
                }
                break;
            case QUIT_CODE://防止意外退出
                okMsg = (String) object;
                // Only answer "1" confirms leaving; it stops the device and heartbeat, then closes
                // the screen.
                if (TextUtils.equals("1", okMsg)) {
                    HeartBeat.finish();
                    close();
                    finish();
                }
                break;
            case DEVICE_CLOSE://设备被关闭
                // A closed device always ends the session and the screen.
                HeartBeat.finish();
                close();
                finish();
                break;
        }
    }


    @Override
    public void loadComplete(RequestTypeEnum requestTypeEnum) {

    }

    @Override
    public void loadFailure(RequestTypeEnum requestTypeEnum) {

    }

    /**
     * 有消息传输
     *
     * @param event 消息事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage event) {
        // POSTING mode runs this on the thread that posted the event, and the branches update
        // views and show dialogs.
        switch (event.getType()) {
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM":
                LogUtils.e("");
                String alarmValue = (String) event.getData();
                // The alarm string is cut into two-character fields at offsets 4 to 14, so it must
                // be at least 14 characters long or substring throws.
                String typeAlarm = alarmValue.substring(4, 6);
                String CW = alarmValue.substring(6, 8);
                String EW = alarmValue.substring(8, 10);
                String LL = alarmValue.substring(10, 12);
                String LC = alarmValue.substring(12, 14);
                LogUtils.e("---onReceive: " + alarmValue);
                int parseInt = -1;
                // Maps the alarm type field to an index. Only index 0 acts below, so the other
                // codes, or an unknown code that leaves -1, show nothing.
                switch (typeAlarm) {
                    case "31":
                        parseInt = 0;
                        break;
                    case "32":
                        parseInt = 1;
                        break;
                    case "33":
                        parseInt = 2;
                        break;
                    case "34":
                        parseInt = 3;
                        break;
                }

                switch (parseInt) {
                    case 0://气感报警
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
                        break;
                }
                // Any of the four fields matching triggers the drop path. pauseTrain(false) stops
                // the UI without sending device commands, and then the drop dialog asks whether to
                // restart.
                if ("31".equals(CW) || "31".equals(EW) || "31".equals(LL) || "31".equals(LC)) {//掉点报警
                    LogUtils.e("---onReceive: " + LC);
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.electrode_drop);
                    }
                    //在停止
                    pauseTrain(false);
                    if (tipDeviceDropOrLeakairDialog == null) {
                        tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                    }
                    tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_DROP);
                    tipDeviceDropOrLeakairDialog.show();
                }
                break;
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_STARTORSTOP":
                String value = (String) event.getData();
                // Start and stop notifications are received, but neither value changes any state
                // here.
                switch (value) {
                    case "30":
                        break;
                    case "31":
                        break;
                }
                break;
            case "com.fmcq.mmk.ble.BleService.action_notify_strength_fbkf"://更改强度
                // Device-reported strength drives the strength view, which the worker samples for
                // the chart, and it raises the session peak.
                int strength = (int) event.getData();
                LogUtils.e("---strength" + strength);
                mBinding.viewStrength.setStrength(strength);
                if (strength > maxStrength) {
                    maxStrength = strength;
                }
                break;
            case "device_disconnect_fail"://设备连接失败
                // The dialog is built once and reused, and it is not shown again while already
                // visible or once the screen is finishing.
                if (MmkApp.getInstance().getCanClose()) {
                    if (deviceCloseDialog == null) {
                        deviceCloseDialog = new IKnowItDialog(this, this);
                    }
                    deviceCloseDialog.setType(DialogEnum.DEVICE_CLOSE);
                    deviceCloseDialog.setContent(R.string.machine_close_msg_text);
                    if (!isFinishing() && !deviceCloseDialog.isShowing())
                        deviceCloseDialog.show();
                }
                break;
        }
    }


    /**
     * Shared by the toolbar back icon and the back key: during a session it asks through the pause
     * dialog instead of leaving.
     */
    private void exitTrain() {
        if (!flag) {
            stopTrain();
        } else {
            //结束界面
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

    //完成训练
    private void finishTrain() {
        if (finishTrainingDialog == null) {
            finishTrainingDialog = new FinishTrainingDialog(this, this);
        }
        finishTrainingDialog.setType(DialogEnum.FINISH_TRAINING);
        finishTrainingDialog.show();
    }

    /**
     * maxStrength resets even when not connected; every other step happens only after the
     * connection check passes.
     */
    private void clickStart() {
        maxStrength = 0;
        if (detectBleConn()) {
            flag = !flag;
            mBinding.viewStrength.start();
            mBinding.viewStrength.setStrength(0);
            LogUtils.e("clickStart :" + flag);
            mBinding.viewCountDown.start();
            mBinding.btnStart.setText(R.string.stop_training);
            mBinding.btnStart.invalidate();
            // Start is sent before the time so the device runs with the countdown's current
            // minutes.
            startCommand(Command.FBKF.START);
            sendTimeCommand();
            // A new FutureTask and Thread are made on each start. Assigning thread before start()
            // makes any older worker fail its thread check and exit.
            task = new FutureTask<>(callable);
            thread = new Thread(task);
            isRecycle = true;
            thread.start();
            if (!soundToggle) {
                SoundPlayUtils.initAndPlay(this, R.raw.cure_start);
            }
            mBinding.viewCountDown.setTime(mBinding.viewCountDown.getMinute(), 0);
            // The chart and the start time are set only when the last stop was not a pause, so
            // resuming after a pause keeps the drawn line, and the save and the 80% check count
            // the whole session. isOnPause is then re-enabled so the worker records again.
            if (isOnPause) {//为了解决滞后问题
                manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);
                setNowTime();
            }
            // Set after the check above so a later pause can mark the session as resumable again.
            isOnPause = true;
        }
    }

    private boolean detectBleConn() {
        boolean isconneted = DeviceClient.isConnected();
        if (!isconneted) {
            ToastUtil.showShortToast("蓝牙连接中断，正在重连中");
        }
        return isconneted;
    }

    //设置现在的日期以及时间点
    private void setNowTime() {
        // totalSecond1 is captured only for a new session, so after a pause and resume, close1
        // measures from the original start.
        startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        startTimeHS = DateUtils.getInstance().getCurrentDateHM();
        totalSecond1 = mBinding.viewCountDown.getTotalSecond();
    }

    //停止
    private void close() {
        //灭灯
        close1();

        sendInitTimeCommand();
        mBinding.viewStrength.setStrength(0);
        mBinding.lineChart.postInvalidate();

        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();

        if (!soundToggle) {
            SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
        }
    }

    private void close1() {
        // Toggles rather than sets flag, so it assumes a session is running. The elapsed seconds
        // are measured before the countdown is reset.
        flag = !flag;
        mBinding.viewCountDown.stop();
        mBinding.viewStrength.stop();
        totalSecond2 = totalSecond1 - mBinding.viewCountDown.getTotalSecond();
        stopCommand(Command.FBKF.STOP);
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();
        // Clearing isRecycle ends the worker loop after its current sleep.
        isRecycle = false;
        if (task != null) {
            task.isCancelled();
        }

    }

    private void pauseTrain(boolean isConnected) {
        // Does nothing while idle. isConnected true, passed from onStop, also sends stop and time
        // and plays the end sound. The drop alarm passes false and sends nothing.
        if (!flag) {
            flag = true;
            mBinding.viewCountDown.stop();
            mBinding.viewCountDown.timeBtnHide();
            if (isConnected) {
                stopCommand(Command.FBKF.STOP);
                sendTimeCommand();
                if (!soundToggle) {
                    SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
                }
            }
            mBinding.viewStrength.setStrength(0);
            mBinding.viewStrength.stop();
            // Marks the session as paused so the next clickStart keeps the chart and start time.
            // totalSecond2 is not updated here.
            isOnPause = false;
            mBinding.btnStart.setText(R.string.start_training);
            mBinding.btnStart.invalidate();
            isRecycle = false;
            if (task != null) {
                task.isCancelled();
            }
        }
    }

    private void stopCommand(byte[] command) {
        writeCommand(command, 100);
    }

    private void startCommand(byte[] command) {
        writeCommand(command, 100);
        LogUtils.e("startCommand");
    }

    @Override
    public void onBackPressed() {

        exitTrain();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with release in onPause, so the wake lock is held only while this screen is in
        // front.
        mWakeLock.acquire();
        MmkApp.getInstance().setCanClose(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen during a session pauses it and sends stop to the device.
        pauseTrain(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the worker loop and the heartbeat. The device-closed dialog is dismissed before the
        // window goes away.
        mBinding.viewCountDown.stop();
        isRecycle = false;
        if (task != null)
            task.isCancelled();
        HeartBeat.finish();
        mBinding.viewStrength.stop();
        if (deviceCloseDialog != null) {
            deviceCloseDialog.dismiss();
            deviceCloseDialog = null;
        }
    }
}

/*
 * Runs a timed, device-driven training session from one screen. The view model loads the treatment
 * list, introduction images and training status, and each result comes back through loadSuccess.
 * Start and stop write commands to the Bluetooth device. While the countdown runs, a background
 * FutureTask adds the strength value to a line chart once per second and posts TRAINING_FINISH
 * when the countdown reaches zero. Device notifications arrive over EventBus, and answers from
 * dialogs come back through okListener. Three fields steer the session: flag is true while idle,
 * isOnPause decides whether a start is fresh or continues after a pause, and isRecycle keeps the
 * sampling loop alive.
 */
package com.cyrovan.mmk.ui.activity.training.pdjrecovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.cyrovan.mmk.databinding.ActivityPdjkfZdyTrainingBinding;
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
 * 盆底肌康复自定义训练
 */
public class PdjkfDiyActivity extends BaseActivity<ActivityPdjkfZdyTrainingBinding, PdjkfOrDiyViewModel>
        implements RequestCallBack, DialogListenerBack, StrengthView.StrengthOnClickListener, AdjustCountDownView.onIetmClick {
    /**
     * Posted by the sampling loop once the countdown reaches zero, so the stop, save and dialog
     * steps run in the handler.
     */
    private final static int TRAINING_FINISH = 1003;
    /**
     * onActivityResult reads the "setting" extra only for results carrying this code, which is
     * used to open AdvancedSettingActivity.
     */
    private final static int SETTING_REQUEST_CODE = 1005;

    /**
     * Set by setData or by the course dialog; its id goes into the status query and the saved
     * record.
     */
    private TreatmentModel currentTreatmentModel;
    /**
     * Replaced by both the PDJKF_TRAIN_STATUS and TRAIN_SAVE_RESULT responses and handed to the
     * record and settings screens; saving is skipped while it is null.
     */
    private SecondRecordAndTrainStatusModel trainStatusModel;
    /**
     * Filled by the TRAIN_MODEL response; its first entry is selected automatically and the whole
     * list feeds the course picker.
     */
    private List<TreatmentModel> model;
    private ProjectBean bean;
    private CourseChooseDialog mCourseChooseDialog;
    private HowToUseDialog howToUseDialog;
    private List<BannerModel> data;
    /**
     * Banner images built from the introduction response; shown by the how-to dialog.
     */
    private List<CustomData> imgList;

    private PauseTrainingDialog pauseTrainingDialog;
    private FinishTrainingDialog finishTrainingDialog;
    private TipDeviceDropOrLeakAirDialog tipDeviceDropOrLeakairDialog;
    private IKnowItDialog iKnowItDialog;

    private LineChartsManager manager;
    /**
     * Acquired in onResume and released in onPause, so the screen stays on, dimmed, only while
     * this screen is in front.
     */
    private PowerManager.WakeLock mWakeLock;//电源锁
    /**
     * Start is refused while this is empty; it is filled from the status response or from the
     * settings screen result.
     */
    private String setting;
    /**
     * 开始的标志点
     */
    private boolean flag = true;
    /**
     * Both start-time strings are taken by setNowTime only on a fresh start, so a resumed session
     * keeps its first start time.
     */
    private String startTimeYMD;//日期
    private String startTimeHS;//时分
    /**
     * Countdown seconds at a fresh start, after clickStart has zeroed the seconds; for example
     * 25:00 gives 1500.
     */
    private int totalSecond1;//总时间秒
    /**
     * Seconds actually trained, computed in close1 as totalSecond1 minus what remains; 1500 at
     * start with 300 left gives 1200.
     */
    private int totalSecond2;
    /**
     * While true, the sampling loop adds chart points and the next start is fresh; pauseTrain sets
     * it false so a restart keeps the chart and start time.
     */
    private boolean isOnPause = true;//为false时表示处于暂停状态
    /**
     * Loop condition of the sampling task; clearing it ends the loop after its current one-second
     * sleep.
     */
    private boolean isRecycle = true;
    /**
     * Reset to 0 by clickStart and raised by increase and by strength notifications; saved with
     * the record.
     */
    private int maxStrength;
    /**
     * Sounds play only while this is false; the toolbar's right button flips it.
     */
    private boolean soundToggle = false;//声音开关
    /**
     * Kept apart from iKnowItDialog so a leak-air message cannot overwrite the disconnect message;
     * dismissed in onDestroy.
     */
    private IKnowItDialog deviceCloseDialog;

    /**
     * Created as a field, so it binds to the main thread's looper; it also runs the delayed
     * view-model requests.
     */
    private Handler handler = new Handler(message -> {
        if (message.what == TRAINING_FINISH) {
            // close must come first because close1 computes totalSecond2, which the save below
            // reads.
            close();
            // Nothing is saved when no time was trained or no status record is known, but the
            // finish dialog still appears.
            if (totalSecond2 != 0 && trainStatusModel != null) {
                mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(),
                        startTimeYMD, startTimeHS, totalSecond2, maxStrength);
            }
            finishTrain();
        }
        return false;
    });

    private FutureTask task;
    private Thread thread;

    /**
     * Tells the base activity which view model class to create for mViewModel.
     */
    @Override
    public Class createViewModel() {
        return PdjkfOrDiyViewModel.class;
    }

    /**
     * Sets up listeners, the wake lock and the chart, starts the delayed data loads and resets the
     * device timer to 25 minutes.
     */
    @Override
    public void init() {
        // The registration check keeps a second init from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The disconnect handler in getEventMessage shows its dialog only while this flag is true.
        MmkApp.getInstance().setCanClose(true);
        mViewModel.setRequestCallBack(this);
        // A failed cast of the passed value leaves bean null; the screen still opens, but initDate
        // loads nothing and the time command uses the default.
        try {
            bean = (ProjectBean) getValue();
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    mBinding.toolbar.setTitle(bean.getTitle());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The lock is only created here; acquiring it is left to onResume.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
        mBinding.toolbar.setCallback(view -> exitTrain());
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        // The icon's selected state is set to the new value before the field flips, so both always
        // agree.
        mBinding.toolbar.setRightCallback(view -> {
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });
        //初始化 力量强度值
        mBinding.viewStrength.stop();

        // Loads have to be queued before the first start, since start needs the setting that the
        // status response provides.
        initDate();
        sendInitTimeCommand();

        mBinding.viewStrength.setListener(this);
        mBinding.viewCountDown.setItemOnClick(this);
    }

    /**
     * Both requests are posted 200 ms later; their results arrive in loadSuccess. With no bean,
     * model stays null and the course picker only shows a toast.
     */
    private void initDate() {
        if (bean == null)
            return;
        handler.postDelayed(() -> mViewModel.queryTrainModelList(bean.getSubcategory()), 200);
        handler.postDelayed(() -> mViewModel.getIntroduce(bean.getSubcategory()), 200);
    }

    /**
     * Record, course and settings actions act only while idle (flag true); start either begins a
     * session or asks to stop it.
     */
    @OnClick({R.id.btn_start, R.id.rl_setting, R.id.iv_introduce, R.id.ll_select_treatment, R.id.iv_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                if (TextUtils.isEmpty(setting)) {
                    ToastUtil.showShortToast(R.string.toast_advanced_setting);
                    return;
                }
                // When idle, the heartbeat and the subcategory's setting command go out before
                // clickStart; while running, the pause dialog opens and its answer decides in
                // okListener.
                if (flag) {
                    HeartBeat.start();
                    sendFlashCommand();
                    clickStart();
                } else {
                    stopTrain();
                }
                break;
            case R.id.iv_introduce:
                if (null == howToUseDialog)
                    howToUseDialog = new HowToUseDialog(this, null);
                if (!howToUseDialog.isShowing()) {
                    howToUseDialog.setBanner(imgList);
                    howToUseDialog.startBanner();
                    // The gravity is set on each show, before the dialog appears.
                    howToUseDialog.getWindow().setGravity(Gravity.CENTER);
                    howToUseDialog.show();
                }
                break;
            case R.id.iv_record:
                if (flag) {
                    if (trainStatusModel != null)
                        startActivity(RecordPdjkfActivity.class, trainStatusModel);
                    else
                        ToastUtil.showShortToast(R.string.toast_no_treatment_tips);
                } else
                    ToastUtil.showShortToast(R.string.toast_training_not_do);
                break;
            case R.id.ll_select_treatment:
                if (flag) {
                    if (null == mCourseChooseDialog)
                        mCourseChooseDialog = new CourseChooseDialog(this, this);
                    mCourseChooseDialog.setType(DialogEnum.CHOOSE_COURSE);
                    if (model != null && model.size() > 0) {
                        mCourseChooseDialog.setData(model);
                        mCourseChooseDialog.show();
                    } else
                        ToastUtil.showShortToast(R.string.toast_no_treatment);
                } else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);
                }
                break;
            case R.id.rl_setting:
                // The current setting is copied into the status model, so the settings screen
                // opens with it.
                if (flag) {
                    if (!TextUtils.isEmpty(setting))
                        trainStatusModel.setSeniorSetting(setting);
                    showActivitySetResult(AdvancedSettingActivity.class, SETTING_REQUEST_CODE, trainStatusModel);
                } else {
                    ToastUtil.showShortToast("正在锻炼中...不可设置");
                }
                break;
        }
    }

    /**
     * Sends one add-power step and tries once more if the first write returns false.
     */
    @Override
    public void increase() {
        if (DeviceClient.isConnected()) {
            boolean isWrite = DeviceClient.getInstance().writeValue(Command.PDJKF.ADDPOWER);
            // Reads the view's value, which the device's own strength notification also updates
            // later, so maxStrength tracks both sources.
            if (mBinding.viewStrength.getStrength() > maxStrength)
                maxStrength = mBinding.viewStrength.getStrength();
            if (!isWrite)
                DeviceClient.getInstance().writeValue(Command.PDJKF.ADDPOWER);
        }
    }

    /**
     * Same single retry as increase; lowering power never changes maxStrength.
     */
    @Override
    public void reduce() {
        if (DeviceClient.isConnected()) {
            boolean isWrite = DeviceClient.getInstance().writeValue(Command.PDJKF.REDUCEPOWER);
            if (!isWrite)
                DeviceClient.getInstance().writeValue(Command.PDJKF.REDUCEPOWER);
        }
    }

    /**
     * The countdown's minus and plus buttons both resend the whole remaining time instead of a
     * step.
     */
    @Override
    public void ivReduceClick() {
        sendTimeCommand();
    }

    @Override
    public void ivIncreaseClick() {
        sendTimeCommand();
    }

    /**
     * 发送时间指令
     */
    private void sendTimeCommand() {
        // Integer division sends whole minutes only; 1499 remaining seconds are sent as 24.
        byte[] command = Command.PDJKF.setTime(mBinding.viewCountDown.getTotalSecond() / 60);
        writeCommand(command, 100);
    }

    /**
     * 发送初始时间指令
     */
    private void sendInitTimeCommand() {
        // Every subcategory ends at the same reset: the countdown goes to 25:00 and 25 minutes are
        // sent. It runs at init, after close and after a reset from the drop dialog.
        if (bean != null) {
            switch (bean.getSubcategory()) {
                case "pdjkfZdy1":
                    break;
                case "pdjkfZdy2":
                    break;
                case "pdjkfZdy3":
                    break;
            }
        }
        mBinding.viewCountDown.setTime(25, 0);
        byte[] command = Command.PDJKF.setTime(mBinding.viewCountDown.getTotalSecond() / 60);
        writeCommand(command, 300);
    }

    /**
     * 发送闪烁指令
     */
    private void sendFlashCommand() {
        // Writes the self-setting command that matches the subcategory; any other subcategory, or
        // a null bean, sends nothing.
        if (bean != null) {
            switch (bean.getSubcategory()) {
                case "pdjkfZdy1":
                    writeCommand(Command.PDJKF.SELFSETTING1, 100);
                    break;
                case "pdjkfZdy2":
                    writeCommand(Command.PDJKF.SELFSETTING2, 100);
                    break;
                case "pdjkfZdy3":
                    writeCommand(Command.PDJKF.SELFSETTING3, 100);
                    break;
            }
        }
    }

    /**
     * 发送命令
     *
     * @param bytes command
     */
    private void writeCommand(byte[] bytes, int delay) {
        // Writes only while connected and otherwise just logs, so a command sent while
        // disconnected is dropped; the write result is not checked here.
        if (DeviceClient.isConnected()) {
            DeviceClient.getInstance().writeValue(bytes);
        } else {
            LogUtils.e("蓝牙未连接");
        }
    }

    /**
     * Dispatches each view-model response by request type; a type not listed is ignored.
     */
    @Override
    public void loadSuccess(Object data, String tag, RequestTypeEnum type) {
        switch (type) {
            case TRAIN_MODEL:
                model = (List<TreatmentModel>) data;
                if (model != null && model.size() > 0) {
                    // Choosing the first treatment also starts the status query, which in turn
                    // supplies the setting.
                    setData(0);
                }
                break;
            case TRAIN_IMAGE_INTRODUCE:
                this.data = (List<BannerModel>) data;
                if (this.data != null)
                    imgList = DataAndJsonUtils.getInstance().setBanner(this.data, imgList);
                break;
            case PDJKF_TRAIN_STATUS:
                trainStatusModel = (SecondRecordAndTrainStatusModel) data;
                // An empty setting in the response leaves any earlier value in place.
                if (!TextUtils.isEmpty(trainStatusModel.getSeniorSetting()))
                    setting = trainStatusModel.getSeniorSetting();
                break;
            case TRAIN_SAVE_RESULT:
                trainStatusModel = (SecondRecordAndTrainStatusModel) data;
                break;
        }
    }

    /**
     * Updates the bound observable fields and queries the status 200 ms later; position must be a
     * valid index, which the size check ensures only for 0.
     */
    private void setData(int position) {
        if (model != null && model.size() > 0) {
            currentTreatmentModel = model.get(position);
            mViewModel.mTrainedName.set(currentTreatmentModel.getName());
            mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
            mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
            handler.postDelayed(() -> mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId()), 200);
        }
    }

    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }

    /**
     * Handles the answer from each dialog; most answers arrive as the strings "0" or "1".
     */
    @Override
    public void okListener(DialogEnum type, Object data) {
        switch (type) {
            case CHOOSE_COURSE:
                // Same steps as setData but with the picked object; the null check is on the list,
                // not on the pick.
                currentTreatmentModel = (TreatmentModel) data;
                if (null != model) {
                    mViewModel.mTrainedName.set(currentTreatmentModel.getName());
                    mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
                    mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
                    handler.postDelayed(() -> mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId()), 200);
                }
                break;
            case PAUSE_TRAINING:
                if (TextUtils.equals((String) data, "0")) {
                    HeartBeat.finish();
                    close();
                    //不少于80%有收获
                    if ((float) totalSecond2 / (float) totalSecond1 >= 0.8) {
                        if (totalSecond2 != 0 && trainStatusModel != null) {
                            mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(),
                                    startTimeYMD, startTimeHS, totalSecond2, maxStrength);
                        }
                        finishTrain();
                    }
                }
                break;
            case QUIT_CODE:
                if (TextUtils.equals((String) data, "1")) {
                    HeartBeat.finish();
                    // Quitting stops the device through close before the screen is closed.
                    close();
                    finish();
                }
                break;
            // Any answer to the disconnect dialog stops the session and closes the screen.
            case DEVICE_CLOSE:
                HeartBeat.finish();
                close();
                finish();
                break;
            case FINISH_TRAINING:
                // Both answers close the screen; "0" first opens the record screen with the
                // current status model.
                if (TextUtils.equals((String) data, "0")) {
                    startActivity(RecordPdjkfActivity.class, trainStatusModel);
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

            case TIP_LEAKAIR:
                // The leak-air answer stops the device and UI through close but saves nothing.
                HeartBeat.finish();
                close();
                break;
            case TIP_DROP:
                // "0" drops the session and resets chart, strength and timer; any other answer
                // restarts it. Because pauseTrain already set flag true and isOnPause false,
                // clickStart resumes with this new chart and keeps the earlier start time.
                if (TextUtils.equals((String) data, "0")) {
                    manager.clearData();
                    mBinding.viewStrength.setStrength(0);
                    manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
                    sendInitTimeCommand();
                    // The session is over, so the next start is a new one.
                    isOnPause = true;
                } else {
                    startCommand(Command.PDJKF.START);
                    mBinding.viewStrength.setStrength(0);
                    manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
                    HeartBeat.start();
                    clickStart();
                }
                break;
        }
    }

    /**
     * Delivered on the posting thread; the action string first maps to a local code, and an
     * unknown type leaves -1 so nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage messageEvent) {
        int flag = -1;
        String command;
        switch (messageEvent.getType()) {
            case "com.fmcq.mmk.ble.BleService.action_notify_strength_pdjkf"://强度
                flag = 1;
                break;
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM": //警告
                flag = 2;
                break;
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_STARTORSTOP": //开始暂停
                flag = 0;
                break;
            case "device_disconnect_fail"://断开连接
                flag = 3;
                break;
        }

        switch (flag) {
            case 0://开始或暂停
                command = (String) messageEvent.getData();
                switch (command) {
                    case "30": //暂停
                        // A pause notice is ignored while idle.
                        if (this.flag)
                            return;
                        break;
                    case "31": //开始
                        break;
                }
                break;
            case 1: //强度
                // The data must be an Integer here, or the cast throws.
                int strength = (int) messageEvent.getData();
                LogUtils.e("---strength" + strength);
                mBinding.viewStrength.setStrength(strength);
                if (strength > maxStrength)
                    maxStrength = strength;
                break;
            case 2: //警告
                LogUtils.e("");
                String messages = (String) messageEvent.getData();
                // The alarm data is split into two-character pairs at offsets 4 to 14, so it must
                // be at least 14 characters long.
                String alarm = messages.substring(4, 6);
                String alarm1 = messages.substring(6, 8);
                String alarm2 = messages.substring(8, 10);
                String alarm3 = messages.substring(10, 12);
                String alarm4 = messages.substring(12, 14);
                LogUtils.e("---onReceive: " + messages);
                int type = -1;
                // Only the first pair is matched against these four codes, and only the case
                // mapped to type 0 shows a dialog and plays a sound.
                switch (alarm) {
                    case "31":
                        type = 0;//漏气故障
                        break;
                    case "32":
                        type = 1;//电流故障
                        break;
                    case "33":
                        type = 2;//充气故障
                        break;
                    case "34":
                        type = 3;//连接故障
                        break;
                }
                if (type == 0) {
                    LogUtils.e("传送过来的数据报警了");
                    if (iKnowItDialog == null)
                        iKnowItDialog = new IKnowItDialog(this, this);
                    iKnowItDialog.setType(DialogEnum.TIP_LEAKAIR);
                    iKnowItDialog.setContent(R.string.leak_air_text);
                    iKnowItDialog.show();
                    if (!soundToggle)
                        SoundPlayUtils.initAndPlay(this, R.raw.leak);
                }

                // A match in any of the next four pairs means electrode drop: the session is
                // paused and the drop dialog waits for the user's choice.
                if ("31".equals(alarm1) || "31".equals(alarm2) || "31".equals(alarm3) || "31".equals(alarm4)) {
                    //电极板脱落
                    LogUtils.e("---onReceive: " + alarm4);

                    if (!soundToggle)
                        SoundPlayUtils.initAndPlay(this, R.raw.electrode_drop);

                    // false stops only the local timer, strength view and loop; no stop command is
                    // written. It does nothing if the session is already idle.
                    pauseTrain(false);
                    if (null == tipDeviceDropOrLeakairDialog)
                        tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                    tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_DROP);
                    tipDeviceDropOrLeakairDialog.show();
                }
                break;
            case 3: //连接丢失处理
                // The dialog is reused, and the showing and finishing checks keep repeated
                // disconnect events from opening it twice or on a closing screen.
                if (MmkApp.getInstance().getCanClose()) {
                    if (deviceCloseDialog == null)
                        deviceCloseDialog = new IKnowItDialog(this, this);
                    deviceCloseDialog.setType(DialogEnum.DEVICE_CLOSE);
                    deviceCloseDialog.setContent(R.string.machine_close_msg_text);
                    if (!isFinishing() && !deviceCloseDialog.isShowing())
                        deviceCloseDialog.show();
                }
                break;
        }
    }

    /**
     * 退出训练
     */
    private void exitTrain() {
        // Leaving while running only asks through the pause dialog; leaving while idle closes at
        // once.
        if (!flag) {
            stopTrain();
        } else {
            finish();
        }
    }

    /**
     * 停止
     */
    private void stopTrain() {
        // Only shows the dialog; the stop itself happens in okListener on answer "0".
        if (null == pauseTrainingDialog)
            pauseTrainingDialog = new PauseTrainingDialog(this, this);
        pauseTrainingDialog.setType(DialogEnum.PAUSE_TRAINING);
        pauseTrainingDialog.show();
    }

    /**
     * 完成
     */
    private void finishTrain() {
        if (null == finishTrainingDialog)
            finishTrainingDialog = new FinishTrainingDialog(this, this);
        finishTrainingDialog.setType(DialogEnum.FINISH_TRAINING);
        finishTrainingDialog.show();
    }

    /**
     * 按钮点击处理
     */
    private void clickStart() {
        // maxStrength is reset even when the connection check then fails; in that case flag stays
        // true and nothing starts.
        maxStrength = 0;
        if (!detectBleConn())
            return;
        // flag goes false here, marking the session as running for every other handler.
        flag = !flag;
        mBinding.viewStrength.start();
        mBinding.viewStrength.setStrength(0);
        LogUtils.e("clickStart :" + flag);
        mBinding.viewCountDown.start();
        mBinding.btnStart.setText(R.string.stop_training);
        mBinding.btnStart.invalidate();
        // START goes out before the time command so the device receives the remaining minutes
        // after it has started.
        startCommand(Command.PDJKF.START);
        sendTimeCommand();
        // A FutureTask runs only once, so each start needs a new task and thread.
        task = new FutureTask(callable);
        thread = new Thread(task);
        // Must be set before thread.start, or a loop stopped earlier would exit on its first
        // check.
        isRecycle = true;
        thread.start();
        if (!soundToggle)
            SoundPlayUtils.initAndPlay(this, R.raw.cure_start);

        //总时间
        mBinding.viewCountDown.setTime(mBinding.viewCountDown.getMinute(), 0);
        // After a pause (isOnPause false) the existing chart and start time are kept so the curve
        // continues and the whole session is saved. Otherwise a fresh chart starts.
        if (isOnPause) {
            // A fresh start gets a new chart, a new start time and a new totalSecond1, taken after
            // the seconds were zeroed above.
            manager = new LineChartsManager(this, mBinding.lineChart, 100, 1);
            //开始时间日期
            setNowTime();
        }
        // Set true again so the sampling loop adds points while the session runs.
        isOnPause = true;
    }

    /**
     * 检测连接状态
     *
     * @return true/false
     */
    private boolean detectBleConn() {
        // The toast is shown only when the link is down; the caller decides what to skip.
        boolean isConn = DeviceClient.isConnected();
        if (!isConn)
            ToastUtil.showShortToast("蓝牙连接中断，正在重连中");
        return isConn;
    }

    /**
     * Runs on the worker thread. Each pass posts one chart point to the UI thread, sleeps one
     * second, then posts TRAINING_FINISH once the countdown shows zero, which also ends the loop.
     * An interrupt from task.cancel(true) ends it at once.
     */
    Callable callable = new Callable() {
        @Override
        public Object call() {
            while (mBinding.viewCountDown.getTotalSecond() > 0 && isRecycle) {
                runOnUiThread(() -> {
                    if (isOnPause)
                        manager.addEntry(mBinding.viewStrength.getStrength());
                });
                // Resends the time at each whole minute, for example at 1500, 1440 and 1380
                // seconds, including the first pass after start.
                if (mBinding.viewCountDown.getTotalSecond() % 60 == 0)
                    sendTimeCommand();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return true;
                }
                LogUtils.e("暂停界面" + "runable" + "total" + "Second = " + mBinding.viewCountDown.getTotalSecond());
                if (mBinding.viewCountDown.getTotalSecond() == 0) {
                    Message message = Message.obtain();
                    message.what = TRAINING_FINISH;
                    handler.sendMessage(message);
                }
            }
            return true;
        }
    };

    /**
     * 设置当前时间
     */
    private void setNowTime() {
        // Called only from clickStart on a fresh start, so all three values describe the beginning
        // of the whole session.
        startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        startTimeHS = DateUtils.getInstance().getCurrentDateHM();
        totalSecond1 = mBinding.viewCountDown.getTotalSecond();
    }

    /**
     * 关闭仪器
     */
    private void close() {
        // close1 must run before sendInitTimeCommand, which resets the countdown to 25:00; the
        // other order would compute the trained time from the reset value.
        close1();
        sendInitTimeCommand();
        mBinding.viewStrength.setStrength(0);
        mBinding.lineChart.postInvalidate();
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();
        if (!soundToggle)
            SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
    }

    /**
     * 停止训练
     */
    private void close1() {
        // Marks the screen idle, stops both views and the loop, and sends STOP. The remaining time
        // is read after stopping the countdown, so totalSecond2 reflects the moment of the stop.
        flag = true;
        mBinding.viewCountDown.stop();
        mBinding.viewStrength.stop();
        totalSecond2 = totalSecond1 - mBinding.viewCountDown.getTotalSecond();
        stopCommand(Command.PDJKF.STOP);
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();
        isRecycle = false;
        if (task != null)
            task.isCancelled();
    }

    /**
     * 暂停训练
     *
     * @param isStop 是否发送停止指令
     */
    private void pauseTrain(boolean isStop) {
        //此时处于暂停状态,不操作
        if (flag)
            return;
        // Reached only while running; flipping flag marks idle, and timeBtnHide hides the
        // countdown's time buttons.
        flag = !flag;
        mBinding.viewCountDown.stop();
        mBinding.viewCountDown.timeBtnHide();
        // Only the onStop path passes true, sending STOP and the remaining minutes so the device
        // matches the paused timer.
        if (isStop) {
            stopCommand(Command.PDJKF.STOP);
            sendTimeCommand();

            if (!soundToggle)
                SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
        }
        mBinding.viewStrength.setStrength(0);
        mBinding.viewStrength.stop();
        // false makes the next clickStart keep the chart, start time and totalSecond1, so the
        // saved record covers the whole session.
        isOnPause = false;
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();
        isRecycle = false;
        // The interrupt wakes the loop from its sleep so it ends at once.
        if (task != null)
            task.cancel(true);
    }

    /**
     * 发送停止指令
     *
     * @param bytes 指令
     */
    private void stopCommand(byte[] bytes) {
        // Only a name for the stop path; the write rules are those of writeCommand.
        writeCommand(bytes, 100);
    }

    /**
     * 开始
     *
     * @param bytes 指令
     */
    private void startCommand(byte[] bytes) {
        writeCommand(bytes, 100);
        LogUtils.e("startCommand");
    }

    /**
     * The setting changes only on RESULT_OK for SETTING_REQUEST_CODE; an empty result keeps start
     * blocked and shows the toast again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SETTING_REQUEST_CODE) {
                setting = data.getStringExtra("setting");
                if (TextUtils.isEmpty(setting))
                    ToastUtil.showShortToast(R.string.toast_advanced_setting);
            }
        }

    }

    /**
     * Back takes the same path as the toolbar's back arrow.
     */
    @Override
    public void onBackPressed() {
        exitTrain();
    }

    /**
     * Re-enables the disconnect dialog each time the screen comes to the front again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWakeLock.acquire();
        MmkApp.getInstance().setCanClose(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    /**
     * Leaving the screen while running pauses the session and stops the device; while idle
     * pauseTrain returns at once.
     */
    @Override
    protected void onStop() {
        super.onStop();
        pauseTrain(true);
    }

    /**
     * Ends the loop, the heartbeat and both views, and drops the disconnect dialog so it is not
     * left attached to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.viewCountDown.stop();
        isRecycle = false;
        if (task != null)
            task.isCancelled();
        HeartBeat.finish();
        mBinding.viewStrength.stop();

        if (null != deviceCloseDialog) {
            deviceCloseDialog.dismiss();
            deviceCloseDialog = null;
        }
    }

    /**
     * Names the layout that the base activity inflates into mBinding.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_pdjkf_zdy_training;
    }
}

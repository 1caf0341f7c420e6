/*
 * Runs one device-driven training session: it loads the course list, course status and how-to-use
 * pictures through the view model, writes program, time, start and stop commands to the connected
 * device, and shows live strength on a gauge and a line chart. Each start spawns a worker thread
 * that samples strength into the chart every second, resends the remaining minutes at each whole
 * minute and posts a finish message to the main-thread handler when the countdown reaches zero.
 * Dialog answers come back through okListener and device notifications through the EventBus
 * subscriber, and both end a run through pauseTrain or close. The flags flag, isOnPause and
 * isRecycle tie these paths together.
 */
package com.cyrovan.mmk.ui.activity.training.xbrecovery;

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
import com.cyrovan.mmk.databinding.ActivityXbkfTrainingBinding;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.model.TreatmentModel;
import com.cyrovan.mmk.ui.activity.record.RecordXbkfActivity;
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
import com.cyrovan.mmk.viewmodel.ChestRehabilitationViewModel;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 胸部康复训练
 */
public class XbkfTrainingActivity extends BaseActivity<ActivityXbkfTrainingBinding, ChestRehabilitationViewModel>
        implements RequestCallBack, DialogListenerBack, StrengthView.StrengthOnClickListener, AdjustCountDownView.onIetmClick {

    /**
     * Dialogs are created on first need and then reused, so their type and content are set again
     * before each show.
     */
    private IKnowItDialog iKnowItDialog;
    private TipDeviceDropOrLeakAirDialog tipDeviceDropOrLeakairDialog;
    private CourseChooseDialog mCourseChooseDialog;
    private PauseTrainingDialog pauseTrainingDialog;
    private FinishTrainingDialog finishTrainingDialog;
    /**
     * deviceCloseDialog0 is the one shown on a failed disconnect and released in onDestroy.
     */
    private IKnowItDialog deviceCloseDialog, deviceCloseDialog0;
    private HowToUseDialog howToUseDialog;
    /**
     * Held only between onResume and onPause so the screen stays on while this screen is visible.
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * Filled by the TRAIN_MODEL response; currentTreatmentModel is the chosen entry, and
     * trainStatusModel holds the last status or save response, whose id a save needs.
     */
    private List<TreatmentModel> model;
    private TreatmentModel currentTreatmentModel;
    private SecondRecordAndTrainStatusModel trainStatusModel;
    private ProjectBean bean;
    /**
     * thread is the current worker; the loop compares itself against it, so an older worker exits
     * once a newer start replaces it.
     */
    private FutureTask task;
    private Thread thread;

    /**
     * flag is true when idle and false during a run; isOnPause is true unless pauseTrain ran, and
     * gates chart sampling and the fresh-start reset; isRecycle keeps the worker looping;
     * soundToggle true mutes all cues.
     */
    private boolean flag = true, isOnPause = true, isRecycle = true, soundToggle = false;

    /**
     * totalSecond1 is the countdown in seconds at a fresh start, totalSecond2 the elapsed seconds
     * worked out in close1, and maxStrength the highest strength seen since the last start.
     */
    private int totalSecond1, totalSecond2, maxStrength;
    /**
     * Start date and hour-minute of the current run, captured by setNowTime and sent with the
     * save.
     */
    private String startTimeYMD, startTimeHS;

    /**
     * Pictures for the how-to-use dialog, built from the banner list of the introduce response.
     */
    private List<CustomData> imgList;
    private List<BannerModel> data;

    // 记录表
    private LineChartsManager manager;
    private static final int TRANINNG_FINISH = 1003;
    /**
     * Built while the activity is constructed, so messages run on the main thread, where views can
     * be touched; only TRANINNG_FINISH is handled.
     */
    private Handler handler = new Handler(message -> {
        if (message.what == TRANINNG_FINISH) {
            close();
            if (totalSecond2 != 0 && trainStatusModel != null) {
                // close() above has already set totalSecond2. A run of zero elapsed seconds, or one
                // without a loaded course and train status, is not saved.
                mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(), startTimeYMD, startTimeHS, totalSecond2, maxStrength);
            }
            // The finish dialog's answer is handled in okListener under FINISH_TRAINING.
            finishTrain();
        }
        return false;
    });

    /**
     * Worker body, run by a fresh FutureTask and Thread on every successful start.
     */
    Callable callable = new Callable() {//通过Callable封装耗时操作任务

        @Override
        public Object call() {
            // The loop ends when the countdown is zero, when pause or close clears isRecycle, or
            // when a later start has replaced thread, so at most the newest worker keeps sampling.
            while (mBinding.viewCountDown.getTotalSecond() > 0 && isRecycle && Thread.currentThread() == thread) {
                // Chart updates go to the UI thread, and no point is added once a pause has set
                // isOnPause false.
                runOnUiThread(() -> {
                    if (isOnPause) {
                        manager.addEntry(mBinding.viewStrength.getStrength());
                    }
                });
                // The device gets the remaining whole minutes at each minute boundary: 1200
                // seconds sends 20, 1140 sends 19, and 1199 sends nothing.
                if (mBinding.viewCountDown.getTotalSecond() % 60 == 0) {
                    sendTimeCommand();
                }
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }
                LogUtils.e("暂停界面runabletotalSecond = " + mBinding.viewCountDown.getTotalSecond());
                // Checked after the sleep, so a countdown that reached zero during it posts the
                // finish message once, after which the loop condition fails and the worker
                // returns.
                if (mBinding.viewCountDown.getTotalSecond() == 0 && isRecycle && Thread.currentThread() == thread) {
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
        return ChestRehabilitationViewModel.class;
    }

    @Override
    public void init() {
        // The guard keeps a second init from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Lets the disconnect-failure event show its dialog.
        MmkApp.getInstance().setCanClose(true);
        mViewModel.setRequestCallBack(this);
        try {
            // A wrong or missing value is caught and leaves bean null, which makes initDate load
            // nothing and sendFlashCommand send nothing.
            bean = (ProjectBean) getValue();
            if (bean != null && !TextUtils.isEmpty(bean.getTitle())) {
                mBinding.toolbar.setTitle(bean.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 不灭屏
        mWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager
                .SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 胸部康复记录表
        manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);
        // 头部
        mBinding.toolbar.setCallback(view -> exitTrain());
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        // The icon's selected state follows the new soundToggle value, and every sound cue plays
        // only while it is false.
        mBinding.toolbar.setRightCallback(view -> {
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });

        // The gauge stays stopped until clickStart starts it.
        mBinding.viewStrength.stop();
        initDate();
        // 主要写发送指令用
        sendInitTimeCommand();

        mBinding.viewStrength.setListener(this);
        mBinding.viewCountDown.setItemOnClick(this);
    }

    private void initDate() {
        // 加载疗程列表和使用介绍
        if (bean == null) {
            return;
        }
        // Both requests run 200 ms later; their answers arrive in loadSuccess as TRAIN_MODEL and
        // TRAIN_IMAGE_INTRODUCE.
        handler.postDelayed(() -> mViewModel.queryTrainModelList(bean.getSubcategory()), 200);
        handler.postDelayed(() -> mViewModel.getIntroduce(bean.getSubcategory()), 200);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_xbkf_training;
    }


    @OnClick({R.id.btn_start, R.id.ll_select_treatment, R.id.iv_introduce, R.id.iv_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // While idle the button starts a run; during a run it opens the pause dialog.
                if (flag) {
                    // The heartbeat and the program command go out before clickStart, even when
                    // clickStart later refuses because the device is not connected.
                    HeartBeat.start();
                    sendFlashCommand();
                    clickStart();
                } else {
                    stopTrain();
                }
                break;
            case R.id.iv_introduce://如何使用
                if (howToUseDialog == null) {
                    howToUseDialog = new HowToUseDialog(this, null);
                }
                if (!howToUseDialog.isShowing()) {
                    // imgList stays null until the introduce response has arrived.
                    howToUseDialog.setBanner(imgList);
                    howToUseDialog.startBanner();
                    howToUseDialog.getWindow().setGravity(Gravity.CENTER);
                    howToUseDialog.show();
                }
                break;
            case R.id.iv_record:
                // Records open only while idle and after a status response has set
                // trainStatusModel.
                if (flag) {
                    if (trainStatusModel != null) {
                        // 跳转功能界面,查看Xx记录
                        startActivity(RecordXbkfActivity.class, trainStatusModel);
                    } else {
                        ToastUtil.showShortToast(R.string.toast_no_treatment_tips);//还没有相应的疗程,无法查看哦!
                    }

                } else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);//训练中不可操作
                }

                break;
            case R.id.ll_select_treatment:
                // Course choice is blocked during a run; the picked course comes back as
                // CHOOSE_COURSE in okListener.
                if (flag) {
                    // 选择疗程
                    if (mCourseChooseDialog == null) {
                        mCourseChooseDialog = new CourseChooseDialog(this, this);
                    }
                    mCourseChooseDialog.setType(DialogEnum.CHOOSE_COURSE);
                    if (model != null && model.size() > 0) {
                        mCourseChooseDialog.setData(model);
                        mCourseChooseDialog.show();
                    } else {
                        ToastUtil.showShortToast(R.string.toast_no_treatment);//还没有相应的疗程,无法选择哦!
                    }

                } else {
                    ToastUtil.showShortToast(R.string.toast_training_not_do);//训练中不可操作
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void increase() {
        // A failed write is tried once more; a disconnected device gets nothing.
        if (DeviceClient.isConnected()) {
            if (!DeviceClient.getInstance().writeValue(Command.XBKF.ADDPOWER)) {
                DeviceClient.getInstance().writeValue(Command.XBKF.ADDPOWER);//写失败后，再尝试重写
            }
        }
    }

    @Override
    public void reduce() {
        // Same single retry as increase, for the lower-strength command.
        if (DeviceClient.isConnected()) {
            if (!DeviceClient.getInstance().writeValue(Command.XBKF.REDUCEPOWER)) {
                DeviceClient.getInstance().writeValue(Command.XBKF.REDUCEPOWER);//写失败后，再尝试重写
            }
        }
    }


    @Override
    public void ivReduceClick() {
        // Both time buttons resend the adjusted countdown as whole minutes.
        sendTimeCommand();
    }

    @Override
    public void ivIncreaseClick() {
        sendTimeCommand();
    }

    /**
     * 修改设置时间,倒计时
     */
    private void sendTimeCommand() {
        // Integer division drops partial minutes: 1199 seconds sends 19.
        writeCommand(Command.XBKF.setTime1(mBinding.viewCountDown.getTotalSecond() / 60), 100);
    }

    /**
     * 初始化发送时间,
     */
    private void sendInitTimeCommand() {
        // Resets the countdown to 20 minutes and sends 20; used at init, on close, and on the drop
        // and finish answers.
        mBinding.viewCountDown.setTime(20, 0);
        writeCommand(Command.XBKF.setTime1(mBinding.viewCountDown.getTotalSecond() / 60), 300);
    }


    /**
     * 根据项目类型发送对应指令
     */
    private void sendFlashCommand() {
        // Each known subcategory maps to its own program command; any other value sends nothing,
        // and a null subcategory throws, as a switch on a null String does.
        if (bean != null) {
            switch (bean.getSubcategory()) {
                case "xbChcr1":
                    writeCommand(Command.XBKF.CHCRCommand, 100);
                    break;
                case "xbChcr2":
                    writeCommand(Command.XBKF.CHCR2Command, 100);
                    break;
                case "xbChcr3":
                    writeCommand(Command.XBKF.CHCR3Command, 100);
                    break;
                case "xbRxgbt":
                    writeCommand(Command.XBKF.RXGBTCommand, 100);
                    break;
                case "xbRxzs":
                    writeCommand(Command.XBKF.RXZSCommand, 100);
                    break;
                case "xbRfby":
                    writeCommand(Command.XBKF.RFBYCommand, 100);
                    break;
            }
        }
    }

    private void writeCommand(byte[] bytes, int sendTime) {
        // Commands are written only while connected; otherwise they are logged and dropped, never
        // queued.
        if (DeviceClient.isConnected()) {
            DeviceClient.getInstance().writeValue(bytes);
        } else {
            LogUtils.e("蓝牙未连接");
        }
    }

    @Override
    public void loadSuccess(Object result, String code, RequestTypeEnum requestTypeEnum) {
        switch (requestTypeEnum) {
            case TRAIN_MODEL://疗程名
                model = (List<TreatmentModel>) result;
                if (model != null && model.size() > 0) {
                    // The first course becomes current, which also starts its status query.
                    setData(0);
                }
                break;
            case XBKF_TRAIN_STATUS://胸部康复单个疗程是否完成
            // Both responses replace trainStatusModel, so a save result becomes the model later
            // shown by the record screen.
            case TRAIN_SAVE_RESULT://保存结果 胸部康复记录表
                trainStatusModel = (SecondRecordAndTrainStatusModel) result;
                break;
            case TRAIN_IMAGE_INTRODUCE://如何使用
                data = (List<BannerModel>) result;
                if (data != null) {
                    // The returned list replaces imgList, which is then shown by the how-to-use
                    // dialog.
                    imgList = DataAndJsonUtils.getInstance().setBanner(data, imgList);
                }
                break;
        }
    }

    /**
     * 获取疗程,名称
     *
     * @param index index
     */
    private void setData(int index) {
        if (model != null && model.size() > 0) {
            // index must be within the list; loadSuccess passes 0 only after checking the list is
            // non-empty.
            currentTreatmentModel = model.get(index);
            mViewModel.mTrainedName.set(currentTreatmentModel.getName());
            mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
            mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
            // bean is non-null here because the course list is queried only when bean was set.
            handler.postDelayed(() -> mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId()), 200);


        }
    }

    /**
     * Completion and failure change nothing, so fields keep their earlier values after a failed
     * request.
     */
    @Override
    public void loadComplete(RequestTypeEnum requestTypeEnum) {

    }

    @Override
    public void loadFailure(RequestTypeEnum requestTypeEnum) {

    }

    @Override
    public void okListener(DialogEnum type, Object obj) {
        switch (type) {
            case CHOOSE_COURSE:
                // The chosen course replaces the current one, and its labels and status update
                // only once a course list has loaded.
                currentTreatmentModel = (TreatmentModel) obj;
                if (model != null) {
                    mViewModel.mTrainedName.set(currentTreatmentModel.getName());
                    mViewModel.mTrainedTimes.set(currentTreatmentModel.getTrainedTimes());
                    mViewModel.mUseDay.set(currentTreatmentModel.getUseDay());
                    handler.postDelayed(() -> mViewModel.getTrainStatus(bean.getSubcategory(), currentTreatmentModel.getId()), 200);


                }
                break;
            case PAUSE_TRAINING:
                // Answer "0" ends the run; any other answer leaves it running.
                if (TextUtils.equals((String) obj, "0")) {
                    HeartBeat.finish();
                    close();
                    // Saving and the finish dialog need at least 80% of the planned time: with
                    // 1200 planned, 200 left gives 1000/1200 = 0.83 and saves, while 300 left
                    // gives 0.75 and stops without saving. If totalSecond1 is 0, the division
                    // gives NaN, which fails the check.
                    if ((float) totalSecond2 / totalSecond1 >= 0.8) {
                        if (totalSecond2 != 0 && trainStatusModel != null) {
                            mViewModel.saveTrainData(trainStatusModel.getId(), currentTreatmentModel.getId(), startTimeYMD, startTimeHS, totalSecond2, maxStrength);
                        }
                        finishTrain();
                    }
                }
                break;
            case FINISH_TRAINING:
                // "0" opens the records with the latest trainStatusModel; either answer closes
                // this screen.
                if (TextUtils.equals((String) obj, "0")) {//去看记录
                    startActivity(RecordXbkfActivity.class, trainStatusModel);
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

            // A leak alarm ends the run without saving or showing the finish dialog.
            case TIP_LEAKAIR:
                HeartBeat.finish();
                close();
                break;
            case TIP_DROP:
                // Answer "0" drops the paused run: the chart and countdown reset, and nothing is
                // saved.
                if (TextUtils.equals((String) obj, "0")) {
                    manager.clearData();
                    mBinding.viewStrength.setStrength(0);
                    // A new manager is made here so the next run begins on an empty chart.
                    manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);

                    sendInitTimeCommand();
                    // The run is over, so the next start is a new one.
                    isOnPause = true;

                } else {//继续进行
                    // Continuing starts a new chart, but isOnPause is still false from pauseTrain,
                    // so clickStart keeps the earlier start time and totalSecond1.
                    startCommand(Command.XBKF.START);//打開電流輸出
                    mBinding.viewStrength.setStrength(0);
                    manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);
                    HeartBeat.start();
                    clickStart();
                }
                break;
            case QUIT_CODE:
                // Only answer "1" leaves the screen; other answers keep the run.
                if (TextUtils.equals((String) obj, "1")) {
                    HeartBeat.finish();
                    close();
                    finish();
                }
                break;
            case DEVICE_CLOSE://设备关闭
                // Device shutdown ends any run and closes the screen without saving.
                HeartBeat.finish();
                close();
                finish();
                break;
        }
    }


    /**
     * 接收蓝牙事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventMessage(EventMessage result) {
        // POSTING mode delivers on the poster's thread, and the event type string selects the
        // branch.
        switch (result.getType()) {
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_STARTORSTOP":
                //XBKF开始或关闭
                String state = (String) result.getData();//获取蓝牙情况
                // Neither the standby nor the start state changes anything here.
                switch (state) {
                    case "30"://待机
                        if (!flag) {
                        }
                        break;
                    case "31"://启动
                        break;
                }
                break;
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_ALARM":
                LogUtils.e("");
                String data = (String) result.getData();
                // The fields are two-character slices from offset 4 to 14, so data must be at
                // least 14 characters long or substring throws.
                String typeError = data.substring(4, 6);
                String way = data.substring(6, 8);
                String waySet = data.substring(8, 10);
                String power = data.substring(10, 12);
                String ways = data.substring(12, 14);
                LogUtils.e("---onReceive: " + data);

                switch (typeError) {
                    // Code "31" in the error field raises the leak dialog, whose answer returns as
                    // TIP_LEAKAIR.
                    case "31"://漏气报警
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
                    case "32":
                    case "33":
                    case "34":
                        break;
                }
                // "31" in any of the four later fields is treated as a detached electrode, and a
                // leak alarm may trigger this branch too.
                if ("31".equals(way) || "31".equals(waySet) || "31".equals(power) || "31".equals(ways)) {
                    LogUtils.e("---onReceive: " + ways);
                    // 电极片脱落,暂停训练并弹窗选择继续或结束
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.electrode_drop);
                    }
                    // Passing false stops the countdown and gauge without writing STOP or the time
                    // to the device.
                    pauseTrain(false);
                    if (tipDeviceDropOrLeakairDialog == null)
                        tipDeviceDropOrLeakairDialog = new TipDeviceDropOrLeakAirDialog(this, this);
                    tipDeviceDropOrLeakairDialog.setType(DialogEnum.TIP_DROP);
                    tipDeviceDropOrLeakairDialog.show();
                }
                break;
            case "com.fmcq.mmk.ble.BleService.action_notify_strength_xbkf":
                int strength = (int) result.getData();
                // maxStrength is checked against both the gauge's old value and the new reading,
                // so neither is missed.
                if (mBinding.viewStrength.getStrength() > maxStrength) {
                    maxStrength = mBinding.viewStrength.getStrength();
                }
                LogUtils.e("---strength" + strength);
                mBinding.viewStrength.setStrength(strength);
                if (strength > maxStrength) {
                    maxStrength = strength;
                }
                break;
            case "device_disconnect_fail"://断开失败
                // The dialog appears only when setCanClose(true) has run, and only once while it
                // is still showing.
                if (MmkApp.getInstance().getCanClose()) {
                    if (deviceCloseDialog0 == null) {
                        deviceCloseDialog0 = new IKnowItDialog(this, this);
                    }
                    deviceCloseDialog0.setType(DialogEnum.DEVICE_CLOSE);
                    deviceCloseDialog0.setContent(R.string.machine_close_msg_text);
                    if (!isFinishing() && !deviceCloseDialog0.isShowing()) {
                        deviceCloseDialog0.show();
                    }
                }
                break;
        }
    }


    private void exitTrain() {
        // Leaving while idle closes the screen; during a run it opens the pause dialog instead.
        if (flag) {
            finish();
        } else {
            stopTrain();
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

    /**
     * 训练开始
     */
    private void clickStart() {
        // The peak resets on every start attempt, including a resume after a pause, and even when
        // the device is not connected.
        maxStrength = 0;
        // Without a connection only a toast shows, and flag and the countdown stay unchanged.
        if (detectBleConn()) {
            // flag goes from true to false here, marking the run active.
            flag = !flag;
            mBinding.viewStrength.start();
            mBinding.viewStrength.setStrength(0);
            LogUtils.e("clickStart :" + flag);
            mBinding.viewCountDown.start();
            mBinding.btnStart.setText(R.string.stop_training);
            mBinding.btnStart.invalidate();

            startCommand(Command.XBKF.START);
            sendTimeCommand();
            task = new FutureTask<>(callable);//用Callable创建FutureTask
            thread = new Thread(task);
            // isRecycle must be true before the thread starts, or the loop would exit at once.
            isRecycle = true;
            thread.start();
            if (!soundToggle) {
                SoundPlayUtils.initAndPlay(this, R.raw.cure_start);
            }

            //任务得设置持续时间
            mBinding.viewCountDown.setTime(mBinding.viewCountDown.getMinute(), 0);
            // A fresh chart and start time are made only on a new start. After a pause, isOnPause
            // is false, so the existing chart keeps its points and the run continues on it, and
            // the save and the 80% check count the whole run.
            if (isOnPause) {
                // setNowTime runs after the countdown has been set, so totalSecond1 holds the
                // planned seconds.
                manager = new LineChartsManager(this, mBinding.lineChart, 100f, 1);
                setNowTime();
            }
            // Marks the run as unpaused so the worker resumes adding chart points.
            isOnPause = true;
        }
    }

    private boolean detectBleConn() {
        // Used by clickStart to refuse a start without a device; the toast explains why nothing
        // happened.
        boolean isConn = DeviceClient.isConnected();
        if (!isConn) {
            ToastUtil.showShortToast("蓝牙连接中断，正在重连中");
        }
        return isConn;
    }

    private void setNowTime() {
        startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        startTimeHS = DateUtils.getInstance().getCurrentDateHM();
        // Read once per fresh start and later used as the base for totalSecond2 and the 80% check.
        totalSecond1 = mBinding.viewCountDown.getTotalSecond();
    }

    private void close() {
        // close1 must run first: it computes totalSecond2 from the countdown before
        // sendInitTimeCommand resets the countdown to 20 minutes.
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

    /**
     * Ends the run on both sides: the UI goes idle, STOP is written, and the worker leaves its
     * loop after its current sleep.
     */
    private void close1() {
        // 结束
        flag = true;
        mBinding.viewCountDown.stop();
        mBinding.viewStrength.stop();
        // Elapsed seconds are planned minus remaining: 1200 planned with 180 left gives 1020.
        totalSecond2 = totalSecond1 - mBinding.viewCountDown.getTotalSecond();
        stopCommand(Command.XBKF.STOP);
        mBinding.btnStart.setText(R.string.start_training);
        mBinding.btnStart.invalidate();
        isRecycle = false;
        if (task != null) {
            task.isCancelled();
        }
    }

    /**
     * Does nothing while idle; otherwise freezes the countdown and leaves isOnPause false so a
     * later start resumes the same run.
     */
    private void pauseTrain(boolean cmd) {
        if (!flag) {
            flag = true;
            mBinding.viewCountDown.stop();
            mBinding.viewCountDown.timeBtnHide();
            // Only onStop passes true, which writes STOP and the remaining minutes and plays the
            // finish cue; the electrode-drop path passes false.
            if (cmd) {
                stopCommand(Command.XBKF.STOP);
                sendTimeCommand();
                if (!soundToggle) {
                    SoundPlayUtils.initAndPlay(this, R.raw.cure_finish);
                }
            }
            //强度归零
            mBinding.viewStrength.setStrength(0);
            mBinding.viewStrength.stop();
            isOnPause = false;
            mBinding.btnStart.setText(R.string.start_training);
            mBinding.btnStart.invalidate();
            isRecycle = false;
            if (task != null) {
                task.isCancelled();
            }

        }
    }

    private void stopCommand(byte[] value) {
        // Both wrappers pass to writeCommand, so a disconnected device drops these commands as
        // well.
        writeCommand(value, 100);
    }

    private void startCommand(byte[] value) {
        writeCommand(value, 100);
        LogUtils.e("startCommand");
    }


    @Override
    public void onBackPressed() {
        // Back follows the same rule as the toolbar: leave while idle, ask while a run is active.
        exitTrain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acquired on every resume, and balanced by the release in onPause.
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
        // Leaving the screen pauses any active run and tells the device to stop.
        pauseTrain(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, the worker loop, the heartbeat and the gauge, and drops the
        // disconnect dialog so it cannot show on a finished screen.
        super.onDestroy();
        mBinding.viewCountDown.stop();
        isRecycle = false;
        if (task != null) {
            task.isCancelled();
        }
        HeartBeat.finish();
        mBinding.viewStrength.stop();
        if (deviceCloseDialog0 != null) {
            deviceCloseDialog0.dismiss();
            deviceCloseDialog0 = null;
        }
    }


}

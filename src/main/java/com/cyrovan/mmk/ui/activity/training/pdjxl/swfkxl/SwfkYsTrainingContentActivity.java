/*
 * Shows the progress of a staged pelvic-floor training plan for "pdjxlSffkYs" and launches the
 * training screen for the selected stage. Data loads as a chain: the training-status request sets
 * the current stage and day counts, and only its success requests the stage templates, so
 * trainStatusModel is set before the template list arrives. setData is then run for the template
 * whose stage matches, filling the tips and the SwfkOrKfqStateData that the next button passes on;
 * the stage dialog can call it again for another stage. All requests are sent again on every
 * resume and on the "update_swfk_data" event.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.view.banner.CustomData;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivitySwfkYsTrainingContentBinding;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.PdjxlSwflModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.activity.record.RecordPdjxlSwfkActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DataAndJsonUtils;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.DialogUtils;
import com.cyrovan.mmk.view.dialog.HowToUseDialog;
import com.cyrovan.mmk.view.dialog.StageChooseDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.SwfkTrainingYsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 盆底肌训练 第二部界面
 */

public class SwfkYsTrainingContentActivity extends BaseActivity<ActivitySwfkYsTrainingContentBinding, SwfkTrainingYsViewModel> implements RequestCallBack, DialogListenerBack {
    private ProjectBean bean;
    /**
     * 训练模板
     */
    List<PdjxlSwflModel> pdjxlSwflModels;
    /**
     * Template of the stage on display: the one matching currentStage after loading, or the one
     * picked in the stage dialog; its id goes into the state data.
     */
    private PdjxlSwflModel currentPdjxlSwflModel;
    /**
     * Sum of stageDay over all stage templates, recomputed from zero on each template load.
     */
    private int allNeedTrainDay;

    /**
     * 所有已经训练天数
     */
    private int allTrainDay;
    /**
     * 当前期数已经训练天数
     */
    private int currentTrainDay;

    private Handler handler = new Handler();
    private StageChooseDialog mStageChooseDialog;
    private HowToUseDialog howToUseDialog;
    /**
     * Built and refreshed by setData and passed to the training screen; stays null until a stage
     * template has been applied.
     */
    private SwfkOrKfqStateData swfkOrKfqStateData;

    /**
     * 当前期数
     */
    private int currentStage;

    /**
     * 下次可以训练的时间
     */
    private String nextCanTrainTime;

    /**
     * [训练状态及断电记录数据模型]
     */
    private SecondRecordAndTrainStatusModel trainStatusModel;

    @Override
    public int setLayout() {
        return R.layout.activity_swfk_ys_training_content;
    }

    @Override
    public Class createViewModel() {
        return SwfkTrainingYsViewModel.class;
    }

    @Override
    public void init() {
        try {
            bean = (ProjectBean) getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registration is skipped when this subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MmkApp.getInstance().setCanClose(true);
        mViewModel.setRequestCallBack(this);
        initData();
    }

    /**
     * 初始化请求数据
     */
    private void initData() {
        // The introduction request is posted 200 ms after the status request instead of being sent
        // together with it.
        mViewModel.getTrainStatus("pdjxlSffkYs");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.getIntroduce("pdjxlSffkYs");
            }
        }, 200);
        // Progress starts at stage 1 and is moved to the recorded stage when the status result
        // arrives.
        mBinding.stageProgress.initDat(1);
    }

    private List<CustomData> imgList;
    private List<BannerModel> data;

    /**
     * Expects trainStatusModel and currentPdjxlSwflModel to be set, which the load order and the
     * stage dialog provide. A stage below currentStage counts as finished: its trained days equal
     * stageDay and its remaining days are 0.
     */
    private void setData(PdjxlSwflModel temp) {
        //期数，训练天数，使用周期，I型肌纤维训练 tips,II型肌纤维训练tips
        mViewModel.mTrainedName.set(temp.getStage());
        if (currentStage > temp.getStage()) {
            mViewModel.mHasTrainedTimes.set(temp.getStageDay());
        } else {
            mViewModel.mHasTrainedTimes.set(currentTrainDay);
        }
        mViewModel.mUseDay.set(temp.getStageDay());
        int sj_totalTime = temp.getSj1Times() * (temp.getSj1() + temp.getSj1Sleep());
        int sj_totalTimeM = sj_totalTime / 60;
        int sj_totalTimeS = sj_totalTime % 60;
        mBinding.tvITips.setText(String.format(getString(R.string.I_muscle_like_fiber_training_tips), temp.getSj1(), temp.getSj1Sleep(), temp.getSj1Times(), sj_totalTimeM, sj_totalTimeS));
        // Type II counts the sf2 value twice per repetition plus the rest; for example 8 × (2 × 2
        // + 5) = 72 gives 1 min 12 s.
        int sf_totalTime = temp.getSf2Times() * (temp.getSf2() * 2 + temp.getSf2Sleep());
        int sf_totalTimeM = sf_totalTime / 60;
        int sf_totalTimeS = sf_totalTime % 60;
        mBinding.tvIiTips.setText(String.format(getString(R.string.II_muscle_like_fiber_training_tips), temp.getSf2(), temp.getSf2Sleep(), temp.getSf2Times(), sf_totalTimeM, sf_totalTimeS));

        //训练状态tips
        if (currentStage > temp.getStage()) {
            mBinding.tvTrainingTips.setText(String.format(getString(R.string.training_state), temp.getStage(), temp.getStageDay(), 0));
        } else {
            // Remaining days are stageDay minus currentTrainDay, for example 14 − 5 = 9.
            mBinding.tvTrainingTips.setText(String.format(getString(R.string.training_state), temp.getStage(), currentTrainDay, (temp.getStageDay() - currentTrainDay)));
        }

        //训练累计天数
        mBinding.tvHasTrainingDay.setText(String.format(getString(R.string.has_training_day), allTrainDay));

        if (swfkOrKfqStateData == null) {
            swfkOrKfqStateData = new SwfkOrKfqStateData();
        }
        swfkOrKfqStateData.setTitle(String.format(getString(R.string.the_stage_all), temp.getStage()));
        swfkOrKfqStateData.setCurrentStage(temp.getStage());
        swfkOrKfqStateData.setShrink(temp.getSj1());
        swfkOrKfqStateData.setRelax(temp.getSj1Sleep());
        swfkOrKfqStateData.setCount(temp.getSj1Times());
        swfkOrKfqStateData.setAlltime(sj_totalTime);
        swfkOrKfqStateData.setShrink2(temp.getSf2());
        swfkOrKfqStateData.setRelax2(temp.getSf2());
        swfkOrKfqStateData.setRest2(temp.getSf2Sleep());
        swfkOrKfqStateData.setCount2(temp.getSf2Times());
        swfkOrKfqStateData.setAlltime2(sf_totalTime);
        // The stage is marked treated when the recorded stage is past it; otherwise only when
        // stageDay minus currentTrainDay is zero.
        if (trainStatusModel.getStage() > temp.getStage()) {
            swfkOrKfqStateData.setTreated(true);
        } else {
            swfkOrKfqStateData.setTreated((temp.getStageDay() - currentTrainDay) == 0);
        }
        swfkOrKfqStateData.setModelId(currentPdjxlSwflModel.getId());
        swfkOrKfqStateData.setSecondRecordAndTrainStatusModel(trainStatusModel);//训练状态
    }


    @Override
    public void loadSuccess(Object result, String requestTag, RequestTypeEnum requestType) {
        switch (requestType) {
            case PDJXL_TRAIN_STATUS:
                trainStatusModel = (SecondRecordAndTrainStatusModel) result;
                // Status fields are stored first because the template result handled below
                // compares against currentStage and setData reads trainStatusModel.
                currentStage = trainStatusModel.getStage();
                mViewModel.mTrainedName.set(currentStage);
                mBinding.stageProgress.initDat(currentStage);
                allTrainDay = trainStatusModel.getTrainTimes();
                currentTrainDay = trainStatusModel.getStageDay();
                mViewModel.mHasTrainedTimes.set(currentTrainDay);
                nextCanTrainTime = trainStatusModel.getNextCanTrainTime();
                mViewModel.getTrainStageMode("pdjxlSffkYs");
                break;
            case SWFK_TRAIN_STAGE:
                pdjxlSwflModels = (ArrayList<PdjxlSwflModel>) result;
                allNeedTrainDay = 0;
                if (pdjxlSwflModels != null && pdjxlSwflModels.size() > 0) {
                    for (PdjxlSwflModel temp : pdjxlSwflModels) {
                        // Only the template whose stage equals currentStage is applied; if none
                        // matches, setData is not called and the previous selection remains.
                        if (temp.getStage() == currentStage) {
                            currentPdjxlSwflModel = temp;
                            setData(currentPdjxlSwflModel);
                        }
                        allNeedTrainDay = allNeedTrainDay + temp.getStageDay();
                    }
                }
                mBinding.tvTrainingAllDay.setText(String.format(getString(R.string.training_all_day_21), allNeedTrainDay));
                break;
            case TRAIN_IMAGE_INTRODUCE:
                data = (List<BannerModel>) result;
                if (data != null) {
                    // The converted list is what the how-to-use dialog displays.
                    imgList = DataAndJsonUtils.getInstance().setBanner(data, imgList);
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.btn_next, R.id.iv_record, R.id.ll_select_treatment, R.id.iv_introduce})
    private void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                // Checks run in order: device connected, machine type "30" rejected with a
                // not-supported dialog, empty machine type rejected, then the next allowed
                // training time; the training screen opens only when all of them pass.
                String machineType = MmkApp.readMachineType();
                if (DeviceClient.isConnected()) {
                    if ("30".equals(machineType)) {
                        DialogUtils.createDialogShowNotSupport(this, null, null);
                        return;
                    }

                    if (TextUtils.isEmpty(machineType)) {
                        ToastUtil.showShortToast(R.string.toast_error_device_message);
                        return;
                    }
                    //距下次可训练时间未到则提示休息
                    if (!TextUtils.isEmpty(nextCanTrainTime)) {
                        // Skipped when no next time was reported; otherwise a false result from
                        // the date helper shows a rest toast instead of starting.
                        boolean is8HourCanTrain = DateUtils.getInstance().is8HourCanTrain(DateUtils.getInstance().getCurrentDate2_1(), nextCanTrainTime);
                        if (!is8HourCanTrain) {
                            ToastUtil.showShortToast(R.string.toast_rest_8_hour);
                            return;
                        }
                    }
                    startActivity(SwfkYsTrainingingActivity.class, bean, swfkOrKfqStateData);
                } else {
                    DialogUtils.createDialog(this, getString(R.string.tips), getString(R.string.reminder_blue_msg_text));
                }
                break;
            case R.id.iv_record://断电记录
                // The record screen opens only after setData has attached the status model to the
                // state data.
                if (swfkOrKfqStateData != null && swfkOrKfqStateData.getSecondRecordAndTrainStatusModel() != null) {
                    startActivity(RecordPdjxlSwfkActivity.class, trainStatusModel);
                } else {
                    ToastUtil.showShortToast(R.string.toast_no_treatment_tips);
                }
                break;
            case R.id.ll_select_treatment://选择疗程
                if (pdjxlSwflModels != null && pdjxlSwflModels.size() > 0) {
                    if (mStageChooseDialog == null) {
                        mStageChooseDialog = new StageChooseDialog(this, this);
                    }
                    mStageChooseDialog.setType(DialogEnum.CHOOSE_STAGE);
                    mStageChooseDialog.setData(currentStage, pdjxlSwflModels);
                    if (currentPdjxlSwflModel != null) {
                        // Stages are 1-based and dialog positions 0-based, so stage 3 selects
                        // position 2.
                        mStageChooseDialog.setSelect(currentPdjxlSwflModel.getStage() - 1);
                    } else {
                        mStageChooseDialog.setSelect(currentStage - 1);
                    }
                    mStageChooseDialog.show();
                } else {
                    ToastUtil.showShortToast(R.string.toast_no_data_and_try);
                }
                break;
            case R.id.iv_introduce://如何使用
                // Created once; the banner setup and show run only when the dialog is not already
                // visible.
                if (howToUseDialog == null)
                    howToUseDialog = new HowToUseDialog(this, null);
                if (!howToUseDialog.isShowing()) {
                    howToUseDialog.setBanner(imgList);
                    howToUseDialog.startBanner();
                    howToUseDialog.getWindow().setGravity(Gravity.CENTER);
                    howToUseDialog.show();
                }
                break;
        }
    }

    @Override
    public void okListener(DialogEnum type, Object data) {
        switch (type) {

            case CHOOSE_STAGE://选择疗程
                // Picking a stage only changes what is displayed and launched; currentStage and
                // the stage progress keep the recorded values.
                PdjxlSwflModel temp = (PdjxlSwflModel) data;
                if (temp != null) {
                    currentPdjxlSwflModel = temp;
                    setData(currentPdjxlSwflModel);
                }
                break;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventData(EventMessage data) {
        String type = data.getType();
        switch (type) {
            case "update_swfk_data":
                //重新获取该功能下的展示数据
                initData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries everything again each time the screen returns to the foreground, so values
        // changed elsewhere are shown.
        initData();
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }


    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in init so the destroyed activity receives no further
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

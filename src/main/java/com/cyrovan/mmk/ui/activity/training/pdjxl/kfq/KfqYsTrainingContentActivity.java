/*
 * Shows one stage of a multi-stage training plan, lets the user browse stages, opens the training
 * record screen and an image guide, and starts a session. The intro images are requested 200 ms
 * after init. The status request runs on every resume and on the "update_kfq_data" event. Its
 * success stores the stage, the day counts and the next allowed time, then requests the stage
 * list. That result sums the planned days, picks the model whose stage equals currentStage and
 * passes it to setData. setData fills the views and builds the SwfkOrKfqStateData bundle handed to
 * the ready screen. A stage picked in the dialog goes through okListener into setData.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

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
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivityKfqYsTrainingContentBinding;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.PdjxlSwflModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.activity.record.RecordPdjxlKfqActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DataAndJsonUtils;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.view.dialog.HowToUseDialog;
import com.cyrovan.mmk.view.dialog.StageChooseDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KfqYsTrainingContentActivity extends BaseActivity<ActivityKfqYsTrainingContentBinding, KfqYsTrainingViewModel> implements RequestCallBack,DialogListenerBack {

    @Override
    public Class createViewModel() {
        return KfqYsTrainingViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_kfq_ys_training_content;
    }

    @Override
    public void init() {
        initData();
    }

    /**
     * Built on the thread that creates the activity; its only use is to delay the intro request.
     */
    private Handler handler = new Handler();
    private StageChooseDialog mStageChooseDialog;
    /**
     * Server stage number, treated as 1-based: the dialog selects index currentStage - 1.
     */
    private int currentStage;//当前训练阶段
    private int allNeedTrainDay;//所有训练天数
    /**
     * Day count within currentStage as reported by the server; setData shows it only for the
     * current or a later stage.
     */
    private int currentTrainDay;//当前训练阶段的天数
    /**
     * Stage model on screen: the list entry whose stage equals currentStage, or the dialog's
     * choice. It keeps its old value when a refreshed list has no match.
     */
    private PdjxlSwflModel currentPdjxlSwflModel;
    List<PdjxlSwflModel> pdjxlSwflModels;
    private int allTrainDay;//累计训练天数
    private String nextCanTrainTime;//下次能训练的时间
    private SecondRecordAndTrainStatusModel trainStatusModel;
    private HowToUseDialog howToUseDialog;
    private List<BannerModel> data;
    private List<CustomData> imgList;
    /**
     * Created on the first setData and overwritten on each later one. Until then the start button
     * shows an error toast and closes the screen.
     */
    private SwfkOrKfqStateData swfkOrKfqStateData;

    private void initData() {
        MmkApp.getInstance().setCanClose(false);
        mViewModel.setRequestCallBack(this);
        // The guard stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The banner result fills imgList for the guide dialog; until it arrives imgList stays
        // null.
        handler.postDelayed(() -> {
            mViewModel.getIntroduce("pdjxlKfqYs");
        },200L);
    }

    private void getData() {
        // Starts the chain PDJXL_TRAIN_STATUS → getTrainStageMode → KFQ_TRAIN_STAGE → setData. The
        // progress view shows stage 1 until loadSuccess sets the real stage.
        mViewModel.getTrainStatus("pdjxlKfqYs");
        mBinding.stageProgress.initDat(1);
    }

    @OnClick({R.id.ll_select_treatment, R.id.btn_start, R.id.iv_record, R.id.iv_introduce})
    private void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_select_treatment://切换治疗

                try {
                    // The dialog opens only after the stage list has loaded, and one instance is
                    // reused.
                    if (pdjxlSwflModels != null && pdjxlSwflModels.size() > 0) {
                        if (mStageChooseDialog == null) {
                            mStageChooseDialog = new StageChooseDialog(this, this);
                        }
                        mStageChooseDialog.setType(DialogEnum.CHOOSE_STAGE);
                        mStageChooseDialog.setData(currentStage, pdjxlSwflModels);
                        if (currentPdjxlSwflModel != null) {//存在（不代表是当前正在治疗阶段）
                            // Selection is 0-based, so stage 3 selects index 2.
                            mStageChooseDialog.setSelect(currentPdjxlSwflModel.getStage() - 1);
                        } else {
                            mStageChooseDialog.setSelect(currentStage - 1);
                        }
                        mStageChooseDialog.show();
                    } else {
                        ToastUtil.showShortToast(R.string.toast_no_data_and_try);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.btn_start:
                // Training is allowed when there is no next allowed time or when is8HourCanTrain
                // accepts the current time against it; otherwise the rest toast shows.
                if (TextUtils.isEmpty(nextCanTrainTime) || DateUtils.getInstance().is8HourCanTrain(DateUtils.getInstance().getCurrentDate2_1(), nextCanTrainTime)) {//能进行训练
                    if (swfkOrKfqStateData != null) {
                        startActivity(KfqYsTrainingReadyActivity.class,swfkOrKfqStateData);
                    } else {
                        ToastUtil.showShortToast(getString(R.string.toast_data_error_net));
                        finish();
                    }
                } else {//不能训练，提示
                    ToastUtil.showShortToast(R.string.toast_rest_8_hour);
                }
                break;
            case R.id.iv_record://跳转训练记录页面
                // The bundle's status model is the trainStatusModel stored by setData, so this
                // confirms that status and stage data have both arrived.
                if (swfkOrKfqStateData != null && swfkOrKfqStateData.getSecondRecordAndTrainStatusModel() != null){
                    startActivity(RecordPdjxlKfqActivity.class,trainStatusModel);
                }else{
                    ToastUtil.showShortToast(R.string.toast_no_treatment_tips);
                }
                break;
            case R.id.iv_introduce://说明书
                // Created once; later clicks only reshow it, and only while it is hidden.
                if (howToUseDialog == null) {
                    howToUseDialog = new HowToUseDialog(this,null);
                }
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
    public void okListener(DialogEnum mDialogEnum, Object obj) {
        switch (mDialogEnum) {
            case CHOOSE_STAGE://选择阶段
                // A null choice leaves the current stage unchanged.
                PdjxlSwflModel pdjxlSwflModel = (PdjxlSwflModel) obj;
                if (pdjxlSwflModel != null) {
                    currentPdjxlSwflModel = pdjxlSwflModel;
                    setData(currentPdjxlSwflModel);
                }

                break;
        }
    }
    /**
     * A stage earlier than currentStage is shown as finished: trained days = stageDay, remaining
     * 0. The current or a later stage shows currentTrainDay and stageDay - currentTrainDay.
     */
    private void setData(PdjxlSwflModel pdjxlSwflModel){
        mViewModel.mTrainedName.set(pdjxlSwflModel.getStage());
        if(currentStage>pdjxlSwflModel.getStage()){
            mViewModel.mHasTrainedTimes.set(pdjxlSwflModel.getStageDay());
        }else{
            mViewModel.mHasTrainedTimes.set(currentTrainDay);
        }
        mViewModel.mUseDay.set(pdjxlSwflModel.getStageDay());
        mBinding.tvUseNumberBall.setText(String.format(getString(R.string.user_number_ball), pdjxlSwflModel.getStage()));
        // Total seconds for part I: sj1Times × (sj1 + sj1Sleep). For example 10 × (5 + 5) = 100 s,
        // shown as 1 min 40 s.
        int i1Time = pdjxlSwflModel.getSj1Times() * (pdjxlSwflModel.getSj1() + pdjxlSwflModel.getSj1Sleep());
        int minutes1 = i1Time / 60;
        int seconds1 = i1Time % 60;
        mBinding.tvITips.setText(String.format(getString(R.string.I_muscle_like_fiber_training_tips), pdjxlSwflModel.getSj1(), pdjxlSwflModel.getSj1Sleep(), pdjxlSwflModel.getSj1Times(), minutes1, seconds1));
        //II类肌纤维- 模式2
        int i2Time = pdjxlSwflModel.getSf2Times() * (pdjxlSwflModel.getSf2() * 2 + pdjxlSwflModel.getSf2Sleep());
        // i2Time above counts sf2 twice per repetition (contract plus an equal release) plus
        // sf2Sleep. For example 10 × (3×2 + 4) = 100 s.
        int minutes2 = i2Time / 60;
        int seconds2 = i2Time % 60;
        mBinding.tvIiTips.setText(String.format(getString(R.string.II_muscle_like_fiber_training_tips), pdjxlSwflModel.getSf2(), pdjxlSwflModel.getSf2Sleep(), pdjxlSwflModel.getSf2Times(), minutes2, seconds2));
        //训练状态
        if(currentStage>pdjxlSwflModel.getStage()){
            mBinding.tvTrainingTips.setText(String.format(getString(R.string.training_state), pdjxlSwflModel.getStage(), pdjxlSwflModel.getStageDay(), 0));
        }else{
            mBinding.tvTrainingTips.setText(String.format(getString(R.string.training_state), pdjxlSwflModel.getStage(), currentTrainDay, pdjxlSwflModel.getStageDay() - currentTrainDay));
        }
        //累计训练天数
        mBinding.tvHasTrainingDay.setText(String.format(getString(R.string.has_training_day), allTrainDay));

        // Reused across stage changes; every field below is rewritten, so no value from an earlier
        // selection remains.
        if (swfkOrKfqStateData == null) {
            swfkOrKfqStateData = new SwfkOrKfqStateData();
        }
        //将数据存起来
        swfkOrKfqStateData.setCurrentStage(pdjxlSwflModel.getStage());
        swfkOrKfqStateData.setTitle(String.format(getString(R.string.the_stage_all), pdjxlSwflModel.getStage()));
        swfkOrKfqStateData.setShrink(pdjxlSwflModel.getSj1());
        swfkOrKfqStateData.setRelax(pdjxlSwflModel.getSj1Sleep());
        swfkOrKfqStateData.setCount(pdjxlSwflModel.getSj1Times());
        swfkOrKfqStateData.setAlltime(i1Time);
        swfkOrKfqStateData.setShrink2(pdjxlSwflModel.getSf2());
        swfkOrKfqStateData.setRelax2(pdjxlSwflModel.getSf2());
        swfkOrKfqStateData.setRest2(pdjxlSwflModel.getSf2Sleep());
        swfkOrKfqStateData.setCount2(pdjxlSwflModel.getSf2Times());
        swfkOrKfqStateData.setAlltime2(i2Time);
        // Marked done when the server is already past this stage, or when this stage's days are
        // used up, e.g. stageDay 7 and currentTrainDay 7.
        if (trainStatusModel.getStage()>pdjxlSwflModel.getStage()){
            swfkOrKfqStateData.setTreated(true);
        }else{
            swfkOrKfqStateData.setTreated(pdjxlSwflModel.getStageDay() - currentTrainDay == 0);
        }
        // Walking is given in minutes and stored as seconds, matching alltime and alltime2.
        swfkOrKfqStateData.setWalkTime(pdjxlSwflModel.getWalking()*60);
        swfkOrKfqStateData.setAllNeedTrainDay(allNeedTrainDay);
        // On both call paths currentPdjxlSwflModel is the same object as the argument.
        swfkOrKfqStateData.setModelId(currentPdjxlSwflModel.getId());
        swfkOrKfqStateData.setSecondRecordAndTrainStatusModel(trainStatusModel);

    }
    @Override
    public void loadSuccess(Object obj, String msg, RequestTypeEnum type) {
        switch (type) {
            case PDJXL_TRAIN_STATUS://获取训练的状态
                // currentStage must be set before the stage list is requested, because
                // KFQ_TRAIN_STAGE matches models against it.
                trainStatusModel = (SecondRecordAndTrainStatusModel) obj;
                currentStage = trainStatusModel.getStage();
                mViewModel.mTrainedName.set(currentStage);
                //数字气泡
                mBinding.tvUseNumberBall.setText(String.format(getString(R.string.user_number_ball), currentStage));
                mBinding.stageProgress.initDat(currentStage);

                allTrainDay = trainStatusModel.getTrainTimes();//累计训练天数
                currentTrainDay = trainStatusModel.getStageDay();//当前阶段的训练天数
                mViewModel.mHasTrainedTimes.set(currentTrainDay);
                nextCanTrainTime = trainStatusModel.getNextCanTrainTime();//下次能训练的时间，因为是8小时一次
                mViewModel.getTrainStageMode("pdjxlKfqYs");
                break;
            case KFQ_TRAIN_STAGE://获取的是现在的康复期所有阶段
                pdjxlSwflModels = (ArrayList<PdjxlSwflModel>) obj;
                // Reset because this runs on every refresh; without it the total would grow with
                // each resume.
                allNeedTrainDay = 0;
                if (pdjxlSwflModels != null && pdjxlSwflModels.size() > 0) {
                    for (PdjxlSwflModel p : pdjxlSwflModels) {
                        allNeedTrainDay += p.getStageDay();
                        if (p.getStage() == currentStage) {
                            currentPdjxlSwflModel = p;
                        }
                    }
                    setData(currentPdjxlSwflModel);
                }
                // Runs even for an empty or null list, then showing 0 days.
                mBinding.tvTrainingAllDay.setText(String.format(getString(R.string.training_all_day_21), allNeedTrainDay));
                break;
            case TRAIN_IMAGE_INTRODUCE://获得产品介绍
                data = (List<BannerModel>) obj;
                if (data != null) {
                    // The current imgList is passed in along with the new banner data.
                    imgList = DataAndJsonUtils.getInstance().setBanner(data, imgList);
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    @Override
    public void getEventData(EventMessage message) {
        String type = message.getType();
        switch (type) {
            // Posted by the finish screen when the stage was not yet complete.
            case "update_kfq_data"://重新刷新数据
                getData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume updates the counts after returning from a session.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void loadFailure(RequestTypeEnum type) {
    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }
}

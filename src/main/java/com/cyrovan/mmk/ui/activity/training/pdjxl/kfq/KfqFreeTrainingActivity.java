/*
 * Runs a timed pelvic-floor open-circle free training session. A Handler tick fires once a second
 * and counts down the session time. While time remains, each tick alternates a tighten phase and a
 * relax phase, whose lengths and cycle count come from the SwfkOrKfqStateData passed in. Each
 * phase start plays a cue sound unless muted and swaps the flower image. When time runs out, a
 * finish dialog appears. That dialog, or a confirmed stop, writes completion, cycles and time used
 * onto the state object before the screen closes; a confirmed quit closes without writing.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.ActivityKfqFreeTrainingIngBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.view.dialog.ExitTrainingDialog;
import com.cyrovan.mmk.view.dialog.FinishTrainingDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 盆底肌训练-自由训练-开放圈训练
 */
public class KfqFreeTrainingActivity extends BaseActivity<ActivityKfqFreeTrainingIngBinding, KfqYsTrainingViewModel> implements DialogListenerBack, ViewSwitcher.ViewFactory {

    private ExitTrainingDialog exitDialog;
    private FinishTrainingDialog finishTrainingDialog;
    private Handler handler;
    /**
     * True when the next tick starts a new phase, which plays the cue sound, swaps the image and,
     * for tighten, decrements the cycle counters; each phase clears it on its first second and
     * sets it again on its last.
     */
    boolean isOpen = true;
    private SwfkOrKfqStateData swfkOrKfqStateData;
    /**
     * allTime is the session length in one-second ticks, runTime the ticks left for the phase
     * logic and the end check, and totalTime the value shown on screen; all three start equal.
     */
    private int allTime, runTime, totalTime;
    /**
     * The fields ending in L keep the configured tighten and relax lengths; the others count down
     * within the current phase and are reloaded from them.
     */
    private int shrinkNumL, shrinkNum, rexNum, rexNumL;
    /**
     * count and totalNum both start at the configured cycle count and drop together at each
     * tighten start; count feeds the result, totalNum the on-screen counter, and countL keeps the
     * configured value.
     */
    private int count, countL, totalNum;
    private String startTimeYMD, stopTimeYMD, startTimeHM, stopTimeHM;

    //唤醒锁
    private PowerManager.WakeLock mWakeLock;
    /**
     * Stays true until the tick after runTime reaches 0; while true, each tick advances the phase
     * logic.
     */
    private boolean isFirst=true;

    /**
     * Only the very first tick copies allTime into runTime; later ticks, including those after a
     * resume, leave it alone.
     */
    private boolean isAssignmentOne=true;//是否给训练时间赋值

    /**
     * Set only when the countdown runs to its end, so goToEndTraining reports a full session
     * instead of a prorated one.
     */
    private boolean isGameOverONE=false;

    @Override
    public int setLayout() {
        return R.layout.activity_kfq_free_training_ing;
    }

    @Override
    public Class createViewModel() {
        return KfqYsTrainingViewModel.class;
    }

    @Override
    public void init() {
        // initData reads swfkOrKfqStateData without a null check, so this screen has to be started
        // with that state object.
        try {
            //获取参数
            swfkOrKfqStateData = (SwfkOrKfqStateData) getValue();
            if (swfkOrKfqStateData != null) {
                mBinding.tvBallName.setText(String.format(getString(R.string.number_ball), swfkOrKfqStateData.getCurrentStage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created on the main thread, so the tick runs there and can update views directly;
        // initData needs it to post the first tick.
        handler = new Handler();
        initData();

        //显示顶部栏
        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        //右侧 声音
        mBinding.toolbar.setRightCallback((view) -> {
            // The selected icon tracks soundToggle; true means muted, because cues play only when
            // it is false.
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });
        //返回监听
        mBinding.toolbar.setCallback((view) -> {
            handleExitTraining(DialogEnum.QUIT_CODE);
        });

    }

    /**
     * Each tick lowers totalTime and runTime by one and runs the phase logic. With allTime 3,
     * ticks one to three run phases, and the third also shows 0 cycles. The fourth tick finds
     * runTime at 0, flags a completed session and drives runTime to -1, so it opens the finish
     * dialog instead of reposting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            totalTime -= 1;

            if (isFirst) {

                if (isAssignmentOne) {
                    runTime = allTime;
                    isAssignmentOne = false;
                }
                if (runTime == 0) {
                    isFirst = false;
                    isGameOverONE = true;
                }

            }
            runTime -= 1;

            String time = DateUtils.getInstance().getTimeFromInt2(totalTime);
            mBinding.tvSpendTime.setText(time);


            if (isFirst) {
                getDatas();
            }

            if (runTime >= 0) {
                if (runTime == 0) {
                    mBinding.tvTimes.setText("0");
                }
                // Reposting every 1000 ms keeps the session going; removing this callback is how
                // pause and exit stop it.
                handler.postDelayed(runnable, 1000);
            } else {
                LogUtils.e("---");
                SoundPlayUtils.stop();
                finishTrain();
            }
        }
    };

    /**
     * Starts false, so cues play until the toolbar icon is tapped.
     */
    private boolean soundToggle = false;

    private void initData() {

        //唤醒
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Created but not held here; onResume acquires it and onPause releases it, so the screen
        // stays on, dimmed, only while this screen is in front.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        startTimeHM = DateUtils.getInstance().getCurrentDateHM();

        shrinkNumL = swfkOrKfqStateData.getShrink();
        shrinkNum = shrinkNumL;
        Log.e("hhhh", "init: "+shrinkNum );
        rexNumL = swfkOrKfqStateData.getRelax();
        rexNum = rexNumL;
        Log.e("hhhh", "init: "+rexNum );
        allTime = swfkOrKfqStateData.getAlltime();
        runTime = allTime;
        Log.e("hhhh", "init: "+allTime );
        countL = swfkOrKfqStateData.getCount();
        count = countL;
        Log.e("hhhh", "init: "+count );
        totalTime = allTime;

        String time = DateUtils.getInstance().getTimeFromInt2(totalTime);
        LogUtils.e("totalTime" + totalTime);
        mBinding.tvSpendTime.setText(time);

        totalNum = count;
        mBinding.tvTimes.setText("" + totalNum);
        // The switcher builds its image views through makeView, so the factory has to be set
        // before the phase logic calls setImageResource.
        mBinding.checkBoxPicture.setFactory(KfqFreeTrainingActivity.this);
        mBinding.checkBoxPicture.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        mBinding.checkBoxPicture.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));

        // The first tick comes after one second; until then the time and cycle count keep their
        // starting values.
        handler.postDelayed(runnable, 1000);
    }

    @OnClick({R.id.btn_pause_or_continue, R.id.btn_stop})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_pause_or_continue) {
            // The button label holds the paused state: pause removes the tick and stops any cue,
            // and continue reposts the tick at once, without the one-second delay.
            if (mBinding.btnPauseOrContinue.getText().toString().equals(getString(R.string.pause))) {
                mBinding.btnPauseOrContinue.setText(getString(R.string.continue_training));
                handler.removeCallbacks(runnable);
                SoundPlayUtils.stop();
            } else {
                mBinding.btnPauseOrContinue.setText(getString(R.string.pause));
                handler.post(runnable);
            }

        } else if (id == R.id.btn_stop) {
            handleExitTraining(DialogEnum.FINISH_CODE);
        }
    }

    /**
     * Advances one second of the cycle. The relax branch runs only when tighten is used up and
     * relax time remains; otherwise a tighten second runs. Example with tighten 2 and relax 1: the
     * ticks show 2s收紧, then 1s收紧 (relax reloaded to 1), then 1s放松 (tighten reloaded to 2), then a
     * new cycle.
     */
    private void getDatas() {
        //放松阶段
        if (rexNum > 0 && shrinkNum <= 0) {
            if (shrinkNum > 0 && rexNum <= 0) {
                return;
            }
            if (isOpen) {
                if (!soundToggle) {
                    SoundPlayUtils.initAndPlay(this, R.raw.relax);
                }
                mBinding.checkBoxPicture.setImageResource(R.mipmap.flower_open_icon);
                isOpen = false;
            }
            mBinding.tvAction.setText(rexNum + "s放松");
            rexNum--;
            if (rexNum == 0) {//靶球放松完
                shrinkNum = shrinkNumL;
                isOpen = true;
            }
            return;
        }

        //收紧阶段
        if (isOpen) {
            // Shows totalNum before it is decremented, so the counter includes the cycle now
            // starting until the next one begins.
            mBinding.tvTimes.setText("" + totalNum);
            if (!soundToggle) {
                SoundPlayUtils.initAndPlay(this, R.raw.frag);
            }
            mBinding.checkBoxPicture.setImageResource(R.mipmap.flower_colse_icon);
            count--;
            totalNum--;
            isOpen = false;
        }
        mBinding.tvAction.setText(shrinkNum + "s收紧");
        shrinkNum--;
        if (shrinkNum == 0) {//靶球收紧完
            rexNum = rexNumL;
            isOpen = true;
        }
    }

    /**
     * Stamps the stop date and time, writes either full or prorated results and the start and stop
     * stamps onto the state object, then closes the screen.
     */
    private void goToEndTraining() {

        stopTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        stopTimeHM = DateUtils.getInstance().getCurrentDateHM();

        if (isGameOverONE){
            swfkOrKfqStateData.setOne( 1.0);
            swfkOrKfqStateData.setCount(countL);
            swfkOrKfqStateData.setTime(allTime);
        }else {
            //未练完时按已用时间占总时间的比例计算完成度
            double one = 1- (runTime / (float) allTime);
            Log.e("hhhh", "goToEndTraining: "+one );

            // Example of the prorated case: allTime 60 and runTime 45 give completion 0.25 and
            // time 15, and the cycle count is the number of tighten phases that began.
            swfkOrKfqStateData.setOne( one);
            swfkOrKfqStateData.setCount(countL - count);
            swfkOrKfqStateData.setTime(allTime - runTime);
        }


        swfkOrKfqStateData.setStartTimeYMD(startTimeYMD);
        swfkOrKfqStateData.setStartTimeHM(startTimeHM);
        swfkOrKfqStateData.setStopTimeYMD(stopTimeYMD);
        swfkOrKfqStateData.setStopTimeHM(stopTimeHM);
        LogUtils.e("---" + swfkOrKfqStateData.toString());
        finish();
    }

    /**
     * 处理退出训练
     *
     * @param de
     */
    private void handleExitTraining(DialogEnum de) {

        // The dialog is built once and reused with only its type changed; okListener dispatches on
        // that type. The tick is not paused while the dialog is shown.
        if (exitDialog == null) {
            exitDialog = new ExitTrainingDialog(this, this);
        }
        exitDialog.setType(de);
        exitDialog.show();
    }

    /**
     * 结束训练
     */
    private void finishTrain() {
        // Single-button dialog whose confirmation reaches okListener as FINISH_TRAINING.
        if (finishTrainingDialog == null) {
            finishTrainingDialog = new FinishTrainingDialog(this, this);
        }
        finishTrainingDialog.setSingleBtn();
        finishTrainingDialog.setType(DialogEnum.FINISH_TRAINING);
        finishTrainingDialog.show();
    }

    /**
     * QUIT_CODE and FINISH_CODE carry an int choice, and only a nonzero one proceeds. Quit closes
     * without writing results, while stop writes them through goToEndTraining. FINISH_TRAINING
     * comes from the end-of-time dialog and writes results without any check.
     */
    @Override
    public void okListener(DialogEnum de, Object object) {
        switch (de) {
            case QUIT_CODE:
                int isExit = (int) object;
                if (isExit != 0) {
                    handler.removeCallbacks(runnable);
                    finish();
                }
                break;
            case FINISH_CODE:
                int isF = (int) object;
                if (isF != 0) {
                    handler.removeCallbacks(runnable);
                    goToEndTraining();
                }
                break;
            case FINISH_TRAINING:
                goToEndTraining();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the acquire in onResume, so the lock is held only between resume and pause.
        mWakeLock.release();//释放唤醒
    }

    @Override
    public void onBackPressed() {
        handleExitTraining(DialogEnum.QUIT_CODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWakeLock.acquire();//获取唤醒
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps the runnable from updating views or opening dialogs
        // after destruction.
        handler.removeCallbacks(runnable);
        SoundPlayUtils.stop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds each image view of the switcher, filling its parent and showing the image centered
     * without scaling.
     */
    @Override
    public View makeView() {

        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }

}

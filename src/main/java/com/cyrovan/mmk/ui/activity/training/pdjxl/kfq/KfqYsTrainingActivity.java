/*
 * Runs a timed exercise session in three stages, driven by one Handler runnable that fires once a
 * second. initData copies the stage settings from the SwfkOrKfqStateData passed in at launch into
 * working counters and schedules the first tick. Each tick counts down the total and the current
 * stage, and moves on when the stage's seconds run out. It then calls getDatas for slow tighten
 * and relax cycles, calls getFastDatas for fast alternations with rests, or plays the walking
 * image and music. Pausing, stopping or confirming the exit dialog removes the tick, and
 * goToEndTraining writes the progress of each stage back into the same data object before opening
 * the finish screen.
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

import com.bumptech.glide.Glide;
import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.ActivityKfqYsTrainingIngBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.view.dialog.ExitTrainingDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the exit dialog's result through DialogListenerBack and supplies the image views for
 * the picture switcher through ViewFactory.
 */
public class KfqYsTrainingActivity extends BaseActivity<ActivityKfqYsTrainingIngBinding, KfqYsTrainingViewModel> implements DialogListenerBack, ViewSwitcher.ViewFactory {
    /* 剩余总时间 */
    private int totalTime;
    /* 当前阶段剩余秒数 */
    private int runTime;
    /* 第一阶段总时长 */
    private int allTime;
    /* 第二阶段总时长 */
    private int allTime2;
    /* 第二阶段总时长 */
    private int allTime2L;
    /* 剩余总次数 */
    private int totalNum;
    /* 收紧几秒 */
    private int shrinkNum;
    /* 收紧几秒 */
    private int shrinkNumL;
    /* 放松几秒 */
    private int rexNum;
    /* 放松几秒 */
    private int rexNumL;
    /* 放松几秒 */
    private int rexNum2;
    /* 放松几秒 */
    private int rexNum2L;
    /* 休息几秒 */
    private int restNum2L;
    /* 休息几秒 */
    private int restNum2;

    /* 第一阶段剩余次数 */
    private int count;
    /* 第一阶段次数 */
    private int countL;
    /* 第二阶段剩余次数 */
    private int count2;
    /* 第二阶段次数 */
    private int count2L;
    /* 行走阶段时长 */
    private int workTime;
    /* 每秒驱动训练计时 */
    private Handler handler;
    /* 第一阶段 */
    private boolean isFirst = true;
    /* 第二阶段 */
    private boolean isTwo = false;
    /* 第三阶段 */
    private boolean isThree = false;
    /**
     * Copied from the input data in initData and written back unchanged in goToEndTraining.
     */
    private boolean treated;
    /* 是否开始一个新动作 */
    boolean isOpen = true;
    /**
     * In the fast stage, true means the next alternation shows tighten and false means relax; it
     * flips on each alternating tick.
     */
    private boolean isFastOpen = true;
    int seq;
    /* 各阶段是否需要初始化 */
    private boolean isAssignmentTwo = false;
    /**
     * The flag for a stage is raised once, when the previous stage ends, so that runTime is loaded
     * with that stage's length on a single tick only.
     */
    private boolean isAssignmentOne = true;
    private boolean isAssignmentThree = false;

    /**
     * Acquired in onResume and released in onPause, so the two calls stay paired across visibility
     * changes.
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * Created on first use and then reused, with its type set again on each call.
     */
    private ExitTrainingDialog exitDialog;
    /**
     * Holds both the session settings read in initData and the results filled in by
     * goToEndTraining, and is handed to the finish screen.
     */
    private SwfkOrKfqStateData swfkOrKfqStateData;

    /**
     * The start date and time are taken in initData and the stop date and time in goToEndTraining;
     * all four are copied into the result.
     */
    private String startTimeYMD;
    private String startTimeHM;
    private String stopTimeYMD;
    private String stopTimeHM;

    /* 各阶段是否已完成 */
    private boolean isGameOverONE = false;
    private boolean isGameOverTWO = false;
    private boolean isGameOverTHREE = false;
    /**
     * True only until the first walk tick has loaded the walking image and started the music.
     */
    private boolean isWalk = false;
    /**
     * Tracks whether the walking track is playing, so each tick starts or pauses it only when this
     * disagrees with the mute toggle.
     */
    private boolean isWalkMusic = false;
    private boolean soundToggle = false;//是否禁音

    @Override
    public int setLayout() {
        return R.layout.activity_kfq_ys_training_ing;
    }

    @Override
    public Class createViewModel() {
        return KfqYsTrainingViewModel.class;
    }

    @Override
    public void init() {
        try {
            // A payload of the wrong type throws inside the try, and the exception is caught here.
            swfkOrKfqStateData = (SwfkOrKfqStateData) getValue();
            if (swfkOrKfqStateData!=null) {
                mBinding.toolbar.setTitle(String.format(getString(R.string.the_num_stage),swfkOrKfqStateData.getCurrentStage())+getString(R.string.training));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The Handler must exist before initData runs, because initData schedules the first tick
        // on it.
        handler = new Handler();
        initData();

        mBinding.toolbar.setRightImage(R.drawable.selector_voice);
        // soundToggle true means muted, and the icon's selected state mirrors it; the tick loop
        // and both step methods check it before playing any sound.
        mBinding.toolbar.setRightCallback(v -> {
            mBinding.toolbar.getRightImage().setSelected(!soundToggle);
            soundToggle = !soundToggle;
        });
        mBinding.toolbar.setCallback(v -> handleExitTraining(DialogEnum.QUIT_CODE));
    }

    private void initData() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        startTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        startTimeHM = DateUtils.getInstance().getCurrentDateHM();

        // Each L field keeps the configured value, so the working counter can be reloaded from it
        // at the end of every cycle.
        shrinkNumL = swfkOrKfqStateData.getShrink();
        shrinkNum = shrinkNumL;
        Log.e("hhhh", "init: " + shrinkNum);
        rexNumL = swfkOrKfqStateData.getRelax();
        rexNum = rexNumL;
        Log.e("hhhh", "init: " + rexNum);
        countL = swfkOrKfqStateData.getCount();
        count = countL;
        allTime = swfkOrKfqStateData.getAlltime();
        runTime = allTime;
        Log.e("hhhh", "init: " + allTime);
        Log.e("hhhh", "init: " + count);
        treated = swfkOrKfqStateData.isTreated();
        rexNum2L = swfkOrKfqStateData.getRelax2();
        // The fast phase spends one tick per tighten and one per relax, so rexNum2 counts ticks;
        // for example, a configured 5 gives 10 ticks, five of each.
        rexNum2 = rexNum2L * 2;
        Log.e("hhhh", "init: " + rexNum2);
        restNum2L = swfkOrKfqStateData.getRest2();
        restNum2 = restNum2L;
        Log.e("hhhh", "init: " + restNum2);
        count2L = swfkOrKfqStateData.getCount2();
        count2 = count2L;
        Log.e("hhhh", "init: " + count2);

        allTime2L = swfkOrKfqStateData.getAlltime2();
        allTime2 = allTime2L;
        Log.e("hhhh", "init: " + allTime2);
        workTime = swfkOrKfqStateData.getWalkTime();
        // The total countdown spans all three stages, for example 300 + 120 + 180 = 600 seconds,
        // and the runnable subtracts one per tick.
        totalTime = allTime + allTime2 + workTime;
        String timeFromInt2 = DateUtils.getInstance().getTimeFromInt2(totalTime);
        LogUtils.e("totalTime" + totalTime);
        mBinding.tvSpendTime.setText(timeFromInt2);

        // A stage-one cycle takes one off this count when its tighten phase starts, and a
        // stage-two rest takes one off when it starts.
        totalNum = count + count2;
        mBinding.tvTimes.setText("" + totalNum);

        mBinding.checkBoxPicture.setFactory(this);

        mBinding.checkBoxPicture.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        mBinding.checkBoxPicture.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
        // The first tick runs after one second; each tick reposts itself while runTime stays at or
        // above zero.
        handler.postDelayed(runnable, 1000);
    }

    @OnClick({R.id.btn_pause_or_continue, R.id.btn_stop})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_pause_or_continue:
                // The button's own text holds the paused state: while it shows pause, the session
                // is running.
                if (mBinding.btnPauseOrContinue.getText().toString().equals(getString(R.string.pause))) {
                    mBinding.btnPauseOrContinue.setText(getString(R.string.continue_training));
                    // Stopping the sound and clearing isWalkMusic makes the walk stage restart its
                    // track on the first tick after resuming.
                    handler.removeCallbacks(runnable);
                    SoundPlayUtils.stop();
                    isWalkMusic = false;
                } else {
                    mBinding.btnPauseOrContinue.setText(getString(R.string.pause));
                    // Resuming posts without a delay, so one tick runs at once.
                    handler.post(runnable);
                }
                break;
            case R.id.btn_stop:
                handleExitTraining(DialogEnum.FINISH_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs one second of stage one: shrinkNumL seconds of tighten, then rexNumL seconds of relax,
     * repeated. Relax runs only while rexNum is positive and shrinkNum has run out; every other
     * case falls into tighten. isOpen marks the first second of a phase, when the sound and image
     * change and a tighten counts one repetition. For example, with 3 and 2 the ticks show 3s, 2s,
     * 1s tighten, then 2s, 1s relax.
     */
    private void getDatas() {
        //收紧   放松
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
            // Reaching zero reloads the tighten counter, so the next tick takes the other branch.
            if (rexNum == 0) {
                shrinkNum = shrinkNumL;
                isOpen = true;
            }
        } else {
            if (isOpen) {
                // The label is refreshed before the decrement, so it shows the count including
                // this repetition.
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
            if (shrinkNum == 0) {
                rexNum = rexNumL;
                isOpen = true;
            }
        }
    }

    /**
     * Runs one second of stage two: rexNum2 alternating ticks, then restNum2L seconds of rest,
     * repeated. The alternation branch never clears isOpen, so while isOpen is true every tick
     * flips isFastOpen and swaps the text, image and sound. When rexNum2 reaches zero, isOpen is
     * set, so the first rest tick counts one repetition from count2 and totalNum.
     */
    public void getFastDatas() {
        if (rexNum2 <= 0 && restNum2 > 0) {
            if (rexNum2 > 0 && restNum2 <= 0) {
                return;
            }
            if (isOpen) {
                mBinding.tvTimes.setText("" + totalNum);
                count2--;
                totalNum--;
                isOpen = false;
            }
            mBinding.tvAction.setText(restNum2 + "s休息");
            restNum2--;
            // Reloading rexNum2 sends the next tick back into the alternation.
            if (restNum2 == 0) {
                rexNum2 = rexNum2L * 2;
                isOpen = true;
            }
        } else {
            if (isOpen) {
                if (isFastOpen) {
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.quick_frag);
                    }
                    mBinding.checkBoxPicture.setImageResource(R.mipmap.flower_colse_icon);
                    mBinding.tvAction.setText("1s收紧");
                    isFastOpen = false;
                } else {
                    mBinding.tvAction.setText("1s放松");
                    isFastOpen = true;
                    mBinding.checkBoxPicture.setImageResource(R.mipmap.flower_open_icon);
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlay(this, R.raw.relax);
                    }
                }
            }
            rexNum2--;
            if (rexNum2 == 0) {
                restNum2 = restNum2L;
                isOpen = true;
            }
        }
    }

    /**
     * One training second. The stage flags are checked in the order one, two, three within the
     * same call, so a stage whose runTime hits zero hands over immediately and the next stage
     * loads its length before the decrement below.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            totalTime--;
            if (isFirst) {
                if (isAssignmentOne) {
                    runTime = allTime;
                    isAssignmentOne = false;
                }
                // runTime is tested before it is decremented, so with allTime 60 getDatas runs on
                // 60 ticks and the 61st tick switches to stage two.
                if (runTime == 0) {
                    isFirst = false;
                    isTwo = true;
                    isGameOverONE = true;
                    isAssignmentTwo = true;
                }
            }
            if (isTwo) {
                if (isAssignmentTwo) {
                    runTime = allTime2;
                    mBinding.tvMuscleName.setText(getString(R.string.II_muscle_like_fiber_training));
                    isAssignmentTwo = false;
                }
                if (runTime == 0) {
                    isTwo = false;
                    isThree = true;
                    isGameOverTWO = true;
                    isAssignmentThree = true;
                }
            }
            if (isThree) {
                if (isAssignmentThree) {
                    mBinding.tvMuscleName.setText(getString(R.string.walk1));
                    mBinding.tvAction.setText("");
                    mBinding.tvTimes.setText("0");
                    runTime = workTime;
                    isAssignmentThree = false;
                    isWalk = true;
                    mBinding.checkBoxPicture.setVisibility(View.GONE);
                    mBinding.ivBoxPicture.setVisibility(View.VISIBLE);
                }
                // When the walk runs out, the tick is removed and the results are saved. The rest
                // of this call still runs, so runTime drops to -1 and the sound is stopped instead
                // of a tick being reposted.
                if (runTime == 0) {
                    handler.removeCallbacks(runnable);
                    isGameOverTHREE = true;
                    goToEndTraining();
                }
            }

            runTime--;
            String timeFromInt2 = DateUtils.getInstance().getTimeFromInt2(totalTime);
            mBinding.tvSpendTime.setText(timeFromInt2);

            if (isFirst) {
                getDatas();
            }
            if (isTwo) {
                getFastDatas();
            }

            if (isThree) {
                // On the first walk tick only, this shows the walking image and starts the track
                // unless sound is muted.
                if (isWalk) {
                    Glide.with(KfqYsTrainingActivity.this).load(R.mipmap.walk).into(mBinding.ivBoxPicture);
                    if (!soundToggle) {
                        SoundPlayUtils.initAndPlayWalk(getApplicationContext(), R.raw.training_bg_p);
                        isWalkMusic = true;
                    }
                    isWalk = false;
                }
                // Brings the track in line with the mute toggle, which can change at any time
                // during the walk.
                if (soundToggle == false && isWalkMusic == false) {
                    SoundPlayUtils.initAndPlayWalk(getApplicationContext(), R.raw.training_bg_p);
                    isWalkMusic = true;
                    LogUtils.e("SoundPlayUtilsisWalkMusic------开始");
                } else if (soundToggle && isWalkMusic) {
                    SoundPlayUtils.pasue();
                    LogUtils.e("SoundPlayUtilsisWalkMusic------暂停");
                    isWalkMusic = false;
                }
            }
            // Stages one and two reload runTime when it reaches zero, so it goes negative after
            // the walk stage ends.
            if (runTime >= 0) {
                handler.postDelayed(runnable, 1000);
            } else {
                SoundPlayUtils.stop();
            }
        }
    };

    /**
     * A finished stage gets 1 with its full count and time. The stage in progress gets 1 - runTime
     * / length and the seconds spent, where runTime is the seconds left in that stage. When stage
     * one is unfinished, the stage two fields are zeroed. For example, stopping in stage one with
     * allTime 300 and runTime 120 gives 0.6 and 180 seconds.
     */
    private void goToEndTraining() {
        stopTimeYMD = DateUtils.getInstance().getCurrentDateYMD();
        stopTimeHM = DateUtils.getInstance().getCurrentDateHM();
        if (isGameOverONE) {
            swfkOrKfqStateData.setOne(1);
            swfkOrKfqStateData.setCount(countL);
            swfkOrKfqStateData.setTime(allTime);
            if (isGameOverTWO) {
                swfkOrKfqStateData.setTwo(1);
                swfkOrKfqStateData.setCount2(count2L);
                swfkOrKfqStateData.setTime2(allTime2L);
                if (isGameOverTHREE) {
                    swfkOrKfqStateData.setThree(1);
                    swfkOrKfqStateData.setTime3(workTime);
                } else {
                    // Casting runTime to float keeps the division from truncating; for example, a
                    // walk of 120 seconds with 30 left gives 0.75 and 90 seconds.
                    float percent = 1.0f - (float) runTime / workTime;
                    swfkOrKfqStateData.setThree(percent);
                    swfkOrKfqStateData.setTime3(workTime - runTime);
                }

            } else {
                float percent2 = 1.0f - (float) runTime / allTime2;
                swfkOrKfqStateData.setTwo(percent2);
                // count2 drops when a rest starts, so this counts the alternation sets already
                // completed.
                swfkOrKfqStateData.setCount2(count2L - count2);
                swfkOrKfqStateData.setTime2(allTime2L - runTime);
            }
        } else {
            float percent3 = 1.0f - (float) runTime / allTime;
            Log.e("hhhh", "goToEndTraining: "+percent3);
            swfkOrKfqStateData.setOne(percent3);
            // count drops at the start of each tighten phase, so the repetition in progress is
            // included.
            swfkOrKfqStateData.setCount(countL - count);
            swfkOrKfqStateData.setTime(allTime - runTime);
            swfkOrKfqStateData.setTwo(0);
            swfkOrKfqStateData.setCount2(0);
            swfkOrKfqStateData.setTime2(0);
        }
        swfkOrKfqStateData.setTreated(treated);

        swfkOrKfqStateData.setStartTimeYMD(startTimeYMD);
        swfkOrKfqStateData.setStartTimeHM(startTimeHM);
        swfkOrKfqStateData.setStopTimeYMD(stopTimeYMD);
        swfkOrKfqStateData.setStopTimeHM(stopTimeHM);

        LogUtils.e("---"+swfkOrKfqStateData.toString());
        // finish removes this screen, so going back does not return to the ended session.
        startActivity(KfqYsTrainingFinishActivity.class, swfkOrKfqStateData);
        finish();
    }

    private void handleExitTraining(DialogEnum de) {
        if (exitDialog == null) {
            exitDialog = new ExitTrainingDialog(this, this);
        }
        exitDialog.setType(de);
        exitDialog.show();
    }

    @Override
    public void okListener(DialogEnum de, Object msg) {
        switch (de) {
            case QUIT_CODE:
                // msg is unboxed to int, so it must be an Integer, and zero means not confirmed.
                // Quitting ends without saving results, unlike the finish branch.
                if ((int) msg != 0) {
                    handler.removeCallbacks(runnable);
                    finish();
                }
                break;
            case FINISH_CODE:
                if ((int) msg != 0) {
                    handler.removeCallbacks(runnable);
                    goToEndTraining();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The tick is not removed here, so the countdown keeps running while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    @Override
    public void onBackPressed() {
        handleExitTraining(DialogEnum.QUIT_CODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWakeLock.acquire();
    }

    /**
     * Removes any pending tick and stops the sound, so no tick runs after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        SoundPlayUtils.stop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The switcher calls this for each child it creates. Each image view fills the switcher and
     * shows its picture centered without scaling, and the fade animations set in initData run
     * between them.
     */
    @Override
    public View makeView() {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }
}

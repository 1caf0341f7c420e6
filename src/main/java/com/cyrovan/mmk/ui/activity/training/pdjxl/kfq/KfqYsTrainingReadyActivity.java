/*
 * Shows a five-second countdown before a training session, then opens KfqYsTrainingActivity with
 * the stage data it was given. init reads that data and sets the tip text. initData then shows the
 * first number and schedules runnable once a second through handler, and each tick moves count
 * through countNums until the array is used up. The skip button, the back press and onDestroy each
 * remove the pending runnable, so no tick fires after the screen is left. Without stage data, the
 * end of the countdown or a skip shows an error toast and closes instead of moving on.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.ActivityKfqYsReadyTrainingBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

public class KfqYsTrainingReadyActivity extends BaseActivity<ActivityKfqYsReadyTrainingBinding, KfqYsTrainingViewModel> implements ViewSwitcher.ViewFactory {
    /**
     * Created on the thread that builds the activity, so runnable's ticks run on the UI thread; it
     * is set to null in onDestroy.
     */
    private Handler handler = new Handler();
    private SwfkOrKfqStateData swfkOrKfqStateData;
    /**
     * Index of the next countNums entry to show; it starts at 0 and reaches countNums.length when
     * the countdown is over.
     */
    private int count = 0;
    private String[] countNums = new String[]{"05",
            "04",
            "03",
            "02",
            "01"};

    @Override
    public Class createViewModel() {
        return KfqYsTrainingViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_kfq_ys_ready_training;
    }

    @Override
    public void init() {
        try {
            // A missing value or a cast failure is caught below and leaves swfkOrKfqStateData
            // null, so the countdown still runs but ends in the error toast.
            swfkOrKfqStateData = (SwfkOrKfqStateData) this.getValue();
            if (swfkOrKfqStateData != null) {
                mBinding.tvReadyTrainingTips.setText(String.format(getString(R.string.mode_training_tips_1), swfkOrKfqStateData.getCurrentStage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
    }

    private void initData() {
        // The factory must be set before setText, because the switcher builds its child TextViews
        // through makeView.
        mBinding.tvCountNum.setFactory(this);
        // Shows "05" at once and moves count to 1, so the first scheduled tick shows "04".
        mBinding.tvCountNum.setText(countNums[count++]);
        handler.postDelayed(runnable, 1000);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        mBinding.tvCountNum.setInAnimation(in);
        mBinding.tvCountNum.setOutAnimation(out);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // After four ticks, count equals the array length, so the next tick leaves the screen.
            // That happens about 5 s after start.
            if (count < countNums.length) {
                // Plays the tick sound only for numbers shown by ticks, four times in all, not for
                // the first "05".
                SoundPlayUtils.initAndPlay(KfqYsTrainingReadyActivity.this, R.raw.countdown);

                // The handler already runs on the UI thread, so this runs at once; count rises
                // after the text so the next tick reads the following entry.
                runOnUiThread(() -> {
                    mBinding.tvCountNum.setText(countNums[count]);
                    count++;
                    handler.postDelayed(runnable, 1000);
                });
            } else {
                if (swfkOrKfqStateData != null) {
                    startActivity(KfqYsTrainingActivity.class, swfkOrKfqStateData);
                    finish();
                } else {
                    ToastUtil.showShortToast(getString(R.string.toast_data_error_net));
                    finish();
                }
            }
        }
    };

    @OnClick(R.id.ibOperate)
    public void onClickEvent(View v) {
        // Cancels the pending tick so the countdown cannot open the training screen again after
        // this click.
        handler.removeCallbacks(runnable);
        if (swfkOrKfqStateData != null) {
            startActivity(KfqYsTrainingActivity.class, swfkOrKfqStateData);
            finish();
        } else {
            ToastUtil.showShortToast(getString(R.string.toast_data_error_net));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels the countdown so it does not open the training screen after the user backs out.
        handler.removeCallbacks(runnable);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (countNums != null) countNums = null;
    }

    @Override
    public View makeView() {
        // Builds each child view of the switcher with the app colour.
        TextView t = new TextView(this);
        t.setTextColor(getResources().getColor(R.color.app_color));
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to keep the sp value
        // from being scaled twice.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_36));
        return t;
    }
}

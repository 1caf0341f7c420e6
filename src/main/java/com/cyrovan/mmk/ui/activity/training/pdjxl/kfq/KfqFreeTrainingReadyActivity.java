/*
 * Shows a five-second countdown before free training and then launches KfqFreeTrainingActivity
 * with the same SwfkOrKfqStateData. A one-second Handler tick plays a countdown sound and shows
 * the next number from "05" to "01" in a text switcher. The tick after the last number starts
 * training. Cancel skips straight to training, while back stops the countdown and closes without
 * training.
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
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.ActivityKfqYsReadyTrainingBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

/**
 * 盆底肌训练-自由训练-开放圈训练开始
 */
public class KfqFreeTrainingReadyActivity extends BaseActivity<ActivityKfqYsReadyTrainingBinding, KfqYsTrainingViewModel> implements ViewSwitcher.ViewFactory {

    private Handler handler = new Handler();
    /**
     * Index of the next number to show; the switch to training happens once it reaches the array
     * length.
     */
    private int count = 0;
    private String[] countNums = {"05", "04", "03", "02", "01"};
    private SwfkOrKfqStateData swfkOrKfqStateData;

    @Override
    public Class createViewModel() {
        return KfqYsTrainingViewModel.class;
    }

    @Override
    public void init() {
        try {
            //获取参数
            swfkOrKfqStateData = (SwfkOrKfqStateData) getValue();
            if (swfkOrKfqStateData != null) {
                mBinding.tvReadyTrainingTips.setText(String.format(getString(R.string.mode_training_tips_1), swfkOrKfqStateData.getCurrentStage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
    }

    /**
     * Timeline from initData: "05" appears at one second and "01" at five, and training starts at
     * six. The handler runs on the main thread, so runOnUiThread runs its block at once and count
     * advances before the next post.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (count < countNums.length) {

                SoundPlayUtils.initAndPlay(KfqFreeTrainingReadyActivity.this,R.raw.countdown);

                //修改界面
                runOnUiThread(() -> {
                    LogUtils.e("----: " + countNums[count]);
                    //读秒
                    mBinding.tvCountNum.setText(countNums[count]);
                    count++;
                    handler.postDelayed(runnable, 1000);
                });
            } else {
                //修改界面，进入游戏
                //可以进入游戏
                startActivity(KfqFreeTrainingActivity.class, swfkOrKfqStateData);
                finish();
            }
        }
    };

    private void initData() {

        // The factory has to be set before the first setText, so that the switcher has its
        // TextViews.
        mBinding.tvCountNum.setFactory(this);
        handler.postDelayed(runnable, 1000);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        mBinding.tvCountNum.setInAnimation(in);
        mBinding.tvCountNum.setOutAnimation(out);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_kfq_ys_ready_training;
    }

    /**
     * Called by the switcher for each of its child views; each one uses the app color and the
     * sp_36 dimension in pixels.
     */
    @Override
    public View makeView() {
        TextView t = new TextView(this);
        //设置TextView的字体颜色
        t.setTextColor(getResources().getColor(R.color.app_color));
        //设置TextView的字体大小
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_36));
        return t;
    }

    @OnClick({R.id.tv_cancel})
    public void onClickEvent(View v) {
        // Removing the pending tick first keeps it from launching training a second time.
        handler.removeCallbacks(runnable);
        startActivity(KfqFreeTrainingActivity.class, swfkOrKfqStateData);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Stopping the tick before finishing keeps it from starting training after the user has
        // left.
        handler.removeCallbacks(runnable);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The runnable is removed before the handler is dropped, so no queued tick runs after this
        // point; the null check covers a repeated call.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (countNums != null) {
            countNums = null;
        }
    }
}

/*
 * Lets the user set a gesture lock in two passes. The first completed pattern of at least four
 * cells is kept in memory and shown on the indicator, and a second pattern must match it. The
 * pattern listener sends every result through updateStatus, which sets the message and display
 * mode for each Status. On a match, the pattern's hash is stored in ACache under the key
 * GestureLoginActivity reads. The lock flag is then saved and HomeActivity opens. The reset button
 * drops the first pass so the flow starts over.
 */
package com.cyrovan.mmk.ui.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityCreateGestureBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.cache.ACache;
import com.cyrovan.mmk.view.wheel.LockPatternUtil;
import com.cyrovan.mmk.view.wheel.LockPatternView;
import com.cyrovan.mmk.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

public class CreateGestureActivity extends BaseActivity<ActivityCreateGestureBinding, LoginViewModel> {

    /**
     * Milliseconds a pattern stays shown in error mode before the view clears it.
     */
    private static final long DELAYTIME = 600L;
    private ACache aCache;

    @Override
    public int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_create_gesture;
    }

    @Override
    public Class createViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void init() {
        aCache = ACache.get(CreateGestureActivity.this);
        mBinding.lockPatternView.setOnPatternListener(patternListener);
    }

    /**
     * Pattern from the first pass. Null means the user is still on the first pass; non-null means
     * the next pattern is treated as the confirmation.
     */
    private List<LockPatternView.Cell> mChosenPattern = null;

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a pending delayed clear left by an earlier mismatch, so it cannot wipe the
            // pattern now being drawn.
            mBinding.lockPatternView.removePostClearPatternRunnable();
            mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A first pass needs at least four cells. For example, five cells gives CORRECT and is
            // kept, while three cells gives LESSERROR and nothing is kept. The accepted pattern is
            // copied into a new list so the stored value does not share the list object the view
            // passed.
            if (mChosenPattern == null && pattern.size() >= 4) {
                mChosenPattern = new ArrayList<>(pattern);
                updateStatus(Status.CORRECT, pattern);
            } else if (mChosenPattern == null && pattern.size() < 4) {
                updateStatus(Status.LESSERROR, pattern);
            } else if (mChosenPattern != null) {
                // List.equals needs the same length and an equal cell at each position, so the
                // same cells in another order fail. A mismatch keeps mChosenPattern, so the user
                // can retry the confirmation.
                if (mChosenPattern.equals(pattern)) {
                    updateStatus(Status.CONFIRMCORRECT, pattern);
                } else {
                    updateStatus(Status.CONFIRMERROR, pattern);
                }
            }
        }
    };

    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        mBinding.messageTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                updateLockPatternIndicator();
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                mBinding.lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CONFIRMCORRECT:
                // The hash is written before setLockPatternSuccess finishes this activity.
                saveChosenPattern(pattern);
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                setLockPatternSuccess();
                break;
            case LESSERROR:
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
        }
    }

    private void updateLockPatternIndicator() {
        if (mChosenPattern == null) {
            return;
        }
        mBinding.lockPatterIndicator.setIndicator(mChosenPattern);
    }

    @OnClick(R.id.create_gesture_reset_btn)
    void resetLockPattern(View view) {
        // Returns to the first pass by clearing the chosen pattern and the indicator. Passing null
        // is fine because the DEFAULT case never reads the pattern.
        mChosenPattern = null;
        mBinding.lockPatterIndicator.setDefaultIndicator();
        updateStatus(Status.DEFAULT, null);
        mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }

    private void setLockPatternSuccess() {
        // config
        SharePreferenceUser.saveIsLock(this, true);
        // move
        startActivity(HomeActivity.class);
        ToastUtil.showShortToast(R.string.create_gesture_confirm_correct);
        finish();
    }

    private void saveChosenPattern(List<LockPatternView.Cell> cells) {
        // Only the hash produced by LockPatternUtil is stored, not the cells themselves.
        byte[] bytes = LockPatternUtil.patternToHash(cells);
        aCache.put("GesturePassword", bytes);
    }

    /**
     * Each state pairs the string resource shown in messageTv with a colour resource.
     */
    private enum Status {
        DEFAULT(R.string.create_gesture_default, R.color.grey_a5a5a5),
        CORRECT(R.string.create_gesture_correct, R.color.grey_a5a5a5),
        LESSERROR(R.string.create_gesture_less_error, R.color.red_f4333c),
        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.red_f4333c),
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.grey_a5a5a5);

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

}

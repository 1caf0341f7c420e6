/*
 * Unlocks the app with the gesture set in CreateGestureActivity. On start it loads the stored hash
 * from ACache under the same key and shows the default message. Each completed pattern is checked
 * against that hash with LockPatternUtil.checkPattern, and updateStatus then either opens
 * HomeActivity or shows the error state, which the view clears after a delay. The forget link
 * wipes the cache, the lock flag and the stored user, then sends the user to LoginActivity.
 */
package com.cyrovan.mmk.ui.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.utils.StatusBarUtil;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityGestureLoginBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.ui.activity.login.LoginActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.cache.ACache;
import com.cyrovan.mmk.view.wheel.LockPatternUtil;
import com.cyrovan.mmk.view.wheel.LockPatternView;

import java.util.List;

public class GestureLoginActivity extends BaseActivity<ActivityGestureLoginBinding, BaseViewModel> {

    private static final long DELAYTIME = 600L;
    private ACache aCache;
    private byte[] gesturePassword;

    @Override
    public int setLayout() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_gesture_login;
    }

    @Override
    public Class<BaseViewModel> createViewModel() {
        return BaseViewModel.class;
    }

    @Override
    public void init() {
        aCache = ACache.get(GestureLoginActivity.this);
        // Read once here; later attempts compare against this value rather than reading the cache
        // again.
        gesturePassword = aCache.getAsBinary("GesturePassword");
        mBinding.lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparent(GestureLoginActivity.this);
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a pending clear from a previous wrong attempt so it does not erase the
            // pattern being drawn. Unlike the create screen, the display mode is not reset here.
            mBinding.lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A null pattern is ignored and leaves the message unchanged.
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                }
            }
        }
    };

    private void updateStatus(Status status) {
        mBinding.messageTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The wrong pattern stays drawn in error mode for DELAYTIME (600 ms), then the
                // view clears it.
                mBinding.lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                mBinding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                loginGestureSuccess();
                break;
        }
    }

    /**
     * 输入正确后操作
     */
    private void loginGestureSuccess() {
        // config
        SharePreferenceUser.saveIsLock(this, true);
        // move
        startActivity(HomeActivity.class);
        ToastUtil.showShortToast(R.string.gesture_success);
        finish();
    }

    @OnClick(R.id.forget_gesture_password)
    void forgetGesturePasswrod(View view) {
        // The cache is cleared as a whole rather than by the GesturePassword key. The stored
        // gesture is removed along with the lock flag and the saved user, and login then starts
        // over from LoginActivity.
        aCache.clear();
        SharePreferenceUser.saveIsLock(this, false);
        MmkApp.getInstance().getDatabase().userDao().deleteUser2();
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * Message and colour resources for the three unlock states.
     */
    private enum Status {
        DEFAULT(R.string.gesture_default, R.color.white),
        ERROR(R.string.gesture_error, R.color.red_f3323b),
        CORRECT(R.string.gesture_correct, R.color.white);

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }
}

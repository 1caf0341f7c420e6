/*
 * Plays a one-second fade-in on the splash layout and then routes the user. When the animation
 * ends, a stored user with a non-empty token goes to gesture login if the lock flag is set and a
 * gesture password is cached, and to the home screen otherwise. Anyone else goes to the welcome
 * screen. The splash screen finishes in every branch, with a fade transition.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivitySplashBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.ui.activity.GestureLoginActivity;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.cache.ACache;
import com.cyrovan.mmk.viewmodel.LoginViewModel;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, LoginViewModel> {

    private ACache aCache;

    @Override
    public int setLayout() {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    public Class createViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void init() {
        // Device connection is reset to not allowed each time this screen starts, as the login and
        // welcome screens also do.
        SharedPreferencesDevice.saveCanConnectDevice(SplashActivity.this, false);
        // Alpha rises from half opaque to fully opaque over 1000 ms. The listener is attached
        // after the start call but still receives the end event that drives navigation.
        AlphaAnimation aa = new AlphaAnimation(0.5f, 1.0f);
        aa.setDuration(1000);
        mBinding.llSplash.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation arg0) {
                if (MmkApp.getInstance().getUserInfo() != null && !TextUtils.isEmpty(MmkApp.getInstance().getUserInfo().getToken())) {
                    Boolean isLock = SharePreferenceUser.readIsLock(SplashActivity.this);
                    try {
                        aCache = ACache.get(SplashActivity.this);
                        String gesturePassword = aCache.getAsString("GesturePassword");
                        // isLock is a Boolean unboxed here. Both the lock flag and a cached
                        // gesture password are required, so a lock with no saved pattern falls
                        // back to the home screen.
                        if (isLock && !TextUtils.isEmpty(gesturePassword)) {
                            startActivity(GestureLoginActivity.class);
                        } else {
                            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
                    finish();
                }
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            public void onAnimationRepeat(Animation arg0) {

            }

            public void onAnimationStart(Animation arg0) {

            }

        });
    }
}

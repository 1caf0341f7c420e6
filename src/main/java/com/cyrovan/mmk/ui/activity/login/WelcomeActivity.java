/*
 * Keeps the register and login entry points behind agreement consent. Setup resets device
 * connection and, when consent is not yet stored, builds and shows the agreement dialog, which
 * answers through okListener with a string code. Each click re-reads consent, so agreeing in the
 * dialog takes effect on the next tap without reloading the screen. The back button does nothing.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityWelcomeBinding;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.ui.activity.personal.AgreeAgreementActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.dialog.AgreeAgreementDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.LoginViewModel;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, LoginViewModel> implements DialogListenerBack {
    /**
     * Copy of the stored consent, refreshed at setup and on every click because the dialog may
     * change the stored value in between.
     */
    boolean agree;
    private AgreeAgreementDialog agreeAgreementDialog;

    @Override
    public int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_welcome;
    }

    @Override
    public Class createViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void init() {
        SharedPreferencesDevice.saveCanConnectDevice(WelcomeActivity.this, false);
        agree = SharedPreferencesDevice.getAgreeAgreemennt(WelcomeActivity.this);
        if (!agree) {
            // The dialog is created only here. When consent already exists at setup it stays null,
            // and the click handlers skip showing it.
            if (agreeAgreementDialog == null) {
                agreeAgreementDialog = new AgreeAgreementDialog(this, this);
            }
            agreeAgreementDialog.setType(DialogEnum.FINISH_TRAINING);
            agreeAgreementDialog.show();
        }
    }

    @Override
    public void okListener(DialogEnum type, Object toast) {
        // The result is cast directly, so it must be a String. "0" closes every activity and exits
        // the process, "1" stores consent, "2" opens the user agreement and "3" the data
        // agreement; any other code does nothing.
        switch ((String) toast) {
            case "0":
                ActivityCollector.finishAll();
                System.exit(0);
                break;
            case "1":
                SharedPreferencesDevice.agreeAgreemennt(WelcomeActivity.this, true);
                break;
            case "2":
                startActivity(AgreeAgreementActivity.class, "1", "");
                break;
            case "3":
                startActivity(AgreeAgreementActivity.class, "2", "");
                break;
        }
    }

    /*
     * 点击事件
     * */
    @OnClick({R.id.tv_splash_to_register, R.id.tv_splash_to_login})
    public void onClick(View v) {
        agree = SharedPreferencesDevice.getAgreeAgreemennt(WelcomeActivity.this);
        switch (v.getId()) {
            case R.id.tv_splash_to_register://用户注册
                // Without consent, the user gets a toast and the dialog again if it exists; the
                // register screen opens only after consent has been stored.
                if (!agree) {
                    ToastUtil.showShortToast(getString(R.string.no_agree_agreement));
                    if (agreeAgreementDialog != null) {
                        agreeAgreementDialog.show();
                    }
                } else {
                    v.getContext().startActivity(new Intent(v.getContext(), RegisterActivity.class));
                }

                break;
            case R.id.tv_splash_to_login://用户登录
                if (!agree) {
                    ToastUtil.showShortToast(getString(R.string.no_agree_agreement));
                    if (agreeAgreementDialog != null) {
                        agreeAgreementDialog.show();
                    }
                } else {
                    v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * The empty body swallows the back press, so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {

    }
}

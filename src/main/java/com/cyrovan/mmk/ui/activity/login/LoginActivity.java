/*
 * Hosts login by phone code or by password and asks for runtime permissions on start. Setup
 * selects the code-login tab, stores that no device may be connected yet, and requests every
 * permission in the list. Each result is reported to MobSDK, and a permanently refused permission
 * opens the missing-permission dialog. The click handler swaps the two login panels and opens the
 * agreement screen with "1" for the user agreement or "2" for the data agreement.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.Manifest;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mob.MobSDK;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityLoginBinding;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.ui.activity.personal.AgreeAgreementActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.AppUtils;
import com.cyrovan.mmk.viewmodel.LoginViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Covers location, external storage read and write, and phone state; each permission is
     * requested separately and yields its own result.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    private RxPermissions rxPermissions;

    @Override
    public int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_login;
    }

    @Override
    public Class createViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void init() {
        mBinding.tvCodeLogin.setSelected(true);
        SharedPreferencesDevice.saveCanConnectDevice(LoginActivity.this, false);
        rxPermissions = new RxPermissions(this);
        initData();
    }

    private void initData() {
        // 必须申请的权限
        rxPermissions.requestEach(needPermissions)
                .subscribe(permission -> {
                    if (!permission.granted) {
                        // 判断是否勾选禁止后不再询问
                        boolean shouldShowRequestPermissionRationale = permission.shouldShowRequestPermissionRationale;
                        // A denial with no rationale to show is read as a permanent refusal, so
                        // only then does the missing-permission dialog open. A plain denial shows
                        // nothing.
                        if (!shouldShowRequestPermissionRationale) {
                            AppUtils.getInstance().showMissingPermissionDialog(this);
                        }
                    }
                    // Runs for granted and denied results alike, passing each permission's own
                    // grant flag.
                    MobSDK.submitPolicyGrantResult(permission.granted, null);
                });
    }

    /*
     * 点击事件
     * */
    public void onClickEvent(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_code_login://手机验证码登录
                mBinding.tvCodeLogin.setSelected(true);
                mBinding.tvPasswordLogin.setSelected(false);
                mBinding.llCodeLogin.setVisibility(View.VISIBLE);
                mBinding.llPasswordLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_password_login://密码校验登录
                mBinding.tvCodeLogin.setSelected(false);
                mBinding.tvPasswordLogin.setSelected(true);
                mBinding.llCodeLogin.setVisibility(View.GONE);
                mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.data_agreement_tv:
            case R.id.data_agreement_tv1:
                startActivity(AgreeAgreementActivity.class, "2", "");
                break;
            case R.id.user_agreement_tv:
            case R.id.user_agreement_tv1:
                startActivity(AgreeAgreementActivity.class, "1", "");
                break;
        }
    }
}

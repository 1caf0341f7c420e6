/*
 * Runs the two-step forgot-password form. Setup marks the phone-verification step indicator as
 * selected. One click handler serves the two show-password toggles and the next button. The next
 * button checks the phone number and code in order; once all checks pass, it hides the first input
 * block, shows the new-password block and moves the step indicator to the password step.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.utils.RegUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityFindPasswordBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.LoginViewModel;

/**
 * 忘记密码
 */
public class FindPasswordActivity extends BaseActivity<ActivityFindPasswordBinding, LoginViewModel> {

    @Override
    public int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_find_password;
    }

    @Override
    public Class createViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public void init() {
        mBinding.tvVerificationPhone.setSelected(true);
    }

    /*
     * 找回密码
     * */
    @OnClick({R.id.iv_password_1, R.id.iv_password_2, R.id.tv_find_pwd_next})
    public void findPwd(View view) {
        //点击相应的不同选项，对相应的布局进行切换
        switch (view.getId()) {
            case R.id.iv_password_1://切换密码框是否可见
                // Each eye icon keeps the visibility state in its own selected flag. Flipping the
                // flag and reading it back gives input type 144 when it is now selected and 129
                // when it is not, so a second click restores the first type.
                mBinding.ivPassword1.setSelected(!mBinding.ivPassword1.isSelected());
                int type1 = mBinding.ivPassword1.isSelected() ? 144 : 129;
                mBinding.etPassword1.setInputType(type1);
                break;
            case R.id.iv_password_2://切换密码框是否可见
                mBinding.ivPassword2.setSelected(!mBinding.ivPassword2.isSelected());
                int type2 = mBinding.ivPassword2.isSelected() ? 144 : 129;
                mBinding.etPassword2.setInputType(type2);
                break;
            case R.id.tv_find_pwd_next://校验输入后切换布局
                //手机号不能为空
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    ToastUtil.showShortToast(R.string.toast_empty_phone);
                    return;
                }//手机格式不正确
                else if (!RegUtils.isMobile(mBinding.etPhone.getText().toString().trim())) {
                    ToastUtil.showShortToast(R.string.toast_format_phone);
                    return;
                }
                //验证码不能为空
                if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                    ToastUtil.showShortToast(R.string.toast_empty_code);
                    return;
                }
                // Only the visibility and selection states change here, so going back to the first
                // step would need these four calls reversed.
                mBinding.llSetNewPassword.setVisibility(View.VISIBLE);
                mBinding.passwordLoginLl.setVisibility(View.GONE);
                mBinding.tvVerificationPhone.setSelected(false);
                mBinding.tvSettingPwd.setSelected(true);
                break;
        }
    }
}

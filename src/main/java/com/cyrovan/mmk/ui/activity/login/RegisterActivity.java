/*
 * Shows the registration form. Its one click handler toggles visibility of the two password fields
 * and opens the agreement pages, with "1" for the user agreement and "2" for the data agreement.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityRegisterBinding;
import com.cyrovan.mmk.ui.activity.personal.AgreeAgreementActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.LoginViewModel;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, LoginViewModel> {

    @Override
    public int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_register;
    }

    @Override
    public Class createViewModel() {
        return LoginViewModel.class;
    }

    /**
     * Nothing is prepared here, so the layout's initial state is used as is.
     */
    @Override
    public void init() {

    }

    /*
     * 点击事件
     * */
    @OnClick({R.id.iv_password_1, R.id.iv_password_2, R.id.user_agreement_tv, R.id.data_agreement_tv})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_password_1://切换密码框是否可见
                // As on the password-reset screen, the icon's selected flag holds the state: after
                // flipping, selected gives input type 144 and unselected gives 129, so each field
                // toggles independently of the other.
                mBinding.ivPassword1.setSelected(!mBinding.ivPassword1.isSelected());
                int type1 = mBinding.ivPassword1.isSelected() ? 144 : 129;
                mBinding.etPassword1.setInputType(type1);
                break;

            case R.id.iv_password_2://切换密码框是否可见
                mBinding.ivPassword2.setSelected(!mBinding.ivPassword2.isSelected());
                int type2 = mBinding.ivPassword2.isSelected() ? 144 : 129;
                mBinding.etPassword2.setInputType(type2);
                break;
            // The agreement codes match those used by the login and welcome screens, so all three
            // open the same page for the same code.
            case R.id.user_agreement_tv:
                startActivity(AgreeAgreementActivity.class, "1", "");
                break;

            case R.id.data_agreement_tv:
                startActivity(AgreeAgreementActivity.class, "2", "");
                break;
        }
    }
}

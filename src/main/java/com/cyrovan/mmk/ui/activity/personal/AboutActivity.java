/*
 * Shows a menu of three rows and opens a screen for each tap: the local about-us page, or the
 * shared agreement page with type "1" for the user agreement row and "2" for the privacy row.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityAbousBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

public class AboutActivity extends BaseActivity<ActivityAbousBinding,PersonalCenterViewModel> {
    @Override
    public void init() {

    }

    @OnClick({R.id.rl_about_us,R.id.rl_data_agreement,R.id.rl_user_agreement})
    public void onClick(View view){
        // Dispatches on the tapped view's id. Only the three ids bound by the annotation reach
        // here, and any other id falls through with no action.
        switch (view.getId()){
            case R.id.rl_about_us://关于我们
                startActivity(AboutUsActivity.class);
                break;
            case R.id.rl_data_agreement://隐私协议
                startActivity(AgreeAgreementActivity.class,"2","");
                break;
            case R.id.rl_user_agreement://用户协议
                startActivity(AgreeAgreementActivity.class,"1","");
                break;
        }
    }
    @Override
    public Class<PersonalCenterViewModel> createViewModel() {
        return PersonalCenterViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_abous;
    }
}

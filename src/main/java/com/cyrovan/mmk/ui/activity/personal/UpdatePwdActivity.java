/*
 * Screen that binds the activity_update_pwd layout to the shared PersonalCenterViewModel through
 * BaseActivity's createViewModel and setLayout hooks; init adds no behaviour of its own.
 */
package com.cyrovan.mmk.ui.activity.personal;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityUpdatePwdBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding, PersonalCenterViewModel> {
    /**
     * 关联ViewModel
     */
    @Override
    public Class createViewModel() {
        return PersonalCenterViewModel.class;
    }

    /**
     * 设置布局
     */
    @Override
    public int setLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void init() {

    }
}

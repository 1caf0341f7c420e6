/*
 * Personal-center screen that shows the current user and an app-lock switch kept in step with a
 * stored preference. The user is rebound on resume and whenever the fragment is shown again. The
 * switch is re-read from the preference whenever visibility changes.
 */
package com.cyrovan.mmk.ui.fragment;

import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.BaseSeanFragment;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.FragmentPersonalCenterBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.CreateGestureActivity;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

public class PersonalCenterFragment extends BaseSeanFragment<FragmentPersonalCenterBinding, PersonalCenterViewModel> {

    @Override
    public Class createViewModel() {
        return PersonalCenterViewModel.class;
    }

    @Override
    public void init() {
        mBaseFragmentBinding.toolbar.setTitle(R.string.personal_center);

        // Only the click listener drives the switch, so the setChecked calls that sync it from the
        // preference do not trigger lock or unlock actions.
        mBinding.switchId.setOnCheckedChangeListener(null);

        mBinding.switchId.setOnClickListener(v -> {

                    // isChecked already holds the new state when the click fires. Turning the lock
                    // on only shows a toast and opens gesture creation; only turning it off writes
                    // the preference here.
                    if (mBinding.switchId.isChecked()) {
                        ToastUtil.showShortToast("应用锁已打开");
                        startActivity(CreateGestureActivity.class);
                    } else {
                        SharePreferenceUser.saveIsLock(mContext, false);
                        ToastUtil.showShortToast("应用锁已关闭");
                    }
                }
        );
    }


    @Override
    public void onResume() {
        super.onResume();
        User user = MmkApp.getInstance().getUserInfo();
        // A null user leaves the previously bound user on screen.
        if (user != null) {
            mBinding.setUser(user);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        boolean isLock = SharePreferenceUser.readIsLock(getContext());
        mBinding.switchId.setChecked(isLock);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            User user = MmkApp.getInstance().getUserInfo();
            if (user != null) {
                mBinding.setUser(user);
            }
        }

        boolean isLock = SharePreferenceUser.readIsLock(getContext());
        mBinding.switchId.setChecked(isLock);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_personal_center;
    }
}

/*
 * Declares a screen that inflates the frequently-asked-questions layout with the dearcare view
 * model and adds no behaviour of its own, because its setup hook is empty.
 */
package com.cyrovan.mmk.ui.activity.dearcare;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityFrequentlyAskedQuestionsBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.DearcareViewModel;

/**
 * 常见问题
 */
public class FrequentlyAskedQuestionsActivity extends BaseActivity<ActivityFrequentlyAskedQuestionsBinding, DearcareViewModel> {

    @Override
    public int setLayout() {
        return R.layout.activity_frequently_asked_questions;
    }

    @Override
    public Class createViewModel() {
        return DearcareViewModel.class;
    }

    @Override
    public void init() {
    }
}

/*
 * Shows the end screen of free open-circle training. It only supplies its layout and
 * KfqYsTrainingViewModel as the view model class, and init adds nothing, so the screen has no
 * behavior of its own.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityKfqYsReadyTrainingBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

/**
 * 盆底肌训练-自由训练-开放圈训练结束
 */
public class KfqFreeTrainingFinishActivity extends BaseActivity<ActivityKfqYsReadyTrainingBinding, KfqYsTrainingViewModel> {
    @Override
    public int setLayout() {
        return R.layout.activity_kfq_ys_training_finish;
    }

    @Override
    public Class createViewModel() {
        return KfqYsTrainingViewModel.class;
    }

    @Override
    public void init() {

    }
}

/*
 * Screen that only supplies its training layout; init does nothing and createViewModel returns
 * null for the view model class.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.cdjfxl;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.ui.base.BaseActivity;

public class JdcfTrainingActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_jdcf_training_ing;
    }

    @Override
    public void init() {

    }

    @Override
    public Class createViewModel() {
        return null;
    }
}

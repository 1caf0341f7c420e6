/*
 * Training-record screen: the base fragment is given its layout and view model class, init sets
 * the toolbar title, and each time the page becomes visible to the user the view model reloads the
 * first page of training status. Tapping any of the four project rows opens the same record
 * activity.
 */
package com.cyrovan.mmk.ui.fragment;

import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.BaseSeanFragment;
import com.cyrovan.mmk.databinding.FragmentRehabilitationCircleBinding;
import com.cyrovan.mmk.ui.activity.record.RecordSomeOneProjectActivity;
import com.cyrovan.mmk.viewmodel.RecordTrainingViewModel;

public class TrainingRecordFragment extends BaseSeanFragment<FragmentRehabilitationCircleBinding, RecordTrainingViewModel> {

    @Override
    public int setLayout() {
        return R.layout.fragment_training_record;
    }

    @Override
    public Class createViewModel() {
        return RecordTrainingViewModel.class;
    }

    @Override
    public void init() {
        mBaseFragmentBinding.toolbar.setTitle(R.string.navigation_training_record);
    }

    /**
     * Runs on every visibility change, so the first-page query repeats whenever the user returns
     * to this page and the list stays current; a change to hidden does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            mViewModel.queryTrainStatusFirstPage();
        }
    }

    @OnClick({R.id.ll_rehabilitation_pelvic_floor,R.id.ll_rehabilitation_abdominal, R.id.ll_rehabilitation_chest,R.id.ll_training_pelvic_floor})
    protected void onClickEvent(View view){
        switch (view.getId()){
            case R.id.ll_rehabilitation_pelvic_floor:
            case R.id.ll_training_pelvic_floor:
            case R.id.ll_rehabilitation_abdominal:
            case R.id.ll_rehabilitation_chest:
                startActivity(RecordSomeOneProjectActivity.class);
                break;
        }
    }
}

/*
 * Shows the results of the assessment stored by SharePreferenceUser.readPDJData: the stored
 * readings, the two ranks, and a grade text for each. init takes two values passed in, registers
 * this activity as the view model's callback and calls setData. If nothing is stored yet, setData
 * starts runnable, which checks once a second. Once data appears, runnable sends message 1001 so
 * handler calls setData again. The overall grade uses the lower of the two ranks, and onDestroy
 * clears every pending callback and message so polling stops with the screen.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.pdjpg;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.AccessBean;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentFinishBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.viewmodel.PdjAssessmentViewModel;

public class PdjAssessmentFinishActivity extends BaseActivity<ActivityPdjAssessmentFinishBinding, PdjAssessmentViewModel> implements RequestCallBack {

    private SecondRecordAndTrainStatusModel trainStatusModel;
    private SwfkOrKfqStateData swfkOrKfqStateData;
    /**
     * Lower of the two ranks, set by setData; it stays 0 until stored data is present.
     */
    private int mainLevel = 0;

    @Override
    public Class createViewModel() {
        return PdjAssessmentViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pdj_assessment_finish;
    }

    @Override
    public void init() {
        try {
            // A cast failure here is caught and leaves the field null; setData does not depend on
            // either value.
            swfkOrKfqStateData = (SwfkOrKfqStateData) getValue1();
            trainStatusModel = (SecondRecordAndTrainStatusModel) this.getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewModel.setRequestCallBack(this);
        setData();
    }

    private void setData() {
        AccessBean accessBean = SharePreferenceUser.readPDJData(getApplicationContext());
        mBinding.tvFinishTime.setText(DateUtils.getInstance().getCurrentDate2_1());
        if (accessBean != null) {
            mBinding.tvSsyJxy.setText(accessBean.getResting_pressure() + "");
            mBinding.tvSsySsy.setText(accessBean.getPd_shrink() + "");
            mBinding.tvIKeepSsy.setText(accessBean.getContinue_i_pressure() + "");
            // TextUtils.isEmpty covers both null and an empty string, so either shows "0".
            mBinding.tvIKeepTime.setText(TextUtils.isEmpty(accessBean.getContinue_i_time()) ? "0" : accessBean.getContinue_i_time() + "");
            mBinding.tvIiFastSsy.setText(accessBean.getContinue_ii_pressure() + "");
            mBinding.tvIiSsNum.setText(accessBean.getContinue_ii_time() + "");
            mBinding.tvILevel.setText(accessBean.getRank_i() + "");
            mBinding.tvIiLevel.setText(accessBean.getRank_ii() + "");
            mBinding.tvIState.setText(getLevelValue(accessBean.getRank_i()));
            mBinding.tvIiState.setText(getLevelValue(accessBean.getRank_ii()));
            // Ties use rank_ii, which has the same value, so the grade is always the lower rank;
            // ranks 3 and 2, for example, give 2 and the result_wrong text.
            if (accessBean.getRank_i() >= accessBean.getRank_ii()) {
                setImag(accessBean.getRank_ii(), accessBean);
                mainLevel = accessBean.getRank_ii();
            } else {
                mainLevel = accessBean.getRank_i();
                setImag(accessBean.getRank_i(), accessBean);
            }
        } else {
            // Data not saved yet: poll until it is available
            handler.post(runnable);
        }
    }

    private void setImag(int rank, AccessBean accessBean) {
        // Shows the chosen rank's grade text as the overall result and stores the rank on the
        // bean.
        mBinding.tvPdjpgResult.setText(getLevelValue(rank));
        accessBean.setResult(rank);
    }

    /**
     * Bound to the thread that built the activity, so setData runs there when runnable finds
     * stored data.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                setData();
            }
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reads storage again on each tick; while it is still null the check repeats one
            // second later.
            if (SharePreferenceUser.readPDJData(getApplicationContext()) == null) {
                handler.postDelayed(runnable, 1000);
            } else {
                // Hands off to handler instead of filling the views here; setData then reads
                // storage once more and fills them.
                handler.sendEmptyMessage(1001);
            }
        }
    };

    @Override
    public void loadSuccess(Object data, String key, RequestTypeEnum requestTypeEnum) {

    }

    @Override
    public void loadFailure(RequestTypeEnum requestTypeEnum) {

    }

    @Override
    public void loadComplete(RequestTypeEnum requestTypeEnum) {

    }

    @Override
    protected void onDestroy() {
        // Removes both the polling runnable and any queued 1001 message, so setData cannot run
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Maps ranks 0 to 5 to their grade strings; any other value gives an empty string.
     */
    private String getLevelValue(int rank) {
        String levelResult = "";
        switch (rank) {
            case 0: {
                levelResult = getString(R.string.result_too_bad);
                break;
            }
            case 1: {
                levelResult = getString(R.string.result_poor);
                break;
            }
            case 2: {
                levelResult = getString(R.string.result_wrong);
                break;
            }
            case 3: {
                levelResult = getString(R.string.result_commonly);
                break;
            }
            case 4: {
                levelResult = getString(R.string.result_good);
                break;
            }
            case 5: {
                levelResult = getString(R.string.result_excellent);
                break;
            }
        }
        return levelResult;
    }
}

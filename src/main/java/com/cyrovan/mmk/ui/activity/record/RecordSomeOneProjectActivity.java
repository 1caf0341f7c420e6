/*
 * Shows the second-level record list for one training type and opens a detail screen for a tapped
 * row. init reads the type string from getType(), and setData uses it to set the toolbar title and
 * the view model's label, then asks the view model for the rows. The view model answers through
 * loadSuccess, which fills the adapter and shows the summed total. onClick routes on the same type
 * field, which defaults to "xb" when reading it fails.
 */
package com.cyrovan.mmk.ui.activity.record;

import android.support.v7.widget.LinearLayoutManager;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.ProjectRecordAdapter;
import com.cyrovan.mmk.adapter.base.OnItemClickListener;
import com.cyrovan.mmk.databinding.ActivityRecordSomeProjectBinding;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.RecordTrainingViewModel;

import java.util.List;

/**
 * 某一训练项目的二级记录列表：xb 胸部康复，fb 腹部康复，pdjkf 盆底肌康复，pdjxl 盆底肌训练
 */
public class RecordSomeOneProjectActivity extends BaseActivity<ActivityRecordSomeProjectBinding, RecordTrainingViewModel> implements
        RequestCallBack<List<SecondRecordAndTrainStatusModel>>, OnItemClickListener<SecondRecordAndTrainStatusModel> {

    private ProjectRecordAdapter mAdapter;
    /**
     * Stays "xb" if getType() throws in init, so taps are then routed as "xb" even though no query
     * was sent.
     */
    private String type="xb";

    @Override
    public Class createViewModel() {
        return RecordTrainingViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_record_some_project;
    }

    @Override
    public void init() {
        // Registered before setData issues the query, so its result reaches loadSuccess.
        mViewModel.setRequestCallBack(this);

        // If getType() throws, setData is skipped: the title stays unset and no query is sent, but
        // the list setup below still runs.
        try {
            type = getType();
            setData(type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.rvSecondRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ProjectRecordAdapter();
        mBinding.rvSecondRecord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

    }


    /**
     * 设置数据
     */
    private void setData(String type) {
        // An unmatched type falls through every case, leaving the title and label unchanged, yet
        // the query below still runs with that type.
        switch (type) {
            case "xb":

                mBinding.toolbar.setTitle(R.string.rehabilitation_chest_record);
                mViewModel.singleTrainContent.set(getString(R.string.rehabilitation_chest));
                break;
            case "fb":
                mBinding.toolbar.setTitle(R.string.rehabilitation_abdominal_record);
                mViewModel.singleTrainContent.set(getString(R.string.rehabilitation_abdominal));
                break;
            case "pdjkf":
                mBinding.toolbar.setTitle(R.string.rehabilitation_pelvic_floor_record);
                mViewModel.singleTrainContent.set(getString(R.string.rehabilitation_pelvic_floor));
                break;

            case "pdjxl":
                mBinding.toolbar.setTitle(R.string.training_pelvic_floor_record);
                mViewModel.singleTrainContent.set(getString(R.string.training_pelvic_floor));
                break;


        }
        mViewModel.queryTrainStatusSecondPage(type);

    }


    @Override
    public void loadSuccess(List<SecondRecordAndTrainStatusModel> data, String tag, RequestTypeEnum requestType) {

        // A null or empty result leaves the previous rows and total in place.
        if (data != null && data.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(data);
            // The total sums getTotleTimes over all rows, e.g. rows with 3 and 5 give "8".
            int count = 0;
            for (SecondRecordAndTrainStatusModel item : data) {
                count += item.getTotleTimes();
            }
            mViewModel.singleAllTrainTimes.set(String.valueOf(count));

        }
    }

    @Override
    public void onClick(SecondRecordAndTrainStatusModel data, int position) {
        // Routing uses the activity's type, not the row. The first three screens also receive the
        // row's train times.
        switch (type){
            case "xb":
                startActivity(RecordXbkfActivity.class,data.getTrainTimes(),data);
                break;
            case "fb" :
                startActivity(RecordFbkfActivity.class,data.getTrainTimes(),data);
                break;
            case "pdjkf" :
                startActivity(RecordPdjkfActivity.class,data.getTrainTimes(),data);
                break;
            case "pdjxl" :
                // For "pdjxl" the screen is chosen by a substring of the row's train type, tested
                // in this order so the first match wins. A row matching none opens nothing.
                if (data.getTrainType().contains("pdjxlPg")){
                  startActivity(RecordPdjAssessmentListActivity.class,data);
                }else if (data.getTrainType().contains("pdjxlSffkYs")){
                    startActivity(RecordPdjxlSwfkActivity.class,data);
                }else if (data.getTrainType().contains("pdjxlKfq")){
                    startActivity(RecordPdjxlKfqActivity.class,data);
                }else if (data.getTrainType().contains("pdjxlJdcf")){
                    startActivity(RecordPdjxlJdcfActivity.class,data);
                }
                break;
        }

    }

    /**
     * Failures are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }
}

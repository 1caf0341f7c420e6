/*
 * Lists free-training templates fetched by the view model and hands the tapped one back to the
 * caller. init wires a vertical RecyclerView and sets this activity as both request callback and
 * item listener. It then queries commands for the key "pdjxlKfqYs", and the results arrive in
 * loadSuccess.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.KfqFreeTempletAdapter;
import com.cyrovan.mmk.databinding.ActivityKfqFreeChooseTempletBinding;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.SwfkAndKfqTrainingFreeViewModel;

import java.util.List;

/**
 * 开放圈训练-自由训练-选则模板
 */
public class KfqFreeTrainingChooseTempletActivity extends BaseActivity<ActivityKfqFreeChooseTempletBinding, SwfkAndKfqTrainingFreeViewModel>
        implements RequestCallBack<List<FreeTrainTempletModel>>, KfqFreeTempletAdapter.MyItemOnClickListener {

    private KfqFreeTempletAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_kfq_free_choose_templet;
    }

    @Override
    public Class createViewModel() {
        return SwfkAndKfqTrainingFreeViewModel.class;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        mAdapter = new KfqFreeTempletAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setItemListener(this);

        initData();
    }

    private void initData() {
        mViewModel.setRequestCallBack(this);//设置接口数据回调
        mViewModel.queryTrainCommand("pdjxlKfqYs");

    }

    @Override
    public void loadSuccess(List<FreeTrainTempletModel> data, String info, RequestTypeEnum type) {
        // Null or empty results leave the current list unchanged; otherwise the list is replaced.
        if (data != null && data.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(data);
        }
    }

    @Override
    public void onClick(FreeTrainTempletModel model, int pos) {
        //Activity.RESULT_OK 默认返回-1
        showActivitySetResult(Activity.RESULT_OK, model);
        finish();
    }

    @Override
    public void onDownloadClick(FreeTrainTempletModel model, int pos) {
        // The download button only shows a toast; nothing is fetched.
        ToastUtil.showShortToast("正在下载...");
    }

    /**
     * Failures are ignored, so a failed request leaves the list as it was.
     */
    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }
}

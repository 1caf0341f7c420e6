/*
 * Shows the free-training templates that the view model returns for the "pdjxlSffkYs" query in a
 * vertical list, and hands the tapped one back to the caller. init wires the view model callback,
 * the adapter and the item listener before the query starts, so a result always has an adapter to
 * fill. The tapped template is returned as an OK result and the screen closes.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.SwfkFreeTempletAdapter;
import com.cyrovan.mmk.databinding.ActivitySwfkFreeChooseTempletBinding;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.SwfkAndKfqTrainingFreeViewModel;

import java.util.List;

/**
 * [自由训练--选择模板]
 */
public class SwfkFreeTrainingChooseTempletActivity extends BaseActivity<ActivitySwfkFreeChooseTempletBinding, SwfkAndKfqTrainingFreeViewModel> implements RequestCallBack<List<FreeTrainTempletModel>>, SwfkFreeTempletAdapter.MyItemOnClickListener {
    private SwfkFreeTempletAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_swfk_free_choose_templet;
    }

    @Override
    public Class createViewModel() {
        return SwfkAndKfqTrainingFreeViewModel.class;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        mAdapter = new SwfkFreeTempletAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setItemListener(this);
        initData();
    }

    private void initData() {
        mViewModel.setRequestCallBack(this);
        mViewModel.queryTrainCommand("pdjxlSffkYs");
    }

    @Override
    public void loadSuccess(List<FreeTrainTempletModel> models, String requestTag, RequestTypeEnum requestType) {
        // A null or empty result leaves the current list as it is; otherwise clear and then addAll
        // replace the contents instead of appending to them.
        if (models != null && models.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(models);
        }
    }

    @Override
    public void loadFailure(RequestTypeEnum requestType) {
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {
    }

    @Override
    public void onClick(FreeTrainTempletModel model, int position) {
        // The result is set before finish so the calling screen receives the chosen template in
        // its result handler.
        showActivitySetResult(Activity.RESULT_OK, model);
        finish();
    }

    @Override
    public void onDownloadClick(FreeTrainTempletModel model, int position) {
        // Only shows a toast; nothing else happens for the download button.
        ToastUtil.showShortToast("正在下载...");
    }
}

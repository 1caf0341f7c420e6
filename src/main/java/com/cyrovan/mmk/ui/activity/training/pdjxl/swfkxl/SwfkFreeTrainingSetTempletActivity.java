/*
 * Lets the user set a free-training template of contraction time, relaxation time and repetition
 * count, then starts training with it. The template is read from shared preferences under the
 * "swfk" key, or built with defaults, and bound to the layout. Picking one from the chooser screen
 * (request code 100) or from the order dialog replaces it, stores it under the same key and
 * rebinds it. The confirm button copies the current template into a state object, adds the total
 * duration and opens the training screen with the project bean.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.databinding.ActivitySwfkFreeZdyBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.dialog.OrderTempletSwfkDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.SwfkAndKfqTrainingFreeViewModel;

/**
 * [自由训练--模板设置]
 */
public class SwfkFreeTrainingSetTempletActivity extends BaseActivity<ActivitySwfkFreeZdyBinding, SwfkAndKfqTrainingFreeViewModel> implements DialogListenerBack {
    /**
     * Template bound to the layout; the confirm button reads its three values, so every path that
     * replaces it also rebinds it.
     */
    private FreeTrainTempletModel freeTrainTempletModel;
    private OrderTempletSwfkDialog mDialog;
    private ProjectBean bean;
    private SwfkOrKfqStateData swfkOrKfqStateData;

    @Override
    public int setLayout() {
        return R.layout.activity_swfk_free_zdy;
    }

    @Override
    public Class createViewModel() {
        return SwfkAndKfqTrainingFreeViewModel.class;
    }

    @Override
    public void init() {
        try {
            // If the passed value is not a ProjectBean, the exception is only printed and bean
            // stays null when it is forwarded on confirm.
            bean = (ProjectBean) getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        freeTrainTempletModel = SharePreferenceUser.readFreeTemplet(this, "swfk");
        // Defaults when nothing was saved: 2 for contraction, 6 for relaxation and 40 repetitions.
        if (freeTrainTempletModel == null) {
            freeTrainTempletModel = new FreeTrainTempletModel();
            freeTrainTempletModel.setShrinkTimes(2);
            freeTrainTempletModel.setRelaxTime(6);
            freeTrainTempletModel.setTimes(40);
        }
        mBinding.setModel(freeTrainTempletModel);
    }

    @OnClick({R.id.btn_sure, R.id.tv_choose_templet, R.id.ll_select_order})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_templet://选择模板
                showActivityForResult(SwfkFreeTrainingChooseTempletActivity.class, 100);
                break;
            case R.id.ll_select_order://选择顺序
                // The dialog and its wheel are built once and reused; gravity and type are set
                // again on each show.
                if (mDialog == null) {
                    mDialog = new OrderTempletSwfkDialog(this, this);
                    mDialog.initWheelView(false);
                }
                mDialog.getWindow().setGravity(Gravity.BOTTOM);
                mDialog.setType(DialogEnum.DIALOG_TEMPLET);
                mDialog.show();
                break;
            case R.id.btn_sure://确定
                if (swfkOrKfqStateData == null) {
                    swfkOrKfqStateData = new SwfkOrKfqStateData();
                }
                swfkOrKfqStateData.setShrink(freeTrainTempletModel.getShrinkTimes());
                swfkOrKfqStateData.setRelax(freeTrainTempletModel.getRelaxTime());
                swfkOrKfqStateData.setCount(freeTrainTempletModel.getTimes());
                // Total time is (contraction + relaxation) × repetitions; with the defaults, (2 +
                // 6) × 40 = 320.
                int temp = (freeTrainTempletModel.getShrinkTimes() + freeTrainTempletModel.getRelaxTime()) * freeTrainTempletModel.getTimes();
                swfkOrKfqStateData.setAlltime(temp);
                startActivity(SwfkFreeTrainingActivity.class, bean, swfkOrKfqStateData);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the chooser started above; the template is read from the
        // result's "data" extra and saved only when non-null.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            freeTrainTempletModel = (FreeTrainTempletModel) data.getSerializableExtra("data");
            if (freeTrainTempletModel != null) {
                SharePreferenceUser.saveFreeTempletMember(this, freeTrainTempletModel, "swfk");
            }
            mBinding.setModel(freeTrainTempletModel);
        }
    }

    @Override
    public void okListener(DialogEnum type, Object data) {
        switch (type) {
            case DIALOG_TEMPLET://选择模板
                freeTrainTempletModel = (FreeTrainTempletModel) data;
                if (freeTrainTempletModel != null) {
                    SharePreferenceUser.saveFreeTempletMember(this, freeTrainTempletModel, "swfk");
                }
                mBinding.setModel(freeTrainTempletModel);
                break;
        }
    }
}

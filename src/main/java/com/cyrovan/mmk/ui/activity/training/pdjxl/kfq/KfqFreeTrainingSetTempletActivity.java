/*
 * Lets the user set up a free "kfq" training session and then starts it. On init it loads the
 * template stored under "kfq", falls back to fixed defaults, and binds it to the layout. The
 * template can be replaced from a bottom wheel dialog or from a chooser screen opened for a
 * result. Both paths save the new choice under "kfq" and rebind it. The confirm button copies the
 * current template into a state object, adds a derived total time, and passes it to the ready
 * screen.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.databinding.ActivityKfqFreeSetTempletBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.dialog.OrderTempletSwfkDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.SwfkAndKfqTrainingFreeViewModel;

public class KfqFreeTrainingSetTempletActivity extends BaseActivity<ActivityKfqFreeSetTempletBinding, SwfkAndKfqTrainingFreeViewModel> implements DialogListenerBack {

    private OrderTempletSwfkDialog mDialog;
    /**
     * Current template shown by the binding and read by the confirm button. It is replaced
     * whenever the dialog or the chooser returns one.
     */
    private FreeTrainTempletModel freeTrainTempletModel;

    /**
     * Created on the first confirm and reused on later ones, so each start overwrites the same
     * instance.
     */
    private SwfkOrKfqStateData swfkOrKfqStateData;

    @Override
    public int setLayout() {
        return R.layout.activity_kfq_free_set_templet;
    }

    @Override
    public void init() {
        freeTrainTempletModel = SharePreferenceUser.readFreeTemplet(this, "kfq");
        // With nothing stored, these defaults are used but not saved. They are saved only once a
        // template is chosen.
        if (freeTrainTempletModel == null) {
            freeTrainTempletModel = new FreeTrainTempletModel();
            freeTrainTempletModel.setGlobeNum(1);
            freeTrainTempletModel.setShrinkTimes(2);
            freeTrainTempletModel.setRelaxTime(6);
            freeTrainTempletModel.setTimes(40);
        }
        mBinding.setModel(freeTrainTempletModel);
    }

    @OnClick({R.id.ll_select_order, R.id.btn_sure,R.id.tv_choose_templet})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_select_order:
                // The dialog is built and its wheel set up only once. Later taps reuse it and just
                // reset gravity and type before showing.
                if (mDialog == null) {
                    mDialog = new OrderTempletSwfkDialog(this, this);
                    mDialog.initWheelView(true);
                }
                mDialog.getWindow().setGravity(Gravity.BOTTOM);
                mDialog.setType(DialogEnum.DIALOG_TEMPLET);
                mDialog.show();
                break;
            case R.id.btn_sure:
                if (swfkOrKfqStateData == null) {
                    swfkOrKfqStateData = new SwfkOrKfqStateData();
                }
                swfkOrKfqStateData.setCurrentStage(freeTrainTempletModel.getGlobeNum());
                swfkOrKfqStateData.setShrink(freeTrainTempletModel.getShrinkTimes());
                swfkOrKfqStateData.setRelax(freeTrainTempletModel.getRelaxTime());
                swfkOrKfqStateData.setCount(freeTrainTempletModel.getTimes());
                // The total is one shrink plus one relax, repeated for the count. With the
                // defaults this is (2 + 6) * 40 = 320.
                swfkOrKfqStateData.setAlltime((freeTrainTempletModel.getShrinkTimes() + freeTrainTempletModel.getRelaxTime()) * freeTrainTempletModel.getTimes());
                startActivity(KfqFreeTrainingReadyActivity.class, swfkOrKfqStateData);
                break;
            case R.id.tv_choose_templet:
                // Request code 100 must match the check in onActivityResult, or the chosen
                // template is ignored.
                showActivityForResult(KfqFreeTrainingChooseTempletActivity.class, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The chooser returns the template as a Serializable extra under "data".
            freeTrainTempletModel = (FreeTrainTempletModel) data.getSerializableExtra("data");
            if (freeTrainTempletModel != null) {
                SharePreferenceUser.saveFreeTempletMember(this, freeTrainTempletModel, "kfq");
            }
            mBinding.setModel(freeTrainTempletModel);
        }
    }

    @Override
    public Class createViewModel() {
        return SwfkAndKfqTrainingFreeViewModel.class;
    }

    @Override
    public void okListener(DialogEnum dialog, Object object) {
        switch (dialog) {
            case DIALOG_TEMPLET:
                // For DIALOG_TEMPLET the dialog hands back a FreeTrainTempletModel. It is stored
                // like a chooser result.
                freeTrainTempletModel = (FreeTrainTempletModel) object;
                if (freeTrainTempletModel != null) {
                    SharePreferenceUser.saveFreeTempletMember(this, freeTrainTempletModel, "kfq");
                }
                mBinding.setModel(freeTrainTempletModel);
                break;
            default:
                break;
        }
    }
}

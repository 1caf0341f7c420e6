/*
 * Fourth project grid: it loads project items through the ViewModel and maps each tapped position
 * to an action. Positions 0 and 1 open a training-mode dialog anchored to the bottom of the
 * screen. The dialog later calls okListener with the chosen mode and an integer, and the project
 * remembered at tap time decides what is launched. Positions 2 to 4 need a connected device whose
 * machine type the project allows, and position 5 only shows a notice.
 */
package com.cyrovan.mmk.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.ProjectItemAdapter;
import com.cyrovan.mmk.adapter.base.OnItemClickListener;
import com.cyrovan.mmk.app.BaseSeanFragment;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.databinding.FragmentProjectsBinding;
import com.cyrovan.mmk.ui.activity.training.pdjxl.kfq.KfqFreeTrainingSetTempletActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.kfq.KfqYsTrainingContentActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.kfq.ShareGetGiftActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.pdjpg.PdjAssessmentActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl.SwfkFreeTrainingSetTempletActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl.SwfkYsTrainingContentActivity;
import com.cyrovan.mmk.utils.DialogUtils;
import com.cyrovan.mmk.view.dialog.TrainModelDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.ProjectViewModel;

import java.util.List;

/**
 * 项目4
 */
public class ProjectFourFragment extends BaseSeanFragment<FragmentProjectsBinding, ProjectViewModel> implements RequestCallBack, OnItemClickListener<ProjectBean>, DialogListenerBack<Integer> {

    private ProjectItemAdapter itemAdapter;
    private TrainModelDialog trainModelDialog;
    /**
     * This is set on every tap so that okListener, which runs later from the dialog, knows which
     * project was picked. The dialog is only created in onClick after this field is set, so the
     * field is non-null whenever the dialog reports back.
     */
    private ProjectBean mProjectBean;

    @Override
    public Class createViewModel() {
        return ProjectViewModel.class;
    }

    @Override
    public void init() {

        // The callback is registered before getProjectData4 so that the loaded list reaches
        // loadSuccess.
        mViewModel.setRequestCallBack(this);

        mBaseFragmentBinding.toolbar.setVisibility(View.GONE);

        mBinding.projectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        itemAdapter = new ProjectItemAdapter();

        mBinding.projectRecyclerView.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(this);

        mViewModel.getProjectData4(mContext);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_projects;
    }

    @Override
    public void loadSuccess(Object object, String tag, RequestTypeEnum requestType) {
        // This appends to the adapter without clearing it. The object must be a List of
        // ProjectBean, otherwise the cast fails.
        itemAdapter.addAll((List<ProjectBean>) object);
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }

    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    public void onClick(ProjectBean projectBean, int position) {

        mProjectBean = projectBean;

        // The machine type is read once per tap, and an empty value fails every device check
        // below.
        String permissions = MmkApp.readMachineType();

        // Actions follow the adapter position, so they depend on the order in which
        // getProjectData4 returns the items. Positions beyond 5 do nothing.
        switch (position) {

            case 0:

                // The dialog is created lazily once and reused for both positions; setShow
                // reconfigures it each time before it is shown.
                if (trainModelDialog == null) {

                    trainModelDialog = new TrainModelDialog(mContext, this);

                }

                trainModelDialog.setShow(false, 0);

                trainModelDialog.getWindow().setGravity(Gravity.BOTTOM);

                trainModelDialog.show();

                break;
            case 1:

                if (trainModelDialog == null) {

                    trainModelDialog = new TrainModelDialog(mContext, this);
                }

                trainModelDialog.setShow(true, 1);

                trainModelDialog.getWindow().setGravity(Gravity.BOTTOM);

                trainModelDialog.show();


                break;

            case 2:

                // This device gate is shared by positions 2 to 4. With no connection, the reminder
                // dialog is shown. If the device is connected but its machine type is unsupported,
                // the not-supported dialog is shown.
                if (DeviceClient.isConnected()) {

                    if (!TextUtils.isEmpty(permissions) && projectBean.getAllowDevice().contains(permissions)) {

                        startActivity(PdjAssessmentActivity.class, "pdjxlPg1");

                    } else {
                        DialogUtils.createDialogShowNotSupport(mContext, null, null);

                    }
                } else {

                    DialogUtils.createDialog(mContext, getString(R.string.tips), getString(R.string.reminder_blue_msg_text));

                }
                break;

            case 3:

                if (DeviceClient.isConnected()) {

                    if (!TextUtils.isEmpty(permissions) && projectBean.getAllowDevice().contains(permissions)) {

                        // This is the same gate as position 2, but the assessment opens with
                        // "pdjxlPg2" instead of "pdjxlPg1".
                        startActivity(PdjAssessmentActivity.class, "pdjxlPg2");

                    } else {
                        DialogUtils.createDialogShowNotSupport(mContext, null, null);

                    }
                } else {

                    DialogUtils.createDialog(mContext, getString(R.string.tips), getString(R.string.reminder_blue_msg_text));

                }
                break;

            case 4:

                if (DeviceClient.isConnected()) {

                    if (!TextUtils.isEmpty(permissions) && projectBean.getAllowDevice().contains(permissions)) {

                        // Even with a supported device, this position only shows an in-development
                        // toast.
                        ToastUtil.showShortToast("功能开发中，敬请期待!");

                    } else {
                        DialogUtils.createDialogShowNotSupport(mContext, null, null);

                    }
                } else {

                    DialogUtils.createDialog(mContext, getString(R.string.tips), getString(R.string.reminder_blue_msg_text));

                }

                break;
            case 5:

                ToastUtil.showShortToast("功能开发中，敬请期待!");

                break;

        }

    }

    @Override
    public void okListener(DialogEnum dialogEnum, Integer integer) {

        // An integer of 0 selects the branch that checks the device before launching, and any
        // other value launches without a device check. The Integer is unboxed here, so a null
        // value would throw NullPointerException.
        if (integer == 0) {
            String permissions = MmkApp.readMachineType();

            switch (dialogEnum) {

                case FREE_MODEL:

                    //自由训练
                    if (DeviceClient.isConnected()) {

                        // This is the same gate as in onClick, applied to the project saved at tap
                        // time.
                        if (!TextUtils.isEmpty(permissions) && mProjectBean.getAllowDevice().contains(permissions)) {

                            startActivity(SwfkFreeTrainingSetTempletActivity.class, mProjectBean);
                        } else {
                            DialogUtils.createDialogShowNotSupport(mContext, null, null);

                        }
                    } else {

                        DialogUtils.createDialog(mContext, getString(R.string.tips), getString(R.string.reminder_blue_msg_text));

                    }

                    break;
                case DEFAULT_MODEL:

                    //缺省模板
                    if (DeviceClient.isConnected()) {

                        if (!TextUtils.isEmpty(permissions) && mProjectBean.getAllowDevice().contains(permissions)) {

                            startActivity(SwfkYsTrainingContentActivity.class, mProjectBean);
                        } else {
                            DialogUtils.createDialogShowNotSupport(mContext, null, null);

                        }
                    } else {

                        DialogUtils.createDialog(mContext, getString(R.string.tips), getString(R.string.reminder_blue_msg_text));

                    }
                    break;
                default:
                    break;
            }
        } else {
            switch (dialogEnum) {
                case FREE_MODEL:

                    //自由训练
                    startActivity(KfqFreeTrainingSetTempletActivity.class, mProjectBean);
                    break;
                // Unlike the free-training case, the default template opens without passing the
                // project.
                case DEFAULT_MODEL:

                    //缺省模板
                    startActivity(KfqYsTrainingContentActivity.class);
                    break;

                // Sharing is only handled in this non-zero branch; a SHARE_GET_GIFT result with
                // integer 0 falls to default and does nothing.
                case SHARE_GET_GIFT:
                    startActivity(ShareGetGiftActivity.class, mProjectBean);
                    break;
                default:
                    break;
            }
        }

    }
}

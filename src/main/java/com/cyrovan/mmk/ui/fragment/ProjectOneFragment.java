/*
 * First project grid: it loads project items through the ViewModel and handles taps. A tap needs a
 * connected device whose machine type the project allows. sendCommand then maps the project's
 * subcategory to one device command, and the training activity starts only if that write
 * succeeded.
 */
package com.cyrovan.mmk.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.ProjectItemAdapter;
import com.cyrovan.mmk.adapter.base.OnItemClickListener;
import com.cyrovan.mmk.app.BaseSeanFragment;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.databinding.FragmentProjectsBinding;
import com.cyrovan.mmk.ui.activity.training.xbrecovery.XbkfTrainingActivity;
import com.cyrovan.mmk.utils.DialogUtils;
import com.cyrovan.mmk.viewmodel.ProjectViewModel;

import java.util.List;

/**
 * 项目1
 */
public class ProjectOneFragment extends BaseSeanFragment<FragmentProjectsBinding, ProjectViewModel> implements RequestCallBack, OnItemClickListener<ProjectBean> {

    private ProjectItemAdapter itemAdapter;

    @Override
    public Class createViewModel() {
        return ProjectViewModel.class;
    }

    @Override
    public void init() {

        // The callback is registered before getProjectData1 so that the result reaches
        // loadSuccess.
        mViewModel.setRequestCallBack(this);

        mBaseFragmentBinding.toolbar.setVisibility(View.GONE);

        mBinding.projectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        itemAdapter = new ProjectItemAdapter();

        mBinding.projectRecyclerView.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(this);

        mViewModel.getProjectData1(mContext);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_projects;
    }

    @Override
    public void loadSuccess(Object object, String tag, RequestTypeEnum requestType) {
        // This appends the loaded list to the adapter. The object must be a List of ProjectBean,
        // otherwise the cast fails.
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

        if (DeviceClient.isConnected()) {

            String permissions = MmkApp.readMachineType();

            // A non-empty machine type that the project allows is required. Otherwise the
            // not-supported dialog is shown and nothing is sent.
            if (!TextUtils.isEmpty(permissions) && projectBean.getAllowDevice().contains(permissions)) {

                // If no command gets written, such as for an unknown subcategory or after two
                // failed writes, the tap does nothing further.
                if (sendCommand(projectBean.getSubcategory())) {
                    startActivity(XbkfTrainingActivity.class, projectBean);
                }

            } else {
                DialogUtils.createDialogShowNotSupport(mContext, null, null);

            }
        } else {

            DialogUtils.createDialog(mContext, getString(R.string.tips), getString(R.string.reminder_blue_msg_text));

        }

    }

    /**
     * Returns whether the device accepted the command for the given subcategory. For example,
     * "xbChcr2" maps to type 1 and writes CHCR2Command; if the first write returns false but the
     * retry returns true, the result is true.
     */
    private boolean sendCommand(String subcategory) {

        // type stays -1 for any subcategory not listed below. That value matches no case in the
        // second switch, so nothing is sent and false is returned. A null subcategory makes the
        // string switch throw NullPointerException.
        int type = -1;

        // 子类别映射为指令类型，未知子类别不发送指令
        switch (subcategory) {

            case "xbRfby":
                type = 5;
                break;
            case "xbRxzs":
                type = 3;
                break;
            case "xbRxgbt":
                type = 4;
                break;
            case "xbChcr1":
                type = 0;
                break;
            case "xbChcr2":
                type = 1;
                break;
            case "xbChcr3":
                type = 2;
                break;
        }

        // Each command is written at most twice, and result holds the outcome of the last attempt.
        boolean result = false;

        // 写入失败时重试一次
        switch (type) {

            case 0:
                result = DeviceClient.getInstance().writeValue(Command.XBKF.CHCRCommand);

                if (!result) {
                    result = DeviceClient.getInstance().writeValue(Command.XBKF.CHCRCommand);
                }
                break;
            case 1:
                result = DeviceClient.getInstance().writeValue(Command.XBKF.CHCR2Command);

                if (!result) {
                    result = DeviceClient.getInstance().writeValue(Command.XBKF.CHCR2Command);
                }
                break;

            case 2:
                result = DeviceClient.getInstance().writeValue(Command.XBKF.CHCR3Command);

                if (!result) {
                    result = DeviceClient.getInstance().writeValue(Command.XBKF.CHCR3Command);
                }
                break;

            case 3:
                result = DeviceClient.getInstance().writeValue(Command.XBKF.RXZSCommand);

                if (!result) {
                    result = DeviceClient.getInstance().writeValue(Command.XBKF.RXZSCommand);
                }
                break;

            case 4:
                result = DeviceClient.getInstance().writeValue(Command.XBKF.RXGBTCommand);

                if (!result) {
                    result = DeviceClient.getInstance().writeValue(Command.XBKF.RXGBTCommand);
                }
                break;

            case 5:
                result = DeviceClient.getInstance().writeValue(Command.XBKF.RFBYCommand);

                if (!result) {
                    result = DeviceClient.getInstance().writeValue(Command.XBKF.RFBYCommand);
                }
                break;
        }

        return result;
    }
}

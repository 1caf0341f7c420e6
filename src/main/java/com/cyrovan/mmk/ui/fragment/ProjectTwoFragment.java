/*
 * Shows a three-column grid of recovery projects from ProjectViewModel. On a tap, it sends the
 * matching FBKF command to the connected device, then opens FbkfTrainingActivity. init registers
 * the fragment as the request callback, so loadSuccess fills the adapter. A tap must pass a
 * connection check and a machine-type check against the project's allowed devices before
 * sendCommand runs. The activity opens only when that write succeeds.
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
import com.cyrovan.mmk.ui.activity.training.fbrecovery.FbkfTrainingActivity;
import com.cyrovan.mmk.utils.DialogUtils;
import com.cyrovan.mmk.viewmodel.ProjectViewModel;

import java.util.List;

/**
 * <pre>
 * desc    : 康复训练项目页
 * </pre>
 */
public class ProjectTwoFragment extends BaseSeanFragment<FragmentProjectsBinding, ProjectViewModel> implements RequestCallBack, OnItemClickListener<ProjectBean> {

    private ProjectItemAdapter itemAdapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_projects;
    }

    @Override
    public Class createViewModel() {
        return ProjectViewModel.class;
    }

    @Override
    public void init() {
        // The callback is registered before getProjectData2 is requested, so its result is
        // delivered to loadSuccess here.
        mViewModel.setRequestCallBack(this);
        mBaseFragmentBinding.toolbar.setVisibility(View.GONE);
        mBinding.projectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        itemAdapter = new ProjectItemAdapter();
        mBinding.projectRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(this);
        mViewModel.getProjectData2(mContext);
    }

    @Override
    public void loadSuccess(Object o, String s, RequestTypeEnum requestTypeEnum) {
        // Only the cast to List is checked at runtime. A non-list result fails here with
        // ClassCastException.
        itemAdapter.addAll((List<ProjectBean>) o);
    }

    /**
     * On failure the grid keeps its current items and no message is shown.
     */
    @Override
    public void loadFailure(RequestTypeEnum requestTypeEnum) {
    }

    @Override
    public void loadComplete(RequestTypeEnum requestTypeEnum) {
    }

    @Override
    public void onClick(ProjectBean projectBean, int i) {
        if (DeviceClient.isConnected()) {
            String machine= MmkApp.readMachineType();
            // A null or empty machine type is rejected the same way as a type missing from the
            // project's allowed devices. Both show the not-supported dialog and write nothing.
            if (TextUtils.isEmpty(machine)||!projectBean.getAllowDevice().contains(machine)){
                DialogUtils.createDialogShowNotSupport(mContext,null,null);
                return;
            }
            boolean send = sendCommand(projectBean.getSubcategory());
            // Opening the activity is the only step after a successful write. No duration command
            // follows on this page.
            if (send) {
                startActivity(FbkfTrainingActivity.class, projectBean);
            }
        }else {
            // If the device is not connected, nothing is written and only a reminder dialog is
            // shown.
            DialogUtils.createDialog(mContext,getString(R.string.tips),getString(R.string.reminder_blue_msg_text));
        }
    }

    /**
     * Maps each of nine subcategories to an FBKF command. If the write returns false, it retries
     * once and returns the last attempt's result. An unlisted subcategory writes nothing and
     * returns false. Keys and command names do not always match: fbZgfj1 uses ZGFJCommand and
     * fbFzjkf uses FZJFKCommand.
     */
    private boolean sendCommand(String subcategory) {
        boolean success = false;
        switch (subcategory) {
            case "fbZgfj1":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGFJCommand);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGFJCommand);
                }
                break;
            case "fbZgfj2":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGFJ2Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGFJ2Command);
                }
                break;
            case "fbZgfj3":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGFJ3Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGFJ3Command);
                }
                break;
            case "fbChpn":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.CHPNCommand);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.CHPNCommand);
                }
                break;
            case "fbChhf":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.CHHFCommand);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.CHHFCommand);
                }
                break;
            case "fbFzjkf":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.FZJFKCommand);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.FZJFKCommand);
                }
                break;
            case "fbChsx":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.CHSXCommand);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.CHSXCommand);
                }
                break;
            case "fbHjtt":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.HJTTCommand);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.HJTTCommand);
                }
                break;
            case "fbZglhfl":
                success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGLHFLCommand);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.FBKF.ZGLHFLCommand);
                }
                break;
        }
        return success;
    }

}

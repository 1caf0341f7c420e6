/*
 * Shows a three-column grid of pelvic-floor training projects loaded through ProjectViewModel.
 * When a project is tapped, it drives the connected device and then opens a training screen. A tap
 * must pass three checks in order: the device is connected, a machine type is stored, and that
 * type appears in the project's allowed devices. sendCommand then writes the program command and
 * stores a duration in the shared time field. A delayed write sends that duration after the screen
 * opens.
 */
package com.cyrovan.mmk.ui.fragment;

import android.os.Handler;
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
import com.cyrovan.mmk.ui.activity.training.pdjrecovery.PdjkfDiyActivity;
import com.cyrovan.mmk.ui.activity.training.pdjrecovery.PdjkfTrainingPSeriesActivity;
import com.cyrovan.mmk.utils.DialogUtils;
import com.cyrovan.mmk.viewmodel.ProjectViewModel;

import java.util.List;

/**
 * <pre>
 * desc    : 盆底肌康复训练项目页
 * </pre>
 */
public class ProjectThreeFragment extends BaseSeanFragment<FragmentProjectsBinding, ProjectViewModel> implements RequestCallBack, OnItemClickListener<ProjectBean> {

    private ProjectItemAdapter itemAdapter;

    /**
     * This is the duration sent with Command.PDJKF.setTime. sendCommand resets it on every call,
     * so it only reflects the most recent tap.
     */
    int time=25;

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
        // The callback is registered before getProjectData3 runs, so that request's result reaches
        // loadSuccess on this fragment.
        mViewModel.setRequestCallBack(this);
        mBaseFragmentBinding.toolbar.setVisibility(View.GONE);
        mBinding.projectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        itemAdapter = new ProjectItemAdapter();
        mBinding.projectRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(this);
        mViewModel.getProjectData3(mContext);
    }

    @Override
    public void loadSuccess(Object o, String s, RequestTypeEnum requestTypeEnum) {
        // The cast to List is checked at runtime, but the element type is not. A non-list result
        // fails here with ClassCastException.
        itemAdapter.addAll((List<ProjectBean>) o);
    }

    /**
     * A failed load leaves the grid as it was and shows no message.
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
            String machine=MmkApp.readMachineType();
            // TextUtils.isEmpty also treats a null machine type as empty. An empty type, or one
            // not found in the project's allowed devices, shows the not-supported dialog and sends
            // nothing.
            if (TextUtils.isEmpty(machine)||!projectBean.getAllowDevice().contains(machine)){
                DialogUtils.createDialogShowNotSupport(mContext,null,null);
                return;
            }
            // Navigation and the time command follow only if the program command was written,
            // counting its one retry.
            boolean send = sendCommand(projectBean.getSubcategory());
            if (send){
                // All three pdjkfZdy subcategories contain "djkfZdy", so they open the
                // custom-program screen. Others, such as pdjkfP4, open the P-series screen.
                if (projectBean.getSubcategory().contains("djkfZdy")){
                    startActivity(PdjkfDiyActivity.class,projectBean);
                }else {
                    startActivity(PdjkfTrainingPSeriesActivity.class,projectBean);
                }
                // The lambda reads the time field when it runs, 200 ms after the post. By then the
                // program command has already been written. For example, pdjkfP6 gives
                // setTime(35), and pdjkfZdy1 gives setTime(25).
                new Handler().postDelayed(()->{
                    DeviceClient.getInstance().writeValue(Command.PDJKF.setTime(time));
                },200);
            }
        }else {
            // Without a connection, nothing is written and the user is reminded to connect.
            DialogUtils.createDialog(mContext,getString(R.string.tips),getString(R.string.reminder_blue_msg_text));
        }
    }

    /**
     * Writes the subcategory's PDJKF command and writes it again only if the first write returned
     * false. It returns the result of the last attempt. It also sets time to 35 for pdjkfP6, 20
     * for pdjkfP7 and pdjkfP10, and 25 otherwise. An unlisted subcategory writes nothing and
     * returns false, so onClick opens nothing.
     */
    private boolean sendCommand(String subcategory) {
        boolean success=false;
        // The reset comes first so a value from an earlier P6, P7 or P10 tap does not carry over.
        time=25;
        switch (subcategory) {
            case "pdjkfZdy1":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.SELFSETTING1);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.SELFSETTING1);
                }
                break;
            case "pdjkfZdy2":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.SELFSETTING2);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.SELFSETTING2);
                }
                break;
            case "pdjkfZdy3":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.SELFSETTING3);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.SELFSETTING3);
                }
                break;
            case "pdjkfP1":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P1Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P1Command);
                }
                break;
            case "pdjkfP2":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P2Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P2Command);
                }
                break;
            case "pdjkfP3":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P3Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P3Command);
                }
                break;
            case "pdjkfP4":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P4Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P4Command);
                }
                break;
            case "pdjkfP5":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P5Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P5Command);
                }
                break;
            case "pdjkfP6":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P6Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P6Command);
                }
                // The value is set whether or not the write succeeded, but onClick uses it only on
                // success.
                time=35;
                break;
            case "pdjkfP7":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P7Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P7Command);
                }
                time=20;
                break;
            case "pdjkfP8":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P8Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P8Command);
                }
                break;
            case "pdjkfP9":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P9Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P9Command);
                }
                break;
            case "pdjkfP10":
                success = DeviceClient.getInstance().writeValue(Command.PDJKF.P10Command);
                if (!success) {
                    success = DeviceClient.getInstance().writeValue(Command.PDJKF.P10Command);
                }
                time=20;
                break;
        };
        return success;
    }
}

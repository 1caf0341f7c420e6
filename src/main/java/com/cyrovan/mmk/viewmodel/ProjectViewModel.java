/*
 * Loads project lists from four fixed JSON file names through DataAndJsonUtils. Each list goes
 * straight to the inherited requestCallBack with its own RequestTypeEnum tag, so the listener can
 * tell the four apart.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Context;

import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.utils.DataAndJsonUtils;

import java.util.List;

public class ProjectViewModel extends BaseViewModel {
    public ProjectViewModel(Application application) {
        super(application);
    }

    /**
     * Runs on the calling thread, so loadSuccess fires before this method returns, and the message
     * is always empty. The other three methods differ only in file name and tag.
     */
    public void getProjectData1(Context activity) {
        //构造数据
        List<ProjectBean> mList = DataAndJsonUtils.getInstance().getProjectList(activity, "project_1.json");
        requestCallBack.loadSuccess(mList, "", RequestTypeEnum.GET_PROJECT1);
    }

    public void getProjectData2(Context activity) {
        //构造数据
        List<ProjectBean> mList = DataAndJsonUtils.getInstance().getProjectList(activity, "project_2.json");
        requestCallBack.loadSuccess(mList, "", RequestTypeEnum.GET_PROJECT2);
    }

    public void getProjectData3(Context activity) {
        //构造数据
        List<ProjectBean> mList = DataAndJsonUtils.getInstance().getProjectList(activity, "project_3.json");
        requestCallBack.loadSuccess(mList, "", RequestTypeEnum.GET_PROJECT3);
    }
    public void getProjectData4(Context activity) {
        //构造数据
        List<ProjectBean> mList = DataAndJsonUtils.getInstance().getProjectList(activity, "project_4.json");
        requestCallBack.loadSuccess(mList, "", RequestTypeEnum.GET_PROJECT4);
    }
}

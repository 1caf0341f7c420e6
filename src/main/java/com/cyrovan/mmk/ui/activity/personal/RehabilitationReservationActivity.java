/*
 * Lists the user's rehabilitation appointment reminders and lets each one be edited, switched on
 * or off, or deleted. The list is fetched again on every onResume, which also refreshes it after
 * returning from the new-appointment or edit screens. A toggle or delete only sends a request and
 * records the row. The adapter changes only in loadSuccess, where the reply's url argument is
 * treated as the reminder id and rowOf finds the row again. mPosition is shared by the tap
 * handlers and both reply callbacks.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.support.v7.widget.LinearLayoutManager;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.StatusBarUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.NewAppointAdapter;
import com.cyrovan.mmk.databinding.ActivityRehabilitationReservationBinding;
import com.cyrovan.mmk.model.NewAppointModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.ReservationViewModel;

import java.util.List;

/**
 * 康复预约
 */

public class RehabilitationReservationActivity extends BaseActivity<ActivityRehabilitationReservationBinding, ReservationViewModel> implements NewAppointAdapter.ViewOnClick, RequestCallBack {
    private NewAppointAdapter mAdapter;
    /**
     * Row of the most recent toggle or delete. A failed toggle redraws it; a confirmed reply names
     * its reminder, and the row is looked up again by that id.
     */
    private int mPosition;

    @Override
    public Class createViewModel() {
        return ReservationViewModel.class;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        mBinding.toolbar.setRightImage(R.mipmap.add_appointment_icon);
        // Adding happens on another screen. The onResume reload shows the new reminder on return.
        mBinding.toolbar.setRightCallback(view -> startActivity(NewAppointmentActivity.class));
        mAdapter = new NewAppointAdapter();
        mBinding.projectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.projectRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setEditClick(NewAppointModel appointModel, int position) {
        startActivity(EditAppointmentActivity.class, appointModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getResevation();
    }

    @Override
    public void setCheckClick(NewAppointModel appointModel, int position) {
        this.mPosition = position;
        // The second argument is true unless the row's isClose is exactly "Y". The server's answer
        // flips the row later.
        mViewModel.closeOrOpenResevation(String.valueOf(appointModel.getId()), !appointModel.getIsClose().equals("Y"));
    }

    @Override
    public void setDelete(NewAppointModel appointModel, int position) {
        this.mPosition = position;
        mViewModel.deleteResevation(String.valueOf(appointModel.getId()));
        // The swipe menu closes at once, but the row stays until the delete is confirmed.
        mBinding.projectRecyclerView.closeMenu();
    }

    @Override
    public void loadComplete(RequestTypeEnum typeEnum) {

    }

    @Override
    public void loadSuccess(Object obj, String url, RequestTypeEnum typeEnum) {
        switch (typeEnum) {
            case GET_RESERVATION:
                List<NewAppointModel> resultList = (List<NewAppointModel>) obj;
                // A null or empty reply leaves the previous rows on screen instead of clearing
                // them.
                if (resultList != null && resultList.size() > 0) {
                    mAdapter.clear();
                    mAdapter.addAll(resultList);
                }
                break;
            case DELETE_RESERVATION:
                // The row is removed locally only after the server confirms. Another reply or a
                // reload may have moved the row or taken it out since the tap.
                mPosition = rowOf(url);
                if (mPosition >= 0) mAdapter.remove(mPosition);
                break;
            case OPEN_RESERVATION:
                mPosition = rowOf(url);
                if (mPosition < 0) break;
                NewAppointModel openModel = mAdapter.getData().get(mPosition);
                // The flag moves between the R.string.Y and R.string.N values. For example, "Y"
                // becomes "N", and anything else becomes "Y".
                openModel.setIsClose(openModel.getIsClose().equals(getString(R.string.Y)) ? getString(R.string.N) : getString(R.string.Y));
                mAdapter.getData().set(mPosition, openModel);
                mAdapter.notifyDataSetChanged();
                break;
            case CLOSE_RESERVATION:
                mPosition = rowOf(url);
                if (mPosition < 0) break;
                NewAppointModel closeModel = mAdapter.getData().get(mPosition);
                closeModel.setIsClose(closeModel.getIsClose().equals(getString(R.string.Y)) ? getString(R.string.N) : getString(R.string.Y));
                mAdapter.getData().set(mPosition, closeModel);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Row of the reminder with this id, or -1 once it is no longer listed.
     */
    private int rowOf(String clockId) {
        // A linear scan that compares each id, as a string, with the given value, and returns the
        // first match.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (String.valueOf(mAdapter.getData().get(i).getId()).equals(clockId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void loadFailure(RequestTypeEnum typeEnum) {
        switch (typeEnum) {
            case OPEN_RESERVATION:
                // Here the stored index is used as is, not looked up by id. The value written back
                // equals the value read, so the model keeps its state.
                NewAppointModel openModel = mAdapter.getData().get(mPosition);
                openModel.setIsClose(openModel.getIsClose().equals(getString(R.string.Y)) ? getString(R.string.Y) : getString(R.string.N));
                mAdapter.getData().set(mPosition, openModel);
                mAdapter.notifyDataSetChanged();
                break;
            case CLOSE_RESERVATION:
                NewAppointModel closeModel = mAdapter.getData().get(mPosition);
                closeModel.setIsClose(closeModel.getIsClose().equals(getString(R.string.Y)) ? getString(R.string.Y) : getString(R.string.N));
                mAdapter.getData().set(mPosition, closeModel);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_rehabilitation_reservation;
    }
}

/*
 * Lets the user tick several rows from a list of AppointmentTimeBean items and returns the ticked
 * row positions as a comma-separated string. setData fills the adapter, and each row tap flips
 * that bean's select flag. The confirm control gathers the selected indices and passes them to the
 * listener along with the DialogEnum set by setType. The cancel control only dismisses, with no
 * callback.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.DialogAppointTimeChooseAdapter;
import com.cyrovan.mmk.adapter.base.OnItemClickListener;
import com.cyrovan.mmk.bean.AppointmentTimeBean;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

import java.util.List;

public class AppointmentTimeDialog extends ComonDialog implements View.OnClickListener,
        OnItemClickListener<AppointmentTimeBean> {

    private Context mContext;
    private DialogListenerBack mBack;
    private RecyclerView recyclerView;
    private DialogAppointTimeChooseAdapter mAdapter;
    private DialogEnum dialogEnum;

    public AppointmentTimeDialog(@NonNull Context context, DialogListenerBack dialogBack) {
        super(context, dialogBack);
        this.mContext = context;
        setDialogView(R.layout.dialog_course_choose);
        mBack = dialogBack;
        // The window is set before bindDialog here, which is the reverse of the order used by most
        // sibling dialogs.
        setWindow(1.0f);
        bindDialog();
    }

    @Override
    public void bindDialog() {
        setDialogTitle(mContext.getResources().getString(R.string.selection_re_reservation_project));
        setLeftVisibility(true, false);
        findViewById(R.id.ll_cancel).setOnClickListener(this);
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_course_choose);
        mAdapter = new DialogAppointTimeChooseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Replaces the whole list. Rows start ticked or unticked according to each bean's own select
     * flag.
     */
    public void setData(List<AppointmentTimeBean> timeBeans) {
        mAdapter.clear();
        mAdapter.addAll(timeBeans);
    }

    public void setType(DialogEnum dialogType) {
        this.dialogEnum = dialogType;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                dismiss();
                break;
            case R.id.rl_cancel_or_right:
                // Scans rows in order and joins the indices of ticked ones. For example, with rows
                // 0 and 2 ticked in a list of four, sb becomes "0,2". A comma is written only
                // before the second and later indices.
                boolean isSelect = false;
                StringBuffer sb = new StringBuffer();
                sb.setLength(0);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        isSelect = true;
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(i);
                    }
                }
                // If nothing is ticked, a short toast appears and the dialog stays open with no
                // callback.
                if (!isSelect) {
                    ToastUtil.showShortToast("请至少选择一项预约重复时间");
                    return;
                }
                dismiss();
                // The result holds positions, not bean values, so the receiver must map them back
                // onto the same list it passed to setData.
                mBack.okListener(dialogEnum, sb.toString());
                break;
        }
    }

    @Override
    public void onClick(AppointmentTimeBean item, int position) {
        // Flips the select flag, writes the bean back at its position, and redraws the whole list
        // so the row shows its new state. Tapping the same row twice restores it.
        if (item.isSelect()) {
            item.setSelect(false);
            mAdapter.getData().set(position, item);
            mAdapter.notifyDataSetChanged();
        } else {
            item.setSelect(true);
            mAdapter.getData().set(position, item);
            mAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Lists stages in a vertical RecyclerView and returns the tapped one through okListener, but only
 * for stages the user has reached. setData marks as open each model whose stage is at or below the
 * current value, then hands the list to the adapter. An item tap checks its position against that
 * same value. The dialog dismisses after any item tap, whether or not the tap was accepted.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.DialogStageChooseAdapter;
import com.cyrovan.mmk.adapter.base.OnItemClickListener;
import com.cyrovan.mmk.model.PdjxlSwflModel;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

import java.util.List;

public class StageChooseDialog extends ComonDialog implements View.OnClickListener, OnItemClickListener<PdjxlSwflModel> {
    private Context mContext;
    private DialogListenerBack mBack;
    private RecyclerView recyclerView;
    private DialogStageChooseAdapter mAdapter;
    private DialogEnum dialogEnum;
    /**
     * The highest stage reached; it stays 1 until setData replaces it.
     */
    private int currentTime = 1;

    public StageChooseDialog(Context context, DialogListenerBack back) {
        super(context, back);
        mContext = context;
        setDialogView(R.layout.dialog_course_choose);
        mBack = back;
        bindDialog();
        setWindow(0.85F);
    }

    @Override
    public void bindDialog() {
        setLeftVisibility(false, true);
        setDialogTitle(mContext.getResources().getString(R.string.stage_selection));
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_course_choose);
        mAdapter = new DialogStageChooseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        allShape();
    }

    /**
     * The caller's models are changed in place. Stages above current keep whatever open flag they
     * already had, because the code only ever sets the flag to true. For example, current 2 opens
     * stages 1 and 2.
     */
    public void setData(int current, List<PdjxlSwflModel> models) {
        currentTime = current;
        for (int i = 0; i < models.size(); i++) {
            PdjxlSwflModel model = models.get(i);
            if (model.getStage() <= currentTime) {
                model.setOpen(true);
                models.set(i, model);
            }
        }
        mAdapter.clear();
        mAdapter.addAll(models);
    }

    public void setSelect(int position) {
        mAdapter.setChoosePosition(position);
    }

    public void setType(DialogEnum type) {
        dialogEnum = type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel_or_right:
                dismiss();
                break;
        }
    }

    @Override
    public void onClick(PdjxlSwflModel model, int position) {
        // The check uses the position, not the model's stage. With currentTime 3, positions 0 to 2
        // are accepted and position 3 shows a toast. This matches stage order only when the list
        // runs from stage 1 upward.
        if (currentTime - 1 >= position) {
            mBack.okListener(dialogEnum, model);
        } else {
            ToastUtil.showShortToast(R.string.toast_please_finish_stage);
        }
        dismiss();
    }
}

/*
 * Offers a default mode, a free mode and an optional share row, and reports which was tapped as
 * DEFAULT_MODEL, FREE_MODEL or SHARE_GET_GIFT together with the int type stored by setShow. The
 * close icon dismisses without calling back. bindDialog hides the base class's rlTopShape view and
 * wires all four clickable views.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class TrainModelDialog extends ComonDialog implements View.OnClickListener {
    private DialogListenerBack dBack;
    private Context mContext;
    /**
     * Sent with every choice; it stays 0 unless setShow has been called.
     */
    private int mType = 0;

    public TrainModelDialog(Context context, DialogListenerBack back) {
        super(context, back);
        dBack = back;
        mContext = context;
        setDialogView(R.layout.dialog_train_model);
        setWindow(1);
        bindDialog();
    }

    /**
     * Shows or hides the share row and records the type. Call it before the user can tap, since
     * each tap reads mType at that moment.
     */
    public void setShow(boolean showShare, int type) {
        mType = type;
        if (!showShare) {
            findViewById(R.id.ll_share_suc_get_gift).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_share_suc_get_gift).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindDialog() {
        rlTopShape.setVisibility(View.GONE);
        setLeftVisibility(false, true);
        findViewById(R.id.iv_cancel_show).setOnClickListener(this);
        findViewById(R.id.ll_default_model).setOnClickListener(this);
        findViewById(R.id.ll_free_mode).setOnClickListener(this);
        findViewById(R.id.ll_share_suc_get_gift).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each choice calls back before dismissing, so the listener runs while the dialog is still
        // showing.
        switch (v.getId()) {
            case R.id.iv_cancel_show:
                dismiss();
                break;
            case R.id.ll_default_model:
                dBack.okListener(DialogEnum.DEFAULT_MODEL, mType);
                dismiss();
                break;
            case R.id.ll_free_mode:
                dBack.okListener(DialogEnum.FREE_MODEL, mType);
                dismiss();
                break;
            case R.id.ll_share_suc_get_gift:
                dBack.okListener(DialogEnum.SHARE_GET_GIFT, mType);
                dismiss();
                break;
        }
    }
}

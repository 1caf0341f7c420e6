/*
 * Shows a warning whose text is set through setContent and reports the user's choice through
 * okListener as a string code. The continue button sends "1"; the cancel button and the top close
 * view send "0". Both paths dismiss before calling back, and setType supplies the DialogEnum sent
 * along.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class TipDeviceDropOrLeakAirDialog extends ComonDialog implements View.OnClickListener {
    private Context mContext;
    private DialogListenerBack mBack;
    private DialogEnum dialogEnum;

    public TipDeviceDropOrLeakAirDialog(Context context, DialogListenerBack back) {
        super(context, back);
        mContext = context;
        setDialogView(R.layout.dialog_paster);
        mBack = back;
        bindDialog();
        setWindow(0.85F);
    }

    @Override
    public void bindDialog() {
        setLeftVisibility(false, true);
        setDialogTitle(mContext.getResources().getString(R.string.attention));
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        findViewById(R.id.btn_cancel_training).setOnClickListener(this);
        findViewById(R.id.btn_continue_training).setOnClickListener(this);
        allShape();
    }

    public void setType(DialogEnum type) {
        dialogEnum = type;
    }

    /**
     * Takes a string resource id and resolves it through the context. Call it after construction,
     * once bindDialog has run with the layout set.
     */
    public void setContent(int resource) {
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(mContext.getString(resource));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close view is grouped with cancel, so dismissing this way also reports "0".
            case R.id.rl_cancel_or_right:
            case R.id.btn_cancel_training:
                dismiss();
                mBack.okListener(dialogEnum, "0");
                break;
            case R.id.btn_continue_training:
                dismiss();
                mBack.okListener(dialogEnum, "1");
                break;
        }
    }
}

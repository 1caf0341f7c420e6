/*
 * Asks whether to end or continue a training session and reports the answer through okListener as
 * a string code: "1" to continue, "0" to finish. bindDialog sets the default title and wires the
 * close view and both buttons. setPgTips swaps the title, tip and button texts for a second
 * wording without changing the codes that are sent.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class PauseTrainingDialog extends ComonDialog implements View.OnClickListener {
    private Context mContext;
    private DialogListenerBack mBack;
    private DialogEnum dialogEnum;

    public PauseTrainingDialog(Context context, DialogListenerBack back) {
        super(context, back);
        mContext = context;
        setDialogView(R.layout.dialog_training_pause);
        mBack = back;
        bindDialog();
        setWindow(0.85F);
    }

    @Override
    public void bindDialog() {
        setLeftVisibility2(false, false, false);
        setDialogTitle(mContext.getResources().getString(R.string.finish_training));
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        findViewById(R.id.tv_finish_training).setOnClickListener(this);
        findViewById(R.id.tv_continue_training).setOnClickListener(this);
        allShape();
    }

    /**
     * Sets the DialogEnum passed with either answer; if it is never set, the callback receives
     * null.
     */
    public void setType(DialogEnum type) {
        dialogEnum = type;
    }

    /**
     * Call this after construction, because the views it writes exist only once the constructor
     * has set the layout.
     */
    public void setPgTips() {
        setDialogTitle(mContext.getResources().getString(R.string.finish_pg_training));
        ((TextView) findViewById(R.id.tv_end_title_tips)).setText(mContext.getString(R.string.finish_training_tips_pg_1));

        ((TextView) findViewById(R.id.tv_finish_training)).setText(mContext.getString(R.string.finish_pg_training));
        ((Button) findViewById(R.id.tv_continue_training)).setText(mContext.getString(R.string.continue_pg_training));
    }

    @Override
    public void onClick(View v) {
        // Closing through rl_cancel_or_right counts as continuing, so it also sends "1". Every
        // branch dismisses before calling back.
        switch (v.getId()) {
            case R.id.rl_cancel_or_right:
            case R.id.tv_continue_training:
                dismiss();
                mBack.okListener(dialogEnum, "1");
                break;
            case R.id.tv_finish_training:
                dismiss();
                mBack.okListener(dialogEnum, "0");
                break;
        }
    }
}

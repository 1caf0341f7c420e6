/*
 * Asks whether to leave a training session. The cancel and exit buttons dismiss and then report
 * the Integer 0 or 1 with the DialogEnum from setType, while the top close control only dismisses.
 * setPgTips swaps the body text for another resource string. Because views are bound in the
 * constructor, it can be called any time before or after show.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class ExitTrainingDialog extends ComonDialog implements View.OnClickListener {

    private Context mContext;
    private DialogListenerBack mBack;
    private DialogEnum dialogEnum;

    public ExitTrainingDialog(@NonNull Context context, DialogListenerBack backListener) {
        super(context, backListener);
        this.mContext = context;
        setDialogView(R.layout.dialog_exit_training);
        mBack = backListener;
        bindDialog();
        setWindow(0.85f);
    }

    @Override
    public void bindDialog() {
        setLeftVisibility2(false, false, false);
        setDialogTitle(mContext.getResources().getString(R.string.tips));
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_sure_exit).setOnClickListener(this);
        // allShape comes from the base class and is applied after all views are bound.
        allShape();
    }

    public void setType(DialogEnum dialogType) {
        this.dialogEnum = dialogType;
    }

    /**
     * Overwrites only the tip text, leaving the title set in bindDialog in place.
     */
    public void setPgTips() {
        ((TextView)findViewById(R.id.tv_tips_content)).setText(mContext.getString(R.string.exit_training_tips_pg));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                // These codes are boxed ints, unlike the "0"/"1" strings used by the sibling
                // dialogs, so the receiver must compare against Integer values.
                mBack.okListener(dialogEnum, 0);
                break;
            case R.id.btn_sure_exit:
                dismiss();
                mBack.okListener(dialogEnum, 1);
                break;
            // Closing from the top control sends no callback, so the listener cannot tell it apart
            // from a dialog that was never answered.
            case R.id.rl_cancel_or_right:
                dismiss();
                break;
        }
    }
}

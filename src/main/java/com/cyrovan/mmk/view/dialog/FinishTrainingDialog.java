/*
 * Result screen shown when training finishes. The close icon and the good button both report "1",
 * and the look button reports "0", each after dismissing and with the DialogEnum from setType.
 * setSingleBtn hides the tip and the look button, so only "1" can then be produced. setPgTips
 * swaps the title and both text lines for another set of strings. Both setters work any time after
 * construction.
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

public class FinishTrainingDialog extends ComonDialog implements View.OnClickListener {

    private Context mContext;
    private DialogListenerBack mBack;
    private DialogEnum dialogEnum;

    public FinishTrainingDialog(@NonNull Context context, DialogListenerBack backListener) {
        super(context, backListener);
        this.mContext = context;
        setDialogView(R.layout.dialog_finish_training);
        mBack = backListener;
        bindDialog();
        setWindow(0.85f);
    }

    @Override
    public void bindDialog() {
        setLeftVisibility2(false, false, false);
        setDialogTitle(mContext.getResources().getString(R.string.finish_training_title));
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        findViewById(R.id.iv_finish).setOnClickListener(this);
        findViewById(R.id.tv_look).setOnClickListener(this);
        findViewById(R.id.tv_good).setOnClickListener(this);
        allShape();
    }

    public void setType(DialogEnum dialogType) {
        this.dialogEnum = dialogType;
    }

    /**
     * GONE removes the views from the layout, so the remaining button takes up the freed space.
     */
    public void setSingleBtn(){
        findViewById(R.id.tv_tips_content).setVisibility(View.GONE);
        findViewById(R.id.tv_look).setVisibility(View.GONE);
    }

    /**
     * Changes the title and both text views together, so all three lines stay consistent with each
     * other.
     */
    public void setPgTips(){
        setDialogTitle(mContext.getResources().getString(R.string.finish_pg_training_title));
        ((TextView)findViewById(R.id.tv_title_tips)).setText(mContext.getString(R.string.finish_training_pg_tips1));
        ((TextView)findViewById(R.id.tv_tips_content)).setText(mContext.getString(R.string.finish_training_pg_tips2));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close control falls through into the tv_good case, so dismissing from the top
            // counts the same as the positive answer "1".
            case R.id.rl_cancel_or_right:
            case R.id.tv_good:
                dismiss();
                mBack.okListener(dialogEnum, "1");
                break;
            // The only path that reports "0". After setSingleBtn hides this button, that code can
            // no longer occur.
            case R.id.tv_look:
                dismiss();
                mBack.okListener(dialogEnum, "0");
                break;
        }
    }
}

/*
 * Two-button prompt shown when training ends. The cancel-save control reports "0" and the
 * sure-save control reports "1", each after dismissing and each with the DialogEnum set by
 * setType. The constructor binds the views and then sets the window width through the base helper.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class FinishTrainingByDeviceDialog extends ComonDialog implements View.OnClickListener {

    private Context mContext;
    private DialogListenerBack mBack;
    private DialogEnum dialogEnum;

    public FinishTrainingByDeviceDialog(@NonNull Context context, DialogListenerBack backListener) {
        super(context, backListener);
        this.mContext = context;
        setDialogView(R.layout.dialog_training_finish);
        mBack = backListener;
        bindDialog();
        setWindow(0.85f);
    }

    @Override
    public void bindDialog() {
        // All three flags are false. Their meaning lives in the base class and matches the other
        // training prompts.
        setLeftVisibility2(false, false, false);
        setDialogTitle(mContext.getResources().getString(R.string.finish_training_title));
        findViewById(R.id.tv_cancel_save).setOnClickListener(this);
        findViewById(R.id.tv_sure_save).setOnClickListener(this);
        allShape();
    }

    /**
     * Must be called before the dialog is shown, or both callbacks carry a null type.
     */
    public void setType(DialogEnum dialogType) {
        this.dialogEnum = dialogType;
    }

    @Override
    public void onClick(View view) {
        // There is no separate close handler, so these two controls are the only ways this class
        // reports back.
        switch (view.getId()) {
            case R.id.tv_cancel_save:
                dismiss();
                mBack.okListener(dialogEnum, "0");
                break;
            case R.id.tv_sure_save:
                dismiss();
                mBack.okListener(dialogEnum, "1");
                break;
        }
    }
}

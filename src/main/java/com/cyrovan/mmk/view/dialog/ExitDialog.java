/*
 * Asks the user to confirm leaving the app. Confirm reports DialogEnum.APP_EXIT with an empty
 * string, and cancel only dismisses.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class ExitDialog extends ComonDialog implements View.OnClickListener {

    private DialogListenerBack dBack;

    public ExitDialog(@NonNull Context context, DialogListenerBack bBack) {
        super(context, bBack);
        this.dBack = bBack;
        // The layout goes through setContentView rather than the setDialogView helper that the
        // sibling dialogs use.
        setContentView(R.layout.dialog_exit);
        setWindow(0.85f);
        bindDialog();
    }

    @Override
    public void bindDialog() {
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_ok:
                // The listener is called before dismiss here. The DialogEnum is fixed, so this
                // dialog has no setType.
                dBack.okListener(DialogEnum.APP_EXIT, "");
                dismiss();
                break;
        }
    }

}

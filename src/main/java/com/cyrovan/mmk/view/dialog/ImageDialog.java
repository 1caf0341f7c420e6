/*
 * Lets the user pick an image source. The choose-picture control reports DialogEnum.SELECT_PHONE
 * and the take-photo control reports DialogEnum.TAKE_PHONE, each with an empty string and before
 * dismissing. The close control only dismisses. The result type is fixed per button, so this
 * dialog has no setType.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class ImageDialog extends ComonDialog implements View.OnClickListener {

    private DialogListenerBack dBack;
    private Context mContext;

    public ImageDialog(@NonNull Context context, DialogListenerBack bBack) {
        super(context, bBack);
        this.dBack = bBack;
        this.mContext = context;
        setDialogView(R.layout.dialog_image);
        // The full-width factor 1.0f is passed here, while most sibling dialogs use 0.85f.
        setWindow(1.0f);
        bindDialog();
    }

    @Override
    public void bindDialog() {
        setLeftVisibility(false, true);
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        findViewById(R.id.tv_choose_picture).setOnClickListener(this);
        findViewById(R.id.tv_take_phone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel_or_right:
                dismiss();
                break;
            case R.id.tv_choose_picture://相册
                dBack.okListener(DialogEnum.SELECT_PHONE, "");
                dismiss();
                break;
            case R.id.tv_take_phone://拍照
                dBack.okListener(DialogEnum.TAKE_PHONE, "");
                dismiss();
                break;
        }
    }
}

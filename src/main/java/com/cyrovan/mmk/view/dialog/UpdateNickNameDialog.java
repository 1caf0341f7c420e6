/*
 * Edits a nickname. setType puts the current value in the text field and sets the DialogEnum, and
 * the confirm view sends the field's text through okListener after dismissing. ll_cancel only
 * dismisses.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class UpdateNickNameDialog extends ComonDialog implements View.OnClickListener {
    private Context mContext;
    private DialogListenerBack mBack;
    private EditText etNicknam;
    private String mValue;
    private DialogEnum dialogEnum;

    public UpdateNickNameDialog(Context context, DialogListenerBack back) {
        super(context, back);
        mContext = context;
        setDialogView(R.layout.dialog_nickname);
        mBack = back;
        setWindow(0.85F);
        bindDialog();
    }

    @Override
    public void bindDialog() {
        setDialogTitle(mContext.getResources().getString(R.string.update_nickname));
        setLeftVisibility(true, false);
        etNicknam = findViewById(R.id.et_nicknam);
        findViewById(R.id.ll_cancel).setOnClickListener(this);
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        allShape();
    }

    /**
     * Call this after construction, since bindDialog is what finds etNicknam.
     */
    public void setType(DialogEnum type, String value) {
        mValue = value;
        etNicknam.setText(value);
        dialogEnum = type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel:
                dismiss();
                break;
            case R.id.rl_cancel_or_right:
                // Only emptiness is checked, on the trimmed text, and there is no length limit.
                // The text sent is the untrimmed field, so "  ab " is returned with its spaces.
                if (TextUtils.isEmpty(etNicknam.getText().toString().trim())) {
                    ToastUtil.showShortToast(R.string.toast_empty_nick_name);
                    return;
                }
                // Dismisses before calling back; input rejected above leaves the dialog open.
                dismiss();
                mBack.okListener(dialogEnum, etNicknam.getText().toString());
                break;
        }
    }
}

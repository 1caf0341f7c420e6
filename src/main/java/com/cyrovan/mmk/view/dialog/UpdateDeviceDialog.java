/*
 * Edits a device name. setType fills the text field with the current name and picks the
 * DialogEnum, and confirm sends the trimmed new name through okListener. Input is checked first:
 * when the trimmed text is empty or longer than 10 characters, the dialog stays open and shows a
 * toast.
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

public class UpdateDeviceDialog extends ComonDialog implements View.OnClickListener {
    private Context mContext;
    private DialogListenerBack mBack;
    private EditText etNicknam;
    private String mValue;
    private DialogEnum dialogEnum;

    public UpdateDeviceDialog(Context context, DialogListenerBack back) {
        super(context, back);
        mContext = context;
        setDialogView(R.layout.dialog_edit_device_item);
        mBack = back;
        setWindow(0.85F);
        bindDialog();
    }

    @Override
    public void bindDialog() {
        setLeftVisibility2(false, false, false);
        setDialogTitle(mContext.getString(R.string.equip_name_setting_text));
        etNicknam = findViewById(R.id.et_equip_name);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        allShape();
    }

    /**
     * Must run after the constructor, because bindDialog is what finds etNicknam. The value is
     * also kept in mValue.
     */
    public void setType(DialogEnum type, String value) {
        mValue = value;
        etNicknam.setText(value);
        dialogEnum = type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Trimming comes before both checks, so spaces alone count as empty and leading or
                // trailing spaces do not count toward the limit. For example, " abc " passes and
                // is sent as "abc".
                String newDeviceNameStr = etNicknam.getText().toString().trim();
                if (TextUtils.isEmpty(newDeviceNameStr)) {
                    ToastUtil.showShortToast(R.string.input_equip_name_reminder_text);
                    return;
                }
                if (newDeviceNameStr.length() > 10) {
                    ToastUtil.showShortToast(R.string.device_name_too_Long_text);
                    return;
                }
                mBack.okListener(dialogEnum, newDeviceNameStr);
                dismiss();
                break;
        }
    }
}

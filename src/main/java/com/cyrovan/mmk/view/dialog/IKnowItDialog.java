/*
 * Single-button notice whose text comes from a string resource. The one button dismisses and then
 * reports the DialogEnum set by setType with a null payload. The top bar is hidden in bindDialog,
 * and one of the two setContent overloads chooses the body text and whether the tip title shows.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class IKnowItDialog  extends ComonDialog implements View.OnClickListener {

    private DialogEnum dialogEnum;
    private TextView contentView;

    public IKnowItDialog(@NonNull Context context, DialogListenerBack dialogBack) {
        super(context, dialogBack);
        setDialogView(R.layout.dialog_i_know_it);
        mDialogBack = dialogBack;
        bindDialog();
        setWindow(0.85f);
        allShape2();
    }
    /**
     * Declared after the constructor but assigned inside it, before bindDialog wires the button
     * that reads it.
     */
    private DialogListenerBack mDialogBack;

    @Override
    public void bindDialog() {
        setTopDialogLayoutVisiable(false);
        contentView = (TextView) findViewById(R.id.tv_content_text);
        findViewById(R.id.tv_i_know_it).setOnClickListener(this);
    }

    /**
     * Shows the tip title and uses the resource text unchanged.
     */
    public void setContent(int resId) {
        findViewById(R.id.tv_title_tips).setVisibility(View.VISIBLE);
        contentView.setText(MmkApp.getInstance().getString(resId));
    }

    /**
     * Hides the tip title with INVISIBLE, which keeps its space in the layout, and formats the
     * resource with one int. The resource needs a matching specifier such as %d, or String.format
     * throws.
     */
    public void setContent(int resId, int args) {
        findViewById(R.id.tv_title_tips).setVisibility(View.INVISIBLE);
        contentView.setText(String.format(MmkApp.getInstance().getString(resId), args));
    }

    public void setType(DialogEnum dialogType) {
        this.dialogEnum = dialogType;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_i_know_it:
                dismiss();
                // The payload is null, so a receiver reading it must check for null first.
                mDialogBack.okListener(dialogEnum, null);
                break;
        }
    }
}

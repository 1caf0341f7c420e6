/*
 * Shows an agreement dialog whose body text holds two tappable titles and two buttons, and reports
 * every choice through the DialogListenerBack given to the constructor. The constructor loads the
 * layout and builds the styled text once in bindDialog, then sets the window and turns off
 * cancelling from outside. Call setType before the dialog is shown, because every callback passes
 * the dialogEnum field along. The buttons report "0" and "1" and the two links report "2" and "3".
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class AgreeAgreementDialog  extends ComonDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Receives every result code. It is also passed to the base constructor.
     */
    private DialogListenerBack mBack;

    private TextView textPart2;
    /**
     * Stays null until setType is called, and is sent as-is with each code.
     */
    private DialogEnum dialogEnum;

    public AgreeAgreementDialog(@NonNull Context context, DialogListenerBack backListener) {
        super(context, backListener);
        this.mContext = context;
        setDialogView(R.layout.dialog_agreement);
        mBack = backListener;
        bindDialog();
        setWindow(0.85f);
        setCanceledOutside(false);
        // Both the base helper and the platform flag are set, so a touch outside does not close
        // the dialog and the user has to answer through a control.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void bindDialog() {
        setLeftVisibility2(false, false, false);
        setDialogTitle(mContext.getResources().getString(R.string.user_data_agreement));
        findViewById(R.id.tv_cancel_save).setOnClickListener(this);
        findViewById(R.id.tv_sure_save).setOnClickListener(this);
        textPart2 = (TextView) findViewById(R.id.tv_part_2);
        allShape();

        // The text comes from a resource, so each span position is found at runtime from the "《"
        // marks in whatever string that resource holds.
        String content = mContext.getString(R.string.agreement_content_part_2);
        SpannableStringBuilder msp = new SpannableStringBuilder();
        msp.append(content);
        // The first "《" starts the first link, which covers six characters from that point. Each
        // bracketed title must be exactly six characters long, brackets included, or the highlight
        // drifts. If the string has no "《", start is -1 and setSpan rejects the range.
        int start = content.indexOf("《");
        msp.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text takes the primary colour, and the underline that ClickableSpan draws
                // by default is switched off.
                ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false); // Remove the underline here
            }

            @Override
            public void onClick(@NonNull View widget) {
                mBack.okListener(dialogEnum, "2");
            }
        }, start, start + 6, 0);

        // lastIndexOf finds the second title. If the text holds only one "《", both spans cover the
        // same range and only one link is visible.
        start = content.lastIndexOf("《");
        msp.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false); // Remove the underline here
            }

            @Override
            public void onClick(@NonNull View widget) {
                mBack.okListener(dialogEnum, "3");
            }
        }, start, start + 6, 0);
        // Without LinkMovementMethod the spans are drawn but taps never reach their onClick.
        textPart2.setMovementMethod(LinkMovementMethod.getInstance());

        textPart2.setText(msp, TextView.BufferType.SPANNABLE);
    }

    public void setType(DialogEnum dialogType) {
        this.dialogEnum = dialogType;
    }

    @Override
    public void onClick(View view) {
        // Each button dismisses first and then reports "0" for cancel or "1" for confirm, so the
        // listener runs after the dialog has closed.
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

/*
 * A loading dialog whose content is inflated from dialog_loading2 and holds one text view that
 * callers fill through setMsg. Each constructor passes its arguments to the RxDialog base and then
 * runs initView, so the text view exists before setMsg can be called.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.RxDialog;

public class LoadingDialog2 extends RxDialog {
    private TextView title;
    private String mMsg = "";

    public LoadingDialog2(Context context) {
        super(context);
        initView();
    }

    public LoadingDialog2(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public LoadingDialog2(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public LoadingDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public static LoadingDialog2 getInstance(Context context) {
        return new LoadingDialog2(context);
    }

    public void setMsg(String msg) {
        title.setText(msg);
    }

    /**
     * The view is inflated with a null parent because it goes straight to setContentView. Touches
     * outside the dialog are set not to cancel it.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading2, null);
        title = view.findViewById(R.id.id_dialog_loading_msg);
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }
}

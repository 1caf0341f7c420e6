/*
 * Shows a list of map choices and reports the tapped one to the DialogListenerBack given at
 * construction, as BAIDU_MAP, GAODE_MAP or TECENT_MAP with an empty string value, then dismisses
 * itself. The constructor sets the layout before bindDialog, so the views that bindDialog looks up
 * already exist.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class MapDialog extends ComonDialog implements View.OnClickListener {

    private DialogListenerBack dBack;
    private Context mContext;

    public MapDialog(Context context, DialogListenerBack back) {
        super(context, back);
        dBack = back;
        mContext = context;
        setDialogView(R.layout.dialog_map);
        setWindow(1);
        bindDialog();
    }

    @Override
    public void bindDialog() {
        setLeftVisibility(false, true);
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        findViewById(R.id.tv_gaode_map).setOnClickListener(this);
        findViewById(R.id.tv_baidu_map).setOnClickListener(this);
        findViewById(R.id.tv_tecent_map).setOnClickListener(this);
    }

    /**
     * The cancel view dismisses without calling back. Each map row calls okListener first and
     * dismisses afterwards, so the listener runs while the dialog is still showing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel_or_right:
                dismiss();
                break;
            case R.id.tv_baidu_map:
                dBack.okListener(DialogEnum.BAIDU_MAP, "");
                dismiss();
                break;
            case R.id.tv_gaode_map:
                dBack.okListener(DialogEnum.GAODE_MAP, "");
                dismiss();
                break;
            case R.id.tv_tecent_map:
                dBack.okListener(DialogEnum.TECENT_MAP, "");
                dismiss();
                break;
        }
    }
}

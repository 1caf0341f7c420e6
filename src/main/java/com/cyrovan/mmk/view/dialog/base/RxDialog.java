package com.cyrovan.mmk.view.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * A plain dialog without title or frame: its content draws its own background.
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context) {
        super(context);
        initView();
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * alpha is the window's opacity (0 to 1); gravity places it, e.g. Gravity.BOTTOM.
     */
    public RxDialog(Context context, float alpha, int gravity) {
        super(context);
        initView();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        lp.gravity = gravity;
        getWindow().setAttributes(lp);
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

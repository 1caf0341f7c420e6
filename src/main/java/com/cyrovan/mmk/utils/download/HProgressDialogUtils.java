/*
 * Keeps at most one ProgressDialog in a static field. Showing replaces any current dialog,
 * setProgress updates it, and cancel dismisses it and clears the field. setProgress does nothing
 * when there is no dialog.
 */
package com.cyrovan.mmk.utils.download;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog at a time, for the update download.
 */
public class HProgressDialogUtils {
    private static ProgressDialog sDialog;

    public static void showHorizontalProgressDialog(Context context, String message, boolean cancelable) {
        // Dismisses the old dialog so it is not left on screen without a reference.
        cancel();
        sDialog = new ProgressDialog(context);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sDialog.setMax(100);
        sDialog.setMessage(message);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    /**
     * Percent done, 0 to 100.
     */
    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // The field is cleared even if the dialog was not showing, so later setProgress calls do
        // nothing.
        sDialog = null;
    }
}

// Stand-in for the update library's UpdateAppManager: starts downloading the bean's file.
package com.vector.update_app;

import android.content.Context;

import com.vector.update_app.service.DownloadService;

public class UpdateAppManager {
    public static void download(Context context, UpdateAppBean bean, DownloadService.DownloadCallback callback) {
        DownloadService.start(context, bean, callback);
    }
}

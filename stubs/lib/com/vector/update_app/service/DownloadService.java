// Stand-in for the update library's DownloadService: downloads the bean's file through its
// HttpManager into the target path (named after the URL's last segment) and reports to the
// DownloadCallback on the main looper. A finished file the callback accepts (onFinish true) goes
// to onInstallAppAndAppOnForeground; if that does not handle it (false), it is installed.
package com.vector.update_app.service;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;

public class DownloadService {
    public interface DownloadCallback {
        void onStart();

        void setMax(long totalSize);

        /** progress is the fraction done, 0..1. */
        void onProgress(float progress, long totalSize);

        /** Returns whether the file may be installed. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Returns true when the callback has dealt with installing the file. */
        boolean onInstallAppAndAppOnForeground(File file);
    }

    public static void start(final Context context, UpdateAppBean bean, final DownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        String url = bean.getApkFileUrl();
        String name = Uri.parse(url).getLastPathSegment();
        bean.getHttpManager().download(url, bean.getTargetPath(), name == null ? "update.apk" : name,
                new HttpManager.FileCallback() {
                    private long mMax = -1;

                    @Override
                    public void onBefore() {
                        main.post(callback::onStart);
                    }

                    @Override
                    public void onProgress(final float progress, final long total) {
                        main.post(() -> {
                            if (total != mMax) {
                                mMax = total;
                                callback.setMax(total);
                            }
                            callback.onProgress(progress, total);
                        });
                    }

                    @Override
                    public void onResponse(final File file) {
                        main.post(() -> {
                            if (callback.onFinish(file) && !callback.onInstallAppAndAppOnForeground(file)) {
                                AppUpdateUtils.installApp(context, file);
                            }
                        });
                    }

                    @Override
                    public void onError(final String error) {
                        main.post(() -> callback.onError(error));
                    }
                });
    }
}

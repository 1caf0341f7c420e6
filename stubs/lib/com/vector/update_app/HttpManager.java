// Stand-in for the update library's HttpManager: the app's own network layer, through which the
// update file is downloaded. The callback may be called from any thread.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {
    /** Downloads url into the file path/fileName, reporting through callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onBefore();

        /** progress is the fraction done, 0..1; total is the size in bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}

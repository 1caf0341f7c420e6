/*
 * Runs each download as an asynchronous OkHttp GET. onBefore is called before the request is
 * queued. The body is then streamed to path/fileName, reporting the fraction done, and the
 * download ends in either onResponse(file) or onError. A failed connection, a non-success status,
 * a missing body and an I/O error while writing each end in onError.
 */
package com.cyrovan.mmk.utils.download;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update library's network layer over OkHttp: downloads the new package into path/fileName,
 * reporting progress as the bytes arrive. Callbacks come on OkHttp's thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    /**
     * One client is shared by all downloads, so they share its connection and thread pools.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        // Runs on the caller's thread, before the request is queued.
        callback.onBefore();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into "null" rather than passing null.
                callback.onError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body on every path, including the early return, releases the
                // connection.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        callback.onError("HTTP " + response.code());
                        return;
                    }
                    long total = body.contentLength();
                    File dir = new File(path);
                    dir.mkdirs();
                    File file = new File(dir, fileName);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // contentLength is -1 when the size is unknown, and then no progress
                            // is reported. Example: 4,194,304 of 8,388,608 bytes reports 0.5.
                            if (total > 0) {
                                callback.onProgress(done / (float) total, total);
                            }
                        }
                    }
                    // The inner try has already closed the output stream, so the file is complete
                    // when it is handed over. An I/O error mid-write reports onError instead.
                    callback.onResponse(file);
                } catch (IOException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                }
            }
        });
    }
}

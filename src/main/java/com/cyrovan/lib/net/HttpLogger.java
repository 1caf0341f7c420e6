/*
 * Sends each line from OkHttp's logging interceptor to LogUtils.e, so the lines appear only while
 * LogUtils logging is on.
 */
package com.cyrovan.lib.net;

import com.cyrovan.lib.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        LogUtils.e(message);
    }
}

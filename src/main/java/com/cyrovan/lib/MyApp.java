/*
 * Application class that keeps a static reference to itself and creates the shared AppExecutors
 * once in onCreate. It also turns logging off at startup.
 */
package com.cyrovan.lib;

import android.support.multidex.MultiDexApplication;

import com.cyrovan.lib.utils.LogUtils;

public class MyApp extends MultiDexApplication {
    protected static MyApp sInstance;
    private AppExecutors mExecutors;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this runs, so it must not be used before the
        // application's onCreate.
        sInstance = this;
        mExecutors = new AppExecutors();
        setDebug(false);
    }

    public static MyApp getInstance() {
        return sInstance;
    }

    public AppExecutors getExecutors() {
        return mExecutors;
    }

    public void setDebug(boolean isDebug) {
        LogUtils.setEnable(isDebug);
        // Only in debug mode is a default handler installed; it prints the stack trace and does
        // not pass the exception on to any other handler.
        if (isDebug) {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    e.printStackTrace();
                }
            });
        }
    }
}

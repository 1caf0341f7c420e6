/*
 * Groups three executors so callers can choose where work runs. The disk executor is
 * single-threaded, so its tasks run one at a time in submission order. The network executor is a
 * three-thread pool, and the main executor posts each task to the main looper. The second
 * constructor lets callers supply their own executors.
 */
package com.cyrovan.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private final Executor mDiskIO;
    private final Executor mNetworkIO;
    private final Executor mMainThreadIO;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExcutor());
    }

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainIO) {
        mDiskIO = diskIO;
        mNetworkIO = networkIO;
        mMainThreadIO = mainIO;
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor networkIO() {
        return mNetworkIO;
    }

    public Executor mainIO() {
        return mMainThreadIO;
    }

    public static class MainThreadExcutor implements Executor {
        /**
         * The Handler is created with the main looper, so posted tasks run on the main thread
         * whichever thread built this executor.
         */
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}

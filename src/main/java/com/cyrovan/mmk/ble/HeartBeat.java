/*
 * Sends Command.AWAKENING to the device every ten seconds while running: start posts the shared
 * runnable, which schedules a write 200 ms later and re-posts itself, and finish removes its
 * pending posts.
 */
package com.cyrovan.mmk.ble;

import android.os.Handler;

import com.cyrovan.lib.utils.LogUtils;

public class HeartBeat {
    //单例模式
    private static HeartBeat heartBeat;
    //创建Handler
    public static Handler handler = new Handler();

    public HeartBeat(HeartBeat heartBeat) {
        HeartBeat.heartBeat = heartBeat;
    }

    public HeartBeat() {
    }

    //单例方法
    public static void getInstance() {
        if (heartBeat == null) {
            heartBeat = new HeartBeat();
        }
    }

    //Runnable实现定时循环执行
    public static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            writeCommand(Command.AWAKENING, 200);
            handler.postDelayed(runnable, 1000 * 10);
            LogUtils.w("发送心跳包");

        }
    };

    //开始心跳包
    public static void start() {
        handler.post(runnable);
    }

    private static void writeCommand(final byte[] code, int time) {
        // Connection is checked when the write is scheduled, not when it runs; a failed write is
        // retried once, unchecked.
        if (DeviceClient.isConnected()) {
            handler.postDelayed(() -> {
                boolean flag = DeviceClient.getInstance().writeValue(code);
                LogUtils.w("flag" + flag);
                if (!flag) {
                    DeviceClient.getInstance().writeValue(code);
                }
            }, time);
        } else {
            LogUtils.w("蓝牙未连接");
        }
    }

    //结束心跳包
    public static void finish() {
        // A write already queued by writeCommand is a separate callback and can still run after
        // this.
        handler.removeCallbacks(runnable);
    }
}

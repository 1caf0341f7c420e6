/*
 * Keeps a single BLE connection through FastBle's BleManager and turns its callbacks into
 * application events. A successful connect stores the device, sets mConnectState to 2 and enables
 * notifications, and 100 ms after notifications open, Command.XLHCommand is sent. Every notified
 * or read frame goes to DeviceOrderDeal.dealData. Frames passed to writeValue wait in waitList and
 * go out one at a time, each successful write starting the next. Other connection changes start an
 * AutoReConn thread, which polls each second and calls connect again once mConnectState is 0.
 */
package com.cyrovan.mmk.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceClient {

    /*
     * 连接状态：0 断开，1 连接中，2 已连接
     */
    public static int mConnectState;

    /**
     * Assigned only in onConnectSuccess and left unchanged by the disconnect callbacks;
     * bleWriteOrder and bleReadOrder do nothing while it is null.
     */
    public static BleDevice mBleDevice;
    /**
     * 蓝牙连接相关常量
     */
    public static final String BLE_SERVICE_UUID = "CDEACB80-5235-4C07-8846-93A37EE6B86D";
    /**
     * Notify and read share one characteristic, so notified frames and bleReadOrder results reach
     * DeviceOrderDeal.dealData alike; writes use a separate characteristic.
     */
    public static final String BLE_NOTIFY_UUID = "CDEACB81-5235-4C07-8846-93A37EE6B86D";
    public static final String BLE_READ_UUID = "CDEACB81-5235-4C07-8846-93A37EE6B86D";
    public static final String BLE_WRITE_UUID = "CDEACB82-5235-4C07-8846-93A37EE6B86D";
    public static final String DES_UUID1 = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Message codes for mConnectHandleStatus; handleMessage maps each one to a single EventMessage
     * post or BLE action.
     */
    private static final int DEVICE_START_CONNECT_0 = 0;
    private final int DEVICE_CONNECT_SUC_200 = 200;
    private static final int DEVICE_CONNECT_FAIL_404 = 404;
    /**
     * 504 and 505 both post device_disconnect_fail; 504 is sent at once on an active disconnect,
     * 505 200 ms after a passive one.
     */
    private static final int DEVICE_DISCONNECT_FAIL_504 = 504;
    private static final int DEVICE_DISCONNECT_FAIL_505 = 505;
    private static final int START_NOTIFY = 101;

    private static final int GET_DEVICE_INFO = 102;

    private DeviceInfo deviceInfo;
    private AutoReConn mAutoReConn;
    /**
     * Pending frames, newest at index 0 and oldest at the tail. The tail is the frame being
     * written and stays in the list until its write succeeds. Connect, discovery, notify failure
     * and disconnect clear the list, dropping anything still queued.
     */
    public List<byte[]> waitList = new ArrayList<>();
    private static DeviceClient mDeviceClient;

    /**
     * Outcome of the latest write callback, or false when no device is set; since writes finish
     * asynchronously, writeValue2 returns the value left by an earlier write, not by the one it
     * starts.
     */
    boolean isSuccess = false;

    public static DeviceClient getInstance() {
        if (mDeviceClient == null) {
            synchronized (DeviceClient.class) {
                if (mDeviceClient == null) {
                    mDeviceClient = new DeviceClient();
                }
            }
        }
        return mDeviceClient;
    }

    public static boolean isConnected() {
        // Only onConnectSuccess sets 2; onStartConnect sets 1, and connect failure or disconnect
        // set 0.
        return mConnectState == 2;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * handleMessage and its EventMessage posts run on that thread, which must have a Looper.
     */
    Handler mConnectHandleStatus = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DEVICE_START_CONNECT_0:
                    EventMessage.post("device_start_connect", "");
                    break;
                case DEVICE_CONNECT_SUC_200:
                    EventMessage.post("device_connect_suc", mBleDevice);
                    break;
                case DEVICE_CONNECT_FAIL_404:
                    EventMessage.post("device_connect_fail", "");
                    break;
                case DEVICE_DISCONNECT_FAIL_504:
                    LogUtils.e("---504");
                    EventMessage.post("device_disconnect_fail", "");

                    break;
                case DEVICE_DISCONNECT_FAIL_505:
                    LogUtils.e("---505");
                    EventMessage.post("device_disconnect_fail", "");
                    break;
                case START_NOTIFY:
                    if (mBleDevice != null)
                        bleNotifyAndWrite(mBleDevice);
                    break;
                case GET_DEVICE_INFO:
                    LogUtils.e("----发送获取设备信息指令");
                    bleWriteOrder(Command.XLHCommand);
                    break;
            }
        }
    };

    /**
     * 连接设备
     *
     * @param macAddress 蓝牙 mac地址
     */
    public void connect(String macAddress) {
        // The device must already be stored with a non-empty name; otherwise connect returns
        // without changing mConnectState or posting any event. The lookup runs on the calling
        // thread, which includes AutoReConn.
        deviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(macAddress);
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceName())) {
            LogUtils.e("---Name 空");
            return;
        }
        BleManager.getInstance().connect(macAddress, new BleGattCallback() {

            @Override
            public void onStartConnect() {
                mConnectState = 1;
                mConnectHandleStatus.sendEmptyMessage(DEVICE_START_CONNECT_0);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                mConnectState = 0;
                mConnectHandleStatus.sendEmptyMessage(DEVICE_CONNECT_FAIL_404);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                waitList.clear();
                // BluCommand goes straight to bleWriteOrder and does not pass through waitList.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    bleWriteOrder(Command.BluCommand);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt,
                                         int status) {
                waitList.clear();
                // State 2 lets isConnected pass, so writeValue queues and sends frames from here
                // on.
                mConnectState = 2;
                mConnectHandleStatus.sendEmptyMessage(DEVICE_CONNECT_SUC_200);
                mBleDevice = bleDevice;
                bleNotifyAndWrite(mBleDevice);
                LogUtils.e("---name = " + bleDevice.getName());
            }

            @Override
            public void onDisConnected(boolean isActiveDisconnect, BleDevice device, BluetoothGatt gatt, int status) {
                // A disconnect the app did not request is reported after 200 ms; an active one is
                // reported at once and interrupts AutoReConn, whose next sleep throws and ends its
                // loop.
                if (!isActiveDisconnect) {
                    mConnectHandleStatus.sendEmptyMessageDelayed(DEVICE_DISCONNECT_FAIL_505, 200);
                } else {
                    mConnectHandleStatus.sendEmptyMessage(DEVICE_DISCONNECT_FAIL_504);
                    if (mAutoReConn != null) {
                        mAutoReConn.interrupt();
                    }
                }
                waitList.clear();
                mConnectState = 0;
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                // A successful connect is handled in onConnectSuccess. Any other change for the
                // stored MAC starts an AutoReConn thread unless one is already running.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    return;
                }
                if (gatt == null) {
                    return;
                }
                LogUtils.e("---name = " + gatt.getDevice().getName());
                // deviceInfo holds the record from the latest connect call, so only that device
                // triggers reconnection.
                if (deviceInfo.getDeviceMac().equals(gatt.getDevice().getAddress())) {
                    LogUtils.e("---name AutoReConn  = " + gatt.getDevice().getName());
                    // At most one reconnect thread runs; a new one starts only when none exists or
                    // the last has finished.
                    if (mAutoReConn == null || !mAutoReConn.isAlive()) {
                        mAutoReConn = new AutoReConn();
                        mAutoReConn.start();
                    }
                }
            }
        });
    }

    /**
     * 初始化通知机制和写数据机制
     */
    public void bleNotifyAndWrite(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                BLE_SERVICE_UUID,
                BLE_NOTIFY_UUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        // The device information request is written on the Handler's thread 100 ms
                        // after notifications open.
                        mConnectHandleStatus.sendEmptyMessageDelayed(GET_DEVICE_INFO, 100);
                        LogUtils.e("打开通知操作成功");
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        waitList.clear();
                        LogUtils.e("打开通知操作失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        DeviceOrderDeal.getInstance().dealData(data, mDeviceClient);
                    }
                });

    }

    /**
     * 写入
     */
    public synchronized void bleWriteOrder(final byte[] bytes) {
        // Without a device, nothing is written and no callback fires, so the queue does not
        // advance from this call.
        if (mBleDevice == null) {
            isSuccess = false;
            return;
        }
        BleManager.getInstance().write(
                mBleDevice,
                BLE_SERVICE_UUID,
                BLE_WRITE_UUID,
                bytes,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // A successful write of the tail entry removes it and then sends the next
                        // one, which keeps exactly one write in flight.
                        if (waitList.size() >= 1 && waitList.get(waitList.size() - 1) == bytes) {
                            // Because the match is by array identity, a frame written outside the
                            // queue, such as BluCommand or XLHCommand, never removes a queued
                            // entry, while a constant queued twice is removed once per successful
                            // write.
                            waitList.remove(waitList.size() - 1);
                            writeValue2();
                        }
                        isSuccess = true;
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        LogUtils.e("写入数据到设备失败 " + printBytes(bytes) + "  " + exception);
                        // The failed tail entry is not removed, so writeValue2 sends the same
                        // frame again; a failed write from outside the queue also resends the
                        // current tail if there is one.
                        writeValue2();
                        isSuccess = false;
                    }
                });
    }

    /**
     * 读取字符串
     */
    public synchronized void bleReadOrder(byte[] datas) {
        if (mBleDevice == null) {
            isSuccess = false;
            return;
        }
        // Reads the current value of the shared notify and read characteristic and hands it to
        // DeviceOrderDeal.dealData, as a notification would be.
        BleManager.getInstance().read(
                mBleDevice,
                BLE_SERVICE_UUID,
                BLE_READ_UUID,
                new BleReadCallback() {

                    @Override
                    public void onReadSuccess(byte[] data) {
                        LogUtils.e("读取数据到设备成功: " + printBytes(data));
                        DeviceOrderDeal.getInstance().dealData(data, mDeviceClient);
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        ToastUtil.showShortToast("读取失败，请重新尝试");
                    }
                });
    }

    private String printBytes(byte[] datas) {
        return "";
    }

    /**
     * 发送指令----优化指令发送
     */
    public synchronized boolean writeValue(byte[] datas) {
        // When not connected, the frame is dropped and true is returned. Otherwise it goes to
        // index 0, and only an empty queue triggers a send: with A in flight, adding B then C
        // gives [C, B, A], and A's success removes A and sends B, so frames leave in the order
        // they were added.
        boolean bo = true;
        if (isConnected()) {
            waitList.add(0, datas);
            if (waitList.size() == 1) {
                bo = writeValue2();
            }
        }
        return bo;
    }

    /**
     * Sends the tail without removing it; onWriteSuccess does the removal, which keeps a single
     * write outstanding.
     */
    public synchronized boolean writeValue2() {
        if (waitList.size() > 0) {
            bleWriteOrder(waitList.get(waitList.size() - 1));
        }
        return isSuccess;
    }

    /**
     * 设备断开后重连
     */
    class AutoReConn extends Thread {
        /**
         * Loops once a second until it has reconnected or is interrupted, waiting while Bluetooth
         * is off or no MAC is known; the MAC is read from the database once, before the loop.
         */
        @Override
        public void run() {
            // 初始化蓝牙断开重连参数
            boolean reConnTag = true;
            String deviceMac = null;
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getDeviceMac())) {
                DeviceInfo mDeviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(deviceInfo.getDeviceMac());
                deviceMac = mDeviceInfo.getDeviceMac();
            }
            while (reConnTag) {
                try {
                    Thread.sleep(1000);
                    LogUtils.e("----AutoReConn重连");
                    // 蓝牙未开启或无设备地址时继续等待
                    if (!BleManager.getInstance().getBluetoothAdapter().isEnabled() || TextUtils.isEmpty(deviceMac)) {
                        continue;
                    }
                    // Only state 0 triggers a reconnect, so while connecting or connected the
                    // thread keeps polling. After one connect call it exits, and a later
                    // connection change can start a new thread.
                    if (mConnectState == 0) {// 是否断开连接
                        connect(deviceMac);
                        reConnTag = false;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt, sent on active disconnect, ends the thread without
                    // reconnecting.
                    reConnTag = false;
                }
            }
        }
    }
}

// Stand-in for fastble's BleManager, the BLE stack and the device behind it. There is one device
// nearby: a scan reports it (if it offers a service the scan rule asks for) and finishes; connect
// to its address succeeds, disconnect happens when asked; notify and write succeed. Every written
// frame is kept in WRITTEN in order, and pushNotification hands a frame to the notify callback.
// All callbacks run on the main looper, as the library's do.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BleManager {
    /** The one device in range, and the service it advertises. */
    public static final BleDevice DEVICE = new BleDevice("BLE Device", "02:00:00:00:00:01");
    public static final UUID DEVICE_SERVICE = UUID.fromString("CDEACB80-5235-4C07-8846-93A37EE6B86D");
    /** Every frame written to the device, in order. */
    public static final List<byte[]> WRITTEN = Collections.synchronizedList(new ArrayList<byte[]>());

    private static final BleManager INSTANCE = new BleManager();
    private BleScanRuleConfig mScanRule;
    private BleGattCallback mGattCallback;
    private BleNotifyCallback mNotifyCallback;
    private boolean mConnected;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Hands a frame from the device to the notify callback, as a notification would. */
    public static void pushNotification(final byte[] frame) {
        post(() -> {
            if (INSTANCE.mConnected && INSTANCE.mNotifyCallback != null) {
                INSTANCE.mNotifyCallback.onCharacteristicChanged(frame);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void init(Application app) {
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setMaxConnectCount(int count) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    public void scan(final BleScanCallback callback) {
        post(() -> {
            callback.onScanStarted(true);
            List<BleDevice> found = new ArrayList<>();
            UUID[] uuids = mScanRule == null ? null : mScanRule.getServiceUuids();
            if (uuids == null || uuids.length == 0 || Arrays.asList(uuids).contains(DEVICE_SERVICE)) {
                found.add(DEVICE);
                callback.onLeScan(DEVICE);
                callback.onScanning(DEVICE);
            }
            callback.onScanFinished(found);
        });
    }

    public void cancelScan() {
    }

    public void connect(final String mac, final BleGattCallback callback) {
        post(() -> {
            callback.onStartConnect();
            if (!DEVICE.getMac().equals(mac)) {
                callback.onConnectFail(new BleDevice(null, mac), new BleException("device not found"));
                return;
            }
            mGattCallback = callback;
            mConnected = true;
            callback.onConnectSuccess(DEVICE, null, BluetoothGatt.GATT_SUCCESS);
        });
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        return null;
    }

    public boolean isConnected(BleDevice device) {
        return device != null && isConnected(device.getMac());
    }

    public boolean isConnected(String mac) {
        return mConnected && DEVICE.getMac().equals(mac);
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        if (mConnected) {
            list.add(DEVICE);
        }
        return list;
    }

    public void disconnect(BleDevice device) {
        if (isConnected(device)) {
            disconnectAllDevice();
        }
    }

    public void disconnectAllDevice() {
        if (!mConnected) {
            return;
        }
        mConnected = false;
        mNotifyCallback = null;
        final BleGattCallback callback = mGattCallback;
        mGattCallback = null;
        post(() -> callback.onDisConnected(true, DEVICE, null, BluetoothGatt.GATT_SUCCESS));
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, final BleNotifyCallback callback) {
        mNotifyCallback = callback;
        post(callback::onNotifySuccess);
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, final byte[] data, final BleWriteCallback callback) {
        WRITTEN.add(data.clone());
        post(() -> callback.onWriteSuccess(1, 1, data));
    }

    public void read(BleDevice device, String serviceUuid, String readUuid, final BleReadCallback callback) {
        // The stand-in device has no readable value; its data arrives as notifications.
        post(() -> callback.onReadFailure(new BleException("nothing to read")));
    }
}

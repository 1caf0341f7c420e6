// Stand-in for fastble's BleDevice: the name and address of a device found by the stand-in scan.
package com.clj.fastble.data;

public class BleDevice {
    private final String mName;
    private final String mMac;

    public BleDevice(String name, String mac) {
        mName = name;
        mMac = mac;
    }

    public String getName() {
        return mName;
    }

    public String getMac() {
        return mMac;
    }

    public String getKey() {
        return mName + mMac;
    }
}

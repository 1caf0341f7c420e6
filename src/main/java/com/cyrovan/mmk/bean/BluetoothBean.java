/*
 * Serializable, observable holder of one Bluetooth name; setBluetoothName sends no change
 * notification, so bound views will not update by themselves.
 */
package com.cyrovan.mmk.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class BluetoothBean extends BaseObservable implements Serializable {
    private String bluetoothName;

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }
}

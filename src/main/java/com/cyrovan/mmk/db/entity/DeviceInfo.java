package com.cyrovan.mmk.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A paired BLE device kept in device_table. The id is generated on insert: an id of 0 is written
 * as NULL, so SQLite assigns the next key.
 */
@Entity(tableName = "device_table")
public class DeviceInfo {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String deviceMac;
    private String deviceName;

    public DeviceInfo(String deviceMac, String deviceName) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}

/*
 * Declares Room data access for device_table: an insert that replaces a conflicting row, a delete
 * that empties the table, and two reads that each return at most one DeviceInfo.
 */
package com.cyrovan.mmk.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.cyrovan.mmk.db.entity.DeviceInfo;

@Dao
public interface DeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertDevice(DeviceInfo deviceInfo);

    @Query("DELETE FROM device_table")
    public void deleteDevice();

    @Query("SELECT * FROM device_table")
    public DeviceInfo getDeviceInfo();

    @Query("SELECT * FROM device_table where deviceMac=:deviceMac")
    public DeviceInfo findDevice(String deviceMac);

}

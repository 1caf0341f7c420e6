/*
 * Carries out DeviceDao against one RoomDatabase, moving DeviceInfo objects into and out of
 * device_table. The constructor builds an insertion adapter and a shared DELETE statement, and
 * every call on this instance reuses them. Each write runs inside a transaction that is marked
 * successful only after the statement finishes, so an exception rolls it back. Each read compiles
 * a pooled query, maps the first cursor row to a DeviceInfo, and closes the cursor and releases
 * the query in a finally block.
 */
package com.cyrovan.mmk.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cyrovan.mmk.db.entity.DeviceInfo;

public class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDeviceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and passes any other id through, e.g. id 0 binds NULL
        // and id 7 binds 7; OR REPLACE deletes a row that clashes on a unique or primary key
        // before writing the new one.
        return "INSERT OR REPLACE INTO `device_table`(`id`,`deviceMac`,`deviceName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfo value) {
        // Positions 1 to 3 must follow the column order of the query above; a null MAC or name is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getDeviceMac() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceMac());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
      }
    };
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_table";
        return _query;
      }
    };
  }

  @Override
  public void insertDevice(DeviceInfo deviceInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(deviceInfo);
      // Skipped if insert throws, so endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDevice() {
    // Borrows the one compiled DELETE statement; the finally block hands it back, even when the
    // delete throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevice.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevice.release(_stmt);
    }
  }

  @Override
  public DeviceInfo getDeviceInfo() {
    final String _sql = "SELECT * FROM device_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws IllegalArgumentException if the table lacks one of these columns, before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceMac = _cursor.getColumnIndexOrThrow("deviceMac");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final DeviceInfo _result;
      // Only the first row is mapped; with no ORDER BY, which row that is when several exist is
      // not fixed, and an empty table gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result = new DeviceInfo(_tmpDeviceMac,_tmpDeviceName);
        // id is not a constructor argument, so it is copied from the row after construction.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceInfo findDevice(String deviceMac) {
    final String _sql = "SELECT * FROM device_table where deviceMac=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null MAC binds NULL, and deviceMac = NULL is never true in SQL, so findDevice(null)
    // returns null.
    if (deviceMac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceMac);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceMac = _cursor.getColumnIndexOrThrow("deviceMac");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final DeviceInfo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceMac;
        _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result = new DeviceInfo(_tmpDeviceMac,_tmpDeviceName);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Carries out UserDao against one RoomDatabase, turning User objects into rows of user_table and
 * back. The constructor builds three entity adapters, for insert, delete by id and update by id,
 * plus one shared DELETE statement, and every call on this instance reuses them. Each write method
 * opens a transaction, runs its adapter or statement, and marks the transaction successful only
 * afterwards, so an exception rolls back the whole call. getUserInfo maps the first row of a
 * pooled query into a new User through its setters, then closes the cursor and releases the query
 * in finally.
 */
package com.cyrovan.mmk.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cyrovan.mmk.db.entity.User;

public class UserDao_Impl implements UserDao {
  /**
   * All adapters and statements below are built against this database, and the write methods run
   * them inside its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertUser; its statement is bound and run once for each User in the array it is
   * given.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  /**
   * Used by updateUser; writes all 21 columns of each User into the row that has the same id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

  /**
   * The one compiled DELETE FROM user_table, borrowed and returned by deleteUser2.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser2;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // 21 columns and 21 placeholders, in the same order that bind below fills them, so adding
        // a column means changing both. Unlike the device insert there is no nullif, so id is
        // written exactly as held, 0 included. OR REPLACE first drops any row that clashes on a
        // unique or primary key.
        return "INSERT OR REPLACE INTO `user_table`(`id`,`token`,`phone`,`avatar`,`name`,`birday`,`tokenExpireDate`,`createTime`,`status`,`trainTimes`,`city`,`pregnantNum`,`childbirthNum`,`expChildbirth`,`caesarean`,`lastTrainTime`,`rcPhone`,`sex`,`chooseCity`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each nullable String field binds NULL when null and its text otherwise; the index is the
        // column's place in the query.
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getBirday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirday());
        }
        if (value.getTokenExpireDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTokenExpireDate());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // trainTimes is bound with no null check, while pregnantNum and childbirthNum below are
        // checked and may be stored as NULL, e.g. a null pregnantNum binds NULL and 2 binds 2.
        stmt.bindLong(10, value.getTrainTimes());
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getPregnantNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPregnantNum());
        }
        if (value.getChildbirthNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getChildbirthNum());
        }
        if (value.getExpChildbirth() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpChildbirth());
        }
        if (value.getCaesarean() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCaesarean());
        }
        if (value.getLastTrainTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastTrainTime());
        }
        if (value.getRcPhone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRcPhone());
        }
        if (value.getSex() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSex());
        }
        if (value.getChooseCity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChooseCity());
        }
        if (value.getLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLng());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row; every other field of the passed User is ignored, and a User
        // whose id matches no row deletes nothing.
        return "DELETE FROM `user_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement with an error instead of
        // replacing a row. Placeholders 1 to 21 carry the new values and 22 carries the id for the
        // WHERE clause.
        return "UPDATE OR ABORT `user_table` SET `id` = ?,`token` = ?,`phone` = ?,`avatar` = ?,`name` = ?,`birday` = ?,`tokenExpireDate` = ?,`createTime` = ?,`status` = ?,`trainTimes` = ?,`city` = ?,`pregnantNum` = ?,`childbirthNum` = ?,`expChildbirth` = ?,`caesarean` = ?,`lastTrainTime` = ?,`rcPhone` = ?,`sex` = ?,`chooseCity` = ?,`lat` = ?,`lng` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is bound here as the new value and again at position 22 as the key, so an update
        // never changes a row's id; a User whose id matches no row updates nothing.
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getBirday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirday());
        }
        if (value.getTokenExpireDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTokenExpireDate());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        stmt.bindLong(10, value.getTrainTimes());
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getPregnantNum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPregnantNum());
        }
        if (value.getChildbirthNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getChildbirthNum());
        }
        if (value.getExpChildbirth() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpChildbirth());
        }
        if (value.getCaesarean() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCaesarean());
        }
        if (value.getLastTrainTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastTrainTime());
        }
        if (value.getRcPhone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRcPhone());
        }
        if (value.getSex() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSex());
        }
        if (value.getChooseCity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChooseCity());
        }
        if (value.getLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLng());
        }
        // Fills the WHERE `id` = ? placeholder, so it must stay last and match the column list's
        // count of 21.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUser2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_table";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(User... user) {
    // One transaction covers the whole array, so if any User fails to insert none are kept; an
    // empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(User user) {
    __db.beginTransaction();
    try {
      // handle returns the count of rows deleted, which is dropped here, so deleting a User that
      // is not in the table passes silently.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(User... user) {
    __db.beginTransaction();
    try {
      // Each User is updated in turn; an OR ABORT error on one throws before
      // setTransactionSuccessful, so endTransaction also undoes the updates already made for
      // earlier Users in the array.
      __updateAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser2() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser2.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser2.release(_stmt);
    }
  }

  @Override
  public User getUserInfo() {
    final String _sql = "SELECT * FROM user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws IllegalArgumentException if user_table lacks that column, so renaming a
      // column without updating these names fails here instead of returning a partly filled User.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfBirday = _cursor.getColumnIndexOrThrow("birday");
      final int _cursorIndexOfTokenExpireDate = _cursor.getColumnIndexOrThrow("tokenExpireDate");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTrainTimes = _cursor.getColumnIndexOrThrow("trainTimes");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfPregnantNum = _cursor.getColumnIndexOrThrow("pregnantNum");
      final int _cursorIndexOfChildbirthNum = _cursor.getColumnIndexOrThrow("childbirthNum");
      final int _cursorIndexOfExpChildbirth = _cursor.getColumnIndexOrThrow("expChildbirth");
      final int _cursorIndexOfCaesarean = _cursor.getColumnIndexOrThrow("caesarean");
      final int _cursorIndexOfLastTrainTime = _cursor.getColumnIndexOrThrow("lastTrainTime");
      final int _cursorIndexOfRcPhone = _cursor.getColumnIndexOrThrow("rcPhone");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfChooseCity = _cursor.getColumnIndexOrThrow("chooseCity");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final User _result;
      // Only the first row is read; with no ORDER BY, which row that is among several is not
      // fixed, and an empty table returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpBirday;
        _tmpBirday = _cursor.getString(_cursorIndexOfBirday);
        final String _tmpTokenExpireDate;
        _tmpTokenExpireDate = _cursor.getString(_cursorIndexOfTokenExpireDate);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final int _tmpTrainTimes;
        // Read as a plain int with no isNull check, unlike the two Integer counts below.
        _tmpTrainTimes = _cursor.getInt(_cursorIndexOfTrainTimes);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final Integer _tmpPregnantNum;
        // isNull is checked first so that a NULL column stays null instead of becoming a number,
        // e.g. NULL gives null and 3 gives 3.
        if (_cursor.isNull(_cursorIndexOfPregnantNum)) {
          _tmpPregnantNum = null;
        } else {
          _tmpPregnantNum = _cursor.getInt(_cursorIndexOfPregnantNum);
        }
        final Integer _tmpChildbirthNum;
        if (_cursor.isNull(_cursorIndexOfChildbirthNum)) {
          _tmpChildbirthNum = null;
        } else {
          _tmpChildbirthNum = _cursor.getInt(_cursorIndexOfChildbirthNum);
        }
        final String _tmpExpChildbirth;
        _tmpExpChildbirth = _cursor.getString(_cursorIndexOfExpChildbirth);
        final String _tmpCaesarean;
        _tmpCaesarean = _cursor.getString(_cursorIndexOfCaesarean);
        final String _tmpLastTrainTime;
        _tmpLastTrainTime = _cursor.getString(_cursorIndexOfLastTrainTime);
        final String _tmpRcPhone;
        _tmpRcPhone = _cursor.getString(_cursorIndexOfRcPhone);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpChooseCity;
        _tmpChooseCity = _cursor.getString(_cursorIndexOfChooseCity);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        // User is built with its no-argument constructor and filled only through setters, one per
        // column, so a new column needs its own setter call here as well as in both bind methods.
        _result = new User();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setToken(_tmpToken);
        _result.setPhone(_tmpPhone);
        _result.setAvatar(_tmpAvatar);
        _result.setName(_tmpName);
        _result.setBirday(_tmpBirday);
        _result.setTokenExpireDate(_tmpTokenExpireDate);
        _result.setCreateTime(_tmpCreateTime);
        _result.setStatus(_tmpStatus);
        _result.setTrainTimes(_tmpTrainTimes);
        _result.setCity(_tmpCity);
        _result.setPregnantNum(_tmpPregnantNum);
        _result.setChildbirthNum(_tmpChildbirthNum);
        _result.setExpChildbirth(_tmpExpChildbirth);
        _result.setCaesarean(_tmpCaesarean);
        _result.setLastTrainTime(_tmpLastTrainTime);
        _result.setRcPhone(_tmpRcPhone);
        _result.setSex(_tmpSex);
        _result.setChooseCity(_tmpChooseCity);
        _result.setLat(_tmpLat);
        _result.setLng(_tmpLng);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is closed and the pooled query is
      // handed back on every path.
      _cursor.close();
      _statement.release();
    }
  }
}

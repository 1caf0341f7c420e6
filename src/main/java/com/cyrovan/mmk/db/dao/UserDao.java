/*
 * Declares Room data access for user_table: a bulk insert that replaces conflicting rows, a delete
 * and a bulk update matched by id, a delete that empties the table, and a read returning at most
 * one User.
 */
package com.cyrovan.mmk.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.cyrovan.mmk.db.entity.User;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertUser(User... user);

    @Delete
    public void deleteUser(User user);

    @Update
    public void updateUser(User... user);

    @Query("DELETE FROM user_table")
    public void deleteUser2();

    @Query("SELECT * FROM user_table")
    public User getUserInfo();


}

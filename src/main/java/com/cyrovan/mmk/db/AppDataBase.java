/*
 * Holds the single Room database file mmk_db with the User and DeviceInfo tables and hands out
 * their DAOs. getInstance builds it lazily under a lock on the class and returns the same object
 * on every later call.
 */
package com.cyrovan.mmk.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.cyrovan.lib.AppExecutors;
import com.cyrovan.mmk.db.dao.DeviceDao;
import com.cyrovan.mmk.db.dao.UserDao;
import com.cyrovan.mmk.db.entity.DeviceInfo;
import com.cyrovan.mmk.db.entity.User;

/**
 * The app's Room database, one instance per process. Main-thread queries are allowed because the
 * screens read the stored user synchronously.
 */
@Database(entities = {User.class, DeviceInfo.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public static final String DATABASE_NAME = "mmk_db";
    // volatile so that a thread reading a non-null value in the unlocked check also sees the fully
    // built database.
    private static volatile AppDataBase sInstance;

    public abstract UserDao userDao();

    public abstract DeviceDao deviceDao();

    public static AppDataBase getInstance(Context context, AppExecutors executors) {
        if (sInstance == null) {
            synchronized (AppDataBase.class) {
                if (sInstance == null) {
                    // The application context keeps the database from holding an activity; once
                    // the instance exists, later context arguments are ignored.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }
}

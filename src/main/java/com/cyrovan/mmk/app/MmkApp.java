/*
 * Serves as the Application subclass that sets up process-wide services on start: optional server
 * URLs, the crash handler chain, database, sound, Bugly and the FastBle manager. A static
 * mInstance gives later code access to the app, and getDatabase passes the shared mExecutors to
 * AppDataBase. The process also holds simple in-memory flags here, canClose, soundSwitch and the
 * static machine type, none of which is persisted.
 */
package com.cyrovan.mmk.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.clj.fastble.BleManager;
import com.cyrovan.lib.AppExecutors;
import com.cyrovan.lib.Config;
import com.cyrovan.lib.MyApp;
import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.db.AppDataBase;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.login.LoginActivity;
import com.tencent.bugly.crashreport.CrashReport;

public class MmkApp extends MyApp {
	/**
	 * Null until onCreate runs; getInstance returns this reference.
	 */
	private static MmkApp mInstance;
    private AppExecutors mExecutors;

	 
	private boolean canClose = false;
	public void setCanClose(boolean canClose) {
		this.canClose=canClose;
	}
	public boolean getCanClose() {
	return canClose;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The mmk.server setting (a base address such as http://127.0.0.1:8080/) points all three
		// Config URLs at another server; without it the defaults of Config stay.
		String server = System.getProperty("mmk.server");
		if (server != null) {
			Config.URL_BASE = server + "sgdl/dearcare/";
			Config.URL_BASE_FILE = server + "sgdl/dearcare";
			Config.URL_BASE_HTML = server;
		}
		mInstance = this;
        mExecutors = new AppExecutors();
        // The previous handler is captured before it is replaced; if the lambda looked it up at
        // crash time, it would find itself and recurse.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread,e)->{
            e.printStackTrace();
            // The platform's handler, always set on a device, reports the crash and ends the process.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, e);
            }
        });
        // Called after mExecutors is created, because getDatabase passes it; the returned instance
        // is discarded here.
        getDatabase();
        SoundPlayUtils.init(this);
		CrashReport.initCrashReport(getInstance().getApplicationContext(),
				"YOUR_BUGLY_APP_ID", false);

		BleManager.getInstance().init(this);
		// One connection at most, 10 reconnect tries 5000 ms apart, and 10000 ms limits for
		// connecting and for each operation.
		BleManager.getInstance().enableLog(false)
				.setMaxConnectCount(1)
				.setReConnectCount(10, 5000)
				.setConnectOverTime(10000)
				.setOperateTimeout(10000);

	}

	public static MmkApp getInstance() {
		return mInstance;
	}

    public AppDataBase getDatabase() {
        return AppDataBase.getInstance(this, mExecutors);
    }
    public User getUserInfo(){
        // Queries the DAO on every call; nothing is cached.
        return getDatabase().userDao().getUserInfo();
    }

    /**
	 * 销毁所有Activity并弹回到LoginActivity
	 */
	public void finishAll() {
        // The user row is deleted before the activities close; the Intent needs
        // FLAG_ACTIVITY_NEW_TASK because it starts from the application context, which has no
        // task.
        getDatabase().userDao().deleteUser(getUserInfo());
        ActivityCollector.finishAll();
		startActivity(new Intent(getInstance(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/**
	 * 是否开启Debug
	 */
	public boolean isDebug(Context context) {
		// False when the context has no ApplicationInfo; otherwise tests the FLAG_DEBUGGABLE bit.
		return (context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
	}

    /**
     * Starts true on each launch, because it lives only in memory.
     */
    private boolean soundSwitch =true;
    public boolean getSoundSwitch() {
	return soundSwitch;
    }
    public void setSoundSwitch(boolean switchs) {
	soundSwitch =switchs;
    }

    /**
     * Static and in memory, so it is null until saveMachineType runs and is lost when the process
     * ends.
     */
    private static String  machineType2;
    public static void saveMachineType(String type) {
	machineType2 =type;
    }
    public static String readMachineType() {
        return machineType2;
    }

}

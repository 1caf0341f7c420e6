/*
 * Static accessors that each open the private "user" SharedPreferences and read or write one key,
 * with no cached state of their own. Flags and strings go straight through putBoolean and
 * putString. AccessBean and FreeTrainTempletModel go through the private saveObject and readObject
 * pair, which must agree on the Base64 NO_WRAP flag. Writes use apply(), so they return before the
 * file is written, though later reads in the same process already see the new value.
 */
package com.cyrovan.mmk.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cyrovan.mmk.bean.AccessBean;
import com.cyrovan.mmk.model.FreeTrainTempletModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Per-user settings in the "user" preferences: the gesture lock flag, the last assessment result,
 * the free-training templates, the device version and the profile-check flag. Objects are kept
 * Java-serialized as Base64 text.
 */
public class SharePreferenceUser {
    private static final String NAME = "user";
    private static final String IS_LOCK = "is_lock";
    private static final String PDJ_DATA = "pdj_data";
    /**
     * A prefix, not a full key: the kind is appended, so kind "kfq" is stored under
     * free_templet_kfq.
     */
    private static final String FREE_TEMPLET = "free_templet_";
    private static final String DEVICE_VERSION = "device_version";
    private static final String UPDATE_USER_FILE = "update_user_file";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveIsLock(Context context, boolean isLock) {
        sp(context).edit().putBoolean(IS_LOCK, isLock).apply();
    }

    public static boolean readIsLock(Context context) {
        // false until saveIsLock has been called once.
        return sp(context).getBoolean(IS_LOCK, false);
    }

    public static void savePDJData(Context context, AccessBean bean) {
        saveObject(context, PDJ_DATA, bean);
    }

    /**
     * Returns null while no result is stored.
     */
    public static AccessBean readPDJData(Context context) {
        return (AccessBean) readObject(context, PDJ_DATA);
    }

    /**
     * One template per training kind, e.g. "kfq" or "swfk".
     */
    public static void saveFreeTempletMember(Context context, FreeTrainTempletModel model, String kind) {
        saveObject(context, FREE_TEMPLET + kind, model);
    }

    public static FreeTrainTempletModel readFreeTemplet(Context context, String kind) {
        return (FreeTrainTempletModel) readObject(context, FREE_TEMPLET + kind);
    }

    public static void saveDeviceVersion(Context context, String version) {
        sp(context).edit().putString(DEVICE_VERSION, version).apply();
    }

    public static String readDeviceVersion(Context context) {
        // Gives an empty string rather than null when nothing has been saved.
        return sp(context).getString(DEVICE_VERSION, "");
    }

    public static void saveUpdateUserFile(Context context, boolean updated) {
        sp(context).edit().putBoolean(UPDATE_USER_FILE, updated).apply();
    }

    public static boolean readUpdateUserFile(Context context) {
        return sp(context).getBoolean(UPDATE_USER_FILE, false);
    }

    /**
     * A failure, such as a field that isn't Serializable, is only printed; the edit is never
     * reached, so the earlier value under the key stays.
     */
    private static void saveObject(Context context, String key, Serializable object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // close() flushes the object stream's buffered bytes into the array; calling
            // toByteArray before it could lose the tail.
            out.close();
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored under the key or the stored form can't be read back.
     */
    private static Object readObject(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null) {
            return null;
        }
        // A stored class that has since changed incompatibly throws here (InvalidClassException),
        // and the catch turns that into null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            // The callers cast this result, so a value of another type under the key throws
            // ClassCastException there, outside this catch.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

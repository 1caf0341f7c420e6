package com.cyrovan.mmk.ui.activity.training.pdjxl;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.db.entity.DeviceInfo;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.training.TrainingScreens;
import com.cyrovan.mmk.ui.fragment.ProjectFourFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** What the pelvic-floor training tests share: the way in from home, screens, the clock, the server's records. */
public final class Steps {
    /**
     * Home with the stored device, which it connects and which reports type 34; on the pelvic-floor
     * training page taps project n, then choice in the training-mode dialog. Returns the screen started.
     */
    public static Activity fromHome(int n, int choice) throws ClassNotFoundException {
        shadowOf(MmkApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SharedPreferencesDevice.saveAddress(MmkApp.getInstance(), BleManager.DEVICE.getMac());
        MmkApp.getInstance().getDatabase().deviceDao().insertDevice(new DeviceInfo(BleManager.DEVICE.getMac(), "BLE Device"));
        HomeActivity home = Screens.open(HomeActivity.class, new Intent(MmkApp.getInstance(), HomeActivity.class));
        until(DeviceClient::isConnected);
        BleManager.pushNotification(new byte[]{0x02, 0x53, 0x4E, 0x34, 0x30, 0x03});
        until(() -> "34".equals(MmkApp.readMachineType()));
        ((ViewPager) home.findViewById(R.id.viewPager1)).setCurrentItem(3);
        run(1);
        for (Fragment f : TrainingScreens.fragments(home)) {
            if (f instanceof ProjectFourFragment) {
                RecyclerView grid = f.getView().findViewById(R.id.project_recycler_view);
                grid.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.ll_project_item).performClick();
            }
        }
        dialog().findViewById(choice).performClick();
        return Screens.next(home);
    }

    /** Connects the device through the search screen, as a user does there. */
    public static void connect() {
        Screens.open(com.cyrovan.mmk.ui.activity.training.BluetoothSearchActivity.class, new Intent()).connect(BleManager.DEVICE, 0);
        until(DeviceClient::isConnected);
    }

    /** Closes the screens the test opened and drops the device, so the next test starts afresh. */
    public static void closeAll() {
        Screens.closeAll();
        BleManager.getInstance().disconnectAllDevice();
        shadowOf(Looper.getMainLooper()).idle();
        MmkApp.saveMachineType(null);
        BleManager.WRITTEN.clear();
    }

    /** No stored user, no device link left from earlier tests. */
    public static void fresh() {
        closeAll();
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    /** Lets seconds pass on the app's clock (sessions tick a little slower than it here, so tests allow some spare). */
    public static void run(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the clock run on in small steps until the condition holds (at most 10 s of real time). */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** True when the showing dialog has this text. */
    public static boolean dialogSays(String text) {
        Dialog d = dialog();
        return d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    /** True when a shown view under root has this text. */
    public static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    /** True when the frame was written to the device. */
    public static boolean wrote(byte[] frame) {
        synchronized (BleManager.WRITTEN) {
            return BleManager.WRITTEN.stream().anyMatch(f -> java.util.Arrays.equals(f, frame));
        }
    }

    /** The user's training status of a type, as the server keeps it. */
    public static JsonObject status(User user, String trainType) throws IOException {
        return new JsonParser().parse(StubBackend.post("api/user/train/getTrainStatus", user.getToken(),
                "trainType", trainType)).getAsJsonObject().getAsJsonObject("data");
    }

    /** Sessions of a guided training the user did before, saved on the server. */
    public static void trainedBefore(User user, String trainType, int sessions) throws IOException {
        String id = status(user, trainType).get("id").getAsString();
        for (int i = 0; i < sessions; i++) {
            StubBackend.post("api/user/train/saveTrainRecord", user.getToken(), "trainStatusId", id, "stage", "1", "stageDay", "1");
        }
    }

    /** The sessions the server saved for the user's training of a type, newest first. */
    public static JsonArray records(User user, String trainType) throws IOException {
        return new JsonParser().parse(StubBackend.post("api/user/train/queryTrainRecord", user.getToken(),
                "trainStatusId", status(user, trainType).get("id").getAsString(), "data", ""))
                .getAsJsonObject().getAsJsonArray("data");
    }
}

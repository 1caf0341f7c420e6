package com.cyrovan.mmk.ui.activity.training;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.cyrovan.mmk.ble.TestDevice.idle;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's way to a training screen with the device stand-in connected: logged in through the
 * stub server, Home's device bar, BluetoothSearchActivity's scan and connect, the device's answer
 * with its machine type, then a project tab's item.
 */
public final class DeviceSession {

    /** Lets the app's server calls come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            idle(50);
            Thread.sleep(20);
        }
    }

    /** Builds the activity the given one started last and lets its server calls come back. */
    public static Activity follow(Activity from) throws Exception {
        Activity a = Screens.next(from);
        settle();
        return a;
    }

    /** Ends every screen opened here, as leaving the app does, so no training worker outlives its test. */
    public static void closeAll() {
        Screens.closeAll();
        idle(100);
    }

    public static RecyclerView laidOut(View parent, int id) {
        RecyclerView rv = parent.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Home of a new logged-in user, with the device connected through the app's own screens. */
    public static HomeActivity homeWithDevice(String phone) throws Exception {
        // a device or user left by an earlier test is let go first
        BleManager.getInstance().disconnectAllDevice();
        idle(500);
        MmkApp.getInstance().getDatabase().clearAllTables();
        StubBackend.loggedInUser(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        HomeActivity home = Screens.open(HomeActivity.class, null);
        settle();
        home.findViewById(R.id.ll_disconnect).performClick();
        Activity search = follow(home);
        search.findViewById(R.id.tool_bar_right_ll).performClick();
        idle(100);
        laidOut(search.getWindow().getDecorView(), R.id.bluetooth_recycler_view).getChildAt(0).findViewById(R.id.btn_connect).performClick();
        idle(1500);
        device(0x53, 0x4E, 0x30); // the device answers the serial number request: machine type 30
        search.finish();
        idle(100);
        return home;
    }

    /** Taps item of the project tab (0..3) of Home's rehab circle and opens the screen it starts. */
    public static Activity openProject(HomeActivity home, int tab, int item) throws Exception {
        tapProject(home, tab, item);
        return follow(home);
    }

    /** Taps item of the project tab (0..3) of Home's rehab circle. */
    public static void tapProject(HomeActivity home, int tab, int item) {
        ((ViewPager) home.findViewById(R.id.viewPager1)).setCurrentItem(tab);
        idle(300);
        Fragment page = TrainingScreens.fragments(home).stream()
                .filter(f -> f.getClass().getSimpleName().equals(new String[]{"ProjectOneFragment", "ProjectTwoFragment", "ProjectThreeFragment", "ProjectFourFragment"}[tab]))
                .findFirst().get();
        BleManager.WRITTEN.clear();
        laidOut(page.getView(), R.id.project_recycler_view).getChildAt(item).findViewById(R.id.ll_project_item).performClick();
        idle(300);
    }

    /** Asks the stub server as the logged-in user; pairs are name, value. */
    public static JsonElement ask(String path, String... pairs) throws IOException {
        String answer = StubBackend.post(path, MmkApp.getInstance().getUserInfo().getToken(), pairs);
        return new JsonParser().parse(answer).getAsJsonObject().get("data");
    }

    /** The user's training status of a project (and course) on the server. */
    public static JsonObject status(String trainType, int modelId) throws IOException {
        return ask("api/user/train/getTrainStatus", "trainType", trainType, "modelId", String.valueOf(modelId)).getAsJsonObject();
    }

    /** The records saved under a status, newest first. */
    public static JsonArray records(JsonObject status) throws IOException {
        return ask("api/user/train/queryTrainRecord", "trainStatusId", status.get("id").getAsString(), "data", "").getAsJsonArray();
    }

    /** A frame from the device: 0x02, the bytes, 0x03. */
    public static void device(int... bytes) {
        byte[] frame = new byte[bytes.length + 2];
        frame[0] = 0x02;
        for (int i = 0; i < bytes.length; i++) {
            frame[i + 1] = (byte) bytes[i];
        }
        frame[frame.length - 1] = 0x03;
        BleManager.pushNotification(frame);
        idle(50);
    }

    /** The frames written to the device since the last clear, as hex, space separated. */
    public static String written() {
        StringBuilder sb = new StringBuilder();
        synchronized (BleManager.WRITTEN) {
            for (byte[] frame : BleManager.WRITTEN) {
                for (byte b : frame) {
                    sb.append(String.format("%02X", b));
                }
                sb.append(' ');
            }
        }
        return sb.toString().trim();
    }

    /** A tap at the left (x 0.05) or right (x 0.95) end of a view, as on its "−" and "+". */
    public static void tap(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() * x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() * x, v.getHeight() / 2f, 0));
        idle(50);
    }

    /** Turns the wheel of the shown picker by steps items and confirms it. */
    public static void pick(Dialog picker, int steps) {
        View wheel = find(picker.getWindow().getDecorView(), "WheelView");
        float h = wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h * 6, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, h * 6 - steps * h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, h * 6 - steps * h, 0));
        picker.findViewById(R.id.rl_cancel_or_right).performClick();
        idle(50);
    }

    /** The visible texts of a window, one per line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.isShown() && v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Turns the main looper a second at a time until the condition holds (the training workers run in real time). */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(1000);
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    private static View find(View v, String type) {
        if (v.getClass().getSimpleName().equals(type)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.cyrovan.mmk.ui.activity.training;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.TestDevice;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.cyrovan.mmk.ble.TestDevice.idle;
import static org.robolectric.Shadows.shadowOf;

/** The way a user reaches a training screen: Home with the device connected, then a project tile. */
public final class TrainingScreens {
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();
    public static User user;

    /** Home for a new user, with the device connected and reporting its machine type (e.g. "33"). */
    public static HomeActivity home(String phone, String machineType) throws Exception {
        MmkApp.getInstance().getDatabase().clearAllTables();
        TestDevice.reset();
        user = StubBackend.loggedInUser(phone);
        // the rehab-circle tab asks for location; the user accepts
        shadowOf(MmkApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = open(HomeActivity.class, null);
        idle(1500);
        if (machineType != null) {
            TestDevice.connect();
            BleManager.pushNotification(TestDevice.bytes("02534E" + machineType + "03"));
            idle(200);
            BleManager.WRITTEN.clear();
        }
        return home;
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Taps a tile of a project page; returns the screen it starts, or null. */
    public static Intent tapTile(HomeActivity home, Class<? extends Fragment> page, int position) {
        for (Fragment f : fragments(home)) {
            if (page.isInstance(f)) {
                RecyclerView tiles = f.getView().findViewById(R.id.project_recycler_view);
                tiles.measure(0, 0);
                tiles.layout(0, 0, 720, 2000);
                tiles.getChildAt(position).findViewById(R.id.ll_project_item).performClick();
                idle(100);
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the right ("+") or left ("−") end of a strength or countdown control. */
    public static void tapEnd(View control, boolean plus) {
        float x = plus ? control.getWidth() - 1 : 1;
        control.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        idle(200);
    }

    /** Turns the main looper half a second at a time while the screen's worker thread runs. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(500);
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The last shown dialog of that type on that screen (other screens may still listen to the device). */
    public static <D extends Dialog> D dialog(Activity owner, Class<D> type) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != owner) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == owner && type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    /** The user's status in a project and course, as the server keeps it. */
    public static JsonObject status(String trainType, int course) throws Exception {
        String reply = StubBackend.post("api/user/train/getTrainStatus", user.getToken(), "trainType", trainType, "modelId", "" + course);
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data");
    }

    public static JsonObject lastRecord(int statusId) throws Exception {
        String reply = StubBackend.post("api/user/train/queryTrainRecord", user.getToken(), "trainStatusId", "" + statusId);
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The activity's fragments and the pages that they hold, such as the circle tab's project pages. */
    public static List<Fragment> fragments(android.support.v4.app.FragmentActivity activity) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            all.add(f);
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return all;
    }

    /** Screens never leave EventBus themselves; stop them hearing the next test's device, and end their worker threads. */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : OPENED) {
            Activity a = controller.get();
            if (EventBus.getDefault().isRegistered(a)) {
                EventBus.getDefault().unregister(a);
            }
            if (a instanceof android.support.v4.app.FragmentActivity) {
                for (Fragment f : fragments((android.support.v4.app.FragmentActivity) a)) {
                    if (EventBus.getDefault().isRegistered(f)) {
                        EventBus.getDefault().unregister(f);
                    }
                }
            }
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        TestDevice.reset();
    }
}

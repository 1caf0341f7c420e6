package com.cyrovan.mmk;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.ui.activity.login.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the host's part only. Starts the stub server, launches
 * SplashActivity as Android starts the launcher, and follows each activity the app starts; each
 * screen's visible texts are printed and the screen is saved as target/screens/N-Name.png. With
 * -Dscreen=CLASS it opens that activity instead, with a user logged in through the stub server;
 * -Dtap="TEXT;TEXT" then taps the views showing those texts in turn, as a user walks on ("id NAME"
 * taps the view with that id, "open CLASS"
 * in that list opens another activity, as a user switching screens; "wait N" lets N seconds pass; "device HEX" has the device
 * stand-in send that frame, as the device does; "type NAME TEXT" types TEXT into the field with that id).
 * -Dlocation=LAT,LNG,CITY gives the device that position before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @BeforeClass
    public static void startServer() throws IOException {
        // -Dmmk.server=ADDRESS uses a stub server started by itself (README) instead.
        if (System.getProperty("mmk.server") == null) {
            StubBackend.start();
        }
    }

    @Test
    public void start() throws Exception {
        // The user allows every permission the app asks for.
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.cyrovan.mmk", PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String[] location = System.getProperty("location", "").split(",", 3);
        if (location.length == 3) {
            DevicePosition.give(Double.parseDouble(location[0]), Double.parseDouble(location[1]), location[2]);
        }
        String screen = System.getProperty("screen", "");
        Intent intent;
        if (screen.isEmpty()) {
            intent = new Intent().setClassName("com.cyrovan.mmk", SplashActivity.class.getName());
        } else {
            StubBackend.loggedInUser("139" + String.format("%08d", System.currentTimeMillis() % 100000000));
            intent = new Intent().setClassName("com.cyrovan.mmk", screen);
        }
        String[] taps = System.getProperty("tap", "").isEmpty() ? new String[0] : System.getProperty("tap").split(";");
        Activity activity = null;
        for (int n = 1, t = 0; n <= 30; n++) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, intent).setup().get();
            } else if (t < taps.length && taps[t].startsWith("open ")) {
                intent = new Intent().setClassName("com.cyrovan.mmk", taps[t++].substring(5));
                n--;
                continue;
            } else if (t < taps.length && taps[t].startsWith("wait ")) {
                System.out.println("-- wait " + taps[t].substring(5) + " s");
                for (int i = 20 * Integer.parseInt(taps[t++].substring(5)); i > 0; i--) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                }
            } else if (t < taps.length && taps[t].startsWith("device ")) {
                String hex = taps[t++].substring(7);
                byte[] frame = new byte[hex.length() / 2];
                for (int i = 0; i < frame.length; i++) {
                    frame[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                }
                System.out.println("-- the device sends " + hex);
                BleManager.pushNotification(frame);
            } else if (t < taps.length && taps[t].startsWith("type ")) {
                String[] typed = taps[t++].split(" ", 3);
                System.out.println("-- type \"" + typed[2] + "\" into " + typed[1]);
                ((EditText) shown(activity, "id " + typed[1])).setText(typed[2]);
            } else if (t < taps.length) {
                tap(activity, taps[t++]);
            } else {
                break;
            }
            settle();
            show(n, activity);
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("-- the app asks the system for " + intent.getAction());
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** Taps the shown view whose text is the given one, as a user taps it (in an open dialog first). */
    private static void tap(Activity activity, String text) {
        View view = shown(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        System.out.println("-- tap \"" + text + "\"");
        view.performClick();
    }

    /** The shown view with this text (or "id NAME"), in an open dialog first. */
    private static View shown(Activity activity, String text) {
        Dialog dialog = dialogOver(activity);
        View view = dialog != null ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return view;
    }

    private static View find(View view, String text) {
        if (text.startsWith("id ")) {
            return view.findViewById(view.getResources().getIdentifier(text.substring(3), "id", "com.cyrovan.mmk"));
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets animations end and the app's server calls come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    private static void show(int n, Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + n + ": " + name);
        save(activity.getWindow().getDecorView(), n + "-" + name);
        Dialog dialog = dialogOver(activity);
        if (dialog != null) {
            System.out.println("== dialog over it");
            save(dialog.getWindow().getDecorView(), n + "-" + name + "-dialog");
        }
    }

    /** The last dialog shown over this screen and still open, or null. */
    private static Dialog dialogOver(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity ? dialog : null;
    }

    private static void save(View root, String name) throws IOException {
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

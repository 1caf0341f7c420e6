/*
 * Test helpers that act like a user on the personal screens: tapping and then running the main
 * looper, dragging a picker wheel by whole items, finding a view of a given type, and drawing a
 * view into a PNG. tap runs only the tasks already due, while waitWithClock also moves the clock
 * forward, so steps the app posts with a delay get to run.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.mmk.StubBackend;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.qqtheme.framework.widget.WheelView;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on these screens: tap, turn a picker wheel, look at the screen. */
final class Ui {

    static void tap(View view) {
        view.performClick();
        // idle runs tasks due now, not ones posted with a delay.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Like StubBackend.waitFor, but lets the app's clock run too, for its delayed steps. */
    static void waitWithClock(BooleanSupplier condition) {
        StubBackend.waitFor(() -> {
            // Each time the condition is evaluated, the clock first moves 50 ms, so delayed posts
            // run while the wait goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Drags the picker's wheel (shown with offset items above and below) by steps items. */
    static void turnWheel(Dialog picker, int offset, int steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WheelView wheel = find(picker.getWindow().getDecorView(), WheelView.class);
        // The wheel shows offset items above and below the middle, so one item's height is the
        // height over 2 * offset + 1: with offset 2 and a height of 250 px that is 50 px, and
        // steps 3 moves the finger up 150 px.
        float item = wheel.getHeight() / (2f * offset + 1);
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A single move covers the whole distance, and the finger lifts at the same point.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y - steps * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y - steps * item, 0));
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null if
     * there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves the view as target/screens/NAME.png for a look at the screen. */
    static void snap(View root, String name) throws IOException {
        // createBitmap throws if the view has not been laid out and its width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens on
        // first use.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

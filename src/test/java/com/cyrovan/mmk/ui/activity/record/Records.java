package com.cyrovan.mmk.ui.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovan.mmk.StubBackend;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Trainings saved on the stub server as the training screens save them, and steps through the record screens. */
final class Records {
    /** The user's training status of a type (made on first use), as getTrainStatus returns it. */
    static int status(String token, String trainType) throws IOException {
        String reply = StubBackend.post("api/user/train/getTrainStatus", token, "trainType", trainType);
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    /** saveTrainRecord with the fields TrainingService declares. */
    static void save(String token, int statusId, String... fields) throws IOException {
        String[] pairs = new String[fields.length + 2];
        pairs[0] = "trainStatusId";
        pairs[1] = String.valueOf(statusId);
        System.arraycopy(fields, 0, pairs, 2, fields.length);
        String reply = StubBackend.post("api/user/train/saveTrainRecord", token, pairs);
        assertEquals("0", new JsonParser().parse(reply).getAsJsonObject().get("code").getAsString());
    }

    /** Waits for the server's answer to land, then lets the views lay out. */
    static void until(BooleanSupplier condition) {
        StubBackend.waitFor(condition);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the activity the given one started, as Android would. */
    static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of a row, joined by "|". */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String part = text(((ViewGroup) view).getChildAt(i));
            out.append(out.length() > 0 && !part.isEmpty() ? "|" : "").append(part);
        }
        return out.toString();
    }

    /** The calendar's cell of a day of the shown month: "d\n•" when the day is marked. */
    static TextView day(View calendar, int day) {
        for (int r = 1; r < ((ViewGroup) calendar).getChildCount(); r++) {
            ViewGroup row = (ViewGroup) ((ViewGroup) calendar).getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if (cell.getText().toString().startsWith(day + "\n")) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }
}

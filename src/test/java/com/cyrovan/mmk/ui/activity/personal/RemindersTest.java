/*
 * Drives the reminder screens through Robolectric against a stub backend that is started once for
 * the whole class. Each test logs in its own user and creates reminders either through the add and
 * edit screens or by posting straight to the server. It then checks both the server's clock list
 * and a list screen built from scratch. Helpers act like a finger: dragTo moves a WheelView with
 * touch events, chooseProject and toggleDays open a dialog and confirm it, and idle moves the main
 * looper's clock so posted UI steps run. The user field is set at the top of every test and read
 * by serverClocks and addOnServer, so those helpers must only be called after it is set.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import cn.qqtheme.framework.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminders added, edited, switched and deleted on the server, shown after reopening the list. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * User logged in by the running test; its token authenticates every direct server call made
     * here, so it must be assigned before serverClocks or addOnServer run.
     */
    private User user;

    /**
     * Runs once before any test in the class, so all tests share one backend and keep their data
     * apart by each logging in with a phone number no other test here uses.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void noStoredUser() {
        // Empties the app's local database before each test so a user stored by an earlier test is
        // not picked up.
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    /**
     * Reads the reminders as the server holds them, independent of any screen, by posting the
     * query with the user's token and returning the "data" array of the reply.
     */
    private JsonArray serverClocks() throws IOException {
        return new JsonParser().parse(StubBackend.post("api/user/clock/query", user.getToken()))
                .getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * Creates a reminder directly on the server, with days as comma-separated indexes such as
     * "0,2", and returns the reply's "data" string, which the last test passes as clockId to
     * delete it.
     */
    private String addOnServer(String time, String days, String trainType) throws IOException {
        return new JsonParser().parse(StubBackend.post("api/user/clock/add", user.getToken(), "time", time,
                "days", days, "trainType", trainType)).getAsJsonObject().get("data").getAsString();
    }

    private static void idle() {
        // Advances the main looper's clock by 1.1 s, running everything posted up to then,
        // including delayed steps, so a click's effects are in place before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the intent Robolectric recorded for the next activity started from this one; if
        // nothing was started it is null and the following line fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Builds the expected activity from that same intent, so extras the app passed along reach
        // it, and takes it through setup to a resumed, visible state.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static View row(Activity list, int index) {
        RecyclerView rows = list.findViewById(R.id.project_recycler_view);
        // Returns a laid-out child, not an adapter position; getChildAt gives null when fewer
        // children exist, which the waitFor calls use to wait for loading.
        return rows.getChildAt(index);
    }

    /** Drags the wheel up until the wanted item sits in the middle, as a finger does. */
    private static void dragTo(WheelView wheel, int index) {
        // The finger goes down at the wheel's centre, where the selected item sits.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each move is built after y -= 2 has been applied, so the finger climbs 2 px per event;
        // the loop stops once the wheel reports the wanted index, or after 5000 moves (10000 px)
        // if it never does.
        for (int i = 0; i < 5000 && wheel.getSelectedIndex() != index; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y -= 2, 0));
        }
        // The finger lifts where the last move ended, so no extra distance is added on release.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static WheelView wheelIn(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        // Depth-first search; the instanceof check runs on every pass, so a view that is not a
        // ViewGroup ends the loop at once and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheelIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the project picker, drags to the project and confirms. */
    private static void chooseProject(Activity screen, int index) {
        screen.findViewById(R.id.rl_new_project).performClick();
        idle();
        // Takes the most recently shown dialog, so the idle above must have let the picker appear
        // first.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Searches the whole decor view because the wheel is found by type, not by id.
        dragTo(wheelIn(picker.getWindow().getDecorView()), index);
        // The right-hand button confirms the choice and closes the picker.
        picker.findViewById(R.id.rl_cancel_or_right).performClick();
        idle();
    }

    /** Opens the repeat-days dialog, taps the days and confirms. */
    private static void toggleDays(Activity screen, int opener, int... days) {
        // The opener differs by screen: rl_appoint_time on the add screen and tv_repeat_time on
        // the edit screen.
        screen.findViewById(opener).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_course_choose);
        for (int day : days) {
            // Days are child positions in the dialog's list and each tap toggles one day; in the
            // edit test, taps on 2 and 4 over a stored "0,2" leave "0,4".
            list.getChildAt(day).performClick();
            idle();
        }
        dialog.findViewById(R.id.rl_cancel_or_right).performClick();
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void addAReminderFromThePersonalCentre() throws IOException {
        user = StubBackend.loggedInUser("13200000021");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationMenuView) ((ViewGroup) home.findViewById(R.id.navigation)).getChildAt(0)).getChildAt(3).performClick();
        idle();
        home.findViewById(R.id.rl_rehabilitation_reservation).performClick();
        RehabilitationReservationActivity list = follow(home, RehabilitationReservationActivity.class);
        list.findViewById(com.cyrovan.lib.R.id.tool_bar_right_ll).performClick();
        NewAppointmentActivity add = follow(list, NewAppointmentActivity.class);
        // Hour index 9 and minute index 30 come out as "09:30" on the server and in the list, so
        // here a wheel index equals the value shown.
        dragTo(add.findViewById(R.id.wv_hour), 9);
        dragTo(add.findViewById(R.id.wv_minute), 30);
        // Project index 1 is shown as "Abdominal rehab".
        chooseProject(add, 1);
        // Days 0 and 2 are shown as "Monday, Wednesday" and stored on the server as "0,2".
        toggleDays(add, R.id.rl_appoint_time, 0, 2);
        assertEquals("Abdominal rehab", text(add, R.id.tv_reservation_project));
        assertEquals("Monday, Wednesday", text(add, R.id.tv_repeat_time));
        add.findViewById(R.id.tv_sure_add).performClick();
        // Waits for the screen to finish, which happens after the server's reply, before the toast
        // and the server are checked.
        StubBackend.waitFor(add::isFinishing);
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        JsonObject clock = serverClocks().get(0).getAsJsonObject();
        assertEquals("09:30", clock.get("time").getAsString());
        assertEquals("0,2", clock.get("days").getAsString());
        // A new list is built rather than reusing the old one, so its rows can only come from
        // loading the server's data.
        RehabilitationReservationActivity reopened = Robolectric.buildActivity(RehabilitationReservationActivity.class).setup().get();
        StubBackend.waitFor(() -> row(reopened, 0) != null);
        assertEquals("09:30", ((TextView) row(reopened, 0).findViewById(R.id.tv_re_time)).getText().toString());
        assertEquals("Abdominal rehab", ((TextView) row(reopened, 0).findViewById(R.id.tv_near_shop_phone)).getText().toString());
        // A newly added reminder is listed with its switch on.
        assertTrue(((Switch) row(reopened, 0).findViewById(R.id.switch_id)).isChecked());
    }

    /**
     * Builds a fresh list and waits until at least one row has been loaded and laid out.
     */
    private static RehabilitationReservationActivity listWithRows() {
        RehabilitationReservationActivity list = Robolectric.buildActivity(RehabilitationReservationActivity.class).setup().get();
        StubBackend.waitFor(() -> row(list, 0) != null);
        return list;
    }

    private static String rowText(Activity list, int id) {
        return ((TextView) row(list, 0).findViewById(id)).getText().toString();
    }

    private JsonObject serverClock() throws IOException {
        // JsonArray.get throws IndexOutOfBoundsException when the server holds no reminder.
        return serverClocks().get(0).getAsJsonObject();
    }

    @Test
    public void editAReminderFromTheList() throws IOException {
        user = StubBackend.loggedInUser("13200000022");
        // Saved directly with days "0,2" and trainType "xb", so the edit screen starts from known
        // values.
        addOnServer("21:30", "0,2", "xb");
        RehabilitationReservationActivity list = listWithRows();
        row(list, 0).findViewById(R.id.rl_item_new_appoint).performClick();
        EditAppointmentActivity edit = follow(list, EditAppointmentActivity.class);
        // The hour wheel opens on the stored hour, 21.
        assertEquals(21, ((WheelView) edit.findViewById(R.id.wv_hour)).getSelectedIndex());
        // Only the hour changes, so the minute stays 30 and the time becomes "22:30".
        dragTo(edit.findViewById(R.id.wv_hour), 22);
        // Project index 2 is stored as trainType "pdjkf" and listed as "Pelvic floor rehab".
        chooseProject(edit, 2);
        toggleDays(edit, R.id.tv_repeat_time, 2, 4);
        edit.findViewById(R.id.tv_sure_edit).performClick();
        StubBackend.waitFor(edit::isFinishing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        JsonObject clock = serverClock();
        // Time, days and trainType are joined into one string so a single assertion shows every
        // field that differs.
        assertEquals("22:30 0,4 pdjkf", clock.get("time").getAsString() + " " + clock.get("days").getAsString()
                + " " + clock.get("trainType").getAsString());
        RehabilitationReservationActivity reopened = listWithRows();
        assertEquals("22:30", rowText(reopened, R.id.tv_re_time));
        assertEquals("Pelvic floor rehab", rowText(reopened, R.id.tv_near_shop_phone));
    }

    @Test
    public void switchOffAndOnThenDeleteFromTheList() throws IOException {
        user = StubBackend.loggedInUser("13200000023");
        addOnServer("07:00", "1", "fb");
        RehabilitationReservationActivity list = listWithRows();
        // Clicking an on switch turns the reminder off; the server then stores isClose as "Y".
        row(list, 0).findViewById(R.id.switch_id).performClick();
        StubBackend.waitFor(() -> "Reminder off".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Y", serverClock().get("isClose").getAsString());
        RehabilitationReservationActivity reopened = listWithRows();
        // The reopened list reads the off state back from the server.
        Switch onOff = row(reopened, 0).findViewById(R.id.switch_id);
        assertFalse(onOff.isChecked());
        onOff.performClick();
        StubBackend.waitFor(() -> "Reminder on".equals(ShadowToast.getTextOfLatestToast()));
        // Turning it back on stores isClose as "N".
        assertEquals("N", serverClock().get("isClose").getAsString());
        idle();
        row(reopened, 0).findViewById(R.id.tv_delete).performClick();
        StubBackend.waitFor(() -> "Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverClocks().size());
        // The empty case has no row to wait for, so the looper is idled instead and the list must
        // then have no first child.
        RehabilitationReservationActivity empty = Robolectric.buildActivity(RehabilitationReservationActivity.class).setup().get();
        idle();
        assertEquals(null, row(empty, 0));
    }

    @Test
    public void deletingTwoRowsBeforeTheFirstReplyRemovesBoth() throws IOException {
        user = StubBackend.loggedInUser("13200000026");
        addOnServer("07:00", "1", "fb");
        addOnServer("08:00", "2", "xb");
        RehabilitationReservationActivity list = listWithRows();
        StubBackend.waitFor(() -> row(list, 1) != null);
        // Both deletes are clicked before any reply arrives, so row 1 is still the second reminder
        // when it is clicked.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        RecyclerView rows = list.findViewById(R.id.project_recycler_view);
        // Waits on the adapter's item count rather than on child views, and the server check then
        // shows both requests removed their own reminders.
        StubBackend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, serverClocks().size());
    }

    @Test
    public void addNeedsAProjectAndRepeatDays() throws IOException {
        user = StubBackend.loggedInUser("13200000024");
        NewAppointmentActivity add = Robolectric.buildActivity(NewAppointmentActivity.class).setup().get();
        // With nothing filled in, the project is checked first.
        add.findViewById(R.id.tv_sure_add).performClick();
        assertEquals("Please select a project", ShadowToast.getTextOfLatestToast());
        chooseProject(add, 0);
        add.findViewById(R.id.tv_sure_add).performClick();
        // With a project but no days, the days are checked next.
        assertEquals("Please select repeat days", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.rl_appoint_time).performClick();
        idle();
        Dialog days = ShadowDialog.getLatestDialog();
        // Confirming the days dialog with no day picked leaves the dialog open.
        days.findViewById(R.id.rl_cancel_or_right).performClick();
        assertTrue(days.isShowing());
        // None of these attempts reached the server, and the add screen stays open.
        assertEquals(0, serverClocks().size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void changesToAReminderGoneFromTheServerShowItsRefusal() throws IOException {
        user = StubBackend.loggedInUser("13200000025");
        String id = addOnServer("06:15", "3", "pdjxl");
        RehabilitationReservationActivity list = listWithRows();
        row(list, 0).findViewById(R.id.rl_item_new_appoint).performClick();
        EditAppointmentActivity edit = follow(list, EditAppointmentActivity.class);
        // The reminder is deleted on the server while the edit screen still shows it.
        StubBackend.post("api/user/clock/del", user.getToken(), "clockId", id);
        edit.findViewById(R.id.tv_sure_edit).performClick();
        StubBackend.waitFor(() -> "Reminder not found".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the edit screen open.
        assertFalse(edit.isFinishing());
        // Clears recorded toasts so the next wait cannot match the refusal already shown by the
        // edit screen.
        ShadowToast.reset();
        // The list screen is still alive behind the edit screen, and switching the deleted
        // reminder off meets the same refusal.
        row(list, 0).findViewById(R.id.switch_id).performClick();
        StubBackend.waitFor(() -> "Reminder not found".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // After the refusal the switch is checked again, as it was before the click.
        assertTrue(((Switch) row(list, 0).findViewById(R.id.switch_id)).isChecked());
    }
}

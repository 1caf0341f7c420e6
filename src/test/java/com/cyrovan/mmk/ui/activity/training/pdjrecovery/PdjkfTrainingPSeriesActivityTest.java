/*
 * Runs P-series programme screens from Home's tab 2, for a newly logged-in user whose device is
 * connected through DeviceSession.homeWithDevice. One test follows a whole session through
 * simulated taps, device frames and looper time. It covers the course choice, the start, strength
 * reports and the countdown, then the status and record on the stub server and the records screen.
 * Other tests cover ending early from the pause dialog, an electrode drop, alarms and
 * disconnection while running, P6's own minutes, and a login the server no longer accepts.
 */
package com.cyrovan.mmk.ui.activity.training.pdjrecovery;

import android.app.Activity;
import android.app.Dialog;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;
import com.cyrovan.mmk.view.AdjustCountDownView;
import com.cyrovan.mmk.view.StrengthView;
import com.cyrovan.mmk.view.dialog.FinishTrainingDialog;
import com.cyrovan.mmk.view.dialog.IKnowItDialog;
import com.cyrovan.mmk.view.dialog.PauseTrainingDialog;
import com.cyrovan.mmk.view.dialog.TipDeviceDropOrLeakAirDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.cyrovan.mmk.ble.TestDevice.idle;
import static com.cyrovan.mmk.ui.activity.training.DeviceSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A P-series programme opened from Home's pelvic-floor tab with the device connected. */
@RunWith(RobolectricTestRunner.class)
public class PdjkfTrainingPSeriesActivityTest {

    /**
     * Kept so that a test can open further screens from the same Home; JUnit makes a new instance
     * for each test.
     */
    private HomeActivity home;

    @BeforeClass
    public static void server() throws IOException {
        StubBackend.start();
    }

    @After
    public void close() {
        closeAll();
    }

    /** Opens the tab's item (3 = P1, 8 = P6) as a newly logged-in user with the device connected. */
    private Activity programme(String phone, int item) throws Exception {
        home = homeWithDevice(phone);
        return openProject(home, 2, item);
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * The latest dialog shown anywhere in the app, not filtered by screen, and possibly already
     * dismissed, which is why one check below also asks isShowing.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clearing first leaves WRITTEN holding only what Start and one short looper turn wrote.
     */
    private static void start(Activity a) {
        BleManager.WRITTEN.clear();
        a.findViewById(R.id.btn_start).performClick();
        idle(100);
    }

    @Test
    public void courseSessionRunsOnTheDeviceIsSavedAndShowsInRecords() throws Exception {
        Activity p1 = programme("13400000101", 3);
        // P1 chosen, then 25 minutes sent by the tab and by the screen
        assertEquals("02463430303103 024434323503 024434323503", written());
        assertTrue(shown(p1).startsWith("Programme P1\n"));
        assertTrue(shown(p1).contains("Course: Gentle course\nTrained 0 times, 10 days"));
        p1.findViewById(R.id.ll_select_treatment).performClick();
        // The course list must be laid out before its rows exist as children; child 1 is the
        // second course, which the status below is queried as (course 2).
        laidOut(dialog().getWindow().getDecorView(), R.id.rv_course_choose).getChildAt(1).performClick();
        settle();
        assertTrue(shown(p1).contains("Course: Standard course\nTrained 0 times, 14 days"));

        start(p1);
        // P1 lamp, START, 25 minutes
        assertTrue(written().startsWith("02463430303103 0245343103 024434323503"));
        // device() wraps these bytes in 0x02 and 0x03; the StrengthView then shows 45, which the
        // record later keeps as maxVal.
        device(0x43, 0x34, 0x30, 0x34, 0x35);
        StrengthView strength = p1.findViewById(R.id.view_strength);
        assertEquals(45, strength.getStrength());
        // A tap at 0.95 of the width is on the "+" end and must make the screen write a frame.
        tap(strength, 0.95f);
        assertTrue(written().contains("0243343103"));
        idle(60000);
        // After one minute of a 1500-second countdown, 1500 − 60 = 1440 is the most left; the
        // lower bound leaves room for extra time passing.
        int left = ((AdjustCountDownView) p1.findViewById(R.id.view_count_down)).getTotalSecond();
        assertTrue(left <= 1440 && left > 1400);
        assertTrue(shown(p1).contains("Stop training"));

        idle(24 * 60000);
        // With 24 more minutes the full 25 have passed; the worker runs in real time, so until
        // waits for the finish dialog.
        until(() -> dialog() instanceof FinishTrainingDialog);
        settle();
        assertTrue(written().contains("0245343003"));
        JsonObject status = status("pdjkfP1", 2);
        assertEquals(1, status.get("totleTimes").getAsInt());
        JsonObject record = records(status).get(0).getAsJsonObject();
        // A session run to the end saves the full 1500 seconds.
        assertEquals(1500, record.get("recoveryUseTime").getAsInt());
        assertEquals(45, record.get("maxVal").getAsInt());

        dialog().findViewById(R.id.tv_look).performClick();
        Activity records = follow(p1);
        // A record row shows the duration and the top strength, here 25 min and 45.
        assertTrue(texts(laidOut(records.getWindow().getDecorView(), R.id.rv_reservation)).contains("25 min\n45"));
        assertTrue(shown(records).contains("1 trainings in all\nProgramme P1"));
        Activity again = openProject(home, 2, 3);
        again.findViewById(R.id.ll_select_treatment).performClick();
        // In the reopened screen's course list, Standard course now shows one training.
        assertTrue(texts(laidOut(dialog().getWindow().getDecorView(), R.id.rv_course_choose)).contains("Standard course\nTrained 1 times"));
    }

    @Test
    public void endingFromThePauseDialogSavesOnlyAfterFourFifthsOfTheTime() throws Exception {
        Activity p1 = programme("13400000102", 3);
        start(p1);
        idle(60000);
        p1.findViewById(R.id.btn_start).performClick();
        dialog().findViewById(R.id.tv_continue_training).performClick();
        assertTrue(shown(p1).contains("Stop training"));
        p1.findViewById(R.id.btn_start).performClick();
        BleManager.WRITTEN.clear();
        // Finishing one minute in is under four fifths, so totleTimes stays 0 below and the pause
        // dialog stays the latest dialog.
        dialog().findViewById(R.id.tv_finish_training).performClick();
        settle();
        // STOP, and the 25 minutes again (the session's worker may still send its minute beside them)
        assertTrue(written().contains("0245343003") && written().contains("024434323503"));
        assertTrue(shown(p1).contains("Start training"));
        assertTrue(dialog() instanceof PauseTrainingDialog);
        assertEquals(0, status("pdjkfP1", 1).get("totleTimes").getAsInt());

        Thread.sleep(1100);
        start(p1);
        // 21 of 25 minutes is past four fifths (20 minutes, 1200 s), so finishing now saves, with
        // at least 1200 seconds.
        idle(21 * 60000);
        p1.findViewById(R.id.btn_start).performClick();
        dialog().findViewById(R.id.tv_finish_training).performClick();
        settle();
        assertTrue(dialog() instanceof FinishTrainingDialog);
        JsonObject status = status("pdjkfP1", 1);
        assertEquals(1, status.get("totleTimes").getAsInt());
        assertTrue(records(status).get(0).getAsJsonObject().get("recoveryUseTime").getAsInt() >= 1200);
    }

    @Test
    public void aSessionGoneOnWithAfterAnElectrodeDropIsSavedWhole() throws Exception {
        Activity p1 = programme("13400000106", 3);
        start(p1);
        idle(13 * 60000);
        device(0x41, 0x30, 0x31, 0x30, 0x30, 0x30);
        dialog().findViewById(R.id.btn_continue_training).performClick();
        idle(12 * 60000);
        until(() -> dialog() instanceof FinishTrainingDialog);
        settle();
        // 13 minutes, the drop, then 12 more make 25 in all; exactly 1500 seconds shows that the
        // time before the drop is kept.
        assertEquals(1500, records(status("pdjkfP1", 1)).get(0).getAsJsonObject().get("recoveryUseTime").getAsInt());
    }

    @Test
    public void whileRunningTheControlsAskOrRefuseAndDeviceAlarmsPause() throws Exception {
        Activity p1 = programme("13400000103", 3);
        start(p1);
        // While training runs, Back opens the pause dialog instead of leaving.
        p1.onBackPressed();
        assertTrue(dialog() instanceof PauseTrainingDialog && dialog().isShowing());
        dialog().findViewById(R.id.tv_continue_training).performClick();
        // The course cannot be chosen during training; only a toast answers.
        p1.findViewById(R.id.ll_select_treatment).performClick();
        assertEquals("Not available during training", ShadowToast.getTextOfLatestToast());

        // electrode 1 off: the session pauses without a STOP and asks how to go on
        BleManager.WRITTEN.clear();
        device(0x41, 0x30, 0x31, 0x30, 0x30, 0x30);
        assertTrue(dialog() instanceof TipDeviceDropOrLeakAirDialog);
        assertTrue(shown(p1).contains("Start training"));
        assertFalse(written().contains("0245343003"));
        dialog().findViewById(R.id.btn_continue_training).performClick();
        idle(100);
        // Continuing writes the same frame that Start wrote in the first test, and the button
        // returns to "Stop training".
        assertTrue(written().contains("0245343103"));
        assertTrue(shown(p1).contains("Stop training"));

        BleManager.getInstance().disconnectAllDevice();
        idle(500);
        // A device disconnected by BleManager leads to an IKnowItDialog, and acknowledging it
        // closes the screen.
        assertTrue(dialog() instanceof IKnowItDialog);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("The device has been switched off"));
        dialog().findViewById(R.id.tv_i_know_it).performClick();
        assertTrue(p1.isFinishing());
    }

    @Test
    public void programmeSetsItsMinutesAndTheMinusButtonSendsTheNewTime() throws Exception {
        Activity p6 = programme("13400000104", 8);
        AdjustCountDownView countDown = p6.findViewById(R.id.view_count_down);
        assertEquals(35 * 60, countDown.getTotalSecond());
        // P6 sets 35 minutes, and its last written frame is the duration frame.
        assertTrue(written().endsWith("024434333503"));
        tap(countDown, 0.05f);
        // 0.05 of the width is on the "−" end: one tap takes a minute off (2100 to 2040 s) and
        // writes a new duration frame.
        assertEquals(34 * 60, countDown.getTotalSecond());
        assertTrue(written().endsWith("024434333403"));
    }

    @Test
    public void expiredLoginIsRefusedByTheServerAndLeadsToWelcome() throws Exception {
        home = homeWithDevice("13400000105");
        // the same phone logs in elsewhere, so this login's token stops working
        StubBackend.post("api/user/mb/login", null, "phone", "13400000105", "password", "secret1", "loginType", "ANDROID");
        // openProject runs settle through follow, so the rejected request's toast, the cleared
        // user info and the start of Welcome can all be checked straight after it.
        openProject(home, 2, 3);
        assertEquals("Your login has expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertNull(MmkApp.getInstance().getUserInfo());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(MmkApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}

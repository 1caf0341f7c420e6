/*
 * Drives the pelvic-floor assessment through fake device frames and checks what the screen sends,
 * shows and saves. Each test opens Home with a connected device and taps the project at 3, 2. It
 * then clicks the air-control and start buttons and advances the clock with idle. Frames are
 * pushed through device(...), and each test checks the written commands, the dialogs and the
 * status from the stub backend. The helpers written, status, records, follow and texts come from
 * DeviceSession, and all screens close after each test.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.pdjpg;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.view.dialog.ExitTrainingDialog;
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
import static org.junit.Assert.assertTrue;

/** The pelvic-floor assessment opened from Home's training tab with the device connected. */
@RunWith(RobolectricTestRunner.class)
public class PdjAssessmentActivityTest {

    /**
     * Kept in a field so a test can reopen the same project from Home after the result screen.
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

    private Activity assessment(String phone) throws Exception {
        home = homeWithDevice(phone);
        // Opens the project at page 3, position 2 of Home's training tab.
        return openProject(home, 3, 2);
    }

    private static String shown(Activity a) {
        // Collects every text under the window, joined by newlines, so one contains check can
        // match a whole run of labels in order.
        return texts(a.getWindow().getDecorView());
    }

    private static Dialog dialog() {
        // Returns the latest dialog shown by any screen, so it only identifies the right one right
        // after the action that opened it.
        return ShadowDialog.getLatestDialog();
    }

    /** Inflates (half), waits out the cool-down and starts. */
    private static void inflateAndStart(Activity a) {
        a.findViewById(R.id.btn_air_control).performClick();
        idle(5000);
        a.findViewById(R.id.btn_start).performClick();
        // The short idle lets the work posted by the start click run before the caller checks
        // anything.
        idle(100);
    }

    /** A pressure reading from the device, 0..999. */
    private static void pressure(int value) {
        // Sends each decimal digit as its ASCII code, most significant first. For example, 245
        // becomes 0x32, 0x34, 0x35. A value of 1000 or more would push the first byte past '9'.
        device(0x30 + value / 100, 0x30 + value / 10 % 10, 0x30 + value % 10);
    }

    @Test
    public void assessmentFromDeviceFramesIsComputedSavedAndShown() throws Exception {
        Activity pg = assessment("13400000301");
        assertEquals("0241353003", written());
        assertTrue(shown(pg).contains("Pelvic floor assessment1"));
        // Clearing the log means the later check sees only the commands from inflating and
        // running.
        BleManager.WRITTEN.clear();
        inflateAndStart(pg);
        assertTrue(shown(pg).contains("Half inflated\nInflate\nStop assessment"));
        // one reading a second, each as large as the seconds left; 200 is out of range
        for (int second = 70; second > 0; second--) {
            idle(950);
            pressure(second == 40 ? 200 : second);
        }
        // The last reading in the loop is 1, so the screen shows 1 mmHg.
        assertTrue(shown(pg).contains("1\n mmHg"));
        idle(2000);
        // half inflation, then the phases at 56, 45, 24 and 0 seconds, with the heartbeat between
        assertEquals("02503130333503 02503203 02503303 02503403 02503503", written().replace(" 025403", ""));
        // Nothing is saved while the run is going; a record appears only after the device's result
        // frame below.
        assertEquals(0, status("pdjxlPg1", 0).get("totleTimes").getAsInt());

        // the device's result: resting 030, contraction 085, type I 4.5 s at 060, type II 8 at 040, ranks 3 and 2
        int[] result = new int[19];
        result[0] = 0x50;
        result[1] = 0x36;
        for (int i = 2; i < result.length; i++) {
            // Each character is stored as its char code, so the 17 ASCII digits fill slots 2 to 18
            // after the two header bytes.
            result[i] = "03008545060804032".charAt(i - 2);
        }
        device(result);
        settle();
        JsonObject status = status("pdjxlPg1", 0);
        assertEquals(1, status.get("totleTimes").getAsInt());
        JsonObject record = records(status).get(0).getAsJsonObject();
        assertEquals(2, record.get("result").getAsInt());
        // 70 matches the 70 one-second readings sent in the loop.
        assertEquals(70, record.get("recoveryUseTime").getAsInt());
        JsonObject details = record.getAsJsonObject("details");
        assertEquals(30, details.get("resting_pressure").getAsInt());
        assertEquals(27, details.getAsJsonArray("list1").size());
        // 40 is missing from the sequence because second 40 sent the out-of-range value 200, which
        // was left out.
        assertEquals("[50,49,48,47,46,45,44,43,42,41,39,38,37,36,35,34,33,32,31,30,29,28]", details.get("list2").toString());

        assertTrue(dialog() instanceof FinishTrainingDialog);
        dialog().findViewById(R.id.tv_look).performClick();
        Activity finish = follow(pg);
        assertTrue(shown(finish).contains("Below average"));
        // The result screen shows the values from the device's frame, together with the rank
        // labels for ranks 3 and 2.
        assertTrue(shown(finish).contains("Resting pressure\n30\nMaximum contraction\n85\nType I: sustained pressure\n60\nType I: hold time\n4.5\nType I: level\n3\nType I: result\nAverage\nType II: fast pressure\n40\nType II: contractions\n8\nType II: level\n2\nType II: result\nBelow average"));

        Activity again = openProject(home, 3, 2);
        again.findViewById(R.id.iv_record).performClick();
        // Reopening the project and its record list shows the single run saved above.
        assertTrue(shown(follow(again)).contains("1 trainings in all"));
    }

    @Test
    public void startWaitsForInflationAndEndingByHandSavesNothing() throws Exception {
        Activity pg = assessment("13400000302");
        pg.findViewById(R.id.btn_start).performClick();
        // Before inflating, start is refused with a 6s wait. 100 ms after inflating the wait shows
        // 5s, and the 5000 ms idle clears it.
        assertEquals("6s可以执行此操作！", ShadowToast.getTextOfLatestToast());
        pg.findViewById(R.id.btn_air_control).performClick();
        idle(100);
        pg.findViewById(R.id.btn_start).performClick();
        assertEquals("5s可以执行此操作！", ShadowToast.getTextOfLatestToast());
        idle(5000);
        pg.findViewById(R.id.btn_start).performClick();
        idle(10500);
        assertTrue(shown(pg).contains("61s"));

        // Back opens the exit dialog, and cancelling it leaves the run going. The start button
        // then opens the pause dialog instead.
        pg.onBackPressed();
        assertTrue(dialog() instanceof ExitTrainingDialog);
        dialog().findViewById(R.id.btn_cancel).performClick();
        pg.findViewById(R.id.btn_start).performClick();
        assertTrue(dialog() instanceof PauseTrainingDialog);
        BleManager.WRITTEN.clear();
        dialog().findViewById(R.id.tv_finish_training).performClick();
        idle(100);
        assertTrue(pg.isFinishing());
        // Ending by hand sends the stop command first and saves no record, so totleTimes stays 0.
        assertTrue(written().startsWith("0245303003"));
        assertEquals(0, status("pdjxlPg1", 0).get("totleTimes").getAsInt());
    }

    @Test
    public void leakAlarmResetsTheAssessmentUntilInflatedAgain() throws Exception {
        Activity pg = assessment("13400000303");
        inflateAndStart(pg);
        idle(3000);
        // A frame whose second byte is 0x31 triggers the leak alarm, as the dialog text shows.
        device(0x41, 0x31, 0x30, 0x30, 0x30, 0x30);
        assertTrue(dialog() instanceof IKnowItDialog);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("Air is leaking, check the probe and inflate again"));
        dialog().findViewById(R.id.tv_i_know_it).performClick();
        // After the leak, the screen returns to Ready and forgets the inflation, so start asks for
        // inflation again.
        assertTrue(shown(pg).contains("Ready"));
        pg.findViewById(R.id.btn_start).performClick();
        assertEquals("Please inflate first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goingOnAfterATubeDropRestartsTheCountdownAtOneSecondATick() throws Exception {
        Activity pg = assessment("13400000304");
        inflateAndStart(pg);
        idle(3000);
        // a tube drop on the first channel
        device(0x41, 0x30, 0x31, 0x30, 0x30, 0x30);
        assertTrue(dialog() instanceof TipDeviceDropOrLeakAirDialog);
        dialog().findViewById(R.id.btn_continue_training).performClick();
        idle(10500);
        // 10.5 s after continuing, the count reads 61s, the same as 10.5 s after a fresh start in
        // the test above.
        assertEquals("61s", ((TextView) pg.findViewById(R.id.tv_count_time)).getText().toString());
    }
}

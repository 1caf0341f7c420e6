/*
 * Tests the custom programmes on Home's project tab 2 through DeviceSession, which connects the
 * device through the app's own search screen. The first test picks five advanced values on wheel
 * pickers and saves them. It then checks the settings frame written, the JSON the server keeps,
 * and that a training and a reopened screen use those values. The second test checks a second
 * programme's default frame, and that saving before the screen has its server status is refused.
 * Each settings result is handed back to the opening screen with ShadowActivity.receiveResult.
 */
package com.cyrovan.mmk.ui.activity.training.pdjrecovery;

import android.app.Activity;
import android.content.Intent;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.cyrovan.mmk.Screens.open;
import static com.cyrovan.mmk.ble.TestDevice.idle;
import static com.cyrovan.mmk.ui.activity.training.DeviceSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A custom programme, its advanced settings, and a training that uses them. */
@RunWith(RobolectricTestRunner.class)
public class PdjkfDiyActivityTest {

    @BeforeClass
    public static void server() throws IOException {
        StubBackend.start();
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * texts joins the text of each shown TextView in view order, one per line, so one substring
     * can match several label and value pairs.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Opens the advanced settings from the custom programme screen, as its settings row does. */
    private static Activity settings(Activity diy) throws Exception {
        // follow builds the activity diy started last and runs settle so that its server calls
        // return.
        diy.findViewById(R.id.rl_setting).performClick();
        return follow(diy);
    }

    /** Hands what the settings screen set back to the screen that opened it. */
    private static void back(Activity diy, Activity settings) {
        ShadowActivity result = shadowOf(settings);
        // The request Intent only fills receiveResult's argument; the settings screen's own result
        // code and data are passed on unchanged.
        shadowOf(diy).receiveResult(new Intent(diy, AdvancedSettingActivity.class), result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void advancedSettingsAreSavedSentAndThenUsedByTheTraining() throws Exception {
        HomeActivity home = homeWithDevice("13400000201");
        Activity diy = openProject(home, 2, 0);
        // Three frames written after tapProject cleared WRITTEN, joined by single spaces.
        assertEquals("02463431303103 024434323503 024434323503", written());
        diy.findViewById(R.id.btn_start).performClick();
        // Start is refused with this toast while the programme has no advanced settings.
        assertEquals("Please make the advanced settings first", ShadowToast.getTextOfLatestToast());

        Activity settings = settings(diy);
        assertTrue(shown(settings).contains("Frequency\n20 Hz\nPulse width\n200 μs\nRamp time\n5.0 s\nWork time\n5 s\nRest time\n5 s"));
        // Each pair is a row id and a number of wheel steps; pick drags the wheel up that many
        // item heights (a seventh of its height) and confirms, so 8 steps take the frequency from
        // 20 Hz to 10 Hz.
        int[][] picks = {{R.id.rl_rate, 8}, {R.id.rl_pulse_width, 10}, {R.id.rl_acceleration_time, 12}, {R.id.rl_running_time, 4}, {R.id.rl_rest_time, 6}};
        for (int[] pick : picks) {
            settings.findViewById(pick[0]).performClick();
            idle(100);
            pick(ShadowDialog.getLatestDialog(), pick[1]);
        }
        assertTrue(shown(settings).contains("10 Hz\nPulse width\n150 μs\nRamp time\n1.5 s\nWork time\n6 s\nRest time\n8 s"));
        BleManager.WRITTEN.clear();
        settings.findViewById(R.id.btn_save).performClick();
        // settle lets the save's server call return before the written frame and the finishing
        // state are read.
        settle();
        // setting 1: rate 010, pulse width 15(0), ramp 1.5, work 06, rest 08
        assertEquals("02533031303130313531353036303803", written());
        assertTrue(settings.isFinishing());
        // Compared as an exact string, so the expected keys must stay in this alphabetical order.
        assertEquals("{\"pulseWidth\":150,\"rate\":10,\"runTime\":6,\"sleepTime\":8,\"speedUpTime\":1.5}",
                status("pdjkfZdy1", 1).get("seniorSetting").getAsString());

        back(diy, settings);
        BleManager.WRITTEN.clear();
        diy.findViewById(R.id.btn_start).performClick();
        idle(100);
        // startsWith, because the session's worker may write more frames after the first three.
        assertTrue(written().startsWith("02463431303103 0245343103 024434323503"));
        assertTrue(shown(diy).contains("Stop training"));

        // opened again, the screen has the saved settings from the server
        Activity again = openProject(home, 2, 0);
        BleManager.WRITTEN.clear();
        again.findViewById(R.id.btn_start).performClick();
        idle(100);
        assertTrue(written().startsWith("02463431303103 0245343103"));
        again.findViewById(R.id.btn_start).performClick();
        // The second tap on Start opens the pause dialog; finishing there stops training before
        // the settings screen is opened again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish_training).performClick();
        assertTrue(shown(settings(again)).contains("10 Hz\nPulse width\n150 μs\nRamp time\n1.5 s\nWork time\n6 s\nRest time\n8 s"));
    }

    @Test
    public void settingsWithoutAStatusAreRefusedAndEachProgrammeHasItsOwnFrame() throws Exception {
        HomeActivity home = homeWithDevice("13400000202");
        // Item 1 is a second custom programme, whose frequency defaults to 30 Hz instead of 20 Hz.
        Activity diy = openProject(home, 2, 1);
        Activity settings = settings(diy);
        assertTrue(shown(settings).contains("Frequency\n30 Hz"));
        BleManager.WRITTEN.clear();
        settings.findViewById(R.id.btn_save).performClick();
        settle();
        // setting 2 with its defaults: rate 030, pulse width 20(0), ramp 5.0, work 05, rest 05
        assertEquals("02533032303330323035303035303503", written());
        back(diy, settings);
        diy.findViewById(R.id.btn_start).performClick();
        assertTrue(shown(diy).contains("Stop training"));

        // the settings row tapped before the screen has its status from the server
        tapProject(home, 2, 2);
        // open builds the screen without settle, so its status request has not yet come back when
        // the settings row is tapped.
        Activity early = open(shadowOf(home).getNextStartedActivity());
        early.findViewById(R.id.rl_setting).performClick();
        Activity unknown = follow(early);
        unknown.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("Data error", ShadowToast.getTextOfLatestToast());
        // The save fails with "Data error" and the settings screen stays open.
        assertFalse(unknown.isFinishing());
    }
}

/*
 * Tests the chest recovery screen opened from the tiles on Home's first project page, against the
 * stub backend and the test BLE device. The tests look at the command strings in
 * BleManager.WRITTEN, the sounds played, the dialogs from TrainingScreens.dialog, and the status
 * and records on the server. Together they cover a full 20-minute run with its saved record, the
 * tile checks on device type, pause and early end, alarms, and disconnection. Time moves with
 * TestDevice.idle, and every screen is closed after each test.
 */
package com.cyrovan.mmk.ui.activity.training.xbrecovery;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.ble.TestDevice;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.training.TrainingScreens;
import com.cyrovan.mmk.ui.activity.record.RecordXbkfActivity;
import com.cyrovan.mmk.ui.fragment.ProjectOneFragment;
import com.cyrovan.mmk.view.AdjustCountDownView;
import com.cyrovan.mmk.view.StrengthView;
import com.cyrovan.mmk.view.dialog.FinishTrainingDialog;
import com.cyrovan.mmk.view.dialog.HowToUseDialog;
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

import java.util.Arrays;

import static com.cyrovan.mmk.ble.TestDevice.idle;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.dialog;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.home;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.open;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.tapEnd;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.tapTile;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XbkfTrainingActivityTest {
    /**
     * START and STOP differ only in one digit. MINUTES_20 is the countdown command the screen
     * writes for its 20-minute default.
     */
    private static final String START = "0245323103", STOP = "0245323003", MINUTES_20 = "024431323003";

    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @After
    public void closeScreens() {
        TrainingScreens.closeAll();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens a chest project from Home and waits for its course and status from the server. */
    private static XbkfTrainingActivity openProject(String phone, int tile) throws Exception {
        // Logs in through Home and taps the given tile, then waits for the course text that shows
        // the server's reply has arrived.
        HomeActivity home = home(phone, "33");
        XbkfTrainingActivity screen = open(XbkfTrainingActivity.class, tapTile(home, ProjectOneFragment.class, tile));
        until(() -> text(screen.getWindow().getDecorView(), R.id.tv_course_treatment).equals("Course: Gentle course"));
        // Alternates Robolectric looper idles with short real sleeps, so posted work and
        // wall-clock waits both get to finish before the log is cleared.
        for (int i = 0; i < 5; i++) {
            idle(300);
            Thread.sleep(50);
        }
        // Clearing the log means each test's assertions see only the commands its own actions
        // cause.
        BleManager.WRITTEN.clear();
        return screen;
    }

    private static String button(XbkfTrainingActivity screen) {
        return text(screen.getWindow().getDecorView(), R.id.btn_start);
    }

    private static void start(XbkfTrainingActivity screen) {
        screen.findViewById(R.id.btn_start).performClick();
        // Idling 300 ms lets the commands and UI changes posted by the click run.
        idle(300);
    }

    @Test
    public void trainsLactationCareFromItsTileAndSavesWhenTheCountdownEnds() throws Exception {
        HomeActivity home = home("13300000101", "33");
        Intent intent = tapTile(home, ProjectOneFragment.class, 0);
        // Tapping a tile already writes its mode command, before the screen exists.
        assertEquals(Arrays.asList("02463130303203"), TestDevice.written()); // the tile selects its mode
        BleManager.WRITTEN.clear();
        XbkfTrainingActivity screen = open(XbkfTrainingActivity.class, intent);
        assertEquals("Lactation care 1", text(screen.getWindow().getDecorView(), R.id.title_name));
        until(() -> text(screen.getWindow().getDecorView(), R.id.tv_course_treatment).equals("Course: Gentle course"));
        // the how-to pictures come with the banners; a tap before they land opens nothing
        until(() -> {
            screen.findViewById(R.id.iv_introduce).performClick();
            return dialog(screen, HowToUseDialog.class) != null;
        });
        HowToUseDialog howTo = dialog(screen, HowToUseDialog.class);
        // One indicator child for each of the three how-to pictures.
        assertEquals(3, ((LinearLayout) howTo.findViewById(R.id.indicator)).getChildCount());
        howTo.dismiss();
        // Once the server data is in, only the countdown command has been written.
        assertEquals(Arrays.asList(MINUTES_20), TestDevice.written());

        BleManager.WRITTEN.clear();
        TestDevice.sounds().clearPlayed();
        start(screen);
        assertEquals("Stop training", button(screen));
        // Starting resends the tile's mode command, then START and MINUTES_20, followed by the
        // heartbeat 025403.
        assertTrue(TestDevice.written().containsAll(Arrays.asList("02463130303203", START, MINUTES_20, "025403")));
        assertTrue(TestDevice.sounds().wasResourcePlayed(R.raw.cure_start));
        StrengthView strength = screen.findViewById(R.id.view_strength);
        BleManager.pushNotification(TestDevice.bytes("02433130343503"));
        BleManager.pushNotification(TestDevice.bytes("02433130353003"));
        idle(100);
        // Readings of 45 then 50 arrive. The view keeps the latest, 50, which is also the peak
        // saved below.
        assertEquals(50, strength.getStrength());
        tapEnd(strength, true);
        // Tapping the strength view's raising end writes a strength command to the device.
        assertTrue(TestDevice.written().contains("0243313103"));

        // Advancing the clock by the full 20 minutes runs the countdown out, which sends STOP and
        // opens the finish dialog.
        idle(20 * 60 * 1000);
        until(() -> dialog(screen, FinishTrainingDialog.class) != null);
        assertTrue(TestDevice.written().contains(STOP));
        assertEquals("Start training", button(screen));
        JsonObject status = TrainingScreens.status("xbChcr1", 1);
        assertEquals(1, status.get("trainTimes").getAsInt());
        StubBackend.waitFor(() -> true);
        JsonObject record = TrainingScreens.lastRecord(status.get("id").getAsInt());
        // the peak is the highest reading: 50
        assertEquals("1 50", record.get("modelId") + " " + record.get("maxVal"));
        // 1200 seconds is 20 × 60, the whole countdown.
        assertTrue(record.get("recoveryUseTime").getAsInt() == 1200);

        dialog(screen, FinishTrainingDialog.class).findViewById(R.id.tv_look).performClick();
        Intent records = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordXbkfActivity.class.getName(), records.getComponent().getClassName());
        // The record screen gets the project's status model under the extra named value, and its
        // train type matches the tile.
        assertEquals("xbChcr1", ((SecondRecordAndTrainStatusModel) records.getSerializableExtra("value")).getTrainType());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tilesNeedAConnectedDeviceOfAFittingType() throws Exception {
        HomeActivity home = home("13300000102", null);
        // With no device connected, tapping a tile opens a reminder dialog and gives no Intent.
        assertNull(tapTile(home, ProjectOneFragment.class, 0));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("Please connect the device by Bluetooth first", text(reminder.getWindow().getDecorView(), R.id.tv_desc));
        reminder.dismiss();

        TestDevice.connect();
        BleManager.pushNotification(TestDevice.bytes("02534E3003")); // a pelvic-floor-only device
        idle(200);
        Thread.sleep(1100); // a tile takes one tap a second
        assertNull(tapTile(home, ProjectOneFragment.class, 0));
        assertEquals("This device does not support the project",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_desc));
    }

    @Test
    public void pauseAsksContinueOrEndAndAnEarlyEndSavesNothing() throws Exception {
        XbkfTrainingActivity screen = openProject("13300000103", 5);
        AdjustCountDownView countdown = screen.findViewById(R.id.view_count_down);
        tapEnd(countdown, true);
        // Raising the countdown moves it from 20 to 21 minutes, which is 1260 s. The command
        // written differs from MINUTES_20 in one digit.
        assertEquals(21 * 60, countdown.getTotalSecond());
        assertEquals(Arrays.asList("024431323103"), TestDevice.written());
        screen.findViewById(R.id.iv_record).performClick();
        assertEquals(RecordXbkfActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Muting from the toolbar means the start sound is not played.
        screen.findViewById(R.id.toolbar).findViewById(R.id.tool_bar_right_ll).performClick(); // mute
        TestDevice.sounds().clearPlayed();
        start(screen);
        assertFalse(TestDevice.sounds().wasResourcePlayed(R.raw.cure_start));
        // Tile 5's mode command ends in 3303, while tile 0's ends in 3203.
        assertTrue(TestDevice.written().contains("02463130303303"));
        screen.findViewById(R.id.ll_select_treatment).performClick();
        // Changing the course is blocked while a run is going.
        assertEquals("Not available during training", ShadowToast.getTextOfLatestToast());

        idle(60 * 1000);
        screen.onBackPressed();
        // Back during a run opens the pause dialog, and continuing keeps the run going.
        dialog(screen, PauseTrainingDialog.class).findViewById(R.id.tv_continue_training).performClick();
        assertEquals("Stop training", button(screen));
        screen.findViewById(R.id.btn_start).performClick();
        dialog(screen, PauseTrainingDialog.class).findViewById(R.id.tv_finish_training).performClick();
        idle(300);
        assertEquals("Start training", button(screen));
        assertTrue(TestDevice.written().contains(STOP));
        assertNull(dialog(screen, FinishTrainingDialog.class));
        // Ending early writes STOP, shows no finish dialog and saves nothing, so trainTimes stays
        // 0.
        assertEquals(0, TrainingScreens.status("xbRfby", 1).get("trainTimes").getAsInt());
        screen.onBackPressed();
        // Once stopped, Back finishes the screen with no dialog.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRunGoneOnWithAfterAPadDropIsSavedWhole() throws Exception {
        XbkfTrainingActivity screen = openProject("13300000106", 0);
        start(screen);
        idle(10 * 60 * 1000);
        // In notifications, the byte after 0241 is the leak flag and the next four are pad flags.
        // Here the last pad flag is set.
        BleManager.pushNotification(TestDevice.bytes("0241" + "30" + "30303031" + "03")); // a pad came off
        idle(100);
        dialog(screen, TipDeviceDropOrLeakAirDialog.class).findViewById(R.id.btn_continue_training).performClick();
        idle(10 * 60 * 1000);
        until(() -> dialog(screen, FinishTrainingDialog.class) != null);
        StubBackend.waitFor(() -> true);
        JsonObject status = TrainingScreens.status("xbChcr1", 1);
        // The pad drop and continue in the middle do not split the run; the saved time is the full
        // 1200 s.
        assertEquals(1200, TrainingScreens.lastRecord(status.get("id").getAsInt()).get("recoveryUseTime").getAsInt());
    }

    @Test
    public void deviceAlarmsAndLossStopTheRun() throws Exception {
        XbkfTrainingActivity screen = openProject("13300000104", 1);
        TestDevice.sounds().clearPlayed();
        start(screen);
        BleManager.pushNotification(TestDevice.bytes("0241" + "31" + "30303030" + "03")); // air leak
        idle(100);
        IKnowItDialog leak = dialog(screen, IKnowItDialog.class);
        assertEquals("Air is leaking, check the probe and inflate again", text(leak.getWindow().getDecorView(), R.id.tv_content_text));
        assertTrue(TestDevice.sounds().wasResourcePlayed(R.raw.leak));
        leak.findViewById(R.id.tv_i_know_it).performClick();
        idle(300);
        assertEquals("Start training", button(screen));
        // Dismissing the leak alarm leaves the run stopped, with STOP sent.
        assertTrue(TestDevice.written().contains(STOP));

        start(screen);
        BleManager.WRITTEN.clear();
        BleManager.pushNotification(TestDevice.bytes("0241" + "30" + "30303031" + "03")); // a pad came off
        idle(100);
        assertEquals("Start training", button(screen));
        assertTrue(TestDevice.sounds().wasResourcePlayed(R.raw.electrode_drop));
        dialog(screen, TipDeviceDropOrLeakAirDialog.class).findViewById(R.id.btn_continue_training).performClick();
        idle(300);
        assertEquals("Stop training", button(screen));
        // Continuing after a pad drop restarts the run by writing START again.
        assertTrue(TestDevice.written().contains(START));

        BleManager.getInstance().disconnectAllDevice();
        idle(300);
        IKnowItDialog off = dialog(screen, IKnowItDialog.class);
        assertEquals("The device has been switched off", text(off.getWindow().getDecorView(), R.id.tv_content_text));
        off.findViewById(R.id.tv_i_know_it).performClick();
        // Losing the connection opens a switched-off dialog, and dismissing it finishes the
        // screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startWithTheDeviceGoneOnlyWarns() throws Exception {
        XbkfTrainingActivity screen = openProject("13300000105", 2);
        BleManager.getInstance().disconnectAllDevice();
        idle(300);
        dialog(screen, IKnowItDialog.class).dismiss();
        start(screen);
        assertEquals("蓝牙连接中断，正在重连中", ShadowToast.getTextOfLatestToast());
        assertEquals("Start training", button(screen));
        // Pressing start while disconnected only shows a toast. The empty log shows no command was
        // attempted.
        assertEquals(Arrays.asList(), TestDevice.written());
    }
}

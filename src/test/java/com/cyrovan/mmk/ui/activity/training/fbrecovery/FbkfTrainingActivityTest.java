/*
 * Drives the Postpartum urination training screen under Robolectric. TrainingScreens logs a new
 * user into the stub server and opens Home with a device reporting machine type 37. It then taps
 * tile 3 of the second project page, and each test plays device frames and moves the main looper
 * forward by minutes. The checks read three sources: the frames in BleManager.WRITTEN, dialogs
 * found by their owning screen and type, and the status and record the stub server saved.
 */
package com.cyrovan.mmk.ui.activity.training.fbrecovery;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.ble.TestDevice;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.training.TrainingScreens;
import com.cyrovan.mmk.ui.fragment.ProjectTwoFragment;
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

import java.util.Arrays;

import static com.cyrovan.mmk.ble.TestDevice.idle;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.dialog;
import static com.cyrovan.mmk.ui.activity.training.TrainingScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FbkfTrainingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    /**
     * Screens never leave EventBus or stop their workers themselves, so without closeAll they
     * would react to frames pushed in the next test; closeAll also resets TestDevice.
     */
    @After
    public void closeScreens() {
        TrainingScreens.closeAll();
    }

    /**
     * The cast needs a TextView at that id; btn_start is read through it too, which works because
     * a Button is a TextView.
     */
    private static String text(FbkfTrainingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens Postpartum urination from Home and waits for its course from the server. */
    private static FbkfTrainingActivity openProject(String phone) throws Exception {
        // tapTile only returns the Intent Home tried to start; open builds the screen from it and
        // adds its controller to the list closeAll ends.
        HomeActivity home = TrainingScreens.home(phone, "37");
        FbkfTrainingActivity screen = TrainingScreens.open(FbkfTrainingActivity.class,
                TrainingScreens.tapTile(home, ProjectTwoFragment.class, 3));
        // The course label appears only after the server answers; until turns the looper half a
        // second at a time, up to 300 times, then fails with "timed out".
        until(() -> text(screen, R.id.tv_course_treatment).equals("Course: Gentle course"));
        return screen;
    }

    @Test
    public void trainsAnAbdominalProjectAndSavesAnEndPastEightyPercent() throws Exception {
        HomeActivity home = TrainingScreens.home("13300000201", "37");
        Intent intent = TrainingScreens.tapTile(home, ProjectTwoFragment.class, 3);
        // home cleared WRITTEN after the machine-type answer, so this one frame is everything the
        // tile wrote.
        assertEquals(Arrays.asList("02463330303503"), TestDevice.written()); // the tile selects its mode
        FbkfTrainingActivity screen = TrainingScreens.open(FbkfTrainingActivity.class, intent);
        assertEquals("Postpartum urination", text(screen, R.id.title_name));
        until(() -> text(screen, R.id.tv_course_treatment).equals("Course: Gentle course"));
        // The short looper turns with real sleeps let frames from opening arrive before the clear,
        // so they stay out of the start check.
        for (int i = 0; i < 5; i++) {
            idle(300);
            Thread.sleep(50);
        }
        BleManager.WRITTEN.clear();
        screen.findViewById(R.id.btn_start).performClick();
        idle(300);
        assertEquals("Stop training", text(screen, R.id.btn_start));
        // containsAll checks only that each frame was written after the tap, not their order or
        // any extra frames.
        assertTrue(TestDevice.written().containsAll(Arrays.asList("02463330303503", "0245333103", "024433323003", "025403")));

        StrengthView strength = screen.findViewById(R.id.view_strength);
        BleManager.pushNotification(TestDevice.bytes("02433330343003"));
        idle(100);
        assertEquals(40, strength.getStrength());
        // The "+" is a lone ACTION_UP at the right edge; strength is checked again only after the
        // device reports a new value.
        TrainingScreens.tapEnd(strength, true);
        assertTrue(TestDevice.written().contains("0243333103"));
        BleManager.pushNotification(TestDevice.bytes("02433330373003"));
        idle(100);
        assertEquals(70, strength.getStrength());

        // Seventeen minutes of looper time, after which the saved duration must fall between 960
        // and 1020 seconds.
        idle(17 * 60 * 1000);
        screen.findViewById(R.id.btn_start).performClick();
        dialog(screen, PauseTrainingDialog.class).findViewById(R.id.tv_finish_training).performClick();
        until(() -> dialog(screen, FinishTrainingDialog.class) != null);
        assertTrue(TestDevice.written().contains("0245333003"));
        StubBackend.waitFor(() -> true);
        JsonObject status = TrainingScreens.status("fbChpn", 1);
        assertEquals(1, status.get("trainTimes").getAsInt());
        JsonObject record = TrainingScreens.lastRecord(status.get("id").getAsInt());
        assertEquals(70, record.get("maxVal").getAsInt()); // the highest strength the device reported
        int seconds = record.get("recoveryUseTime").getAsInt();
        // The failure message is the actual seconds, and the range allows for looper and real time
        // differing from exactly 17 minutes.
        assertTrue("" + seconds, seconds >= 960 && seconds <= 17 * 60);

        dialog(screen, FinishTrainingDialog.class).findViewById(R.id.tv_good).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void goingOnAfterAPadDropSavesTheWholeSession() throws Exception {
        FbkfTrainingActivity screen = openProject("13300000203");
        for (int i = 0; i < 5; i++) {
            idle(300);
            Thread.sleep(50);
        }
        screen.findViewById(R.id.btn_start).performClick();
        idle(10 * 60 * 1000);
        BleManager.pushNotification(TestDevice.bytes("0241" + "30" + "31303030" + "03")); // a pad came off
        idle(100);
        // Going on from the drop dialog must keep the ten minutes before it: 10 + 7 gives 17
        // minutes, inside the 16 to 18 asserted below.
        dialog(screen, TipDeviceDropOrLeakAirDialog.class).findViewById(R.id.btn_continue_training).performClick();
        idle(7 * 60 * 1000);
        screen.findViewById(R.id.btn_start).performClick();
        dialog(screen, PauseTrainingDialog.class).findViewById(R.id.tv_finish_training).performClick();
        until(() -> dialog(screen, FinishTrainingDialog.class) != null);
        StubBackend.waitFor(() -> true);
        JsonObject status = TrainingScreens.status("fbChpn", 1);
        int seconds = TrainingScreens.lastRecord(status.get("id").getAsInt()).get("recoveryUseTime").getAsInt();
        assertTrue("" + seconds, seconds >= 16 * 60 && seconds <= 18 * 60);
    }

    @Test
    public void aLeakAlarmAcknowledgedBeforeStartingLeavesTheScreenReadyToStart() throws Exception {
        FbkfTrainingActivity screen = openProject("13300000202");
        BleManager.pushNotification(TestDevice.bytes("0241" + "31" + "30303030" + "03")); // air leak
        idle(100);
        // The alarm comes before Start, so it is acknowledged through an IKnowItDialog; after
        // that, one tap on Start must begin training with no pause dialog.
        dialog(screen, IKnowItDialog.class).findViewById(R.id.tv_i_know_it).performClick();
        idle(300);
        screen.findViewById(R.id.btn_start).performClick();
        idle(300);
        assertNull(dialog(screen, PauseTrainingDialog.class));
        assertEquals("Stop training", text(screen, R.id.btn_start));
    }
}

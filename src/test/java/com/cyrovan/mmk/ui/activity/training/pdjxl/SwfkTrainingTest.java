package com.cyrovan.mmk.ui.activity.training.pdjxl;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl.SwfkFreeTrainingActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl.SwfkFreeTrainingChooseTempletActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.swfkxl.SwfkYsTrainingContentActivity;
import com.cyrovan.mmk.utils.DataAndJsonUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.cyrovan.mmk.ui.activity.training.pdjxl.Steps.click;
import static com.cyrovan.mmk.ui.activity.training.pdjxl.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Swfk training, guided (stages from the server, session on the device, saved) and free (templates). */
@RunWith(RobolectricTestRunner.class)
public class SwfkTrainingTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void fresh() {
        Steps.fresh();
    }

    @After
    public void close() {
        Steps.closeAll();
    }

    /**
     * Builds the intent that opens the guided content screen directly. It carries the first
     * project from project_4.json under "value", the extra the screen reads in place of a tap on
     * home.
     */
    private static Intent content() {
        return new Intent(MmkApp.getInstance(), SwfkYsTrainingContentActivity.class).putExtra("value",
                DataAndJsonUtils.getInstance().getProjectList(MmkApp.getInstance(), "project_4.json").get(0));
    }

    @Test
    public void guidedSessionRunsOnTheDeviceAndIsSaved() throws Exception {
        User user = StubBackend.loggedInUser("13500000101");
        // Position 0 on the project grid is the Swfk project, opened here in guided mode.
        Activity content = Steps.fromHome(0, R.id.ll_default_model);
        Steps.until(() -> text(content, R.id.tv_training_tips).equals("Stage 1: day 0, 3 days to go"));
        click(content, R.id.btn_next);
        Activity session = Screens.next(content);
        // Inflating writes the AIRTOFIVE frame. The 10 s run that follows is needed because start
        // is refused within the first seconds after inflating, as the test at 455 shows at 4 s.
        click(session, R.id.btn_air_control);
        assertTrue(Steps.wrote(Command.PDJXL.AIRTOFIVE));
        Steps.run(10);
        click(session, R.id.btn_start);
        assertEquals("Stop training", text(session, R.id.btn_start));
        // A frame pushed as if from the device; three seconds later tv_num reads "60".
        BleManager.pushNotification(new byte[]{0x02, 0x30, 0x36, 0x30, 0x03});
        Steps.run(3);
        assertEquals("60", text(session, R.id.tv_num));
        // 200 s runs the session to its end, where the save dialog appears. Confirming it brings
        // the content screen to day 1 of 2.
        Steps.run(200);
        Steps.dialog().findViewById(R.id.tv_sure_save).performClick();
        Steps.until(() -> text(content, R.id.tv_training_tips).equals("Stage 1: day 1, 2 days to go"));
        JsonObject saved = Steps.records(user, "pdjxlSffkYs").get(0).getAsJsonObject();
        assertEquals(1, saved.get("stage").getAsInt());
        assertEquals(1, saved.get("stageDay").getAsInt());
        assertEquals(20, saved.get("times").getAsInt());
        assertEquals(155, saved.get("recoveryUseTime").getAsInt());
        click(content, R.id.btn_next);
        // A second session right after a saved one is refused with the 8-hour rest toast.
        assertEquals("Please rest 8 hours before training again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextNeedsAConnectedDeviceOfKnownSupportedType() throws Exception {
        StubBackend.loggedInUser("13500000102");
        Activity content = Screens.open(SwfkYsTrainingContentActivity.class, content());
        // "Trained for 0 days" shows that the status has loaded, so the checks that follow test
        // the device rules and not a missing plan.
        Steps.until(() -> text(content, R.id.tv_has_training_day).equals("Trained for 0 days"));
        click(content, R.id.btn_next);
        assertTrue(Steps.dialogSays("Please connect the device by Bluetooth first"));
        Steps.connect();
        click(content, R.id.btn_next);
        // Steps.connect does not push a type frame, and closeAll has stored a null machine type,
        // so the type is still unknown here.
        assertEquals("Device data error", ShadowToast.getTextOfLatestToast());
        MmkApp.saveMachineType("30");
        click(content, R.id.btn_next);
        assertTrue(Steps.dialogSays("This device does not support the project"));
        // None of the three refusals started another screen.
        assertEquals(null, shadowOf(content).getNextStartedActivity());
    }

    @Test
    public void sessionNeedsInflationAndSavesNothingWhenStoppedEarly() throws Exception {
        User user = StubBackend.loggedInUser("13500000103");
        Steps.connect();
        Activity content = Screens.open(SwfkYsTrainingContentActivity.class, content());
        Steps.until(() -> text(content, R.id.tv_training_tips).startsWith("Stage 1"));
        // Sets by hand the type "34" that fromHome otherwise learns from the device.
        MmkApp.saveMachineType("34");
        click(content, R.id.btn_next);
        Activity session = Screens.next(content);
        click(session, R.id.btn_start);
        assertEquals("Please inflate first", ShadowToast.getTextOfLatestToast());
        click(session, R.id.btn_air_control);
        Steps.run(4);
        click(session, R.id.btn_start);
        // Start is pressed 4 s after inflating and refused with this toast; after 6 more seconds
        // the next press is accepted.
        assertEquals("5s可以执行此操作！", ShadowToast.getTextOfLatestToast());
        Steps.run(6);
        click(session, R.id.btn_start);
        Steps.run(10);
        // A frame pushed ten seconds into the session brings up the leak dialog and returns the
        // button to "Start training".
        BleManager.pushNotification(new byte[]{0x02, 0x30, 0x32, 0x30, 0x03});
        Steps.run(1);
        assertTrue(Steps.dialogSays("Air is leaking, check the probe and inflate again"));
        assertEquals("Start training", text(session, R.id.btn_start));
        Steps.dialog().findViewById(R.id.btn_continue_training).performClick();
        Steps.run(30);
        click(session, R.id.btn_start);
        // After continuing, the button stops training through a dialog. Finishing there writes
        // STAGESTOP and saves nothing.
        Steps.dialog().findViewById(R.id.tv_finish_training).performClick();
        Steps.run(2);
        assertEquals("Start training", text(session, R.id.btn_start));
        assertTrue(Steps.wrote(Command.PDJXL.STAGESTOP));
        assertEquals(0, Steps.records(user, "pdjxlSffkYs").size());
    }

    @Test
    public void freeTemplateChosenOrSetRunsOnTheDeviceWithoutSaving() throws Exception {
        User user = StubBackend.loggedInUser("13500000104");
        Activity set = Steps.fromHome(0, R.id.ll_free_mode);
        assertEquals("2 s", text(set, R.id.tv_contraction_time));
        click(set, R.id.tv_choose_templet);
        Activity choose = Screens.next(set);
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        Steps.until(() -> list.getAdapter().getItemCount() == 4);
        // Row 1 of the four templates sets the contraction time to 5 s and the times to 15.
        // Picking it closes the chooser at once.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(choose.isFinishing());
        shadowOf(set).receiveResult(shadowOf(set).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Steps.run(0);
        assertEquals("5 s", text(set, R.id.tv_contraction_time));
        assertEquals(15, SharePreferenceUser.readFreeTemplet(set, "swfk").getTimes());
        click(set, R.id.ll_select_order);
        // The same set dialog is used here, but for Swfk its ball wheel is hidden.
        assertEquals(View.GONE, Steps.dialog().findViewById(R.id.wv_ball_num).getVisibility());
        View wheel = Steps.dialog().findViewById(R.id.wv_contraction_time);
        long t = SystemClock.uptimeMillis();
        // A touch near the bottom edge of the contraction wheel, once confirmed, sets the time to
        // 4 s and the stored times to 40.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, wheel.getHeight() - 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, wheel.getHeight() - 1, 0));
        Steps.dialog().findViewById(R.id.rl_cancel_or_right).performClick();
        Steps.run(0);
        assertEquals("4 s", text(set, R.id.tv_contraction_time));
        assertEquals(40, SharePreferenceUser.readFreeTemplet(set, "swfk").getTimes());
        click(set, R.id.btn_sure);
        SwfkFreeTrainingActivity session = (SwfkFreeTrainingActivity) Screens.next(set);
        click(session, R.id.btn_air_control);
        Steps.run(10);
        click(session, R.id.btn_start);
        // 450 s lets the free session run to its end, after which the finished dialog shows and
        // the ZYXLMSCommand frame has been written.
        Steps.run(450);
        assertTrue(Steps.dialogSays("Training finished"));
        Steps.dialog().findViewById(R.id.tv_good).performClick();
        assertTrue(session.isFinishing());
        assertTrue(Steps.wrote(Command.PDJXL.ZYXLMSCommand));
        assertEquals(0, Steps.records(user, "pdjxlSffkYs").size());
    }

    @Test
    public void stoppingAFreeSessionDuringATopUpKeepsItStopped() throws Exception {
        StubBackend.loggedInUser("13500000106");
        Activity set = Steps.fromHome(0, R.id.ll_free_mode);
        click(set, R.id.btn_sure);
        Activity session = Screens.next(set);
        click(session, R.id.btn_air_control);
        Steps.run(10);
        click(session, R.id.btn_start);
        Steps.run(130);
        // After this frame the session shows that it is inflating. Stopping at that point must
        // leave the button, countdown and description reset even after 20 more seconds.
        BleManager.pushNotification(new byte[]{0x02, 0x30, 0x33, 0x30, 0x03}); // low pressure after two minutes
        Steps.run(3);
        assertTrue(text(session, R.id.tv_action_desc).startsWith("Inflating, please wait"));
        click(session, R.id.btn_start);
        Steps.dialog().findViewById(R.id.tv_finish_training).performClick();
        Steps.run(20);
        assertEquals("Start training", text(session, R.id.btn_start));
        assertEquals("00:00", text(session, R.id.tv_count_down));
        assertEquals("", text(session, R.id.tv_action_desc));
    }

    @Test
    public void expiredLoginRefusesTemplatesAndGoesToWelcome() throws Exception {
        // The stored user's token is replaced with "expired". Opening the template chooser then
        // clears the stored user, shows the expired-login toast and starts the welcome screen.
        User user = StubBackend.loggedInUser("13500000105");
        user.setToken("expired");
        MmkApp.getInstance().getDatabase().userDao().insertUser(user);
        Screens.open(SwfkFreeTrainingChooseTempletActivity.class, new Intent());
        Steps.until(() -> MmkApp.getInstance().getUserInfo() == null);
        assertEquals("Your login has expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(MmkApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}

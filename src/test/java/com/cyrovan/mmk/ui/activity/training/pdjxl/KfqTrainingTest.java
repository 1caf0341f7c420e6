/*
 * Robolectric tests that walk the Kfq training screens against a stub server, which is started
 * once for the class. Each test begins from Steps.fresh and ends with Steps.closeAll, and logs in
 * its own phone number. Guided runs go content, ready, session and finish, with the clock moved on
 * by Steps.run. They then ask the server for the "pdjxlKfqYs" records to see whether a session was
 * saved. Free runs go from the template set screen through the chooser to the ready and session
 * screens, and must leave no record.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.training.pdjxl.kfq.KfqYsTrainingContentActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.cyrovan.mmk.ui.activity.training.pdjxl.Steps.click;
import static com.cyrovan.mmk.ui.activity.training.pdjxl.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Kfq training, guided (content, ready, session, finish, saved) and free (template, ready, session). */
@RunWith(RobolectricTestRunner.class)
public class KfqTrainingTest {

    /**
     * Runs once before any test, so every test in the class posts to the same stub server, both
     * for logins and for Steps.records queries.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    /**
     * Steps.fresh already calls closeAll and then clears every database table, so each test starts
     * with no stored user or device. The After method repeats closeAll so that nothing from this
     * test is left for the next one.
     */
    @Before
    public void fresh() {
        Steps.fresh();
    }

    @After
    public void close() {
        Steps.closeAll();
    }

    /**
     * Opens the content screen directly, without going through home or a device. It returns only
     * once the tips show day 0 of a 7-day stage, which proves the plan status has arrived.
     * Pressing start before that point closes the screen, as
     * startBeforeThePlanHasLoadedClosesTheScreen shows.
     */
    private static Activity content() {
        Activity content = Screens.open(KfqYsTrainingContentActivity.class, new Intent());
        Steps.until(() -> text(content, R.id.tv_training_tips).equals("Stage 1: day 0, 7 days to go"));
        return content;
    }

    @Test
    public void guidedSessionEndsOnTheFinishScreenAndIsSaved() throws Exception {
        User user = StubBackend.loggedInUser("13500000201");
        // Adapter position 1 on the project grid is the Kfq project; ll_default_model picks guided
        // mode in the dialog that opens.
        Activity content = Steps.fromHome(1, R.id.ll_default_model);
        Steps.until(() -> text(content, R.id.tv_training_tips).equals("Stage 1: day 0, 7 days to go"));
        assertEquals("Use ball No. 1", text(content, R.id.tv_use_number_ball));
        click(content, R.id.btn_start);
        Activity ready = Screens.next(content);
        // No button on the ready screen is pressed here. Seven seconds of clock time are enough
        // for it to finish on its own and open the session, whereas the other tests skip it with
        // ibOperate or tv_cancel.
        Steps.run(7);
        assertTrue(ready.isFinishing());
        Activity session = Screens.next(ready);
        assertTrue(Steps.shows(session.getWindow().getDecorView(), "Stage 1 training"));
        assertEquals("20", text(session, R.id.tv_times));
        // 470 s covers the expected 450 s of use time with 20 s to spare, because sessions tick a
        // little slower than the test clock.
        Steps.run(470);
        Activity finish = Screens.next(session);
        assertEquals("100.0%", text(finish, R.id.tv_progress));
        assertEquals("Trained 1 days in a row, 6 days to go", text(finish, R.id.tv_finish_day));
        // The record reaches the server some time after the finish screen shows, so the test polls
        // for it. The query can throw IOException, which a BooleanSupplier cannot declare, so it
        // is rethrown as AssertionError.
        Steps.until(() -> {
            try {
                return Steps.records(user, "pdjxlKfqYs").size() == 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        JsonObject saved = Steps.records(user, "pdjxlKfqYs").get(0).getAsJsonObject();
        assertEquals(1, saved.get("stage").getAsInt());
        assertEquals(1, saved.get("stageDay").getAsInt());
        assertEquals(20, saved.get("times").getAsInt());
        // The expected use time is written as a sum, 90 + 60 + 300 = 450, the figure that the 470
        // s run above leaves room for.
        assertEquals(90 + 60 + 300, saved.get("recoveryUseTime").getAsInt());
        // On its return the content screen fetches the status again and moves to day 1 of 6. A
        // second start straight away is refused with the 8-hour rest toast.
        Screens.comeBack(content);
        Steps.until(() -> text(content, R.id.tv_training_tips).equals("Stage 1: day 1, 6 days to go"));
        click(content, R.id.btn_start);
        assertEquals("Please rest 8 hours before training again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionPausesAndStoppedEarlyIsNotSaved() throws Exception {
        User user = StubBackend.loggedInUser("13500000202");
        Activity content = content();
        click(content, R.id.btn_start);
        Activity ready = Screens.next(content);
        // ibOperate skips the ready screen's countdown and opens the session at once.
        click(ready, R.id.ibOperate);
        Activity session = Screens.next(ready);
        Steps.run(30);
        click(session, R.id.btn_pause_or_continue);
        String left = text(session, R.id.tv_spend_time);
        Steps.run(20);
        // The spent-time text stays the same across 20 s while paused, which shows the session
        // clock is stopped.
        assertEquals(left, text(session, R.id.tv_spend_time));
        click(session, R.id.btn_pause_or_continue);
        Steps.run(5);
        click(session, R.id.btn_stop);
        Steps.dialog().findViewById(R.id.btn_sure_exit).performClick();
        Activity finish = Screens.next(session);
        assertEquals("Keep it up!", text(finish, R.id.tv_title_tips));
        assertEquals("Trained 0 days in a row, 7 days to go", text(finish, R.id.tv_finish_day));
        // Two more seconds give any save request time to go out before the test checks that the
        // server holds none.
        Steps.run(2);
        assertEquals(0, Steps.records(user, "pdjxlKfqYs").size());
    }

    @Test
    public void startBeforeThePlanHasLoadedClosesTheScreen() throws Exception {
        StubBackend.loggedInUser("13500000203");
        // The status is asked for on resume, so before that no plan has come back.
        ActivityController<KfqYsTrainingContentActivity> screen =
                Robolectric.buildActivity(KfqYsTrainingContentActivity.class, new Intent()).create().start();
        // The activity was only created and started, never resumed, so no status has been
        // requested. Start then shows the network-error toast and finishes the screen.
        click(screen.get(), R.id.btn_start);
        assertEquals("Network error, please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
        // This controller was built directly rather than through Screens.open, so the test
        // destroys it itself.
        screen.destroy();
    }

    @Test
    public void freeTemplateSetOrChosenRunsWithoutSaving() throws Exception {
        User user = StubBackend.loggedInUser("13500000204");
        Activity set = Steps.fromHome(1, R.id.ll_free_mode);
        assertEquals("Ball No. 1", text(set, R.id.tv_ball_name));
        click(set, R.id.ll_select_order);
        View wheel = Steps.dialog().findViewById(R.id.wv_ball_num);
        long t = SystemClock.uptimeMillis();
        // A down-and-up touch near the wheel's bottom edge moves the ball selection from No. 1 to
        // No. 3 once rl_cancel_or_right confirms it.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, wheel.getHeight() - 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, wheel.getHeight() - 1, 0));
        Steps.dialog().findViewById(R.id.rl_cancel_or_right).performClick();
        Steps.run(0);
        assertEquals("Ball No. 3", text(set, R.id.tv_ball_name));
        click(set, R.id.tv_choose_templet);
        Activity choose = Screens.next(set);
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        // Waits until the chooser's list has loaded its four templates before clicking a row.
        Steps.until(() -> list.getAdapter().getItemCount() == 4);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Robolectric does not pass results between activities by itself. The test therefore hands
        // the chooser's result intent back to the set screen, paired with the request the set
        // screen started.
        shadowOf(set).receiveResult(shadowOf(set).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Steps.run(0);
        assertEquals("Ball No. 2", text(set, R.id.tv_ball_name));
        assertEquals("12 times", text(set, R.id.tv_times));
        // The chosen template is stored in preferences under the key "kfq", so its ball number can
        // be read back there.
        assertEquals(2, SharePreferenceUser.readFreeTemplet(set, "kfq").getGlobeNum());
        click(set, R.id.btn_sure);
        Activity ready = Screens.next(set);
        click(ready, R.id.tv_cancel);
        Activity session = Screens.next(ready);
        assertEquals("Ball No. 2", text(session, R.id.tv_ball_name));
        // Twelve times at 5 + 6 s each, plus 10 s to spare: 11 × 12 + 10 = 142 s.
        Steps.run((5 + 6) * 12 + 10);
        assertTrue(Steps.dialogSays("Training finished"));
        Steps.dialog().findViewById(R.id.tv_good).performClick();
        assertTrue(session.isFinishing());
        assertEquals(0, Steps.records(user, "pdjxlKfqYs").size());
    }

    /**
     * Runs under the "de" qualifier, where numbers are normally written with a decimal comma. The
     * finish screen must still open, and its progress must read "0.0%" with a point.
     */
    @Test
    @Config(qualifiers = "de")
    public void finishScreenOpensWhereTheDecimalSeparatorIsAComma() throws Exception {
        StubBackend.loggedInUser("13500000206");
        Activity content = content();
        click(content, R.id.btn_start);
        Activity ready = Screens.next(content);
        click(ready, R.id.ibOperate);
        Activity session = Screens.next(ready);
        // Stopping before the clock has moved at all gives zero progress.
        click(session, R.id.btn_stop);
        Steps.dialog().findViewById(R.id.btn_sure_exit).performClick();
        Activity finish = Screens.next(session);
        assertEquals("0.0%", text(finish, R.id.tv_progress));
    }
}

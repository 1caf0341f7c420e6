/*
 * Robolectric tests for the gesture lock. CreateGestureActivity must receive the same pattern
 * twice before it stores it in ACache under "GesturePassword", turns the lock flag on and opens
 * HomeActivity. GestureLoginActivity then compares later strokes with the stored pattern. One
 * helper synthesizes a single touch stroke across the pattern view's 3x3 grid, and another builds
 * the unlock screen after a full creation run. StubBackend is started once per class and supplies
 * a logged-in user per test, each with its own phone number.
 */
package com.cyrovan.mmk.ui.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.ui.activity.login.LoginActivity;
import com.cyrovan.mmk.utils.cache.ACache;
import com.cyrovan.mmk.view.wheel.LockPatternView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureActivityTest {
    /**
     * Seven cells of the 3x3 grid, read row by row: the whole top row, the centre, then the whole
     * bottom row, so one stroke traces a Z.
     */
    private static final int[] Z = {0, 1, 2, 4, 6, 7, 8};

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    /** Draws the cells (0..8, row by row) with one finger stroke, as a user does. */
    private static void draw(LockPatternView view, int... cells) {
        // Each cell is a third of the shorter view side, and the grid is centred in the longer
        // side; for a 300x600 view the size is 100, so cell 4 lands at x = 0 + 100 * 1.5 = 150 and
        // y = 150 + 100 * 1.5 = 300.
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        // The loop runs one step past the last cell so the final event can be ACTION_UP; the index
        // is clamped so that event reuses the last cell's coordinates.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            float x = (view.getWidth() - 3 * size) / 2 + size * (cell % 3 + 0.5f);
            float y = (view.getHeight() - 3 * size) / 2 + size * (cell / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times advance by 50 ms per step from a shared down time, so the view receives
            // one gesture in order.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
        }
        // Idling the main looper runs whatever the view or activity posted in response, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CreateGestureActivity create() {
        return Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
    }

    private static String message(CreateGestureActivity a) {
        return a.getBinding().messageTv.getText().toString();
    }

    /**
     * Drawing the same Z twice completes creation. The HomeActivity intent is consumed so it
     * cannot be mistaken for one started by the unlock screen, which is then built in the same
     * test so it can read the saved pattern.
     */
    private static GestureLoginActivity unlockScreenAfterCreating(String phone) throws IOException {
        StubBackend.loggedInUser(phone);
        CreateGestureActivity a = create();
        draw(a.getBinding().lockPatternView, Z);
        draw(a.getBinding().lockPatternView, Z);
        shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(GestureLoginActivity.class).setup().get();
    }

    @Test
    public void patternDrawnTwiceIsSavedAndLockTurnedOn() throws IOException {
        StubBackend.loggedInUser("13100000301");
        CreateGestureActivity a = create();
        draw(a.getBinding().lockPatternView, Z);
        assertEquals("Draw the pattern again to confirm", message(a));
        draw(a.getBinding().lockPatternView, Z);
        assertEquals("Gesture password saved", ShadowToast.getTextOfLatestToast());
        assertTrue(SharePreferenceUser.readIsLock(a));
        assertNotNull(ACache.get(a).getAsBinary("GesturePassword"));
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void shortOrMismatchedPatternRefused() {
        CreateGestureActivity a = create();
        // Three dots is below the four-dot minimum, so this stroke is refused and the screen still
        // waits for a first pattern.
        draw(a.getBinding().lockPatternView, 0, 1, 2);
        assertEquals("Connect at least 4 dots, try again", message(a));
        // The Z is accepted as the first pattern, then a four-dot stroke that differs from it must
        // be refused at confirmation, leaving nothing saved and the lock off.
        draw(a.getBinding().lockPatternView, Z);
        draw(a.getBinding().lockPatternView, 0, 3, 6, 7);
        assertEquals("Does not match the first pattern, draw again", message(a));
        assertNull(ACache.get(a).getAsBinary("GesturePassword"));
        assertFalse(SharePreferenceUser.readIsLock(a));
        assertFalse(a.isFinishing());
    }

    @Test
    public void savedPatternUnlocksAndAnotherIsRefused() throws IOException {
        GestureLoginActivity g = unlockScreenAfterCreating("13100000302");
        // Five dots that differ from the stored Z: the message changes and no activity starts.
        draw(g.getBinding().lockPatternView, 0, 3, 6, 7, 8);
        assertEquals("Wrong pattern, try again", g.getBinding().messageTv.getText().toString());
        assertNull(shadowOf(g).getNextStartedActivity());
        draw(g.getBinding().lockPatternView, Z);
        assertEquals(HomeActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertTrue(g.isFinishing());
    }

    @Test
    public void forgetGestureLogsOutToLogin() throws IOException {
        GestureLoginActivity g = unlockScreenAfterCreating("13100000303");
        // The click's effects may be posted, so the looper is idled before checking that the user
        // is logged out and the lock flag is cleared.
        g.findViewById(R.id.forget_gesture_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharePreferenceUser.readIsLock(g));
        assertNull(MmkApp.getInstance().getUserInfo());
    }
}

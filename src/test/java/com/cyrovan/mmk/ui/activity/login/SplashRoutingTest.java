/*
 * Checks where the splash screen routes for three stored states: no user, a logged-in user, and a
 * logged-in user with a gesture lock. Each test clears the database, builds the splash activity,
 * advances the main looper clock, and returns the class name of the activity the splash started.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.content.Intent;
import android.os.Looper;

import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.ui.activity.GestureLoginActivity;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.utils.cache.ACache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void noStoredUser() {
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    private String routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the clock by 1.1 seconds lets any routing that the splash posted with a delay
        // up to that long run, so a started intent exists afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchGoesToWelcome() {
        assertEquals(WelcomeActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void storedUserWithTokenGoesHome() throws IOException {
        // Stores a user that has a token, which the splash treats as logged in.
        StubBackend.loggedInUser("13800000001");
        assertEquals(HomeActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void gestureLockWithSavedPatternGoesToGestureLogin() throws IOException {
        StubBackend.loggedInUser("13100000401");
        SharePreferenceUser.saveIsLock(MmkApp.getInstance(), true);
        // The lock flag alone still routes home. Only after a pattern is cached under
        // "GesturePassword" does the same flag route to gesture login.
        assertEquals(HomeActivity.class.getName(), routeFromSplash());
        ACache.get(MmkApp.getInstance()).put("GesturePassword", new byte[]{1, 2, 3});
        assertEquals(GestureLoginActivity.class.getName(), routeFromSplash());
    }
}

/*
 * Robolectric tests of LoginActivity's two modes, password and SMS code. Local checks show toasts
 * before any request is made. A successful login against the backend stores the user with a token
 * in MmkApp and finishes into HomeActivity, or into CreateGestureActivity when the lock flag is on
 * and no pattern exists. Each test clears the database and resets the view-model factory singleton
 * before building a fresh activity, and registers its own phone number through StubBackend.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Looper;
import android.view.View;

import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityLoginBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.CreateGestureActivity;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Kept so the code-login test can read the SMS code issued by the backend.
     */
    private static StubServer server;
    private LoginActivity activity;
    private ActivityLoginBinding b;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubBackend.start();
    }

    @Before
    public void open() throws ReflectiveOperationException {
        MmkApp.getInstance().getDatabase().clearAllTables();
        // The view-model factory keeps the first Application of the JVM; each test has its own
        // (on a device there is one), so LoginViewModel's ACache would read an earlier test's files.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Clearing the static field makes the next view-model lookup create a fresh factory bound
        // to this test's Application.
        factory.set(null, null);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b = activity.getBinding();
    }

    private void click(View v) {
        v.performClick();
        // Idling after each click runs the handlers and toasts that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void passwordLogin(String phone, String password) {
        // Switches to password mode first, since the phone and password fields belong to it.
        click(b.tvPasswordLogin);
        b.etPhonePassword.setText(phone);
        b.etPassword.setText(password);
        click(b.tvSurePasswordLogin);
    }

    @Test
    public void passwordLoginStoresUserAndOpensHome() throws IOException {
        StubBackend.register("13100000001", "secret1");
        passwordLogin("13100000001", "secret1");
        // Login completes on a network callback, so the test waits until the activity finishes
        // before reading the stored user.
        StubBackend.waitFor(activity::isFinishing);
        User user = MmkApp.getInstance().getUserInfo();
        assertEquals("13100000001", user.getPhone());
        assertNotNull(user.getToken());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeLoginWithServerCodeStoresUserAndOpensHome() throws IOException {
        StubBackend.register("13100000002", "secret1");
        b.etPhone.setText("13100000002");
        click(b.tvSendCodeLogin);
        StubBackend.waitFor(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        b.etCode.setText(server.lastSmsCode("13100000002"));
        click(b.tvSureCodeLogin);
        StubBackend.waitFor(activity::isFinishing);
        assertEquals("13100000002", MmkApp.getInstance().getUserInfo().getPhone());
        assertNotNull(MmkApp.getInstance().getUserInfo().getToken());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneAndPasswordChecksShowTheirMessages() {
        // The checks run one per call: an empty phone, then a ten-digit phone, then a
        // three-character password below the six-character minimum.
        passwordLogin("", "secret1");
        // A refused attempt leaves the password form shown.
        assertEquals(View.VISIBLE, b.llPasswordLogin.getVisibility());
        assertEquals("Please enter the phone number", ShadowToast.getTextOfLatestToast());
        passwordLogin("1310000000", "secret1");
        assertEquals("Wrong phone number format", ShadowToast.getTextOfLatestToast());
        passwordLogin("13100000004", "abc");
        assertEquals("The password needs 6 to 16 characters", ShadowToast.getTextOfLatestToast());
        click(b.tvCodeLogin);
        assertEquals(View.VISIBLE, b.llCodeLogin.getVisibility());
        // Eleven digits starting with 11, refused by the format check before any code is sent.
        b.etPhone.setText("11100000004");
        click(b.tvSendCodeLogin);
        assertEquals("Wrong phone number format", ShadowToast.getTextOfLatestToast());
        b.etPhone.setText("13100000004");
        // A valid phone with an empty code stops at the code check.
        click(b.tvSureCodeLogin);
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void lockOnWithoutPatternGoesToCreateGesture() throws IOException {
        StubBackend.register("13100000005", "secret1");
        // The flag is on but this fresh user has no pattern, so login must lead to gesture
        // creation instead of home.
        SharePreferenceUser.saveIsLock(activity, true);
        passwordLogin("13100000005", "secret1");
        StubBackend.waitFor(activity::isFinishing);
        assertEquals(CreateGestureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeAndWrongPasswordShowServerMessages() throws IOException {
        StubBackend.register("13100000006", "secret1");
        b.etPhone.setText("13100000006");
        // No code was requested, so the backend refuses this one; the password attempt after it
        // uses a wrong password.
        b.etCode.setText("000000");
        click(b.tvSureCodeLogin);
        StubBackend.waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        passwordLogin("13100000006", "secret9");
        StubBackend.waitFor(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
        // Neither failed attempt may store a user.
        assertNull(MmkApp.getInstance().getUserInfo());
    }
}

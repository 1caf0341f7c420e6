/*
 * Tests the registration screen with Robolectric against a stub backend that is started once for
 * the class. Before each test, the database is cleared, agreement consent is recorded, and the
 * welcome screen is built; its register link is tapped, and the register activity is built from
 * the intent that tap started. The helpers type into the bound fields and tap. Each tap then runs
 * the main looper, so toasts and started intents are visible afterwards. Success is confirmed by
 * logging in through the stub server, and form and server refusals are matched by their toast
 * text.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityRegisterBinding;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Static because it is started in the class-level setup; sendCode uses it to read back the
     * code the server issued.
     */
    private static StubServer server;
    private RegisterActivity activity;
    private ActivityRegisterBinding b;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubBackend.start();
    }

    @Before
    public void openFromWelcome() {
        MmkApp.getInstance().getDatabase().clearAllTables();
        // Consent is stored before the welcome screen opens, because without it the register link
        // only shows a toast and starts nothing, as AboutPagesTest checks.
        SharedPreferencesDevice.agreeAgreemennt(MmkApp.getInstance(), true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.tv_splash_to_register));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        activity = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        b = activity.getBinding();
    }

    private static void click(View v) {
        v.performClick();
        // Running the idle main looper carries out whatever the click posted, so a test can read
        // the toast or the next started intent right after click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitToast(String text) {
        // Polls through StubBackend.waitFor rather than checking once, because server-driven
        // toasts may not exist yet when the click returns.
        StubBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void fill(String phone, String code, String password, String sure) {
        b.etPhone.setText(phone);
        b.etCode.setText(code);
        b.etPassword1.setText(password);
        b.etPassword2.setText(sure);
        click(b.btnSureRegister);
    }

    private String sendCode(String phone) {
        b.etPhone.setText(phone);
        click(b.tvRegisterSendCode);
        awaitToast("Code sent");
        // Returns the code the stub server recorded for this phone, so a test can type the genuine
        // code without knowing it in advance.
        return server.lastSmsCode(phone);
    }

    @Test
    public void registerWithServerCodeCreatesAccount() throws IOException {
        String code = sendCode("13100000101");
        fill("13100000101", code, "secret1", "secret1");
        // Finishing the screen marks a successful registration; the direct login afterwards proves
        // that the account exists with the chosen password, shown by "code":"0" in the reply.
        StubBackend.waitFor(activity::isFinishing);
        assertEquals("Registered", ShadowToast.getTextOfLatestToast());
        assertTrue(StubBackend.post("api/user/mb/login", null, "phone", "13100000101",
                "password", "secret1", "loginType", "ANDROID").contains("\"code\":\"0\""));
    }

    @Test
    public void phoneChecksBeforeSendingCode() {
        click(b.tvRegisterSendCode);
        assertEquals("Please enter the phone number", ShadowToast.getTextOfLatestToast());
        // Ten digits, one fewer than the eleven-digit numbers used elsewhere, so the format check
        // fails rather than the empty check.
        b.etPhone.setText("1310000010");
        click(b.tvRegisterSendCode);
        assertEquals("Wrong phone number format", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formChecksShowTheirMessages() {
        // Each fill taps register, and the checks run in this order: missing code, then password
        // length ("abc" is 3, under 6), then the two passwords differing.
        fill("13100000102", "", "secret1", "secret1");
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast());
        fill("13100000102", "123456", "abc", "abc");
        assertEquals("The password needs 6 to 16 characters", ShadowToast.getTextOfLatestToast());
        fill("13100000102", "123456", "secret1", "secret2");
        assertEquals("The two passwords differ", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongCodeAndTakenPhoneShowServerMessages() throws IOException {
        String code = sendCode("13100000103");
        // Chooses a six-digit code that cannot equal the issued one: 111111 if the server happened
        // to issue 000000, otherwise 000000.
        fill("13100000103", code.equals("000000") ? "111111" : "000000", "secret1", "secret1");
        awaitToast("Wrong or expired verification code");
        // Registering this number on the server first makes the later send-code request draw the
        // server's already-registered message.
        StubBackend.register("13100000104", "secret1");
        b.etPhone.setText("13100000104");
        click(b.tvRegisterSendCode);
        awaitToast("This phone number is already registered");
        assertFalse(activity.isFinishing());
    }
}

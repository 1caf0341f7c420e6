/*
 * Robolectric tests of FindPasswordActivity, reached from LoginActivity. A phone number and an SMS
 * code are checked locally before the new-password section appears, and the reset is sent to the
 * backend only from the final button. Results are verified against the backend by logging in with
 * the old and new passwords through StubBackend.post.
 */
package com.cyrovan.mmk.ui.activity.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityFindPasswordBinding;
import com.cyrovan.mmk.databinding.ActivityLoginBinding;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {
    /**
     * Kept so a test can read the SMS code the backend issued for a phone.
     */
    private static StubServer server;
    private FindPasswordActivity activity;
    private ActivityFindPasswordBinding b;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubBackend.start();
    }

    @Before
    public void openFromLogin() {
        MmkApp.getInstance().getDatabase().clearAllTables();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding lb = login.getBinding();
        // The find-password link sits in password-login mode, so that mode is opened first.
        click(lb.tvPasswordLogin);
        click(lb.tvGoToFindPwd);
        Intent next = shadowOf(login).getNextStartedActivity();
        activity = Robolectric.buildActivity(FindPasswordActivity.class, next).setup().get();
        b = activity.getBinding();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String loginCode(String phone, String password) throws IOException {
        String reply = StubBackend.post("api/user/mb/login", null, "phone", phone, "password", password, "loginType", "ANDROID");
        // Keeps only the digits of the reply's "code" field; per the asserts below, "0" means the
        // login succeeded and "1" that it was refused.
        return reply.replaceAll(".*\"code\":\"(\\d+)\".*", "$1");
    }

    @Test
    public void resetBySmsCodeChangesPassword() throws IOException {
        StubBackend.register("13100000201", "oldpass1");
        b.etPhone.setText("13100000201");
        click(b.tvFindPwdSendCode);
        StubBackend.waitFor(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back from the backend, so it is the one just issued.
        b.etCode.setText(server.lastSmsCode("13100000201"));
        click(b.tvFindPwdNext);
        assertEquals(View.VISIBLE, b.llSetNewPassword.getVisibility());
        b.etPassword1.setText("newpass1");
        b.etPassword2.setText("newpass1");
        click(b.tvSureFindPwd);
        StubBackend.waitFor(activity::isFinishing);
        assertEquals("Password reset", ShadowToast.getTextOfLatestToast());
        assertEquals("0", loginCode("13100000201", "newpass1"));
        // The old password must stop working once the reset succeeds.
        assertEquals("1", loginCode("13100000201", "oldpass1"));
    }

    @Test
    public void verifyStepChecksPhoneAndCode() {
        click(b.tvFindPwdNext);
        assertEquals("Please enter the phone number", ShadowToast.getTextOfLatestToast());
        // Eleven digits, but starting with 2, which the format check refuses.
        b.etPhone.setText("23100000202");
        click(b.tvFindPwdNext);
        assertEquals("Wrong phone number format", ShadowToast.getTextOfLatestToast());
        b.etPhone.setText("13100000202");
        click(b.tvFindPwdNext);
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast());
        // None of the refused steps reveals the new-password section.
        assertEquals(View.GONE, b.llSetNewPassword.getVisibility());
    }

    @Test
    public void newPasswordChecksAndWrongCodeRefused() throws IOException {
        StubBackend.register("13100000203", "oldpass1");
        b.etPhone.setText("13100000203");
        // No code was requested. The Next step only checks that a code is present, so the wrong
        // code is first refused by the backend on the final submit.
        b.etCode.setText("000000");
        click(b.tvFindPwdNext);
        b.etPassword1.setText("newpass1");
        b.etPassword2.setText("newpass2");
        click(b.tvSureFindPwd);
        assertEquals("The two passwords differ", ShadowToast.getTextOfLatestToast());
        b.etPassword2.setText("newpass1");
        click(b.tvSureFindPwd);
        StubBackend.waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open, and the old password still logs in.
        assertTrue(!activity.isFinishing());
        assertEquals("0", loginCode("13100000203", "oldpass1"));
    }
}

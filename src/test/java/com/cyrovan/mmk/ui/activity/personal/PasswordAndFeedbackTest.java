/*
 * Tests the change-password screen opened from settings, and the feedback screen, each against the
 * stub backend with a stored logged-in user whose password the tests take to be secret1. A
 * successful change clears the stored user, finishes the screen and starts login; afterwards the
 * server refuses the old password and accepts the new one. The form checks are read from toasts in
 * the order the screen applies them. Screens opened through Screens are closed after each test.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
public class PasswordAndFeedbackTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static UpdatePwdActivity passwordScreen() {
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        Ui.tap(setting, R.id.rl_go_update_pwd);
        // Builds the password screen from the intent the settings row started, so it opens as it
        // would from settings.
        return Screens.open(UpdatePwdActivity.class, shadowOf(setting).getNextStartedActivity());
    }

    private static String login(String phone, String password) throws IOException {
        // A direct login POST without a token that returns the raw reply body for string checks.
        return StubBackend.post("api/user/mb/login", null, "phone", phone, "password", password, "loginType", "ANDROID");
    }

    @Test
    public void changedPasswordLogsOutAndTheOldOneIsRefused() throws Exception {
        StubBackend.loggedInUser("13700000201");
        UpdatePwdActivity screen = passwordScreen();
        type(screen, R.id.et_old_pwd, "secret1");
        type(screen, R.id.et_new_pwd, "secret2");
        type(screen, R.id.et_sure_new_pwd, "secret2");
        Ui.tap(screen, R.id.tv_sure_update_pwd);
        // A null stored user marks the logout that follows a successful change; the reply arrives
        // later, so the test waits.
        StubBackend.waitFor(() -> MmkApp.getInstance().getUserInfo() == null);

        assertEquals(screen.getString(R.string.toast_update_pwd_and_login), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The login intent is looked up on the application's shadow, not the screen's.
        Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The old password is now refused with the server's wrong-credentials message.
        assertTrue(login("13700000201", "secret1").contains("Wrong phone number or password"));
        assertTrue(login("13700000201", "secret2").contains("\"code\":\"0\""));
    }

    @Test
    public void passwordFormIsCheckedInOrderAndAWrongOldOneIsRefusedByTheServer() throws Exception {
        StubBackend.loggedInUser("13700000202");
        UpdatePwdActivity screen = passwordScreen();
        // The checks run in order: an empty old password, then an empty new password, then a
        // mismatched confirmation. "wrong11" passes the local checks because only the server can
        // reject it.
        Ui.tap(screen, R.id.tv_sure_update_pwd);
        assertEquals(screen.getString(R.string.toast_old_pwd), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_old_pwd, "wrong11");
        Ui.tap(screen, R.id.tv_sure_update_pwd);
        assertEquals(screen.getString(R.string.toast_new_pwd_empty), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_new_pwd, "secret2");
        type(screen, R.id.et_sure_new_pwd, "secret3");
        Ui.tap(screen, R.id.tv_sure_update_pwd);
        assertEquals(screen.getString(R.string.toast_old_new_pwd_un_equal), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_sure_new_pwd, "secret2");
        Ui.tap(screen, R.id.tv_sure_update_pwd);
        // The server refuses the wrong old password; the user stays stored, and secret1 still logs
        // in, so nothing changed.
        StubBackend.waitFor(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(MmkApp.getInstance().getUserInfo());
        assertTrue(login("13700000202", "secret1").contains("\"code\":\"0\""));
    }

    @Test
    public void feedbackIsSentAndClosesTheScreen() throws Exception {
        StubBackend.loggedInUser("13700000203");
        SuggestionActivity screen = Screens.open(SuggestionActivity.class, null);
        type(screen, R.id.et_content, "The strap is too short");
        type(screen, R.id.et_contact_way, "13700000203");
        Ui.tap(screen, R.id.tv_submit);
        StubBackend.waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.toast_suggestion_suc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsContentAndContact() throws Exception {
        StubBackend.loggedInUser("13700000204");
        SuggestionActivity screen = Screens.open(SuggestionActivity.class, null);
        // An empty content field is reported before an empty contact field, and the screen stays
        // open.
        Ui.tap(screen, R.id.tv_submit);
        assertEquals(screen.getString(R.string.toast_content_empty), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_content, "Hello");
        Ui.tap(screen, R.id.tv_submit);
        assertEquals(screen.getString(R.string.toast_contact_way_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}

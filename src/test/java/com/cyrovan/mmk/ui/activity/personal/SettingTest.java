/*
 * Checks the settings screen with Robolectric against the stub backend: the version check and
 * download, the cache size and its clearing, logging out, and the device rows when no device is
 * connected. Each test clears the local database, logs in a user with its own phone number and
 * opens the screen through Screens.open. The Ui helpers tap and then run the main looper, so
 * dialogs and toasts are in place before they are asserted on.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics and a fixed 360x640 dp screen give the dialog drawn by Ui.snap a real size and
 * real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SettingTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    /**
     * JUnit runs this after every test, failed ones included, so Screens.closeAll is always
     * reached.
     */
    @After
    public void close() {
        Screens.closeAll();
    }

    private static String text(SettingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionOnTheServerIsOfferedAndDownloaded() throws Exception {
        StubBackend.loggedInUser("13700000101");
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        // The installed version shows as "V1.0.0", while the server offers version 2, so an offer
        // dialog is expected.
        assertEquals("V1.0.0", text(setting, R.id.tv_version_name));

        Ui.tap(setting, R.id.rl_version);
        StubBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version 2 is available", shadowOf(offer).getTitle().toString());
        Ui.snap(offer.getWindow().getDecorView(), "setting-update-offer");

        // Accepting the offer starts the download, shown as the latest dialog, a ProgressDialog;
        // the test waits until it is dismissed.
        Ui.tap(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        Dialog progress = Ui.dialog();
        assertTrue(progress instanceof ProgressDialog);
        StubBackend.waitFor(() -> !progress.isShowing());
        // The stand-in package carries no signature of this app, so it is deleted, not installed.
        assertFalse(new File(setting.getExternalCacheDir(), "app-update.apk").exists());
        // No activity, such as an installer, was started.
        assertNull(shadowOf(setting.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sameVersionShowsTheLatestVersionMessage() throws Exception {
        StubBackend.loggedInUser("13700000102");
        // Sets the installed versionCode to 2, the server's version, so the check ends in the
        // latest-version toast and no dialog.
        shadowOf(MmkApp.getInstance().getPackageManager())
                .getInternalMutablePackageInfo(MmkApp.getInstance().getPackageName()).versionCode = 2;
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        Ui.tap(setting, R.id.rl_version);
        StubBackend.waitFor(() -> setting.getString(R.string.toast_new_version).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cleanCacheShowsSizeBeforeAndAfter() throws Exception {
        StubBackend.loggedInUser("13700000103");
        try (FileOutputStream out = new FileOutputStream(new File(MmkApp.getInstance().getCacheDir(), "pictures.bin"))) {
            // Writes 3072 zero bytes into the cache; 3072 / 1024 = 3, which the screen shows as
            // "3.00KB".
            out.write(new byte[3072]);
        }
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        assertEquals("3.00KB", text(setting, R.id.tv_cache_size));

        Ui.tap(setting, R.id.rl_clear_cache);
        // The confirm button in the dialog clears the cache; the size then reads "0K" and no files
        // remain.
        Ui.tap(Ui.dialog().findViewById(R.id.tv_confirm));
        assertEquals("0K", text(setting, R.id.tv_cache_size));
        assertEquals(setting.getString(R.string.toast_clear_cache_suc), ShadowToast.getTextOfLatestToast());
        assertEquals(0, MmkApp.getInstance().getCacheDir().listFiles().length);
    }

    @Test
    public void logOutForgetsTheUserAndOpensLogin() throws Exception {
        StubBackend.loggedInUser("13700000104");
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        Ui.tap(setting, R.id.tv_logout);
        // Confirming logout clears the stored user, finishes the screen and starts the login
        // screen.
        Ui.tap(Ui.dialog().findViewById(R.id.tv_ok));
        assertNull(MmkApp.getInstance().getUserInfo());
        assertTrue(setting.isFinishing());
        Intent next = shadowOf(setting.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deviceRowsAskForTheDeviceWhenNoneIsConnected() throws Exception {
        StubBackend.loggedInUser("13700000105");
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        for (int row : new int[]{R.id.rl_set_device_voice_volume, R.id.rl_lease_management, R.id.rl_check_device_lest_num}) {
            // Clears toasts on each pass so every assertion sees the toast from its own row, not
            // the previous row's.
            ShadowToast.reset();
            Ui.tap(setting, row);
            assertEquals(setting.getString(R.string.toast_connect_device), ShadowToast.getTextOfLatestToast());
        }
        // None of the rows opened another screen.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }
}

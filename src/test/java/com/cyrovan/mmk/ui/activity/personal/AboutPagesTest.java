/*
 * Checks that the about page and both agreements can be reached from settings and from the welcome
 * screen's consent dialog. follow builds whatever activity a screen last started, using that
 * intent. shown turns the resulting page into one comparable string of the title, the asset path
 * and the asset's heading, so a single assert covers what is labelled, which file loads and what
 * it says. The welcome test also checks that registering stays blocked until the dialog's confirm
 * button stores consent.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.ui.activity.login.RegisterActivity;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, about us and the two agreements; the agreement consent on the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void noStoredUser() {
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is loaded by name from the intent's component so that any started screen can
        // be built; the resulting unchecked cast is why the method suppresses that warning.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The title shown, the asset the WebView loads, and that asset's heading. */
    private static String shown(Activity page) throws IOException {
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        String asset = url.replace("file:///android_asset/", "");
        try (InputStream in = page.getAssets().open(asset)) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // stream as a single token.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return ((TextView) page.findViewById(R.id.title_name)).getText() + " | " + asset + " | "
                    + html.replaceAll("(?s).*<h3>(.*)</h3>.*", "$1");
        }
    }

    @Test
    public void settingsAboutOpensAboutUsAndBothAgreements() throws Exception {
        StubBackend.loggedInUser("13800001631");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_about_us).performClick();
        // The about activity is kept and its rows are clicked one after another.
        // getNextStartedActivity removes the intent it returns, so each follow sees only the
        // newest start.
        Activity about = follow(settings);
        about.findViewById(R.id.rl_about_us).performClick();
        assertEquals("About us | aboutus.html | About us", shown(follow(about)));
        about.findViewById(R.id.rl_user_agreement).performClick();
        assertEquals("User agreement | user_agreement.html | User agreement", shown(follow(about)));
        about.findViewById(R.id.rl_data_agreement).performClick();
        assertEquals("Data agreement | data_agreement.html | Data agreement", shown(follow(about)));
    }

    @Test
    public void welcomeAsksConsentLinksAgreementsAndAgreeLetsRegisterOn() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog is already showing once the welcome screen is set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        welcome.findViewById(R.id.tv_splash_to_register).performClick();
        assertEquals("Please agree to the agreements first", ShadowToast.getTextOfLatestToast());
        // A null next intent means that, without consent, the register tap started nothing.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        TextView text = dialog.findViewById(R.id.tv_part_2);
        // The dialog text carries the agreement links as clickable spans: the first opens the user
        // agreement and the second the data agreement.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        assertEquals("User agreement | user_agreement.html | User agreement", shown(follow(welcome)));
        links[1].onClick(text);
        assertEquals("Data agreement | data_agreement.html | Data agreement", shown(follow(welcome)));
        // Opening the agreements does not record consent; only the confirm button does.
        assertFalse(SharedPreferencesDevice.getAgreeAgreemennt(welcome));
        dialog.findViewById(R.id.tv_sure_save).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesDevice.getAgreeAgreemennt(welcome));
        welcome.findViewById(R.id.tv_splash_to_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Tests the personal profile screen. Each field is edited through its dialog, either a text field
 * for the nickname or a wheel picker for the rest, and confirmed with the dialog's right-hand
 * button. Each test then waits until the user row in the database reflects the change, and
 * reopening the screen checks how the saved values are displayed. Other tests cover a blank
 * nickname, a login ended on the server that clears the user and returns to welcome, an age change
 * surviving a later nickname save, and a gallery picture being uploaded and drawn back into the
 * head image.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PersonalProfileTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    private static User stored() {
        // Reads the stored user afresh on every call, so the wait conditions see updates as they
        // land.
        return MmkApp.getInstance().getUserInfo();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The colour in the middle of the picture an image view shows. */
    private static int centre(ImageView view) {
        // Returns 0 while no bitmap is shown yet, so a wait keeps polling. Any near-red centre,
        // such as (230, 20, 20), maps to exactly Color.RED to allow for small shifts from decoding
        // or scaling.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int c = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60 ? Color.RED : c;
    }

    private static void confirm(Dialog picker) {
        // The right-hand button of the pickers acts as confirm.
        Ui.tap(picker.findViewById(R.id.rl_cancel_or_right));
    }

    @Test
    public void profileFieldsAreSavedAndKeptAfterReopening() throws Exception {
        StubBackend.loggedInUser("13700000001");
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();

        Ui.tap(profile, R.id.rl_nick_name);
        Dialog nick = Ui.dialog();
        ((EditText) nick.findViewById(R.id.et_nicknam)).setText("Lily");
        Ui.tap(nick.findViewById(R.id.rl_cancel_or_right));
        StubBackend.waitFor(() -> "Lily".equals(stored().getName()));
        assertEquals(profile.getString(R.string.update_info_suc), ShadowToast.getTextOfLatestToast());

        Ui.tap(profile, R.id.rl_age);
        Dialog age = Ui.dialog();
        Ui.turnWheel(age, 3, 12);
        confirm(age);
        // The expected birthday is built from the current year, so the age of 30 holds whenever
        // the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        StubBackend.waitFor(() -> ((year - 30) + "-01-01").equals(stored().getBirday()));

        Ui.tap(profile, R.id.rl_number_of_pregnancies);
        Dialog preg = Ui.dialog();
        Ui.turnWheel(preg, 3, 2);
        confirm(preg);
        StubBackend.waitFor(() -> stored().getPregnantNum() == 2);

        Ui.tap(profile, R.id.rl_number_of_childbirth);
        Dialog births = Ui.dialog();
        Ui.turnWheel(births, 3, 1);
        confirm(births);
        StubBackend.waitFor(() -> stored().getChildbirthNum() == 1);

        Ui.tap(profile, R.id.rl_section_or_natural_childbirth);
        Dialog mode = Ui.dialog();
        Ui.turnWheel(mode, 3, 1);
        confirm(mode);
        // The mode stored as "1" is displayed after reopening as "Caesarean section".
        StubBackend.waitFor(() -> "1".equals(stored().getCaesarean()));

        Ui.tap(profile, R.id.rl_predelivery_time);
        Dialog date = Ui.dialog();
        // The due-date picker is confirmed without turning, so only a non-null value is checked,
        // and the reopened text must match whatever was stored.
        confirm(date);
        StubBackend.waitFor(() -> stored().getExpChildbirth() != null);
        Ui.snap(profile.getWindow().getDecorView(), "profile-edited");

        PersonalProfileActivity reopened = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        Ui.snap(reopened.getWindow().getDecorView(), "profile-reopened");
        assertEquals("Lily", text(reopened, R.id.tv_nick_name));
        // The age is shown with the 岁 suffix, and the two counts with the times1 string appended.
        assertEquals("30岁", text(reopened, R.id.tv_age));
        assertEquals("2" + profile.getString(R.string.times1), text(reopened, R.id.tv_number_of_pregnancies));
        assertEquals("1" + profile.getString(R.string.times1), text(reopened, R.id.tv_number_of_childbirth));
        assertEquals("Caesarean section", text(reopened, R.id.tv_section_or_natural));
        assertEquals(stored().getExpChildbirth(), text(reopened, R.id.tv_predelivery_time));
    }

    @Test
    public void emptyNicknameIsRefusedAndAnEndedLoginGoesToWelcome() throws Exception {
        User user = StubBackend.loggedInUser("13700000004");
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        Ui.tap(profile, R.id.rl_nick_name);
        Dialog nick = Ui.dialog();
        ((EditText) nick.findViewById(R.id.et_nicknam)).setText("   ");
        // A nickname of only spaces counts as empty: the toast appears and the dialog stays open.
        Ui.tap(nick.findViewById(R.id.rl_cancel_or_right));
        assertEquals(profile.getString(R.string.toast_empty_nick_name), ShadowToast.getTextOfLatestToast());
        assertTrue(nick.isShowing());

        // The password is changed on another phone, which ends this login on the server.
        StubBackend.post("api/user/mb/updatePassword", user.getToken(), "oldPassword", "secret1", "newPassword", "secret9");
        ((EditText) nick.findViewById(R.id.et_nicknam)).setText("Zoe");
        // The password change above ended this login on the server, so saving now clears the
        // stored user, shows the token-expired toast and starts the welcome screen.
        Ui.tap(nick.findViewById(R.id.rl_cancel_or_right));
        StubBackend.waitFor(() -> stored() == null);
        assertEquals(profile.getString(R.string.token_expire), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(profile.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ageSetInThisVisitIsKeptByTheNextChange() throws Exception {
        User user = StubBackend.loggedInUser("13700000003");
        StubBackend.post("api/user/mb/updateInfo", user.getToken(), "birday", "1990-01-01");
        user.setBirday("1990-01-01");
        // An existing birthday is set both on the server and in the local row before the screen
        // opens.
        MmkApp.getInstance().getDatabase().userDao().insertUser(user);
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();

        Ui.tap(profile, R.id.rl_age);
        Dialog age = Ui.dialog();
        Ui.turnWheel(age, 3, 2);
        confirm(age);
        // The new age of 20 is stored as the first of January of the year twenty years back.
        String birthday = (Calendar.getInstance().get(Calendar.YEAR) - 20) + "-01-01";
        StubBackend.waitFor(() -> birthday.equals(stored().getBirday()));

        Ui.tap(profile, R.id.rl_nick_name);
        Dialog nick = Ui.dialog();
        ((EditText) nick.findViewById(R.id.et_nicknam)).setText("Mia");
        Ui.tap(nick.findViewById(R.id.rl_cancel_or_right));
        StubBackend.waitFor(() -> "Mia".equals(stored().getName()));
        // The nickname save keeps the birthday chosen during this visit, not the one the screen
        // loaded with, and the label still shows 20岁.
        assertEquals(birthday, stored().getBirday());
        assertEquals("20岁", text(profile, R.id.tv_age));
    }

    @Test
    public void pickedPictureIsUploadedAndShownFromTheServer() throws Exception {
        StubBackend.loggedInUser("13700000002");
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        Ui.tap(profile, R.id.rl_head_layout);
        shadowOf(profile.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        // The head row is tapped first without storage permissions, then again after they are
        // granted, before the picture option is chosen.
        Ui.tap(profile, R.id.rl_head_layout);
        Ui.tap(Ui.dialog().findViewById(R.id.tv_choose_picture));
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(profile.getCacheDir(), "red.png");
        // A 300×200 solid red PNG in the cache directory is returned as the picked picture's data
        // URI.
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StubBackend.waitFor(() -> stored().getAvatar() != null);
        // The avatar is stored as a URL on the stub server's upload path once the upload
        // completes.
        assertTrue(stored().getAvatar().startsWith(StubBackend.base() + "sgdl/dearcare/upload/"));
        assertEquals(profile.getString(R.string.toast_update_portrait_succ), ShadowToast.getTextOfLatestToast());

        ImageView head = profile.findViewById(R.id.iv_head);
        // Red in the centre of the head image shows that the picture fetched back from the server
        // is the one displayed.
        StubBackend.waitFor(() -> centre(head) == Color.RED);
        Ui.snap(profile.getWindow().getDecorView(), "profile-avatar");
    }
}

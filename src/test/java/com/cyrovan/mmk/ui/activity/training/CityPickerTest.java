/*
 * Tests the city picker opened from home's location label, directly with type "1", and from the
 * profile, which asks for a result with type "2". A pick from home finishes with the city as its
 * result, stores it on the user and updates home's label. A pick from the profile goes back as a
 * result that the profile sends to the server. Other tests check the current-location row, the
 * side letter bar, and what happens when location is denied. The helpers read rows by building
 * them from the list's adapter instead of from laid-out children.
 */
package com.cyrovan.mmk.ui.activity.training;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrovan.mmk.DevicePosition;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.personal.PersonalProfileActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a city from the shipped list, from the circle tab and from the profile. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void noStoredUser() {
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    /**
     * Granting location first means the picker does not stop at a permission request; the last
     * test leaves this out to get that request.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Builds the picker from the intent the given screen started, so its extras arrive.
     */
    private static Activity picker(Activity from) {
        return Robolectric.buildActivity(CityPickerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Text of row child (0 letter header, 1 name) of the list row at position. */
    private static TextView row(ListView list, int position, int child) {
        // Asks the adapter for a fresh row at the position with no view to reuse, so rows that are
        // off screen can be read too.
        return (TextView) ((ViewGroup) list.getAdapter().getView(position, null, list)).getChildAt(child);
    }

    private static void choose(Activity picker, String city) {
        ListView list = picker.findViewById(R.id.listview_all_city);
        // The search starts at 1, since position 0 holds the current-location row. The click goes
        // to a freshly built name view, so it depends on getView attaching the click handling to
        // that view.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            if (row(list, i, 1).getText().toString().equals(city)) {
                row(list, i, 1).performClick();
                return;
            }
        }
        throw new AssertionError(city);
    }

    @Test
    public void circleTabCityIsStoredAndShown() throws IOException {
        StubBackend.loggedInUser("13800001641");
        grantLocation();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_location_city).performClick();
        Activity picker = picker(home);
        ListView list = picker.findViewById(R.id.listview_all_city);
        // Row 1 shows its letter header, row 2 hides it because it shares row 1's letter, and row
        // 7 opens the next letter with its header.
        assertEquals("A 阿克苏", row(list, 1, 0).getText() + " " + row(list, 1, 1).getText());
        assertEquals(View.GONE, row(list, 2, 0).getVisibility());
        assertEquals("C 长春", row(list, 7, 0).getText() + " " + row(list, 7, 1).getText());
        choose(picker, "杭州");
        // The pick finishes the picker with RESULT_OK and the city under KEY_PICKED_CITY. It is
        // also stored on the user, and home's label shows it even though no result is delivered to
        // home.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("杭州", shadowOf(picker).getResultIntent().getStringExtra(CityPickerActivity.KEY_PICKED_CITY));
        assertEquals("杭州", MmkApp.getInstance().getUserInfo().getChooseCity());
        assertEquals("杭州", ((TextView) home.findViewById(R.id.tv_location_city)).getText().toString());
    }

    @Test
    public void currentLocationRowOffersTheCityOfTheFix() throws IOException {
        StubBackend.loggedInUser("13800001645");
        grantLocation();
        // The fix gives the city name with the "市" suffix; row 0 offers it without the suffix, as
        // "杭州".
        DevicePosition.give(30.2741, 120.1551, "杭州市");
        Activity picker = Robolectric.buildActivity(CityPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class).putExtra("type", "1")).setup().get();
        // Lets the location callback run so row 0 is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("杭州", row(picker.findViewById(R.id.listview_all_city), 0, 1).getText().toString());
    }

    @Test
    public void letterBarJumpsToLetterOrTheNextOneWithCities() throws IOException {
        StubBackend.loggedInUser("13800001642");
        grantLocation();
        Activity picker = Robolectric.buildActivity(CityPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class).putExtra("type", "1")).setup().get();
        ListView list = picker.findViewById(R.id.listview_all_city);
        View bar = picker.findViewById(R.id.side_letter_bar);
        for (String[] letter : new String[][]{{"8", "哈尔滨"}, {"9", "嘉兴"}}) {
            // The bar is treated as 27 equal slots, and the touch lands in the middle of slot n: y
            // = height × (n + 0.5) / 27. Slots 8 and 9 are next to each other, and the test
            // expects the list to jump to the first city of that letter or of the next letter that
            // has cities.
            float y = bar.getHeight() * (Integer.parseInt(letter[0]) + 0.5f) / 27;
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // The letter overlay shows while the bar is pressed.
            assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_letter_overlay).getVisibility());
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
            // The list is laid out again so that child 0 is the row at the new scroll position.
            list.layout(0, 0, list.getWidth(), list.getHeight());
            assertEquals(letter[1], ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void profileCityGoesBackAndIsSavedOnTheServer() throws IOException {
        String token = StubBackend.loggedInUser("13800001643").getToken();
        grantLocation();
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        profile.findViewById(R.id.rl_city).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
        // The profile asks for the city with type "2" and expects a result.
        assertEquals("2", asked.intent.getStringExtra("type"));
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, asked.intent).setup().get();
        choose(picker, "成都");
        // A pick made for the profile is not stored on the local user; only the returned result
        // carries it.
        assertNull(MmkApp.getInstance().getUserInfo().getChooseCity());
        // The picker's result is passed to the profile by hand, and the profile then sends the
        // city to the server.
        shadowOf(profile).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The profile sends the city with updateInfo; the user the server keeps has it.
        StubBackend.waitFor(() -> userOnServer(token).contains("\"city\":\"成都\""));
    }

    /** The user the server keeps, as updateInfo with no fields returns it. */
    private static String userOnServer(String token) {
        // waitFor takes a lambda that cannot throw IOException, so the failure is rethrown as an
        // AssertionError.
        try {
            return StubBackend.post("api/user/mb/updateInfo", token);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void deniedLocationOffersSettingsAndBackCancels() throws IOException {
        StubBackend.loggedInUser("13800001644");
        // Location is not granted here, so setup ends with the picker's permission request.
        ActivityController<CityPickerActivity> controller = Robolectric.buildActivity(CityPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class).putExtra("type", "1")).setup();
        CityPickerActivity picker = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        // Both permissions are answered with -1, PERMISSION_DENIED, and the picker responds with
        // an alert dialog offering settings.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // back from the prompt the screen resumes and does not ask again
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame shows that no new permission request was made after the resume.
        assertSame(request, shadowOf(picker).getLastRequestedPermission());
        // onKeyDown returns true for back and finishes the picker with RESULT_CANCELED, so no city
        // is returned.
        assertTrue(picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}

/*
 * Tests Home's rehab-circle tab against the stub backend and a stored BLE device. It checks the
 * banners from the server, the connected and disconnected views, and the title strip that switches
 * project pages and writes that project's command. It also checks that an expired token stops the
 * banners and the reconnect. Each test clears the database first. Afterwards it drops the device,
 * runs the main looper and clears the saved machine type.
 */
package com.cyrovan.mmk.ui.fragment;

import android.Manifest;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import static com.cyrovan.mmk.ui.activity.HomeActivityTest.deviceReportsType;
import static com.cyrovan.mmk.ui.activity.HomeActivityTest.storeDevice;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rehab-circle tab's banners, device state and title strip over the project pages. */
@RunWith(RobolectricTestRunner.class)
public class RehabilitationCircleFragmentTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void freshUserAllowingLocation() {
        // Granting both location permissions before Home starts, since Android requires them for
        // Bluetooth LE scanning.
        MmkApp.getInstance().getDatabase().clearAllTables();
        shadowOf(MmkApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void dropDevice() {
        // Disconnecting, then idling the main looper so the disconnect callbacks run now, and
        // clearing the machine type, so no test inherits a device from the one before.
        BleManager.getInstance().disconnectAllDevice();
        shadowOf(Looper.getMainLooper()).idle();
        MmkApp.saveMachineType(null);
    }

    /**
     * Returns the first match that is actually visible, or null if none is. Matches on pages or
     * panels off screen are skipped, so a title that also appears elsewhere cannot be picked by
     * mistake.
     */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void showsServerBannersDeviceAndSwitchesProjectsByTitle() throws IOException {
        StubBackend.loggedInUser("13200000011");
        storeDevice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager banner = home.findViewById(R.id.banner_view_pager);
        StubBackend.waitFor(() -> banner.getAdapter() != null && DeviceClient.isConnected());
        // The stub server supplies three banners.
        assertEquals(3, banner.getAdapter().getCount());
        View root = home.findViewById(R.id.viewPager1).getRootView();
        StubBackend.waitFor(() -> shown(root, "BLE Device") != null);
        assertTrue(home.findViewById(R.id.ll_connected).isShown());
        // The device reports its type before the titles are checked, so the page switch below
        // writes the command for that type.
        deviceReportsType(0x34);
        ViewPager projects = home.findViewById(R.id.viewPager1);
        for (String title : home.getResources().getStringArray(R.array.tab_list)) {
            assertTrue(shown(home.findViewById(R.id.magic_indicator), title) != null);
        }
        BleManager.WRITTEN.clear();
        shown(home.findViewById(R.id.magic_indicator), "Pelvic floor rehab").performClick();
        StubBackend.waitFor(() -> BleManager.WRITTEN.size() >= 2);
        assertEquals(2, projects.getCurrentItem());
        assertTrue(shown(projects, "Programme P1") != null);
        // Clicking the title moves the pager to page 2. The first command written is the
        // pelvic-floor project command, and the wait for two writes gives time for the follow-up.
        assertArrayEquals(Command.PDJKF.PDJKFCommand, BleManager.WRITTEN.get(0));
    }

    @Test
    public void droppedDeviceShowsNotConnected() throws IOException {
        StubBackend.loggedInUser("13200000012");
        storeDevice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StubBackend.waitFor(() -> home.findViewById(R.id.ll_connected).isShown());
        BleManager.getInstance().disconnectAllDevice();
        StubBackend.waitFor(() -> home.findViewById(R.id.ll_disconnect).isShown());
        assertFalse(home.findViewById(R.id.ll_connected).isShown());
        assertEquals("Device not connected", ((TextView) home.findViewById(R.id.tv_blu_unconnect)).getText().toString());
    }

    @Test
    public void expiredLoginRefusesBannersAndSkipsReconnect() throws IOException {
        User user = StubBackend.loggedInUser("13200000013");
        // Storing an expired token makes Home's requests fail. The app then clears the user, skips
        // the reconnect, shows token_expire and opens the welcome screen.
        user.setToken("expired-token");
        MmkApp.getInstance().getDatabase().userDao().insertUser(user);
        storeDevice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StubBackend.waitFor(() -> MmkApp.getInstance().getUserInfo() == null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DeviceClient.isConnected());
        assertEquals(home.getString(R.string.token_expire), ShadowToast.getTextOfLatestToast());
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(MmkApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}

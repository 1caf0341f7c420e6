/*
 * Robolectric tests of HomeActivity, whose four bottom tabs switch a ViewPager between fixed
 * fragment pages. The rehab-circle tab's own project pager opens a training screen only when a
 * Bluetooth device is connected and reports a type that offers the project. Each test clears the
 * database, grants location permissions and logs in a distinct phone number through StubBackend.
 * Devices are stored the way the search screen stores them, and the reported type is injected as a
 * notification frame. After each test every BLE connection is dropped and the stored machine type
 * is reset, so a device from one test cannot carry into the next.
 */
package com.cyrovan.mmk.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.db.entity.DeviceInfo;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.training.fbrecovery.FbkfTrainingActivity;
import com.cyrovan.mmk.ui.activity.training.pdjrecovery.PdjkfDiyActivity;
import com.cyrovan.mmk.ui.activity.training.pdjxl.pdjpg.PdjAssessmentActivity;
import com.cyrovan.mmk.ui.activity.training.xbrecovery.XbkfTrainingActivity;
import com.cyrovan.mmk.ui.fragment.DearCareFragment;
import com.cyrovan.mmk.ui.fragment.PersonalCenterFragment;
import com.cyrovan.mmk.ui.fragment.RehabilitationCircleFragment;
import com.cyrovan.mmk.ui.fragment.TrainingRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's bottom tabs and the project pages of the rehab-circle tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Address that storeDevice saves in preferences and in the device table; the circle tab
     * reconnects to it on opening.
     */
    public static final String MAC = "02:00:00:00:00:01";

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    /** No stored user; location allowed, as a user answers the home screen's request. */
    @Before
    public void freshUserAllowingLocation() {
        MmkApp.getInstance().getDatabase().clearAllTables();
        // Granting both location permissions up front means the home screen's permission request
        // is answered as allowed.
        shadowOf(MmkApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void dropDevice() {
        BleManager.getInstance().disconnectAllDevice();
        // Disconnect callbacks may be posted, so they are run before the machine type is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        MmkApp.saveMachineType(null);
    }

    /** As BluetoothSearchActivity keeps a chosen device; the circle tab reconnects it on opening. */
    public static void storeDevice() {
        SharedPreferencesDevice.saveAddress(MmkApp.getInstance(), MAC);
        MmkApp.getInstance().getDatabase().deviceDao().insertDevice(new DeviceInfo(MAC, "BLE Device"));
    }

    /** The device's serial-number frame, whose first byte after the marker is its type. */
    public static void deviceReportsType(int type) {
        // Only the fourth byte varies with the argument; the rest of the frame is fixed around it.
        BleManager.pushNotification(new byte[]{0x02, 0x53, 0x4E, (byte) type, 0x30, 0x03});
        // Returns only once the app has handled the frame and stored the type as two upper-case
        // hex digits, so 0x34 must read back as "34". The wait is needed because the notification
        // is handled off the test's call path.
        StubBackend.waitFor(() -> String.format("%02X", type).equals(MmkApp.readMachineType()));
    }

    private static View tab(HomeActivity home, int index) {
        BottomNavigationView nav = home.findViewById(R.id.navigation);
        // The navigation view's first child holds the item views in menu order, so index 3 is the
        // fourth tab.
        return ((BottomNavigationMenuView) nav.getChildAt(0)).getChildAt(index);
    }

    private static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text matches, or null when none does; in that case the
        // caller's isShown() throws.
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    @Test
    public void bottomTabsSwitchBetweenThePages() throws IOException {
        User user = StubBackend.loggedInUser("13200000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        Class<?>[] expected = {RehabilitationCircleFragment.class, TrainingRecordFragment.class,
                DearCareFragment.class, PersonalCenterFragment.class};
        assertTrue(text(tab(home, 3), "Me").isShown());
        // Visiting the tabs out of order (last, second, third, first) checks that each click
        // selects its own page rather than just the next one.
        for (int i : new int[]{3, 1, 2, 0}) {
            tab(home, i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu().getItem(i).isChecked());
            assertEquals(expected[i], pages.getItem(i).getClass());
        }
        // Fragments are looked up through the adapter after all four pages have been shown, so
        // their views exist.
        View me = pages.getItem(3).getView();
        assertEquals(user.getPhone(), ((TextView) me.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(text(pages.getItem(0).getView(), "Lactation care 1").isShown());
    }

    @Test
    public void eachProjectPageOpensItsTrainingScreen() throws IOException {
        StubBackend.loggedInUser("13200000002");
        storeDevice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StubBackend.waitFor(DeviceClient::isConnected);
        // With type 0x34, each of the four projects below is expected to open.
        deviceReportsType(0x34);
        ViewPager projects = home.findViewById(R.id.viewPager1);
        Class<?>[] opens = {XbkfTrainingActivity.class, FbkfTrainingActivity.class, PdjkfDiyActivity.class, PdjAssessmentActivity.class};
        // Which list row to tap on each project page; on the fourth page the assessment entry is
        // the third row.
        int[] item = {0, 0, 0, 2};
        for (int p = 0; p < 4; p++) {
            projects.setCurrentItem(p);
            clickProject(projects, p, item[p]);
            // The training screen can start after the click returns, so the test waits until an
            // intent is queued before reading it.
            StubBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(opens[p].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void clickProject(ViewPager projects, int page, int item) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) projects.getAdapter();
        RecyclerView list = adapter.getItem(page).getView().findViewById(R.id.project_recycler_view);
        list.getChildAt(item).findViewById(R.id.ll_project_item).performClick();
        // Advancing the clock by 300 ms lets delayed tasks posted by the click run, not only those
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was ever shown or the latest one is no longer showing.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString() : null;
    }

    @Test
    public void projectWithoutDeviceAsksToConnect() throws IOException {
        StubBackend.loggedInUser("13200000003");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No device was stored, so the first project must ask for a connection instead of opening
        // anything.
        clickProject(home.findViewById(R.id.viewPager1), 0, 0);
        assertEquals(home.getString(R.string.reminder_blue_msg_text), dialogText());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void projectTheDeviceDoesNotOfferIsRefused() throws IOException {
        StubBackend.loggedInUser("13200000004");
        storeDevice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StubBackend.waitFor(DeviceClient::isConnected);
        // Type 0x30 connects but must not offer the first project, so a refusal dialog is
        // expected.
        deviceReportsType(0x30);
        clickProject(home.findViewById(R.id.viewPager1), 0, 0);
        assertEquals("This device does not support the project", dialogText());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void meTabLockSwitchTurnsTheLockOffOrOpensGestureCreation() throws IOException {
        StubBackend.loggedInUser("13200000005");
        // The lock flag is on before the activity opens, so the Me tab's switch must start
        // checked.
        SharePreferenceUser.saveIsLock(MmkApp.getInstance(), true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Switch lock = ((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter())
                .getItem(3).getView().findViewById(R.id.switch_id);
        assertTrue(lock.isChecked());
        // Turning the switch off clears the flag directly, without opening any screen.
        lock.performClick();
        assertFalse(SharePreferenceUser.readIsLock(home));
        assertNull(shadowOf(home).getNextStartedActivity());
        // Turning it back on only opens gesture creation; the flag stays off until a pattern is
        // saved there.
        lock.performClick();
        assertEquals(CreateGestureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharePreferenceUser.readIsLock(home)); // saved only once a pattern is made
    }
}

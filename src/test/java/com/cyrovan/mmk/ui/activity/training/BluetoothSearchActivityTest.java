/*
 * Tests the Bluetooth search screen and the home tab's device strip against the simulated device
 * TestDevice and the stub server. Scanning lists the device; connecting and disconnecting change
 * the toast, DeviceClient, the stored name and address, and the home tab. A kept device reconnects
 * from home under its kept name, and an unknown address fails. A scan needs Bluetooth, location
 * permission and GPS, and a connected device can be renamed from its row. Each test starts from an
 * empty database and a reset TestDevice, with Bluetooth on and location granted, and calls idle
 * after each action to let replies arrive.
 */
package com.cyrovan.mmk.ui.activity.training;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.TestDevice;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.db.entity.DeviceInfo;
import com.cyrovan.mmk.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cyrovan.mmk.ble.TestDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BluetoothSearchActivityTest {
    /**
     * The application instance, fetched again in setUp before each test.
     */
    private MmkApp app;

    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @Before
    public void setUp() {
        app = MmkApp.getInstance();
        app.getDatabase().clearAllTables();
        // TestDevice is static state shared by all tests, so it is reset before each one.
        TestDevice.reset();
        // Bluetooth on and both location permissions granted are the scan preconditions;
        // scanNeedsBluetoothLocationPermissionAndGps takes them away one at a time.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Measures and lays the list out at 720×1000 so the adapter's rows are bound into child views
     * that getChildAt can return. It is called again after each change to rebind rows in their new
     * state.
     */
    private static RecyclerView list(BluetoothSearchActivity screen) {
        RecyclerView list = screen.findViewById(R.id.bluetooth_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        return list;
    }

    /**
     * Builds the screen from the given intent (null when a test opens it directly), then clicks
     * the toolbar's right button to start a scan and idles so the found device reaches the list.
     */
    private static BluetoothSearchActivity scan(Intent intent) {
        BluetoothSearchActivity screen = Robolectric.buildActivity(BluetoothSearchActivity.class, intent).setup().get();
        screen.findViewById(R.id.tool_bar_right_ll).performClick();
        idle(100);
        return screen;
    }

    private static View tab(HomeActivity home, int id) {
        return home.findViewById(id);
    }

    @Test
    public void connectFromRehabCircleTabThenDisconnect() throws Exception {
        StubBackend.loggedInUser("13300000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Gives home time to finish starting up before its disconnected strip is clicked.
        idle(1500);
        tab(home, R.id.ll_disconnect).performClick();
        // The strip starts the search screen; the intent it started is taken from home's shadow
        // and handed to scan.
        BluetoothSearchActivity screen = scan(shadowOf(home).getNextStartedActivity());
        View row = list(screen).getChildAt(0);
        assertEquals("BLE Device", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());

        // A successful connect shows a toast, sets DeviceClient connected, stores the device name
        // under TestDevice.MAC and saves that address in preferences.
        row.findViewById(R.id.btn_connect).performClick();
        idle(1300);
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertTrue(DeviceClient.isConnected());
        assertEquals("BLE Device", app.getDatabase().deviceDao().findDevice(TestDevice.MAC).getDeviceName());
        assertEquals(TestDevice.MAC, SharedPreferencesDevice.getAddress(app));
        // the tab asks the serial number and selects its page's mode; DeviceClient asks again once notify is on
        assertTrue(TestDevice.written().containsAll(java.util.Arrays.asList("0241383103", "0241353103")));
        // Home switches from the disconnected strip to the connected one, shows the device name
        // and plays the success sound.
        assertEquals(View.VISIBLE, tab(home, R.id.ll_connected).getVisibility());
        assertEquals("BLE Device", ((TextView) tab(home, R.id.tv_blu_name)).getText().toString());
        assertTrue(TestDevice.sounds().wasResourcePlayed(R.raw.ble_tooth_conn_success));

        // The row is fetched again after layout, because the adapter rebinds it in its connected
        // state with the disconnect button shown.
        row = list(screen).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_connected).getVisibility());
        row.findViewById(R.id.btn_disconnect).performClick();
        idle(1300);
        assertEquals("Disconnected", ShadowToast.getTextOfLatestToast());
        assertFalse(DeviceClient.isConnected());
        assertEquals(View.VISIBLE, tab(home, R.id.ll_disconnect).getVisibility());
    }

    @Test
    public void homeReconnectsTheKeptDeviceUnderItsKeptName() throws Exception {
        StubBackend.loggedInUser("13300000002");
        // A device record with its own name and a saved address are what home reconnects from,
        // without any scan.
        app.getDatabase().deviceDao().insertDevice(new DeviceInfo(TestDevice.MAC, "My pad"));
        SharedPreferencesDevice.saveAddress(app, TestDevice.MAC);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // waitFor polls until the connection is up; the 500 that follows lets the tab update.
        StubBackend.waitFor(DeviceClient::isConnected);
        idle(500);
        assertEquals(View.VISIBLE, tab(home, R.id.ll_connected).getVisibility());
        // The tab shows the stored name, not the device's own "BLE Device".
        assertEquals("My pad", ((TextView) tab(home, R.id.tv_blu_name)).getText().toString());
    }

    @Test
    public void deviceOutOfRangeOrUnknownStaysDisconnected() throws Exception {
        StubBackend.loggedInUser("13300000003");
        DeviceClient.getInstance().connect(TestDevice.MAC); // no stored record: nothing is tried
        idle(500);
        assertFalse(DeviceClient.isConnected());
        // A stored record and saved address other than TestDevice.MAC: home tries that address and
        // a "Connection failed" toast follows.
        app.getDatabase().deviceDao().insertDevice(new DeviceInfo("02:00:00:00:00:09", "Old pad"));
        SharedPreferencesDevice.saveAddress(app, "02:00:00:00:00:09");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The search screen is built without clicking scan, so its list is still empty when
        // checked.
        BluetoothSearchActivity screen = Robolectric.buildActivity(BluetoothSearchActivity.class).setup().get();
        StubBackend.waitFor(() -> "Connection failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(DeviceClient.isConnected());
        assertEquals(View.VISIBLE, tab(home, R.id.ll_disconnect).getVisibility());
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void scanNeedsBluetoothLocationPermissionAndGps() {
        // With Bluetooth off, a scan only toasts and the list stays empty.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BluetoothSearchActivity screen = scan(null);
        assertEquals("Please turn on Bluetooth", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(screen).getAdapter().getItemCount());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With fine location denied, clicking scan requests that permission instead of scanning.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.tool_bar_right_ll).performClick();
        idle(100);
        assertEquals(0, list(screen).getAdapter().getItemCount());
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Robolectric does not answer permission requests by itself, so the result is delivered by
        // hand with request code 2. A denial leaves the list empty.
        screen.onRequestPermissionsResult(2, asked, new int[]{PackageManager.PERMISSION_DENIED});
        idle(100);
        assertEquals(0, list(screen).getAdapter().getItemCount());
        // The permission is granted in the shadow before the granted result, so any later check by
        // the screen agrees with it; the scan then finds the one device.
        shadowOf(app).grantPermissions(asked);
        screen.onRequestPermissionsResult(2, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(100);
        assertEquals(1, list(screen).getAdapter().getItemCount());

        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off, clicking scan shows a dialog, and its negative button
        // finishes the screen.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.findViewById(R.id.tool_bar_right_ll).performClick();
        AlertDialog gps = (AlertDialog) ShadowDialog.getLatestDialog();
        gps.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void renamesTheConnectedDeviceFromItsRow() throws Exception {
        StubBackend.loggedInUser("13300000005");
        BluetoothSearchActivity screen = scan(null);
        list(screen).getChildAt(0).findViewById(R.id.btn_connect).performClick();
        idle(1300);
        // Clicking the connected row's name opens a rename dialog filled with the current name.
        list(screen).getChildAt(0).findViewById(R.id.tv_device_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_equip_name);
        assertEquals("BLE Device", name.getText().toString());
        // Two spaces count as no name.
        name.setText("  ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Please enter a device name", ShadowToast.getTextOfLatestToast());
        // "Bedroom pad 2" (13 characters) is refused as too long while "My pad" (6) is accepted,
        // so the limit lies between them. The dialog stays open after each refusal.
        name.setText("Bedroom pad 2");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("The device name is too long", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        name.setText("My pad");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        // The new name is stored under the device's address and shown in the row once it is laid
        // out again.
        assertEquals("My pad", app.getDatabase().deviceDao().findDevice(TestDevice.MAC).getDeviceName());
        TextView shown = list(screen).getChildAt(0).findViewById(R.id.tv_device_name);
        assertEquals("My pad", shown.getText().toString());
    }
}

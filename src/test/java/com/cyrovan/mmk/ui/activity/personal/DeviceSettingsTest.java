/*
 * Tests the settings that act on a connected device over a simulated BLE link. setUp stores a
 * device row, connects the client to BleManager.DEVICE, waits for the link and saves machine type
 * 32; the after-method closes screens, disconnects and clears that type. Frames the app sends are
 * checked in BleManager.WRITTEN, and device answers are fed in with pushNotification. The lease
 * screen is opened from settings and used only once it shows 60 remaining, and dial simulates taps
 * at the edges of the amount control.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.db.entity.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
/** The settings that work on the connected device: its volume, and the lease of uses. */
public class DeviceSettingsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    /** A user logged in, with the device connected and its type (32) known, as after pairing. */
    @Before
    public void setUp() throws Exception {
        MmkApp.getInstance().getDatabase().clearAllTables();
        MmkApp.getInstance().getDatabase().deviceDao()
                .insertDevice(new DeviceInfo(BleManager.DEVICE.getMac(), BleManager.DEVICE.getName()));
        DeviceClient.getInstance().connect(BleManager.DEVICE.getMac());
        // Connecting completes later, so the test waits for it; the writes checked in each test
        // need the link up.
        StubBackend.waitFor(DeviceClient::isConnected);
        MmkApp.saveMachineType("32");
    }

    @After
    public void disconnect() {
        Screens.closeAll();
        BleManager.getInstance().disconnectAllDevice();
        // Running a second of looper time lets work posted by the disconnect finish inside this
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears the machine type saved in setUp.
        MmkApp.saveMachineType(null);
    }

    /** The device's answer to a read of its remaining uses, three digits as text. */
    private static void deviceHasUses(String digits) {
        // Needs exactly three characters, because d[0..2] are read. The frame is 0x02, 0x4B, the
        // three digit characters, 0x03, so "045" puts the characters '0', '4', '5' in the middle.
        byte[] d = digits.getBytes();
        BleManager.pushNotification(new byte[]{0x02, 0x4B, d[0], d[1], d[2], 0x03});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean written(byte[] frame) {
        // Compares contents, because the recorded arrays are different objects from the expected
        // frame; it is true if any write so far matches.
        return BleManager.WRITTEN.stream().anyMatch(w -> Arrays.equals(w, frame));
    }

    /** Taps the plus (or minus) of the amount dial. */
    private static void dial(View strength, boolean plus, int times) {
        // Plus taps land 2 px inside the right edge and minus taps 2 px inside the left, at y 5;
        // each tap is a down and an up with the same time and place.
        float x = plus ? strength.getWidth() - 2 : 2;
        for (int i = 0; i < times; i++) {
            long t = SystemClock.uptimeMillis();
            strength.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
            strength.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        }
    }

    private static String text(LeaseManagementActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static LeaseManagementActivity openFromSettings() {
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        Ui.tap(setting, R.id.rl_lease_management);
        LeaseManagementActivity lease = Screens.open(LeaseManagementActivity.class, shadowOf(setting).getNextStartedActivity());
        // Waits until the remaining-lease text reads 60, the count these tests start from.
        StubBackend.waitFor(() -> "60".equals(text(lease, R.id.tv_lest_num)));
        return lease;
    }

    @Test
    public void usesSetOnTheDeviceAreTakenFromTheLeaseAndLogged() throws Exception {
        StubBackend.loggedInUser("13700000301");
        LeaseManagementActivity lease = openFromSettings();
        // Opening the lease screen asks the device for its remaining uses before anything is set.
        assertTrue(written(Command.LestUseNum.Read_LestUseNum));
        deviceHasUses("045");

        dial(lease.findViewById(R.id.view_strength), true, 10);
        Ui.tap(lease, R.id.tv_rent_immediately);
        // Ten plus taps give an amount of 10, and the device reported 45, so the new total 55 is
        // sent as the digits 0, 5, 5.
        assertTrue(written(Command.LestUseNum.setLestNum(0, 5, 5)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After 600 ms the device confirms the new count of 055.
        deviceHasUses("055");

        // The lease drops from 60 to 50 by the 10 given, and the history gains one row recording
        // 10 used and 50 left.
        StubBackend.waitFor(() -> "50".equals(text(lease, R.id.tv_lest_num)));
        RecyclerView history = lease.findViewById(R.id.recycler_view);
        Ui.waitWithClock(() -> history.getAdapter().getItemCount() == 1);
        assertEquals(lease.getString(R.string.create_gesture_confirm_correct), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Ui.snap(lease.getWindow().getDecorView(), "lease-after-set");
        View row = history.getChildAt(0);
        assertEquals("10", ((TextView) row.findViewById(R.id.tv_training_tme_long)).getText().toString());
        assertEquals("50", ((TextView) row.findViewById(R.id.tv_training_deep)).getText().toString());
    }

    @Test
    public void totalOfAThousandOrMoreIsRefusedInsteadOfSentCut() throws Exception {
        StubBackend.loggedInUser("13700000304");
        LeaseManagementActivity lease = openFromSettings();
        deviceHasUses("950");
        // Sixty taps equal the whole lease, so the lease check passes, but 950 + 60 = 1010 is over
        // 999.
        dial(lease.findViewById(R.id.view_strength), true, 60);
        Ui.tap(lease, R.id.tv_rent_immediately);
        assertEquals("设备剩余次数不能超过999", ShadowToast.getTextOfLatestToast());
        // 1010 would reach the device as 101
        assertFalse(written(Command.LestUseNum.setLestNum(1, 0, 1)));
    }

    @Test
    public void volumeIsReadFromTheDeviceAndChangedInItsDialog() throws Exception {
        StubBackend.loggedInUser("13700000303");
        SettingActivity setting = Screens.open(SettingActivity.class, null);
        Ui.tap(setting, R.id.rl_set_device_voice_volume);
        assertTrue(written(Command.VOLUMN.READ_VOLUMN));
        // The volume answer carries a single digit character between 0x02, 0x4C and 0x03; the
        // dialog appears once it is handled.
        BleManager.pushNotification(new byte[]{0x02, 0x4C, '2', 0x03});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog volume = Ui.dialog();
        assertTrue(volume.isShowing());
        Ui.tap(volume.findViewById(R.id.btn_increase));
        assertTrue(written(Command.VOLUMN.INCREASE_VOLUMN));
        Ui.tap(volume.findViewById(R.id.btn_sure));
        assertFalse(volume.isShowing());
    }

    @Test
    public void amountMustBeAboveZeroAndWithinTheLease() throws Exception {
        StubBackend.loggedInUser("13700000302");
        LeaseManagementActivity lease = openFromSettings();
        // An amount of 0 is refused first. Then 61 taps exceed the lease of 60, and one minus tap
        // brings it back to 60, which passes both amount checks, so the disconnect is what
        // triggers the connect-device prompt.
        Ui.tap(lease, R.id.tv_rent_immediately);
        assertEquals("设置次数不能为0", ShadowToast.getTextOfLatestToast());
        dial(lease.findViewById(R.id.view_strength), true, 61);
        Ui.tap(lease, R.id.tv_rent_immediately);
        assertEquals("剩余充值不足", ShadowToast.getTextOfLatestToast());
        dial(lease.findViewById(R.id.view_strength), false, 1);
        BleManager.getInstance().disconnectAllDevice();
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(lease, R.id.tv_rent_immediately);
        assertEquals(lease.getString(R.string.toast_connect_device), ShadowToast.getTextOfLatestToast());
    }
}

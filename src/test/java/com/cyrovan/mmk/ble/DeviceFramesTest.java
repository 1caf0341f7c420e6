package com.cyrovan.mmk.ble;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.app.MyConstant;
import com.cyrovan.mmk.bean.AccessBean;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.ui.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.cyrovan.mmk.ble.TestDevice.bytes;
import static com.cyrovan.mmk.ble.TestDevice.hex;
import static com.cyrovan.mmk.ble.TestDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Command's frames, DeviceOrderDeal on each kind of device frame, and HeartBeat, over the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFramesTest {
    private static final String P = "com.fmcq.mmk.ble.BleService.";
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @Before
    public void connect() {
        MmkApp.getInstance().getDatabase().clearAllTables();
        TestDevice.reset();
        TestDevice.connect();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        HeartBeat.finish();
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message.getType().replace(P, "") + "=" + message.getData());
    }

    /** Frames the device sends, fed through the stand-in; returns the events they gave. */
    private List<String> receive(String... frames) {
        events.clear();
        for (String frame : frames) {
            BleManager.pushNotification(bytes(frame));
        }
        idle(100);
        return events;
    }

    private static String ascii(String text) {
        return hex(text.getBytes());
    }

    @Test
    public void buildersPutAsciiDigitsBetweenTheFrameEnds() {
        Object[][] table = {
                {Command.LestUseNum.setLestNum(1, 2, 3), "024B", "123"},
                {Command.PDJKF.setTime(25), "024434", "25"},
                {Command.PDJKF.setTime(125), "024434", "15"}, // ten=12 keeps its first digit
                {Command.FBKF.setTime(7), "024433", "07"},
                {Command.XBKF.setTime1(25), "024431", "25"},
                {Command.XBKF.setTime2(9), "024432", "09"},
                {Command.PDJKF.setGreatSetting1(125, 129, 3.5f, 7, 12), "02533031", "125" + "12" + "35" + "07" + "12"},
                {Command.PDJKF.setGreatSetting2(40, 300, 0.9f, 99, 0), "02533032", "040" + "30" + "09" + "99" + "00"},
                {Command.PDJKF.setGreatSetting3(999, 15, 9.9f, 10, 5), "02533033", "999" + "01" + "99" + "10" + "05"},
        };
        for (Object[] row : table) {
            assertEquals(row[1] + ascii((String) row[2]) + "03", hex((byte[]) row[0]));
        }
    }

    @Test
    public void everyFixedFrameStartsWith02AndEndsWith03() throws Exception {
        List<Class<?>> groups = new ArrayList<>(Arrays.asList(Command.class.getDeclaredClasses()));
        groups.add(Command.class);
        for (Class<?> group : groups) {
            for (Field field : group.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == byte[].class) {
                    String frame = hex((byte[]) field.get(null));
                    assertTrue(field.getName() + " " + frame, frame.startsWith("02") && frame.endsWith("03"));
                }
            }
        }
    }

    @Test
    public void eachDeviceFrameKindPostsItsEvent() {
        String[][] table = {
                {"02563132333403", "NOTIFY_KEY_VERSION=1.2,3.4"},
                {"024903", "ACTION_NOTIFY_SHUTDOWN="},
                {"02473503", "ACTION_NOTIFY_LOW=5"},
                {"0231323303", "NOTIFY_KEY_NAME=123"},
                {"02433131323303", "action_notify_strength_xbkf=123"},
                {"02433331323303", "action_notify_strength_fbkf=123"},
                {"02433431383003", "action_notify_strength_pdjkf=180"},
                {"02534E333003", "ACTION_NOTIFY_TYPE=33"},
                {"024C3503", "ACTION_VOLUME_TYPE=35"},
                {"024B31323303", "ACTION_ZHULIN_TYPE=123"},
                {"0241313030303003", "ACTION_NOTIFY_ALARM=0241313030303003"},
                {"0245343103", "NOTIFY_KEY_STARTORSTOP=31"},
        };
        for (String[] row : table) {
            assertEquals(row[0], Collections.singletonList(row[1]), receive(row[0]));
        }
        // a frame split over two notifications is joined; two frames in one are both read
        assertEquals(Collections.singletonList("ACTION_NOTIFY_LOW=5"), receive("0247", "3503"));
        assertEquals(Arrays.asList("ACTION_NOTIFY_SHUTDOWN=", "ACTION_NOTIFY_LOW=2"), receive("02490302473203"));
    }

    @Test
    public void assessmentFrameUpdatesTheStoredResult() {
        AccessBean started = new AccessBean(); // as the assessment screen stores it when filling starts
        started.setCyzt(1);
        SharePreferenceUser.savePDJData(MmkApp.getInstance(), started);
        String fields = "012" + "045" + "3" + "5" + "060" + "8" + "070" + "2" + "3";
        assertEquals(Collections.emptyList(), receive("025036" + ascii(fields) + "03"));
        AccessBean saved = SharePreferenceUser.readPDJData(MmkApp.getInstance());
        assertEquals("1 12 45 3.5 60 8 70 2 3", saved.getCyzt() + " " + saved.getResting_pressure() + " " + saved.getPd_shrink() + " "
                + saved.getContinue_i_time() + " " + saved.getContinue_i_pressure() + " " + saved.getContinue_ii_time()
                + " " + saved.getContinue_ii_pressure() + " " + saved.getRank_i() + " " + saved.getRank_ii());
        receive("025036" + ascii("0129") + "03"); // too short for its fields: the stored result stays
        assertEquals(12, SharePreferenceUser.readPDJData(MmkApp.getInstance()).getResting_pressure());
    }

    @Test
    public void framesTooShortForTheirFieldsPostNothing() {
        String[] table = {"0256313203", "0250363103", "023103", "0243313103", "0243333103", "0243343103",
                "024B03", "024B3103", "02413103"};
        for (String frame : table) {
            assertEquals(frame, Collections.emptyList(), receive(frame));
        }
        // a bare stop frame posts nothing, and the frame after it is read on its own
        assertEquals(Collections.singletonList("ACTION_NOTIFY_LOW=5"), receive("024503", "0247", "3503"));
    }

    @Test
    public void homeKeepsTypeBatteryAndVersionTheDeviceReports() throws Exception {
        StubBackend.loggedInUser("13300000011");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1500);
        receive("02534E303003");
        assertEquals("30", MmkApp.readMachineType());
        assertTrue(MyConstant.isPDJKFOpen && !MyConstant.isXBKFOpen);
        receive("02473003");
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_battery).getVisibility());
        Dialog low = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.dialog_battery_low), ((TextView) low.findViewById(R.id.tv_desc)).getText().toString());
        receive("02563132333403");
        assertEquals("1.2,3.4", SharePreferenceUser.readDeviceVersion(home));
    }

    @Test
    public void writesGoOutInOrderOnlyWhileConnectedAndHeartBeatRepeats() {
        DeviceClient.getInstance().writeValue(Command.XBKF.XBKFCommand);
        DeviceClient.getInstance().writeValue(Command.XBKF.START);
        HeartBeat.start();
        idle(300);
        assertEquals(Arrays.asList("0241353103", "0245323103", "025403"), TestDevice.written());
        idle(10000);
        assertEquals(2, Collections.frequency(TestDevice.written(), "025403"));
        HeartBeat.finish();
        idle(20000);
        assertEquals(2, Collections.frequency(TestDevice.written(), "025403"));

        BleManager.getInstance().disconnectAllDevice();
        idle(300);
        BleManager.WRITTEN.clear();
        assertTrue(DeviceClient.getInstance().writeValue(Command.XBKF.STOP));
        HeartBeat.start();
        idle(1000);
        assertEquals(Collections.emptyList(), TestDevice.written());
    }
}

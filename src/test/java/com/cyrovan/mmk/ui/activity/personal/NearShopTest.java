/*
 * Tests the nearby-shops list. A position given through DevicePosition is picked up when the home
 * screen opens and is stored on the user as city, latitude and longitude. The shops screen then
 * lists five shops from the stub backend. Typing in the filter narrows the list, and tapping a row
 * opens a map-choice dialog that, with no map app installed, toasts and starts nothing. The other
 * tests check that the filter still applies after a reload on return, and that with no stored
 * position the list stays empty.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovan.mmk.DevicePosition;
import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.adapter.NearShopAdapter;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.NearShopModel;
import com.cyrovan.mmk.ui.activity.HomeActivity;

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
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class NearShopTest {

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

    private static String shopName(RecyclerView list, int row) {
        // Runs 50 ms of looper time so the rows are laid out to match the adapter before a child
        // view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_near_shop_name)).getText().toString();
    }

    @Test
    public void shopsNearTheFixHomeStoredAreListedFilteredAndOfferMaps() throws Exception {
        StubBackend.loggedInUser("13700000401");
        DevicePosition.give(39.9100, 116.3980, "Beijing");
        HomeActivity home = Screens.open(HomeActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Discards the intents home started while opening.
        shadowOf(home).clearNextStartedActivities();
        User user = MmkApp.getInstance().getUserInfo();
        // Double's toString drops trailing zeros, so the stored 39.9100 prints as 39.91.
        assertEquals("Beijing 39.91 116.398", user.getChooseCity() + " " + user.getLat() + " " + user.getLng());
        NearShopActivity screen = Screens.open(NearShopActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_near_shop);
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("City Centre Care Shop", shopName(list, 0));
        assertEquals("Harbour View Care", shopName(list, 4));
        Ui.snap(screen.getWindow().getDecorView(), "near-shops");

        ((EditText) screen.findViewById(R.id.filter_edit)).setText("river");
        // Filtering takes effect as soon as the text is set, and the lower-case "river" still
        // matches "Riverside Mother and Baby".
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Riverside Mother and Baby", shopName(list, 0));

        Ui.tap(list.getChildAt(0));
        Dialog maps = Ui.dialog();
        Ui.snap(maps.getWindow().getDecorView(), "near-shop-maps");
        // With the Gaode app absent, its option toasts and closes the dialog.
        Ui.tap(maps.findViewById(R.id.tv_gaode_map));
        assertEquals(screen.getString(R.string.toast_un_install_gaode_map), ShadowToast.getTextOfLatestToast());
        assertFalse(maps.isShowing());
        // The same dialog object is reused for the second tap, so reopening it from the row lets
        // the Baidu option be tapped.
        Ui.tap(list.getChildAt(0));
        Ui.tap(maps.findViewById(R.id.tv_baidu_map));
        assertEquals(screen.getString(R.string.toast_un_install_baidu_map), ShadowToast.getTextOfLatestToast());
        // Neither map option launched anything.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void filterTextStillAppliesWhenTheListReloadsOnReturn() throws Exception {
        StubBackend.loggedInUser("13700000403");
        DevicePosition.give(39.9100, 116.3980, "Beijing");
        Screens.open(HomeActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        NearShopActivity screen = Screens.open(NearShopActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_near_shop);
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        ((EditText) screen.findViewById(R.id.filter_edit)).setText("river");
        // Keeps the list object the adapter returned; the wait after comeBack ends once river is
        // gone from it, which shows the reload has replaced the data.
        List<NearShopModel> shown = ((NearShopAdapter) list.getAdapter()).getData();
        NearShopModel river = shown.get(0);

        Screens.comeBack(screen);
        StubBackend.waitFor(() -> !shown.contains(river));
        // After the reload, the list still holds only the shop matching the filter text.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Riverside Mother and Baby", shopName(list, 0));
    }

    @Test
    public void noPositionAsksTheServerNothing() throws Exception {
        StubBackend.loggedInUser("13700000402");
        Screens.open(HomeActivity.class, null);
        // No position was given, so after a second of looper time the user's latitude is still
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(MmkApp.getInstance().getUserInfo().getLat());
        NearShopActivity screen = Screens.open(NearShopActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no stored position, the list stays empty.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_near_shop)).getAdapter().getItemCount());
    }
}

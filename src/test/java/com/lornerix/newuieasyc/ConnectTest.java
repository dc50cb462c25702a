/*
 * Robolectric tests of scanning and connecting from the home screen, and of the device list. Each
 * test adds devices to a Phone with an address, a type and a signal strength. A connection then
 * starts through connect, launch followed by btn_ok, refresh, or a tap on a list row. Results are
 * read from the current activity, the snackbar text, the open dialogs and static BaseActivity
 * fields. The helpers text, name and tip turn resource ids into strings, so the assertions compare
 * against the app's own wording.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCRActivity;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed9BtnActivity;
import com.lornerix.newuieasyc.initDataUtil.BDUtils;
import com.lornerix.newuieasyc.normalActivity.HomeActivity;
import com.lornerix.newuieasyc.normalActivity.ListActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private static String text(int id) {
        // Resolves the string through the Robolectric application, so it matches what the screens
        // show.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String name(int type) {
        // Uses the name resource that BDUtils.bdhm holds for the type, so the expected names
        // follow the app's resources.
        return text(BDUtils.bdhm.get(type).getDevicename());
    }

    /** Waits up to ms for the tip, then gives the snackbar's text. */
    private static String tip(Phone phone, int tip, long ms) {
        // The result of waitUntil is ignored. The caller's assertEquals on the returned text does
        // the checking, and on failure it reports whatever snackbar text was last shown.
        phone.waitUntil(() -> text(tip).equals(phone.snackbar()), ms);
        return phone.snackbar();
    }

    @Test
    public void autoConnectOpensTheStrongestDevicesControlScreen() {
        Phone phone = new Phone();
        // The type-1502 device at -70 and the type-100 bed at -50 are both in range. Only the
        // stronger bed may be chosen, which opens Bed9BtnActivity.
        phone.addDevice("AA:BB:CC:DD:EE:02", 1502, -70);
        FurnitureDevice bed = phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        assertTrue(phone.current() instanceof Bed9BtnActivity);
        phone.press("btn_up1");
        phone.waitMs(150);
        phone.release("btn_up1");
        phone.waitMs(150);
        // For type 100, btn_up1 must give CCD_m1_up as the first recorded code and CCD_m1_stop as
        // the last.
        assertEquals((int) CommandUtils.CCD_m1_up, (int) bed.codes().get(0));
        assertEquals((int) CommandUtils.CCD_m1_stop, (int) bed.codes().get(bed.codes().size() - 1));
    }

    @Test
    public void noDeviceThenWeakSignalShowTheirTips() {
        Phone phone = new Phone();
        // Launching without connect and then tapping btn_ok starts a scan that finds no device.
        phone.launch();
        phone.tap("btn_ok");
        assertEquals(text(R.string.homeactivity_tip_nodevice), tip(phone, R.string.homeactivity_tip_nodevice, 10000));
        // A signal of -90 must count as too weak: after refresh the weak-signal tip shows and the
        // home screen stays open.
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -90);
        phone.tap("refresh");
        assertEquals(text(R.string.homeactivity_tip_deviceweaksignal), tip(phone, R.string.homeactivity_tip_deviceweaksignal, 10000));
        assertTrue(phone.current() instanceof HomeActivity);
    }

    @Test
    public void noServicesWithinTenSecondsIsAConnectFail() {
        Phone phone = new Phone();
        // With offersServices false, service discovery yields nothing. The app must give up and
        // show the connect-fail tip, which the test waits up to 20000 ms to see.
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50).offersServices = false;
        phone.launch();
        phone.tap("btn_ok");
        assertEquals(text(R.string.homeactivity_tip_connectfail), tip(phone, R.string.homeactivity_tip_connectfail, 20000));
        assertTrue(phone.current() instanceof HomeActivity);
    }

    @Test
    public void refreshReconnectsListOpensTheListLeftSwipeReopensTheControlScreen() {
        Phone phone = new Phone();
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.back();
        // After returning home, a swipe with true must reopen the bed's control screen.
        phone.swipe("screen", true);
        assertTrue(phone.current() instanceof Bed9BtnActivity);
        phone.back();
        phone.tap("refresh");
        // refresh must clear the static bluetoothGatt at once and then reconnect to the bed within
        // 10000 ms.
        assertNull(BaseActivity.bluetoothGatt);
        assertTrue(phone.waitUntil(() -> phone.current() instanceof Bed9BtnActivity, 10000));
        phone.back();
        phone.tap("list");
        assertTrue(phone.current() instanceof ListActivity);
    }

    @Test
    public void listShowsDevicesByTypeKeepsItsLayoutAndRescansOnPull() {
        Phone phone = new Phone();
        phone.addDevice("AA:BB:CC:DD:EE:01", 2000, -50);
        phone.addDevice("AA:BB:CC:DD:EE:02", 1502, -55);
        phone.addDevice("AA:BB:CC:DD:EE:03", 100, -60);
        phone.connect();
        phone.back();
        phone.tap("list");
        RecyclerView list = (RecyclerView) phone.find("recycler_view");
        // The expected order is type 100, 1502, 2000. This is the reverse of the order the devices
        // were added and of their signal strengths.
        assertEquals(Arrays.asList(name(100), name(1502), name(2000)), Phone.texts(list));
        // Waits 2500 ms before checking that the first row's icon has a drawable.
        phone.waitMs(2500);
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.item_icon)).getDrawable());
        List<?> scanned = BaseActivity.jumpDataList;
        phone.pull("fresh_layout");
        // jumpDataList is static. A pull must replace it with a new list object and still leave
        // three rows.
        assertNotSame(scanned, BaseActivity.jumpDataList);
        assertEquals(3, list.getAdapter().getItemCount());
        // After change, a list reopened from home must not use a GridLayoutManager, so the choice
        // outlasts leaving the screen.
        phone.tap("change");
        phone.back();
        assertTrue(phone.current() instanceof HomeActivity);
        phone.tap("list");
        assertFalse(((RecyclerView) phone.find("recycler_view")).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void tappingADeviceConnectsOrTipsAndRescans() {
        Phone phone = new Phone();
        // Row 0 is this type-100 bed without services and row 1 is the type-1502 cup, in the same
        // type order as the previous test.
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -60).offersServices = false;
        phone.addDevice("AA:BB:CC:DD:EE:02", 1502, -50);
        phone.connect();
        phone.back();
        phone.tap("list");
        // The tap must show a dialog while connecting, then open Cup25BCRActivity within 5000 ms.
        phone.row("recycler_view", 1, false);
        assertFalse(phone.dialogs().isEmpty());
        assertTrue(phone.waitUntil(() -> phone.current() instanceof Cup25BCRActivity, 5000));
        phone.back();
        phone.row("recycler_view", 0, false);
        // The list reference is taken before the failure, so a rescan after the connect-fail tip
        // shows as a new object. The waiting dialog must be gone by then.
        List<?> scanned = BaseActivity.jumpDataList;
        assertEquals(text(R.string.homeactivity_tip_connectfail), tip(phone, R.string.homeactivity_tip_connectfail, 15000));
        assertTrue(phone.dialogs().isEmpty());
        assertNotSame(scanned, BaseActivity.jumpDataList);
        phone.back();
        assertTrue(phone.current() instanceof HomeActivity);
    }
}

/*
 * Covers the first-launch notice and the start-up permission chain. noticeShows checks that a
 * dialog is open and that its content view is on screen. The tests check that links inside the
 * notice open the agreement and the policy and return to it. OK stores firstopen = 1 in save.xml,
 * so later launches skip the notice. Cancel or back leaves the app without storing it. Denied
 * permissions show their tips, and Bluetooth that is off is requested on before the app connects.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.lornerix.newuieasyc.bedControlActivity.Bed9BtnActivity;
import com.lornerix.newuieasyc.normalActivity.DisclaimerActivity;
import com.lornerix.newuieasyc.normalActivity.HomeActivity;
import com.lornerix.newuieasyc.normalActivity.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.Phone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static boolean noticeShows(Phone phone) {
        return !phone.dialogs().isEmpty() && phone.find("dis_content").isShown();
    }

    @Test
    public void noticeLinksOpenTheAgreementAndThePolicy() {
        Phone phone = new Phone();
        phone.launch();
        assertTrue(noticeShows(phone));
        // tapText taps the words given inside dis_content's text, which act as a link.
        phone.tapText("dis_content", "User Agreement");
        assertTrue(phone.current() instanceof UserAgreementActivity);
        assertTrue(Phone.texts(phone.find("text")).get(0).startsWith("User Agreement"));
        phone.back();
        // Back returns to the home screen with the notice still over it.
        assertTrue(phone.current() instanceof HomeActivity);
        phone.tapText("dis_content", "Privacy Policy");
        assertTrue(phone.current() instanceof DisclaimerActivity);
        assertTrue(Phone.texts(phone.find("text")).get(0).startsWith("Privacy Policy"));
        phone.back();
        assertTrue(phone.current() instanceof HomeActivity);
        assertTrue(noticeShows(phone));
    }

    @Test
    public void okSavesFirstOpenAndRunsThePermissionChain() {
        Phone phone = new Phone();
        phone.launch();
        phone.tap("btn_ok");
        // After OK the chain runs to the Bluetooth-connect tip, and firstopen is stored as 1.
        assertEquals(text(R.string.homeactivity_tip_blueconnectenabled), phone.snackbar());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("save.xml", Context.MODE_PRIVATE).getInt("firstopen", 0));
        phone = new Phone();
        phone.launch();
        // A later launch in the same test sees the stored flag and shows no notice.
        assertFalse(noticeShows(phone));
    }

    @Test
    public void cancelOrBackLeavesTheAppAndTheNoticeShowsAgain() {
        Phone phone = new Phone();
        phone.launch();
        phone.tap("btn_cancel");
        // atHomeScreen means the app was left for the launcher; nothing is stored, so the next
        // launch shows the notice again.
        assertTrue(phone.atHomeScreen);
        phone = new Phone();
        phone.launch();
        assertTrue(noticeShows(phone));
        phone.back();
        assertTrue(phone.atHomeScreen);
        phone = new Phone();
        phone.launch();
        assertTrue(noticeShows(phone));
    }

    @Test
    public void deniedPermissionsShowTheirTips() {
        Phone phone = new Phone();
        // With BLUETOOTH_SCAN denied, tapping OK leads to the scan-disabled tip.
        phone.denied.add("BLUETOOTH_SCAN");
        phone.launch();
        phone.tap("btn_ok");
        assertEquals(text(R.string.homeactivity_tip_bluescandisabled), phone.snackbar());
        phone = new Phone();
        phone.denied.add("BLUETOOTH_CONNECT");
        // No OK tap is needed here: the first launch's OK already stored firstopen, so this launch
        // skips the notice and the chain runs at once.
        phone.launch();
        assertEquals(text(R.string.homeactivity_tip_blueconnectdisabled), phone.snackbar());
    }

    @Test
    public void bluetoothOffIsRequestedOnThenTheAppConnects() throws Exception {
        Phone phone = new Phone();
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        phone.launch();
        phone.tap("btn_ok");
        // outside collects the intents the app sends out; the latest one must be the request to
        // enable Bluetooth.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, phone.outside.get(phone.outside.size() - 1).getAction());
        // Answers that request as accepted, with no result data.
        phone.result(true, null);
        assertEquals(text(R.string.homeactivity_tip_bluetoothenabled), phone.snackbar());
        // Waits up to 15 s for the device of type 100 to connect and open its control screen.
        assertTrue(phone.waitUntil(() -> phone.current() instanceof Bed9BtnActivity, 15000));
    }
}

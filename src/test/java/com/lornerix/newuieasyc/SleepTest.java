/*
 * Covers the sleep timer reached through settings, and the sleep monitor's live charts and their
 * settings. openSleep connects the bed and opens the timer screen; field reads a private field by
 * reflection, giving a list's size or an int. The timer tests check the order of the frames sent:
 * the seconds, then the enable code, and the delete code on cancel. They also check that the saved
 * slot is read back. The monitor test checks that the charts grow, then zooms, scrolls and drags
 * them, and finally checks that the Wi-Fi name reaches the config screen.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.normalActivity.SleepActivity;
import com.lornerix.newuieasyc.normalActivity.SleepLineWatcherActivity;
import com.lornerix.newuieasyc.normalActivity.SleepReportSettingActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.util.List;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class SleepTest {
    private final Phone phone = new Phone();
    /**
     * Set by openSleep; only the tests that call it use this field.
     */
    private FurnitureDevice bed;

    private void openSleep() {
        bed = phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.tap("setting");
        phone.tap("btn_sleep");
        assertTrue(phone.current() instanceof SleepActivity);
    }

    /** A private field of the view or screen, as an int (a list gives its size). */
    private static int field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(owner);
            // A List gives its size; any other value is cast to Integer and unboxed, so a field of
            // another type throws ClassCastException.
            return value instanceof List ? ((List<?>) value).size() : (int) value;
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so callers, including the lambdas passed to waitUntil, need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void timerOkSendsTheSecondsThenTheEnableAndCancelDeletesIt() {
        openSleep();
        // Picks 30 minutes, which the device should receive as 30 × 60 = 1800 seconds.
        phone.pick("minute", 30);
        phone.tap("btn_ok");
        assertTrue(phone.current() instanceof SettingActivity);
        // Waits up to 3000 ms for at least two codes, because the frames arrive after the screen
        // has already closed.
        phone.waitUntil(() -> bed.codes().size() >= 2, 3000);
        List<byte[]> frames = bed.frames();
        assertEquals((int) CommandUtils.CCD_TIME_clock3, FurnitureDevice.code(frames.get(0)));
        assertEquals(1800, FurnitureDevice.parameter(frames.get(0)));
        assertEquals((int) CommandUtils.CCD_AC_clock3, FurnitureDevice.code(frames.get(1)));
        assertEquals(3, FurnitureDevice.parameter(frames.get(1)));
        phone.tap("btn_sleep");
        phone.tap("btn_cancel");
        // Reopening the timer and cancelling sends the delete code last.
        assertEquals((int) CommandUtils.CCD_DELETE_clock3, (int) bed.codes().get(bed.codes().size() - 1));
    }

    @Test
    public void theTimerSlotIsReadBackFromTheKeyItWasSavedUnder() {
        openSleep();
        // OK without picking anything still saves the timer; reopening the screen must restore
        // alarm_position 1 from the saved key.
        phone.tap("btn_ok");
        phone.tap("btn_sleep");
        assertEquals(1, field(phone.current(), "alarm_position"));
    }

    @Test
    public void monitorChartsDrawTheFeedEverySecondScrollAndZoomAndItsSettingsShowTheWifiName() {
        // Robolectric's shadows give the Wi-Fi manager a connection whose SSID the config screen
        // should show later.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.tap("btn_sleepwatcher");
        assertTrue(phone.current() instanceof SleepLineWatcherActivity);
        View heart = phone.find("heartrate");
        View breath = phone.find("breathrate");
        // Point counts taken 1500 ms in and again 2500 ms later must both have grown, so the feed
        // keeps adding data.
        phone.waitMs(1500);
        int heartPoints = field(heart, "mData");
        int breathPoints = field(breath, "mData");
        phone.waitMs(2500);
        assertTrue(field(heart, "mData") > heartPoints && field(breath, "mData") > breathPoints);

        phone.pinch("heartrate", true);
        assertEquals(2, field(heart, "VALUE_SPACE_TIME")); // two samples a point
        // Pinching the other way returns to one sample a point.
        phone.pinch("heartrate", false);
        assertEquals(1, field(heart, "VALUE_SPACE_TIME"));
        // Waits up to 30 s until there are more points than the chart draws at once, so there is
        // history to scroll back into.
        assertTrue(phone.waitUntil(() -> field(heart, "mData") > field(heart, "drawData_VALUE_NUM"), 30000));
        phone.swipe("heartrate", false);
        // A right swipe scrolls back into older points, which move_num records as a negative
        // offset.
        assertTrue(field(heart, "move_num") < 0);
        phone.dragThrough("heartrate", 500, 100, 180, 180); // past the newest points and a little back
        phone.pinch("heartrate", true); // larger buckets after a drag back: newest points again
        assertEquals(0, field(heart, "move_num"));
        phone.dragThrough("breathrate", 500, 100, 180, 180); // past the newest points and a little back

        phone.tap("setting");
        assertTrue(phone.current() instanceof SleepReportSettingActivity);
        // The config entry is expected to pre-fill edittext_name with the SSID set above.
        phone.tap("btn_config");
        assertEquals("HomeNet", ((EditText) phone.find("edittext_name")).getText().toString());
    }
}

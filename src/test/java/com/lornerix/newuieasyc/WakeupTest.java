/*
 * Plays a user through the wake-up alarm screen with the Phone helper under Robolectric, then
 * checks what reaches the bed and the clock app. Each test connects a bed, opens the screen from
 * the control screen's settings and taps views by id. The tests cover three cases: switching an
 * every-day alarm on and off, refusing an alarm with no repeat day, and keeping repeat and mode
 * locked while the alarm is on, also after the screen is recreated.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.AlarmClock;
import android.widget.Switch;
import android.widget.TextView;

import com.lornerix.newuieasyc.normalActivity.WakeupActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class WakeupTest {
    /**
     * JUnit builds a new test object for each test, so each test gets a fresh Phone, and its
     * constructor first resets the app's static state.
     */
    private final Phone phone = new Phone();
    private FurnitureDevice bed;

    /** Connects the bed and opens the wake-up screen from the control screen's settings. */
    private void openWakeup() {
        bed = phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.tap("setting");
        phone.tap("btn_wakeup");
        assertTrue(phone.current() instanceof WakeupActivity);
    }

    @Test
    public void alarmOnSendsCountdownAndModeDaysAndSetsTheClockAppOffDeletesIt() {
        openWakeup();
        phone.tap("btn_repeat");
        for (String day : new String[]{"btn_mon", "btn_tue", "btn_wed", "btn_thu", "btn_fri", "btn_sat", "btn_sun"}) {
            phone.tap(day);
        }
        phone.tap("back");
        assertEquals("Every day", ((TextView) phone.find("repeat_text")).getText().toString());
        phone.tap("btn_mode");
        phone.tap("massage_switch");
        phone.tap("back_switch");
        phone.tap("ring_switch");
        // The ring switch is expected to refuse with a tip and stay off, while massage and back
        // stay on.
        assertEquals(phone.current().getString(R.string.wakeup_sleep_ringtip2), phone.snackbar());
        assertFalse(((Switch) phone.find("ring_switch")).isChecked());
        phone.tap("back");

        // The alarm is two hours ahead on a whole minute. At 10:15:40 the pickers get 12 and 15,
        // and expected is 7200 - 40 = 7160 seconds.
        Calendar alarm = Calendar.getInstance();
        alarm.add(Calendar.HOUR_OF_DAY, 2);
        phone.pick("hour", alarm.get(Calendar.HOUR_OF_DAY));
        phone.pick("minute", alarm.get(Calendar.MINUTE));
        alarm.set(Calendar.SECOND, 0);
        long expected = (alarm.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        phone.tap("wakeup_switch");
        // It waits, for up to 3 s of real and looper time, until at least two frames have arrived.
        phone.waitUntil(() -> bed.codes().size() >= 2, 3000);
        List<byte[]> frames = bed.frames();
        assertEquals((int) CommandUtils.CCD_TIME_clock1, FurnitureDevice.code(frames.get(0)));
        // The countdown may be off by the seconds the run takes, hence the tolerance of 5.
        assertTrue(Math.abs(FurnitureDevice.parameter(frames.get(0)) - expected) <= 5);
        assertEquals((int) CommandUtils.CCD_AC_clock1, FurnitureDevice.code(frames.get(1)));
        assertEquals(0x7F04, FurnitureDevice.parameter(frames.get(1))); // back+massage, all seven days
        Intent set = phone.outside.get(phone.outside.size() - 1);
        assertEquals(AlarmClock.ACTION_SET_ALARM, set.getAction());
        assertEquals(alarm.get(Calendar.HOUR_OF_DAY), set.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(alarm.get(Calendar.MINUTE), set.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        // The clock's days use Calendar's numbers, Sunday 1 to Saturday 7, so Monday to Sunday
        // reads 2 to 7 and then 1.
        assertEquals(new ArrayList<>(Arrays.asList(2, 3, 4, 5, 6, 7, 1)), set.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS));

        phone.tap("wakeup_switch");
        assertEquals((int) CommandUtils.CCD_DELETE_clock1, (int) bed.codes().get(bed.codes().size() - 1));
        assertEquals(AlarmClock.ACTION_DISMISS_ALARM, phone.outside.get(phone.outside.size() - 1).getAction());
    }

    @Test
    public void aNeverRepeatingAlarmIsRefused() {
        openWakeup();
        phone.tap("wakeup_switch");
        assertEquals(phone.current().getString(R.string.wakeup_sleep_repeattip), phone.snackbar());
        assertFalse(((Switch) phone.find("wakeup_switch")).isChecked());
        phone.pick("hour", 20);
        assertTrue(phone.find("hour").isEnabled()); // the pickers still take a time
    }

    @Test
    public void repeatAndModeCannotChangeWhileTheAlarmIsOnAlsoAfterTheScreenTurns() {
        openWakeup();
        phone.tap("btn_repeat");
        phone.tap("btn_mon");
        phone.tap("back");
        phone.tap("wakeup_switch");
        // The recreated screen must restore the switch as on, and the locks must hold on the new
        // instance.
        phone.rotate();
        assertTrue(((Switch) phone.find("wakeup_switch")).isChecked());
        String tip = phone.current().getString(R.string.wakeup_sleep_please_close_clock);
        phone.tap("btn_repeat");
        assertEquals(tip, phone.snackbar());
        phone.tap("btn_mode");
        assertEquals(tip, phone.snackbar());
        assertTrue(phone.current() instanceof WakeupActivity);
    }
}

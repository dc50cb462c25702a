/*
 * Robolectric tests that drive the bed control screens through Phone and check the command codes a
 * FurnitureDevice records. Each test first calls open, which makes a fresh Phone, adds one device
 * at ADDRESS with the given type and signal strength -50, connects, and asserts which screen came
 * up. Later steps press, tap or long-press view ids and use until to wait for an expected last
 * code before checking the recorded list. Expected codes come from CommandUtils constants or from
 * the arrays that BDUtils.bdhm returns for the device type, read by entry index.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lornerix.newuieasyc.OtherControlActivity.BedTwoHeadActivity;
import com.lornerix.newuieasyc.OtherControlActivity.ClotheOneMC4BtnActivity;
import com.lornerix.newuieasyc.OtherControlActivity.ThermometerActivity;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bean.BD;
import com.lornerix.newuieasyc.bedControlActivity.Bed2BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed5BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed6BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed8BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed9BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.BedOneMotorActivity;
import com.lornerix.newuieasyc.bedControlActivity.StorageBedActivity;
import com.lornerix.newuieasyc.initDataUtil.BDUtils;
import com.lornerix.newuieasyc.normalActivity.HomeActivity;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;
import com.lornerix.newuieasyc.normalActivity.SleepLineWatcherActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Timer;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class BedControlTest {
    /**
     * One address for every test; the saved-colour test also uses it in its preference key.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";
    /**
     * Set by open, so open must run before hold, until or any tap.
     */
    private Phone phone;

    /** A device of this type connects and its control screen opens. */
    private FurnitureDevice open(int type, Class<?> screen) {
        // A new Phone on each call keeps one test's devices and recorded frames out of the next.
        phone = new Phone();
        FurnitureDevice device = phone.addDevice(ADDRESS, type, -50);
        phone.connect();
        assertTrue(screen.isInstance(phone.current()));
        return device;
    }

    private void hold(String id) {
        phone.press(id);
        // The 150 ms gap lets the move code reach the device before the release sends the stop,
        // which is the order the tests assert.
        phone.waitMs(150);
        phone.release(id);
    }

    /** Waits until the device's last frame carries the code, and gives every code it got. */
    private List<Integer> until(FurnitureDevice device, int code) {
        // Polls for up to 3000 ms. The isEmpty check keeps get(size - 1) from running on an empty
        // list.
        assertTrue(phone.waitUntil(() -> {
            List<Integer> codes = device.codes();
            // codes.get returns an Integer and code is an int, so == unboxes and compares values.
            return !codes.isEmpty() && codes.get(codes.size() - 1) == code;
        }, 3000));
        // Returns every code since connecting, not just the new ones, which is why callers index
        // from the start or from the end.
        return device.codes();
    }

    @Test
    public void bed9HoldMovesTheChosenPart() {
        // Type 100 must open Bed9BtnActivity; the bdhm entry for 100 gives the expected codes.
        FurnitureDevice bed = open(100, Bed9BtnActivity.class);
        BD bd = BDUtils.bdhm.get(100);
        hold("btn_up1");
        assertEquals((int) bd.getOrderup()[1], (int) until(bed, bd.getOrderstop()[1]).get(0));
        // After btn_right, holding btn_down1 is expected to act on entry 2. The codes must include
        // CCDstop_motor and the entry-2 down code, and they must end with the entry-2 stop code.
        phone.tap("btn_right");
        hold("btn_down1");
        List<Integer> codes = until(bed, bd.getOrderstop()[2]);
        assertTrue(codes.contains((int) CommandUtils.CCDstop_motor));
        assertTrue(codes.contains((int) bd.getOrderdown()[2]));
    }

    @Test
    public void bed9HoldThatTheSystemCancelsStillStops() {
        FurnitureDevice bed = open(100, Bed9BtnActivity.class);
        BD bd = BDUtils.bdhm.get(100);
        // cancel instead of release models a touch the system takes away; the screen must still
        // send the entry-1 stop.
        phone.press("btn_up1");
        phone.waitMs(150);
        phone.cancel("btn_up1");
        until(bed, bd.getOrderstop()[1]);
        // Waits 300 ms after the stop arrives, so any later frame would show before the last code
        // is read.
        phone.waitMs(300);
        List<Integer> codes = bed.codes();
        assertEquals((int) bd.getOrderstop()[1], (int) codes.get(codes.size() - 1)); // no move after the stop
    }

    @Test
    public void bed9HeaderOpensSleepWatcherAndSettingsAndBackCloses() {
        // Type 310 also opens Bed9BtnActivity.
        open(310, Bed9BtnActivity.class);
        phone.tap("btn_sleepwatcher");
        assertTrue(phone.current() instanceof SleepLineWatcherActivity);
        // phone.back returns to the control screen before the next header button is tapped.
        phone.back();
        phone.tap("setting");
        assertTrue(phone.current() instanceof SettingActivity);
        phone.back();
        // Here "back" is a view id that is tapped, unlike phone.back.
        phone.tap("back");
        assertTrue(phone.current() instanceof HomeActivity);
    }

    @Test
    public void bed6LedSendsTheSavedColourAndLongPressOpensTheColourScreen() {
        // The colour is stored in save.xml under ADDRESS + "dp" before connecting. commit writes
        // it synchronously, so the value is in place before the screen is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("save.xml", 0).edit()
                .putInt(ADDRESS + "dp", 0x00FF00).commit();
        FurnitureDevice bed = open(101, Bed6BtnActivity.class);
        phone.tap("btn_led");
        until(bed, CommandUtils.CCD_LED_RGBV);
        // The LED frame's parameter must equal the saved 0x00FF00.
        assertEquals(0x00FF00, bed.lastParameter(CommandUtils.CCD_LED_RGBV));
        phone.longPress("btn_led");
        assertTrue(phone.current() instanceof RGBActivity);
    }

    @Test
    public void bed6ButtonTimerLeavesTheHeartFeedTimer() {
        FurnitureDevice bed = open(104, Bed6BtnActivity.class);
        // BaseActivity.timer is static. The reference taken before the hold must be the same
        // object after the stop, so the button's timing must not replace it.
        Timer feed = BaseActivity.timer;
        hold("btn_up1");
        until(bed, BDUtils.bdhm.get(104).getOrderstop()[1]);
        assertSame(feed, BaseActivity.timer);
    }

    @Test
    public void bed5FlatUsesEntryZeroAndPresetsSendTheirCodes() {
        // Type 102 opens Bed5BtnActivity, and its flat button uses entry 0 of the arrays rather
        // than entry 1.
        FurnitureDevice bed = open(102, Bed5BtnActivity.class);
        BD bd = BDUtils.bdhm.get(102);
        hold("btn_flat_up");
        assertEquals((int) bd.getOrderup()[0], (int) until(bed, bd.getOrderstop()[0]).get(0));
        // Three preset taps in a row. Only the last code is waited for, and then the last three
        // codes must be def_ml1, def_ml2 and def_ml3 in tap order.
        phone.tap("btn_zz");
        phone.tap("btn_tv");
        phone.tap("btn_zg");
        List<Integer> codes = until(bed, CommandUtils.CCD_def_ml3);
        assertEquals(List.of((int) CommandUtils.CCD_def_ml1, (int) CommandUtils.CCD_def_ml2, (int) CommandUtils.CCD_def_ml3),
                codes.subList(codes.size() - 3, codes.size()));
    }

    @Test
    public void memoryButtonsRecallAndTheirLongPressSetsTheMemory() {
        FurnitureDevice bed = open(105, Bed5BtnActivity.class);
        // A plain tap recalls with CCD_mov_ml2. A long press opens a confirm dialog, and its
        // btn_ok sends the matching set code.
        phone.tap("btn_m2");
        until(bed, CommandUtils.CCD_mov_ml2);
        phone.longPress("btn_m1");
        phone.tap("btn_ok");
        until(bed, CommandUtils.CCD_set_ml1);
        phone.longPress("btn_m2");
        phone.tap("btn_ok");
        until(bed, CommandUtils.CCD_set_ml2);
        // Both confirm dialogs must be closed after their btn_ok.
        assertTrue(phone.dialogs().isEmpty());
    }

    @Test
    public void bed8MassageTapSendsTheDefaultModeAndStrength() {
        // Type 115 opens Bed8BtnActivity.
        FurnitureDevice bed = open(115, Bed8BtnActivity.class);
        phone.tap("btn_head_massage");
        until(bed, CommandUtils.CCD_mpower1_run);
        // Without a saved selection the mode parameter is 600, written as 10 * 60, and the
        // strength is 5.
        assertEquals(10 * 60, bed.lastParameter(CommandUtils.CCD_mmode1_run));
        assertEquals(5, bed.lastParameter(CommandUtils.CCD_mpower1_run));
    }

    @Test
    public void massageSelectorSavesTimeModeAndStrengthForTheNextTap() {
        FurnitureDevice bed = open(109, Bed9BtnActivity.class);
        // A long press opens the massage selector, where 20 minutes, mode B and strength 3 are
        // picked and then saved.
        phone.longPress("btn_foot_massage");
        phone.tap("btn_time20");
        phone.tap("btn_modeB");
        phone.tap("btn_stre3");
        phone.tap("btn_save");
        until(bed, CommandUtils.CCD_mpower2_run);
        // Saving sends at once: CCD_mmode5_run with 1200 (20 * 60) and CCD_mpower2_run with 10. So
        // here mode B maps to mmode5 and strength option 3 to parameter 10.
        assertEquals(20 * 60, bed.lastParameter(CommandUtils.CCD_mmode5_run));
        assertEquals(10, bed.lastParameter(CommandUtils.CCD_mpower2_run));
        // The next tap must stop the massage with CCD_mmode_stop. The tap after that must start it
        // again with the saved mode, which is checked as the code just before the final
        // CCD_mpower2_run.
        phone.tap("btn_foot_massage");
        until(bed, CommandUtils.CCD_mmode_stop);
        phone.tap("btn_foot_massage");
        List<Integer> codes = until(bed, CommandUtils.CCD_mpower2_run);
        assertEquals((int) CommandUtils.CCD_mmode5_run, (int) codes.get(codes.size() - 2));
    }

    @Test
    public void bedTwoHeadLeftChoosesTheOtherHead() {
        // Type 119 opens BedTwoHeadActivity.
        FurnitureDevice bed = open(119, BedTwoHeadActivity.class);
        BD bd = BDUtils.bdhm.get(119);
        phone.tap("btn_left");
        hold("btn_up2");
        List<Integer> codes = until(bed, bd.getOrderstop()[2]);
        // The first two recorded codes must be CCDstop_motor and then the entry-2 up code, so the
        // stop comes before the move.
        assertEquals(List.of((int) CommandUtils.CCDstop_motor, (int) bd.getOrderup()[2]), codes.subList(0, 2));
    }

    @Test
    public void bed2OpensDirectlyWithTheConnectedBed() throws Exception {
        // The type-100 connection made first is the one Bed2BtnActivity, opened by name, is
        // expected to use with type 100's codes.
        FurnitureDevice bed = open(100, Bed9BtnActivity.class);
        BD bd = BDUtils.bdhm.get(100);
        phone.open("Bed2BtnActivity");
        assertTrue(phone.current() instanceof Bed2BtnActivity);
        hold("btn_up1");
        assertEquals((int) bd.getOrderup()[1], (int) until(bed, bd.getOrderstop()[1]).get(0));
    }

    @Test
    public void bedOneMotorOpensDirectlyAndItsM1TapRecallsMemory() throws Exception {
        // Type 14 connects to ClotheOneMC4BtnActivity; BedOneMotorActivity is then opened by name
        // and uses entry 0 of type 14.
        FurnitureDevice bed = open(14, ClotheOneMC4BtnActivity.class);
        BD bd = BDUtils.bdhm.get(14);
        phone.open("BedOneMotorActivity");
        assertTrue(phone.current() instanceof BedOneMotorActivity);
        hold("btn_flat_down");
        assertEquals((int) bd.getOrderdown()[0], (int) until(bed, bd.getOrderstop()[0]).get(0));
        phone.tap("btn_m1");
        until(bed, CommandUtils.CCD_mov_ml1);
    }

    @Test
    public void storageBedOpensDirectlyAndTapsSendUpDownStop() throws Exception {
        FurnitureDevice bed = open(16, ClotheOneMC4BtnActivity.class);
        BD bd = BDUtils.bdhm.get(16);
        phone.open("StorageBedActivity");
        assertTrue(phone.current() instanceof StorageBedActivity);
        // Three quick taps. The whole recorded list must be exactly the entry-0 up, down and stop
        // codes, so no tap may send anything else.
        phone.tap("btn_flat_up");
        phone.tap("btn_flat_down");
        phone.tap("btn_flat_stop");
        assertEquals(List.of((int) bd.getOrderup()[0], (int) bd.getOrderdown()[0], (int) bd.getOrderstop()[0]),
                until(bed, bd.getOrderstop()[0]));
    }

    @Test
    public void thermometerOpensDirectlyAndShowsTheTemperatureFeed() throws Exception {
        open(100, Bed9BtnActivity.class);
        phone.open("ThermometerActivity");
        assertTrue(phone.current() instanceof ThermometerActivity);
        // ReflectionHelpers reads the view's field named value, so renaming that field breaks this
        // check. The feed must raise the value above 36 within 5000 ms.
        assertTrue(phone.waitUntil(() -> (float) ReflectionHelpers.getField(phone.find("tempreture_circle"), "value") > 36, 5000));
    }
}

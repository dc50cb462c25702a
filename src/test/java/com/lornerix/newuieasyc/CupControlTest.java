/*
 * Robolectric tests for the cup holder screens, covering one test for each device type from 1501
 * to 1508 and one screen opened by name. Each test connects one device through connect and then
 * runs holdAndTap. holdAndTap compares the exact codes that a hold on one button and a tap on
 * another produce. It also checks that the held button is disabled after release and is enabled
 * again 400 ms later.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lornerix.newuieasyc.OtherControlActivity.Cup24BLRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup252BCActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup253BCRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCL1MRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCLActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCLMRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCLRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCRSActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class CupControlTest {
    /**
     * JUnit 4 creates a new test class instance for each test method, so every test gets its own
     * Phone.
     */
    private final Phone phone = new Phone();
    /**
     * Set by connect, so connect must run before holdAndTap.
     */
    private FurnitureDevice cup;

    /** Connects a cup holder of this type and checks that its screen opens. */
    private void connect(int type, Class<?> screen) {
        cup = phone.addDevice("AA:BB:CC:DD:EE:15", type, -50);
        phone.connect();
        assertTrue(screen.isInstance(phone.current()));
    }

    /** Holds a button, then taps another: move, stop three times (button disabled meanwhile), tap codes. */
    private void holdAndTap(String hold, short move, short stop, String tap, short... tapCodes) {
        // The frames returned here are discarded, so the later newFrames call is compared only
        // against this hold and tap.
        cup.newFrames();
        phone.press(hold);
        phone.waitMs(100);
        phone.release(hold);
        assertFalse(phone.find(hold).isEnabled());
        // By 400 ms after release the held button must be enabled again.
        phone.waitMs(400);
        assertTrue(phone.find(hold).isEnabled());
        phone.tap(tap);
        phone.waitMs(100);
        // For cup25BCR the expected list is m1_down, m1_stop three times, then m_down and three
        // keep codes, eight codes in all.
        List<Integer> expected = new ArrayList<>(Arrays.asList((int) move, (int) stop, (int) stop, (int) stop));
        for (short code : tapCodes) {
            expected.add((int) code);
        }
        List<Integer> codes = new ArrayList<>();
        for (byte[] frame : cup.newFrames()) {
            // Every frame is decoded with FurnitureDevice.code, so any extra frame, such as a
            // fourth stop, makes the lists differ.
            codes.add(FurnitureDevice.code(frame));
        }
        assertEquals(expected, codes);
    }

    @Test
    public void cup25BCRS() {
        connect(1501, Cup25BCRSActivity.class);
        holdAndTap("btn_head_on", CommandUtils.CCD_m2_up, CommandUtils.CCD_m2_stop, "btn_somato", CommandUtils.CCD_somato_start_1);
    }

    @Test
    public void cup25BCR() {
        connect(1502, Cup25BCRActivity.class);
        // Tapping reset must send m_down followed by three keep codes.
        holdAndTap("btn_foot_off", CommandUtils.CCD_m1_down, CommandUtils.CCD_m1_stop, "btn_reset",
                CommandUtils.CCD_m_down, CommandUtils.CCD_keep, CommandUtils.CCD_keep, CommandUtils.CCD_keep);
    }

    @Test
    public void cup25BCL() {
        connect(1503, Cup25BCLActivity.class);
        holdAndTap("btn_head_off", CommandUtils.CCD_m2_down, CommandUtils.CCD_m2_stop, "btn_light", CommandUtils.CCD_LED_RGBV);
    }

    @Test
    public void cup252BC() {
        connect(1504, Cup252BCActivity.class);
        holdAndTap("btn_foot_on", CommandUtils.CCD_m1_up, CommandUtils.CCD_m1_stop, "btn_cold", CommandUtils.CCD_cool_start);
    }

    @Test
    public void cup25BCLR() {
        connect(1505, Cup25BCLRActivity.class);
        holdAndTap("btn_foot_off", CommandUtils.CCD_m1_down, CommandUtils.CCD_m1_stop, "btn_cold", CommandUtils.CCD_cool_start);
    }

    @Test
    public void cup253BCR() {
        connect(1506, Cup253BCRActivity.class);
        // Type 1506 stops with CCDstop_motor rather than a motor-numbered stop code.
        holdAndTap("btn_waist_on", CommandUtils.CCD_m2_up, CommandUtils.CCDstop_motor, "btn_cold", CommandUtils.CCD_cool_start);
    }

    @Test
    public void cup25BCLMR() {
        connect(1507, Cup25BCLMRActivity.class);
        holdAndTap("btn_foot_on", CommandUtils.CCD_m1_up, CommandUtils.CCD_m1_stop, "btn_massage", CommandUtils.CCD_mmode1_run);
    }

    @Test
    public void cup25BCL1MR() {
        connect(1508, Cup25BCL1MRActivity.class);
        holdAndTap("btn_foot_off", CommandUtils.CCD_m1_down, CommandUtils.CCD_m1_stop, "btn_massage", CommandUtils.CCD_mmode_run);
    }

    @Test
    public void cup24BLROpensDirectly() throws Exception {
        // Connects a type-1502 device first. Cup24BLRActivity is then opened by name and its
        // btn_back_up must drive m1.
        connect(1502, Cup25BCRActivity.class);
        phone.open("Cup24BLRActivity");
        assertTrue(phone.current() instanceof Cup24BLRActivity);
        holdAndTap("btn_back_up", CommandUtils.CCD_m1_up, CommandUtils.CCD_m1_stop, "btn_light", CommandUtils.CCD_LED_RGBV);
    }
}

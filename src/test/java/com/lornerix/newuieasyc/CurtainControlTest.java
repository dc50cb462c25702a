/*
 * Robolectric tests for curtain and airer screens. open connects one device of the given type at a
 * fixed address and checks which screen opened. taps presses buttons in order and waits until
 * exactly that many codes are recorded, the last being the expected one. Because the count must
 * equal the number of buttons, any extra frame from connecting or from a button makes the wait
 * fail after 3000 ms.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lornerix.newuieasyc.OtherControlActivity.ClotheOneMC4BtnActivity;
import com.lornerix.newuieasyc.OtherControlActivity.CurtainCurlyOneMC0BtnActivity;
import com.lornerix.newuieasyc.OtherControlActivity.CurtainOneMC0BtnActivity;
import com.lornerix.newuieasyc.OtherControlActivity.CurtainTwoMC0BtnActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class CurtainControlTest {
    /**
     * Set by open, so open must come before taps or any press.
     */
    private Phone phone;

    /** A device of this type connects and its control screen opens. */
    private FurnitureDevice open(int type, Class<?> screen) {
        // A fresh Phone on each open keeps one test's recorded codes out of the next.
        phone = new Phone();
        FurnitureDevice device = phone.addDevice("AA:BB:CC:DD:EE:02", type, -50);
        phone.connect();
        assertTrue(screen.isInstance(phone.current()));
        return device;
    }

    /** Taps the buttons in turn and gives the codes the device got once the last one came. */
    private List<Integer> taps(FurnitureDevice device, int last, String... ids) {
        for (String id : ids) {
            phone.tap(id);
        }
        // device.codes() is read twice per check. == between the Integer from get and the int last
        // compares values.
        assertTrue(phone.waitUntil(() -> device.codes().size() == ids.length && device.codes().get(ids.length - 1) == last, 3000));
        return device.codes();
    }

    @Test
    public void curtainUpDownPause() {
        // Type 2005 opens CurtainOneMC0BtnActivity; up, down and pause each send one code.
        FurnitureDevice curtain = open(2005, CurtainOneMC0BtnActivity.class);
        assertEquals(List.of((int) CommandUtils.CCD_m_up, (int) CommandUtils.CCD_m_down, (int) CommandUtils.CCDstop_motor),
                taps(curtain, CommandUtils.CCDstop_motor, "btn_up", "btn_down", "btn_pause"));
    }

    @Test
    public void curtainTwoRotationHoldStopsOnReleaseAndM1Recalls() {
        FurnitureDevice curtain = open(2001, CurtainTwoMC0BtnActivity.class);
        // Held for 600 ms, then released. The first code must be CCD_m2_up, and a CCDstop_motor
        // must follow within 3000 ms.
        phone.press("btn_left_rotation");
        phone.waitMs(600);
        phone.release("btn_left_rotation");
        assertTrue(phone.waitUntil(() -> curtain.codes().contains((int) CommandUtils.CCDstop_motor), 3000));
        assertEquals((int) CommandUtils.CCD_m2_up, (int) curtain.codes().get(0));
        // A tap on btn_m1 must send the recall code CCD_mov_ml1.
        phone.tap("btn_m1");
        assertTrue(phone.waitUntil(() -> curtain.codes().contains((int) CommandUtils.CCD_mov_ml1), 3000));
    }

    @Test
    public void curlyCurtainUpDownPause() {
        // Type 2012 must send the same three codes as type 2005.
        FurnitureDevice curtain = open(2012, CurtainCurlyOneMC0BtnActivity.class);
        assertEquals(List.of((int) CommandUtils.CCD_m_up, (int) CommandUtils.CCD_m_down, (int) CommandUtils.CCDstop_motor),
                taps(curtain, CommandUtils.CCDstop_motor, "btn_up", "btn_down", "btn_pause"));
    }

    @Test
    public void airerLightDisinfectAndDrying() {
        // Type 3001 opens ClotheOneMC4BtnActivity; four taps must give four codes in tap order.
        FurnitureDevice airer = open(3001, ClotheOneMC4BtnActivity.class);
        assertEquals(List.of((int) CommandUtils.CCD_LED_RGBV, (int) CommandUtils.CCD_disinfect_open,
                        (int) CommandUtils.CCD_winddry_open, (int) CommandUtils.CCD_dry_open),
                taps(airer, CommandUtils.CCD_dry_open, "btn_light", "btn_disinfect", "btn_winddry", "btn_dry"));
    }
}

/*
 * Drives the LED colour screen and the rocking-speed screen, then checks the frames the connected
 * device received. The first test touches the colour wheel and the brightness bar, reads the
 * packed colour from the last LED frame, saves it, and checks that a plain tap on the LED button
 * sends the saved value again. The second test checks the code sent by each speed button, and that
 * the rocking button then uses the last speed picked.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.YbActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;
import com.lornerix.newuieasyc.utils.SetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class LightTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourWheelAndBrightnessSendTheColourAndSaveMakesItTheLedColour() {
        Phone phone = new Phone();
        FurnitureDevice bed = phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        // A long press on the LED button, not a tap, opens the colour screen.
        phone.longPress("btn_led");
        assertTrue(phone.current() instanceof RGBActivity);
        View wheel = phone.find("led_bg");
        // A light red, right of the wheel's white centre.
        phone.touch("led_bg", wheel.getWidth() * 0.75f, wheel.getHeight() / 2f);
        phone.waitMs(300);
        // The parameter packs the colour: red in the top byte, then green, then blue, and in the
        // lowest byte the level that the brightness bar changes.
        int colour = bed.lastParameter(CommandUtils.CCD_LED_RGBV);
        // The unsigned shift keeps a red above 127 positive: for a top byte of 0xF0, >>> 24 gives
        // 240 where >> 24 would give -16.
        int red = colour >>> 24;
        // A light red passes when red beats both green and blue by more than 100; for example 230,
        // 120, 120 passes.
        assertTrue(red - (colour >> 16 & 0xFF) > 100 && red - (colour >> 8 & 0xFF) > 100);
        assertEquals(30, colour & 0xFF);
        View bar = phone.find("seekbar_light");
        // Touching the bar's last pixel drives the low byte to 255, and the mask 0xFFFFFF00 checks
        // that the three colour bytes did not move.
        phone.touch("seekbar_light", bar.getWidth() - 1, bar.getHeight() / 2f);
        phone.waitMs(300);
        int brighter = bed.lastParameter(CommandUtils.CCD_LED_RGBV);
        assertEquals(colour & 0xFFFFFF00, brighter & 0xFFFFFF00);
        assertEquals(255, brighter & 0xFF);
        // Draining the frames already received means the next newFrames call returns only what the
        // save sent.
        bed.newFrames();
        phone.tap("btn_save");
        phone.waitMs(300);
        List<byte[]> saved = bed.newFrames();
        // The save sends the delayed-LED code first and the save code last, and the last frame
        // carries the brightened colour.
        assertEquals((int) SetUtils.CCD_LED_delayed, FurnitureDevice.code(saved.get(0)));
        assertEquals((int) CommandUtils.CCD_LED_RGBV_Save, FurnitureDevice.code(saved.get(saved.size() - 1)));
        assertEquals(brighter, FurnitureDevice.parameter(saved.get(saved.size() - 1)));
        phone.back();
        phone.tap("btn_led");
        phone.waitMs(150);
        // Going back and tapping the LED button sends the saved colour again.
        assertEquals(brighter, bed.lastParameter(CommandUtils.CCD_LED_RGBV));
    }

    @Test
    public void rockingSpeedIsSentAndRememberedAndTheRockingButtonUsesIt() {
        Phone phone = new Phone();
        FurnitureDevice sofa = phone.addDevice("AA:BB:CC:DD:EE:02", 1090, -50);
        phone.connect();
        phone.longPress("btn3");
        assertTrue(phone.current() instanceof YbActivity);
        // Drains the frames sent while the screen opened, so only the three speed taps are
        // counted.
        sofa.newFrames();
        phone.tap("btn_fast");
        phone.tap("btn_medium");
        phone.tap("btn_slow");
        phone.waitMs(100);
        List<byte[]> speeds = sofa.newFrames();
        // Each tap sends exactly one frame, in tap order: fast gives the m1 code, medium m2 and
        // slow m3.
        assertEquals(3, speeds.size());
        assertEquals((int) CommandUtils.CCD_rock_m1_run, FurnitureDevice.code(speeds.get(0)));
        assertEquals((int) CommandUtils.CCD_rock_m2_run, FurnitureDevice.code(speeds.get(1)));
        assertEquals((int) CommandUtils.CCD_rock_m3_run, FurnitureDevice.code(speeds.get(2)));
        phone.back();
        // The long press started the rocking, so the first tap stops it and the second rocks again.
        phone.tap("btn3");
        phone.tap("btn3");
        phone.waitMs(100);
        List<Integer> codes = sofa.codes();
        assertEquals((int) CommandUtils.CCD_rock_m3_run, (int) codes.get(codes.size() - 1));
    }
}

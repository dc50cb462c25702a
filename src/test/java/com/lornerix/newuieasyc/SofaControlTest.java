/*
 * Each test connects one device of a sofa type, checks which control screen the connection opens,
 * and then checks the codes the device receives from taps, long presses and holds. open replaces
 * phone and device and drains the frames sent while connecting, so sent starts from nothing. sent
 * waits, drains the new frames and maps each one to its code. hold presses, waits and releases a
 * button, then checks only the first and last codes, because the frames in between may vary in
 * number.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.lornerix.newuieasyc.initDataUtil.ButtonUtils;
import com.lornerix.newuieasyc.initDataUtil.ImageUtils;
import com.lornerix.newuieasyc.normalActivity.RGBActivity;
import com.lornerix.newuieasyc.normalActivity.YbActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaFourSeatFrontPush;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore21BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore22BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore2BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore3233BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore32BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore3BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore41BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne21BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne22BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne2BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne32BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne3BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeHeatActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeHeatMassageActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeMassageActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeSeatFrontPush;
import com.lornerix.newuieasyc.sofaControlActivity.SofaTwoSeatFrontPush;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.FurnitureDevice;
import standin.Phone;

/** The sofa control screens, each opened by connecting a device of one of its types. */
@RunWith(RobolectricTestRunner.class)
public class SofaControlTest {
    private Phone phone;
    private FurnitureDevice device;

    private void open(int type, Class<?> screen) {
        phone = new Phone();
        device = phone.addDevice("AA:BB:CC:DD:EE:05", type, -50);
        phone.connect();
        assertEquals(screen, phone.current().getClass());
        // Drains the frames sent during connection, so a test's first sent call sees only its own
        // actions.
        device.newFrames();
    }

    /** The codes the device received since the last call. */
    private List<Integer> sent() {
        // The 150 ms wait lets frames queued by the last action reach the device before they are
        // drained.
        phone.waitMs(150);
        return device.newFrames().stream().map(FurnitureDevice::code).collect(Collectors.toList());
    }

    private static List<Integer> codes(short... codes) {
        // The shorts are widened into an Integer array because a List of Short never equals the
        // Integer list from sent, and passing short[] straight to Arrays.asList would make a list
        // holding the array.
        Integer[] list = new Integer[codes.length];
        for (int i = 0; i < codes.length; i++) {
            list[i] = (int) codes[i];
        }
        return Arrays.asList(list);
    }

    /** Holds a button: its move code goes first and its stop code last. */
    private void hold(String id, short move, short stop) {
        // The button is held for 150 ms between press and release, so the screen sends a move and
        // then a stop.
        phone.press(id);
        phone.waitMs(150);
        phone.release(id);
        List<Integer> sent = sent();
        assertEquals((int) move, (int) sent.get(0));
        assertEquals((int) stop, (int) sent.get(sent.size() - 1));
    }

    @Test
    public void one32LedRowCyclesThroughItsStates() {
        open(1000, SofaOne32BtnActivity.class);
        phone.tap("btn2");
        // The first tap turns the LED on and switches the button's background to the second
        // LEDCONFIG image; the second tap turns the LED off.
        assertEquals(codes(CommandUtils.CCD_LED_RGBV), sent());
        assertEquals(ButtonUtils.LEDCONFIG[1].getImageResId(), shadowOf(phone.find("btn2").getBackground()).getCreatedFromResId());
        phone.tap("btn2");
        assertEquals(codes(CommandUtils.CCD_LED_off), sent());
    }

    @Test
    public void one32LongPressOnSquareM1SetsMemory() {
        open(1000, SofaOne32BtnActivity.class);
        phone.longPress("btn1");
        // The long press only opens a confirmation dialog; the set-memory code is sent after OK.
        assertFalse(phone.dialogs().isEmpty());
        phone.tap("btn_ok");
        assertEquals(codes(CommandUtils.CCD_set_ml1), sent());
    }

    @Test
    public void oneMotorHmSofa1070OpensOne32Screen() {
        // Type 1070 must open the same screen as type 1000.
        open(1070, SofaOne32BtnActivity.class);
    }

    @Test
    public void one21RgbLedLongPressOpensColourScreen() {
        open(1085, SofaOne21BtnActivity.class);
        phone.tap("btn1");
        // A short tap on btn1 sends the move-to-memory code.
        assertEquals(codes(CommandUtils.CCD_mov_ml1), sent());
        // Pressed without a release, so the press lasts long enough to count as a long press.
        phone.press("btn3");
        phone.waitMs(700); // held: the long press opens another screen
        assertEquals(RGBActivity.class, phone.current().getClass());
    }

    @Test
    public void one2FlatUpMovesAndStops() {
        open(1002, SofaOne2BtnActivity.class);
        hold("btn_flat_up", CommandUtils.CCD_m_up, CommandUtils.CCDstop_motor);
    }

    @Test
    public void one3LedRowSends() {
        open(1001, SofaOne3BtnActivity.class);
        phone.tap("btn2");
        assertEquals(codes(CommandUtils.CCD_LED_RGBV), sent());
    }

    @Test
    public void one22RockingRowSendsAndLongPressOpensSpeed() {
        open(1090, SofaOne22BtnActivity.class);
        phone.tap("btn3");
        // A tap on the rocking row sends the m1 rocking code; holding the same button opens the
        // speed screen.
        assertEquals(codes(CommandUtils.CCD_rock_m1_run), sent());
        phone.press("btn3");
        phone.waitMs(700);
        assertEquals(YbActivity.class, phone.current().getClass());
    }

    @Test
    public void threeHeatStepsHeatLevels() {
        open(1067, SofaThreeHeatActivity.class);
        phone.tap("btn_heat");
        phone.tap("btn_heat");
        // Each heat tap steps one level and sends one code: m1, then m2.
        assertEquals(codes(CommandUtils.CCD_heat_m1, CommandUtils.CCD_heat_m2), sent());
    }

    @Test
    public void threeMassageStepsMassageModes() {
        open(1068, SofaThreeMassageActivity.class);
        phone.tap("btn_massage");
        phone.tap("btn_massage");
        assertEquals(codes(CommandUtils.CCD_gasbag_m1, CommandUtils.CCD_gasbag_m2),
                sent().stream().distinct().collect(Collectors.toList()));
    }

    @Test
    public void threeHeatMassageSendsMassageAndHeat() {
        open(1069, SofaThreeHeatMassageActivity.class);
        phone.tap("btn_massage");
        phone.tap("btn_heat");
        assertEquals(codes(CommandUtils.CCD_gasbag_m1, CommandUtils.CCD_heat_m1), sent());
    }

    @Test
    public void twoSeatUpMovesFirstSeat() {
        open(1084, SofaTwoSeatFrontPush.class);
        hold("btn_up1", CommandUtils.CCD_m1_up, CommandUtils.CCD_m1_stop);
    }

    @Test
    public void threeSeatUpMovesFirstSeat() {
        open(1066, SofaThreeSeatFrontPush.class);
        hold("btn_up1", CommandUtils.CCD_m1_up, CommandUtils.CCD_m1_stop);
    }

    @Test
    public void fourSeatRightPicksSecondSeat() {
        open(1091, SofaFourSeatFrontPush.class);
        phone.tap("btn_right");
        // btn_right selects the second seat and sends a motor stop as it switches.
        assertEquals(codes(CommandUtils.CCDstop_motor), sent());
        // After the switch, the first down button drives motor 2.
        hold("btn_down1", CommandUtils.CCD_m2_down, CommandUtils.CCD_m2_stop);
    }

    @Test
    public void more2UpMovesFirstPart() {
        open(1005, SofaMore2BtnActivity.class);
        hold("btn_up1", CommandUtils.CCD_m1_up, CommandUtils.CCD_m1_stop);
    }

    @Test
    public void more21LedRowSends() {
        open(1004, SofaMore21BtnActivity.class);
        phone.tap("btn3");
        assertEquals(codes(CommandUtils.CCD_LED_RGBV), sent());
    }

    @Test
    public void more22MassageRowSends() {
        open(1051, SofaMore22BtnActivity.class);
        phone.tap("btn4");
        assertEquals(codes(CommandUtils.CCD_mmode_run), sent());
    }

    @Test
    public void more22FlatPictureBlinksWhileHeld() {
        open(1051, SofaMore22BtnActivity.class);
        phone.press("btn_flat_up");
        View picture = phone.find("main_pic");
        // While btn_flat_up is held, the main picture should switch to bigsofaimage[2][1] within
        // 1000 ms; the release follows so the hold does not outlast the test.
        assertTrue(phone.waitUntil(() -> shadowOf(((ImageView) picture).getDrawable()).getCreatedFromResId()
                == ImageUtils.bigsofaimage[2][1], 1000));
        phone.release("btn_flat_up");
    }

    @Test
    public void more32DownMovesFirstPart() {
        open(1003, SofaMore32BtnActivity.class);
        hold("btn_down1", CommandUtils.CCD_m1_down, CommandUtils.CCD_m1_stop);
    }

    @Test
    public void more3HeatRowSends() {
        open(1036, SofaMore3BtnActivity.class);
        phone.tap("btn2");
        assertEquals(codes(CommandUtils.CCD_heat_m1), sent());
    }

    @Test
    public void more3ThirdPartOfThreePartSofaMoves() {
        open(1039, SofaMore3BtnActivity.class);
        // Two right steps move the selection to the third part, so btn_up1 then drives motor 3.
        phone.tap("btn_right");
        phone.tap("btn_right");
        sent(); // each step sends a stop
        hold("btn_up1", CommandUtils.CCD_m3_up, CommandUtils.CCD_m3_stop);
    }

    @Test
    public void more3233MassageAndRockingRowsSend() {
        open(1089, SofaMore3233BtnActivity.class);
        // btn4 sends the massage code; btn2 sends the rocking code.
        phone.tap("btn4");
        assertEquals(codes(CommandUtils.CCD_mmode1_run), sent());
        phone.tap("btn2"); // the rocking motor's row, between M1 and M2
        assertEquals(codes(CommandUtils.CCD_rock_m1_run), sent());
    }

    @Test
    public void more41OpensDirectlyAndMoves() throws Exception {
        open(1003, SofaMore32BtnActivity.class);
        // The screen is opened by class name on top of the More32 screen, not by connecting a
        // device.
        phone.open("SofaMore41BtnActivity");
        assertEquals(SofaMore41BtnActivity.class, phone.current().getClass());
        sent(); // the screen below sends its stop as it pauses
        hold("btn_up1", CommandUtils.CCD_m1_up, CommandUtils.CCD_m1_stop);
    }
}

package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lornerix.newuieasyc.bedControlActivity.Bed9BtnActivity;
import com.lornerix.newuieasyc.utils.CommandUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.FurnitureDevice;
import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @Test
    public void autoConnectOpensTheControlScreenThatSendsFrames() {
        Phone phone = new Phone();
        FurnitureDevice bed = phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        assertTrue(phone.current() instanceof Bed9BtnActivity);
        phone.press("btn_up1");
        phone.waitMs(150);
        phone.release("btn_up1");
        phone.waitMs(150);
        assertEquals((int) CommandUtils.CCD_m1_up, (int) bed.codes().get(0));
        assertEquals((int) CommandUtils.CCD_m1_stop, (int) bed.codes().get(bed.codes().size() - 1));
    }
}

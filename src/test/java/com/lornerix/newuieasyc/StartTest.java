package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lornerix.newuieasyc.normalActivity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchShowsTheFirstOpenNotice() {
        Phone phone = new Phone();
        phone.launch();
        assertTrue(phone.current() instanceof HomeActivity);
        assertTrue(phone.find("dis_content").isShown());
        assertTrue(Phone.texts(phone.roots().get(0)).toString().contains("User Agreement"));
    }
}

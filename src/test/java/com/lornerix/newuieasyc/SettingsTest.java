/*
 * Checks the settings screen reached through the "setting" button of a control screen. settingsOf
 * starts a launch with a single device of the given type and opens its settings. Each test then
 * checks one thing: a right swipe goes home, each entry opens its screen and back returns, two
 * entries are hidden for type 1090, and the key-manual and troubleshooting lists match the BD
 * record that BDUtils.bdhm holds for the type.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornerix.newuieasyc.bean.BD;
import com.lornerix.newuieasyc.initDataUtil.BDUtils;
import com.lornerix.newuieasyc.normalActivity.HomeActivity;
import com.lornerix.newuieasyc.normalActivity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** A launch that connects to a device of this type and opens the settings from its control screen. */
    private static Phone settingsOf(int type, int rssi) {
        Phone phone = new Phone();
        // The last two address bytes are the high and low bytes of the type, giving each type its
        // own address: 1090 is 0x0442, so the address ends "04:42".
        phone.addDevice(String.format("AA:BB:CC:DD:%02X:%02X", type >> 8, type & 0xFF), type, rssi);
        phone.connect();
        phone.tap("setting");
        return phone;
    }

    private static int picture(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rightSwipeOnAControlScreenGoesHome() {
        Phone phone = new Phone();
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.swipe("screen", false);
        assertTrue(phone.current() instanceof HomeActivity);
    }

    @Test
    public void eachEntryOpensItsScreenAndWakeupAndSleepHideWhereTheDeviceSaysSo() {
        Phone phone = settingsOf(100, -50);
        String[][] entries = {{"btn_disclaimer", "DisclaimerActivity"}, {"btn_custom", "CustomActivity"},
                {"btn_keymanual", "KeyDescriptionActivity"}, {"btn_troubleshoot", "TroubleShootingActivity"},
                {"btn_wakeup", "WakeupActivity"}, {"btn_sleep", "SleepActivity"}};
        for (String[] entry : entries) {
            // isShown is true only if the view and all of its ancestors are visible.
            assertTrue(phone.find(entry[0]).isShown());
            phone.tap(entry[0]);
            // The screen is compared by its simple class name, so the screen classes need no
            // imports here.
            assertEquals(entry[1], phone.current().getClass().getSimpleName());
            phone.back();
            assertTrue(phone.current() instanceof SettingActivity);
        }
        // A launch with device 1090 shows settings without the wakeup and sleep entries.
        phone = settingsOf(1090, -40);
        assertFalse(phone.find("btn_wakeup").isShown());
        assertFalse(phone.find("btn_sleep").isShown());
    }

    @Test
    public void keyManualShowsEveryKeyWithItsTextForEveryKindOfDevice() {
        // One type per key list; 1041 stands for the sofa list.
        int[] types = {100, 16, 3001, 1501, 2000, 2010, 1041, 1077, 1067, 4000};
        for (int i = 0; i < types.length; i++) {
            // Every iteration starts a new Phone; the signal goes from -75 for the first type up
            // in steps of 5, to -30 for the tenth.
            Phone phone = settingsOf(types[i], -75 + 5 * i);
            phone.tap("btn_keymanual");
            BD bd = BDUtils.bdhm.get(types[i]);
            assertEquals(bd.getBigimages()[0], picture(phone.find("main_pic")));
            ListView list = (ListView) phone.find("listview");
            assertEquals(bd.getKeydesImage().length, list.getCount());
            for (int row = 0; row < list.getCount(); row++) {
                // Calling getView with a null convertView builds a fresh row for each position, so
                // rows that would be off screen are checked too.
                View item = list.getAdapter().getView(row, null, list);
                assertEquals(bd.getKeydesImage()[row], picture(item.findViewById(R.id.item_icon)));
                // Each key row must have a picture matching keydesImage at the same index and a
                // non-empty text.
                assertFalse(((TextView) item.findViewById(R.id.item_text)).getText().toString().isEmpty());
            }
        }
    }

    @Test
    public void troubleshootingShowsEachQuestionWithItsAnalysisAndSolution() {
        Phone phone = settingsOf(100, -50);
        phone.tap("btn_troubleshoot");
        BD bd = BDUtils.bdhm.get(100);
        assertEquals(bd.getBigimages()[0], picture(phone.find("main_pic")));
        ListView list = (ListView) phone.find("listview");
        assertEquals(bd.getTroubleshoot_question().length, list.getCount());
        for (int row = 0; row < list.getCount(); row++) {
            View item = list.getAdapter().getView(row, null, list);
            // texts must give exactly the question, the analysis and the solution for the row, in
            // that order.
            assertEquals(Arrays.asList(phone.current().getString(bd.getTroubleshoot_question()[row]),
                    phone.current().getString(bd.getTroubleshoot_analyse()[row]),
                    phone.current().getString(bd.getTroubleshoot_solve()[row])), Phone.texts(item));
        }
    }
}

/*
 * Checks the favourites list that a swipe on "pop" opens after a device connects. Confirming a row
 * stores the connected device's icon in that slot, and a long press followed by a confirm clears
 * the slot back to the add icon. slotIcon identifies each row's icon by the drawable resource it
 * was built from. The second test creates a new Phone to check that filled slots outlive the first
 * launch.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;

import com.lornerix.newuieasyc.initDataUtil.BDUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Drawable id an empty slot shows, used below as the marker for "no device here".
     */
    private static final int ADD = R.drawable.icon_add;

    private static int slotIcon(Phone phone, int row) {
        ListView list = (ListView) phone.find("listview");
        // getChildAt indexes the row views currently laid out, so row matches an adapter position
        // only while the list sits at its top; all six rows are expected on screen.
        ImageView icon = list.getChildAt(row).findViewById(R.id.item_icon);
        // Robolectric's shadow records the resource id the drawable was created from, so icons are
        // compared by id rather than by pixels.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Taps (or long-presses) a slot and confirms the dialog it opens. */
    private static void confirm(Phone phone, int row, boolean longPress) {
        phone.row("listview", row, longPress);
        phone.tap("btn_ok");
    }

    @Test
    public void addShowsTheIconRepeatShowsTheTipAndAFilledSlotClosesWithAToast() {
        Phone phone = new Phone();
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.swipe("pop", true);
        assertEquals(6, ((ListView) phone.find("listview")).getCount());
        confirm(phone, 0, false);
        assertEquals((int) BDUtils.bdhm.get(100).getDeviceicon(), slotIcon(phone, 0));
        // Offering the same device for a second slot is refused: the snackbar shows the no-repeat
        // tip and slot 1 keeps the add icon.
        confirm(phone, 1, false);
        assertEquals(phone.current().getString(R.string.norepeatdevice), phone.snackbar());
        assertEquals(ADD, slotIcon(phone, 1));
        // Tapping a slot that is already filled closes the list at once, so find returns null, and
        // a toast is shown.
        phone.row("listview", 0, false);
        assertNull(phone.find("listview"));
        assertNotNull(phone.toast());
    }

    @Test
    public void slotsPersistAndKeepTheirRowsWhenAnEarlierOneIsDeleted() {
        Phone phone = new Phone();
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.swipe("pop", true);
        confirm(phone, 0, false);
        // A new launch, this time with a sofa nearer.
        phone = new Phone();
        phone.addDevice("AA:BB:CC:DD:EE:02", 1090, -40);
        phone.connect();
        phone.swipe("pop", true);
        assertEquals((int) BDUtils.bdhm.get(100).getDeviceicon(), slotIcon(phone, 0));
        // Device 1090 is connected now, so slot 2 takes its icon; the long press then clears slot
        // 0, and slot 2 keeps its row instead of moving up.
        confirm(phone, 2, false);
        confirm(phone, 0, true);
        assertEquals(ADD, slotIcon(phone, 0));
        assertEquals((int) BDUtils.bdhm.get(1090).getDeviceicon(), slotIcon(phone, 2));
        // Clearing slot 2 too leaves all six rows with the add icon.
        confirm(phone, 2, true);
        for (int row = 0; row < 6; row++) {
            assertEquals(ADD, slotIcon(phone, row));
        }
    }
}

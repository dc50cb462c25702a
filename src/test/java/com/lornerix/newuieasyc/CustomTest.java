/*
 * Robolectric tests for the custom screen reached from a type-100 bed's settings. They cover
 * renaming, choosing a picture, the vibration switch and a denied permission. custom goes through
 * settings to that screen. listRow walks back to the device list so a test can check that a saved
 * name or picture also shows there. Outgoing intents, picture results and denied permissions are
 * driven through the Phone members outside, result and denied.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerix.newuieasyc.initDataUtil.BDUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;

import standin.Phone;

@RunWith(RobolectricTestRunner.class)
public class CustomTest {
    /**
     * The single bed's address; each test adds only this device.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    /** Connects a Bed9 bed and opens its custom screen through the settings. */
    private static Phone custom() {
        Phone phone = new Phone();
        phone.addDevice(ADDRESS, 100, -50);
        phone.connect();
        phone.tap("setting");
        phone.tap("btn_custom");
        return phone;
    }

    private static String text(Phone phone, String id) {
        // Reads a TextView's current text by view id.
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** Back to the control screen, right swipe home, then the device list's row for the bed. */
    private static View listRow(Phone phone) {
        phone.back();
        phone.back();
        phone.swipe("screen", false);
        phone.tap("list");
        RecyclerView list = (RecyclerView) phone.find("recycler_view");
        // Row 0 is the bed, the only device added; the wait gives the list up to 10000 ms to lay
        // it out.
        phone.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void renameIsSavedForTheDeviceAndShowsHereAndInTheList() {
        Phone phone = custom();
        String own = phone.current().getString(BDUtils.bdhm.get(100).getDevicename());
        phone.tap("btn_rename");
        // The rename field starts with the current name, which for a device never renamed is the
        // name resource for its type.
        assertEquals(own, text(phone, "custom_edittext"));
        // Clearing the field and confirming with an empty name must leave the type's own name, as
        // checked after reopening the screen.
        phone.tap("btn_clear");
        assertEquals("", text(phone, "custom_edittext"));
        phone.tap("btn_ok");
        phone.back();
        phone.tap("btn_custom");
        assertEquals(own, text(phone, "name"));
        phone.tap("btn_rename");
        // A typed name is saved on btn_ok; a name typed before btn_cancel must be discarded.
        phone.type("custom_edittext", "Guest bed");
        phone.tap("btn_ok");
        assertEquals("Guest bed", text(phone, "name"));
        phone.tap("btn_rename");
        phone.type("custom_edittext", "Other");
        phone.tap("btn_cancel");
        assertEquals("Guest bed", text(phone, "name"));
        // The saved name must also show in the device list row.
        assertEquals("Guest bed", ((TextView) listRow(phone).findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureFromTheCameraOrTheGalleryShowsHereAndInTheList() throws Exception {
        Phone phone = custom();
        // The first tap shows the choice of source and the second picks the camera; later,
        // btn_album picks the gallery.
        phone.tap("btn_camera");
        phone.tap("btn_camera");
        // The last outgoing intent must carry an EXTRA_OUTPUT Uri from the app's FileProvider
        // authority.
        Uri output = phone.outside.get(phone.outside.size() - 1).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.lornerix.newuieasyc.fileprovider", output.getAuthority());
        // result hands a file back as the picture. The expected widths, 160 and 256, tell the two
        // files apart, so each check shows which picture is on the icon.
        phone.result(true, new File("src/main/res/drawable/anim_0.png"));
        assertEquals(160, ((BitmapDrawable) ((ImageView) phone.find("icon")).getDrawable()).getBitmap().getWidth());
        phone.tap("btn_camera");
        phone.tap("btn_album");
        phone.result(true, new File("src/main/res/drawable/led_bg.png"));
        assertEquals(256, ((BitmapDrawable) ((ImageView) phone.find("icon")).getDrawable()).getBitmap().getWidth());
        View row = listRow(phone);
        // The picture must also reach the list row's item_icon2 within 5000 ms.
        phone.waitUntil(() -> ((ImageView) row.findViewById(R.id.item_icon2)).getDrawable() != null, 5000);
        assertNotNull(((ImageView) row.findViewById(R.id.item_icon2)).getDrawable());
    }

    @Test
    public void vibrationSwitchIsSavedAndUsedByTheControlScreen() {
        Phone phone = new Phone();
        phone.addDevice(ADDRESS, 100, -50);
        phone.connect();
        // The shadow lets the test ask whether the vibrator is running.
        ShadowVibrator vibrator = shadowOf(phone.current().getSystemService(Vibrator.class));
        phone.tap("btn_m1");
        // With the switch in its first state, a tap on btn_m1 must not vibrate.
        assertFalse(vibrator.isVibrating());
        phone.tap("setting");
        phone.tap("btn_custom");
        phone.tap("shake_switch");
        phone.back();
        phone.back();
        // Waits 300 ms on the control screen before the next btn_m1 tap, which must now vibrate.
        phone.waitMs(300);
        phone.tap("btn_m1");
        assertTrue(vibrator.isVibrating());
    }

    @Test
    public void aDeniedPermissionShowsItsTip() {
        Phone phone = custom();
        // Adding CAMERA to denied makes that permission request fail. The camera tap must then
        // show the denied_camera tip in the snackbar.
        phone.denied.add("CAMERA");
        phone.tap("btn_camera");
        assertEquals(phone.current().getString(R.string.denied_camera), phone.snackbar());
    }
}

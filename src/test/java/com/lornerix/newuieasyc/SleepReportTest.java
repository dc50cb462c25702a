/*
 * Opens the sleep report through the sleep monitor's settings, after storing a report server
 * address in the save.xml preferences. It then checks what the screen shows in three cases: a
 * picked night with data, a day with no night, and a port that nothing listens on. Each test gets
 * its own instance, and so its own Phone. chart reads private fields of the chart views by
 * reflection.
 */
package com.lornerix.newuieasyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lornerix.newuieasyc.normalActivity.SleepReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.Phone;
import standin.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class SleepReportTest {
    private final Phone phone = new Phone();

    /** Points the app at the server, connects the bed and opens the report from the sleep monitor. */
    private void openReport(String server) {
        // commit writes synchronously, so the address is stored before the report screen reads it;
        // mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("save.xml", 0).edit().putString("report_server", server).commit();
        phone.addDevice("AA:BB:CC:DD:EE:01", 100, -50);
        phone.connect();
        phone.tap("btn_sleepwatcher");
        phone.tap("setting");
        phone.tap("btn_report");
        assertTrue(phone.current() instanceof SleepReportActivity);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private String string(int id) {
        return phone.current().getString(id);
    }

    private static String time(long seconds) {
        // Formats in the JVM's default time zone, so the expected times follow the same zone the
        // test runs in.
        return new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
    }

    private Object chart(String id, String name) throws Exception {
        // getDeclaredField sees only fields declared on the view's own class, not inherited ones.
        Field field = phone.find(id).getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(phone.find(id));
    }

    @Test
    public void aPickedDayShowsTheReportOfItsNight() throws Exception {
        openReport(ReportServer.start(0));
        phone.tap("btn_date");
        phone.date(2026, 5, 2); // the night of 1-2 May in nights.csv
        // The report arrives asynchronously; waits up to 10000 ms for snore_text to fill before
        // checking the rest.
        assertTrue(phone.waitUntil(() -> !text("snore_text").isEmpty(), 10000));
        assertEquals("82", text("snore_text"));
        assertEquals(string(R.string.sleepreport_gotobedtext) + time(1777675500L), text("gotobedtime_text"));
        assertEquals(string(R.string.sleepreport_sleeptimetext) + time(1777676700L), text("sleeptime_text"));
        assertEquals(string(R.string.sleepreport_wakeuptext) + time(1777703100L), text("wakeuptime_text"));
        assertEquals(Arrays.asList("5%", "20分", "23%", "1时40分", "20%", "1时30分", "52%", "3时50分"),
                Arrays.asList(text("item_1_percent"), text("item_1_value"), text("item_2_percent"), text("item_2_value"),
                        text("item_3_percent"), text("item_3_value"), text("item_4_percent"), text("item_4_value")));
        assertEquals("7 20", text("count_hour") + " " + text("count_minute"));
        assertEquals("10", text("snore_value"));
        assertEquals("12~16", text("breath_value"));
        assertEquals("54~63", text("heart_value"));
        // The state bar chart holds 12 entries, and the circle's an2 field is 23, the same figure
        // item_2_percent shows.
        assertEquals(12, ((List<?>) chart("rectview", "sleepstate")).size());
        assertEquals(23f, (float) chart("circle", "an2"), 0f);
    }

    @Test
    public void aDayWithoutANightTellsThereIsNoData() throws Exception {
        // No date is picked here; the screen is expected to report that there is no data.
        openReport(ReportServer.start(0));
        String tip = string(R.string.sleepreport_dataisnull);
        assertTrue(phone.waitUntil(() -> tip.equals(phone.snackbar()), 10000));
    }

    @Test
    public void anUnreachableServerTellsTheConnectionFailed() throws Exception {
        int port;
        // Binds a free loopback port and closes it at once, leaving a port number with no
        // listener, so the connection fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        openReport("http://127.0.0.1:" + port);
        String tip = string(R.string.sleepreport_connectfail);
        assertTrue(phone.waitUntil(() -> tip.equals(phone.snackbar()), 10000));
    }
}

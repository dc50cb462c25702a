// The start: runs the app under Robolectric as Android would (the manifest's launcher,
// HomeActivity), with furniture-device stand-ins, and plays a user's actions read from a file,
// printing after each what the user sees and the frames the devices received. Run by the README's
// start command; options come as -D system properties (see the README's "Start" section).
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a common phone's screen
public class AppHost {
    private final Phone phone = new Phone();
    private int outsideShown;

    @Test
    public void start() throws Exception {
        String types = System.getProperty("types", "100");
        String[] rssi = System.getProperty("rssi", "-50").split(",");
        if (!types.equals("none")) {
            int n = 1;
            for (String type : types.split(",")) {
                String strength = rssi[Math.min(n - 1, rssi.length - 1)];
                phone.addDevice(String.format("AA:BB:CC:DD:EE:%02X", n++), Integer.parseInt(type.trim()), Integer.parseInt(strength.trim()));
            }
        }
        phone.denied.addAll(Arrays.asList(System.getProperty("deny", "").split(",")));
        if (System.getProperty("bluetooth", "on").equals("off")) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        }
        // The sleep report comes from the report-server stand-in on this machine, and the phone
        // is on a Wi-Fi network.
        RuntimeEnvironment.getApplication().getSharedPreferences("save.xml", 0).edit()
                .putString("report_server", ReportServer.start(0)).commit();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        // Unlike a real phone, the app always sees a Wi-Fi connection named HomeNet, whatever
        // network this machine is on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        phone.launch();
        report("launch");
        String file = System.getProperty("actions");
        for (String line : file == null ? List.<String>of() : Files.readAllLines(new File(file).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                act(line);
            } catch (IllegalArgumentException | IllegalStateException | ClassNotFoundException e) {
                System.out.println("> " + line + "\n  not done: " + e.getMessage());
                continue;
            }
            report(line);
        }
    }

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+");
        String rest = w.length > 2 ? line.split("\\s+", 3)[2] : "";
        // A real user could act on the home screen, but here only open and wait are played while
        // it or no screen shows; other actions are refused and printed as not done.
        if ((phone.current() == null || phone.atHomeScreen) && !w[0].equals("open") && !w[0].equals("wait")) {
            throw new IllegalStateException("none of the app's screens shows");
        }
        switch (w[0]) {
            case "tap":
                if (rest.startsWith("\"")) {
                    phone.tapText(w[1], rest.substring(1, rest.lastIndexOf('"')));
                } else {
                    phone.tap(w[1]);
                }
                break;
            case "touch": phone.touch(w[1], Float.parseFloat(w[2]), Float.parseFloat(w[3])); break;
            case "pinch": phone.pinch(w[1], w[2].equals("in")); break;
            case "scroll": phone.scroll(w[1], Integer.parseInt(w[2])); break;
            case "press": phone.press(w[1]); break;
            case "release": phone.release(w[1]); break;
            case "cancel": phone.cancel(w[1]); break;
            case "rotate": phone.rotate(); break;
            case "longpress": phone.longPress(w[1]); break;
            case "swipe": phone.swipe(w[1], w[2].equals("left")); break;
            case "pull": phone.pull(w[1]); break;
            case "type": phone.type(w[1], rest); break;
            case "pick": phone.pick(w[1], Integer.parseInt(w[2])); break;
            case "date": phone.date(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); break;
            case "row": phone.row(w[1], Integer.parseInt(w[2]), false); break;
            case "longrow": phone.row(w[1], Integer.parseInt(w[2]), true); break;
            case "back": phone.back(); break;
            case "wait": phone.waitMs(Long.parseLong(w[1])); break;
            case "result": phone.result(w[1].equals("ok"), w.length > 2 ? new File(w[2]) : null); break;
            case "open": phone.open(w[1]); break;
            case "shot": phone.shot(new File(w[1])); break;
            default: throw new IllegalArgumentException("unknown action");
        }
    }

    private void report(String action) {
        StringBuilder out = new StringBuilder("> ").append(action).append('\n').append(phone.describe());
        // No other app opens: each intent is only listed, with its extras sorted by key.
        for (Intent intent : phone.outside.subList(outsideShown, phone.outside.size())) {
            out.append("  handed to another app: ").append(intent.getAction());
            if (intent.getData() != null || intent.getType() != null) {
                out.append(' ').append(intent.getData() != null ? intent.getData() : intent.getType());
            }
            Bundle extras = intent.getExtras();
            for (String key : extras == null ? Set.<String>of() : new TreeSet<>(extras.keySet())) {
                out.append(' ').append(key).append('=').append(extras.get(key));
            }
            out.append('\n');
        }
        outsideShown = phone.outside.size();
        if (shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getPattern() != null) {
            out.append("  the phone vibrated\n");
        }
        ShadowVibrator.reset();
        for (FurnitureDevice device : phone.devices) {
            List<byte[]> frames = device.newFrames();
            for (byte[] frame : frames) {
                out.append("  frame to ").append(device.name).append(": ").append(FurnitureDevice.decode(frame)).append('\n');
            }
        }
        System.out.print(out);
    }
}

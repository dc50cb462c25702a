// Stand-in for a motorised-furniture controller, a Bluetooth LE device: it advertises the app's
// service with its device type as the first manufacturer-data key, accepts a GATT connection,
// offers the service and write characteristic of CommandUtils' UUIDs, and keeps every frame the
// app writes. It plays the device through Robolectric's Bluetooth shadows.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lornerix.newuieasyc.utils.CommandUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FurnitureDevice {
    public final String address;
    public final int type;
    public final String name;
    public int rssi;
    /** False plays a device that connects but never offers its services. */
    public boolean offersServices = true;

    private final List<byte[]> frames = new ArrayList<>();
    private int reported;

    public FurnitureDevice(String address, int type, int rssi) {
        this.address = address;
        this.type = type;
        this.rssi = rssi;
        this.name = "Furniture-" + type;
    }

    /** Starts advertising: every scan the app starts from now on finds the device. */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            if (!offersServices) {
                return;
            }
            shadowOf(gatt).addDiscoverableService(gattService());
            // A radio answers some time after the app has asked and armed its timeout.
            new Handler(Looper.getMainLooper()).postDelayed(() -> shadowOf(gatt).notifyConnection(address), 200);
        });
        ScanRecord record = ScanRecord.parseFromBytes(advertisement());
        ScanResult result = new ScanResult(device, record, rssi, SystemClock.elapsedRealtimeNanos());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
    }

    private BluetoothGattService gattService() {
        BluetoothGattService service = new BluetoothGattService(CommandUtils.serviceUUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(CommandUtils.characterWriteUUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                synchronized (frames) {
                    frames.add(value.clone());
                }
                return super.setValue(value);
            }
        });
        return service;
    }

    /** Flags, the complete 128-bit service UUID list, manufacturer data and the name. */
    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        UUID uuid = CommandUtils.serviceUUID;
        ByteBuffer uuidBytes = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuidBytes.putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits());
        out.write(17);
        out.write(0x07);
        out.write(uuidBytes.array(), 0, 16);
        // The type is the manufacturer key; the app reads payload byte 2.
        out.write(6);
        out.write(0xFF);
        out.write(type & 0xFF);
        out.write((type >> 8) & 0xFF);
        out.write(new byte[]{0x01, 0x00, (byte) rssi}, 0, 3);
        byte[] nameBytes = name.getBytes();
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        return out.toByteArray();
    }

    /** Every frame received so far. */
    public List<byte[]> frames() {
        synchronized (frames) {
            return new ArrayList<>(frames);
        }
    }

    /** The frames received since the last call. */
    public List<byte[]> newFrames() {
        synchronized (frames) {
            List<byte[]> result = new ArrayList<>(frames.subList(reported, frames.size()));
            reported = frames.size();
            return result;
        }
    }

    /** The control codes of the frames received so far, in order. */
    public List<Integer> codes() {
        List<Integer> codes = new ArrayList<>();
        for (byte[] frame : frames()) {
            codes.add(code(frame));
        }
        return codes;
    }

    /** The parameter of the last frame received with this control code. */
    public int lastParameter(int code) {
        List<byte[]> received = frames();
        for (int i = received.size() - 1; i >= 0; i--) {
            if (code(received.get(i)) == code) {
                return parameter(received.get(i));
            }
        }
        throw new AssertionError("no frame with code " + code);
    }

    public static int code(byte[] frame) {
        return (frame[2] & 0xFF) | (frame[3] & 0xFF) << 8;
    }

    public static int parameter(byte[] frame) {
        return ByteBuffer.wrap(frame, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static String decode(byte[] frame) {
        return String.format("serial=%d type=0x%02X code=0x%04X parameter=%d",
                frame[0] & 0xFF, frame[1] & 0xFF, code(frame), parameter(frame));
    }
}

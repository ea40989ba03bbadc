// Stand-in for the inverter that the device-connection SDK (com.norverio.connection) talks to
// locally: a Modbus-RTU responder (slave 01) backed by a register map. It answers the frames the
// SDK sends: function 03 reads return the registers, function 0x10 writes store them and answer
// 0110 + address + count, and a bad CRC, an unknown function or a register outside the map answers
// an exception (function | 0x80 and a code). A real device is not rebuilt; this is its plain
// stand-in. Reachable over UDP on 127.0.0.1 (start() sets the SDK's connection.wifi.host and
// connection.wifi.port) and through answer(), which a BLE peripheral (Robolectric's Bluetooth
// shadows) can call with the frames written to it.
package stubdevice;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ModbusDevice {
    /** Register ranges the device has, start and end inclusive. */
    private static final int[][] RANGES = {
            {0x0100, 0x014A}, {0x0A00, 0x0A98}, {0x0B00, 0x0B7F}, {0x1000, 0x1046}, {0x3200, 0x327F},
            {0x3300, 0x337F}, {0x3600, 0x363F}, {0x4000, 0x40FF}, {0x6000, 0x6063}, {0x8000, 0x803F},
            {0x8170, 0x81FF}, {0x8200, 0x8213}, {0x8E00, 0x8E4F}, {0x8F00, 0x8F4E}, {0xA000, 0xA06F}};
    /** The server address and port written at 0x802D-0x803D are reported at 0x8F3E-0x8F4E. */
    private static final int SERVER_WRITE = 0x802D;
    private static final int SERVER_READ = 0x8F3E;
    private static final int SERVER_REGISTERS = 17;

    private final Map<Integer, Integer> registers = new HashMap<>();
    /** Bytes of a write split over several frames (byte count not twice the register count). */
    private int segmentAddress = -1;
    private byte[] segment = new byte[0];
    private DatagramSocket socket;

    public ModbusDevice() {
        this(103);
    }

    /**
     * deviceType as register 0x8F00 holds it: family * 100 + phases (103 a three-phase R5 grid
     * inverter, 301 an AC-coupled unit, 401 a storage inverter, 603 an R6).
     */
    public ModbusDevice(int deviceType) {
        for (int[] range : RANGES) {
            for (int r = range[0]; r <= range[1]; r++) {
                registers.put(r, 0);
            }
        }
        seed();
        set(0x8F00, deviceType);
        // Only the three-phase models report string currents (sub type bit 0), in the longer live read.
        set(0x8F01, deviceType % 100 == 3 ? 1 : 0);
        if (deviceType / 100 == 6) {
            r6Layout();
        }
    }

    /**
     * An R6 reports its live values from 0x6004 on: energies (total, year, month, today, 32 bits
     * each), the fault count, run status, power (32 bits), PF, the three phases and the PV inputs.
     * Its R5 block stays zero.
     */
    private void r6Layout() {
        int[][] moves = {{0x0131, 0x6004, 2}, {0x012F, 0x6006, 2}, {0x012D, 0x6008, 2}, {0x012C, 0x600B, 1},
                {0x0136, 0x600F, 1}, {0x0100, 0x6013, 1}, {0x0113, 0x601E, 1}, {0x0115, 0x6021, 1},
                {0x0116, 0x6022, 3}, {0x011C, 0x6028, 3}, {0x0122, 0x602E, 3}, {0x0107, 0x6045, 2}, {0x010A, 0x6048, 2}};
        for (int[] move : moves) {
            for (int i = 0; i < move[2]; i++) {
                set(move[1] + i, registers.get(move[0] + i));
            }
        }
        for (int r = 0x0100; r <= 0x014A; r++) {
            set(r, 0);
        }
    }

    /** A 5 kW inverter with a Wi-Fi module, producing 3.2 kW now. */
    private void seed() {
        set(0x8F02, 0x0102);
        ascii(0x8F03, "R5TEST0000000001");
        ascii(0x8F0D, "R5-5K-T2");
        set(0x8F15, 0x0103);
        set(0x8F16, 0x0104);
        set(0x8F1D, 1);
        ascii(0x8F28, "WIFIMOD000000001");
        set(0x8F30, 2);
        set(0x8F31, 0x0101);
        ascii(SERVER_READ, "127.0.0.1");
        set(SERVER_READ + 16, 8080);
        // Live values: run status, PV inputs (0.1 V, 0.01 A), power (W), PF, phases (0.1 V, 0.01 A, 0.01 Hz).
        set(0x0100, 1);
        set(0x0107, 3620);
        set(0x0108, 450);
        set(0x010A, 3580);
        set(0x010B, 440);
        set(0x0113, 3200);
        set(0x0115, 1000);
        for (int phase = 0; phase < 3; phase++) {
            set(0x0116 + phase * 6, 2300);
            set(0x0117 + phase * 6, 464);
            set(0x0118 + phase * 6, 5000);
        }
        // Energy (0.01 kWh): today, month, year, total; then the fault count.
        set(0x012C, 1250);
        set32(0x012D, 32000);
        set32(0x012F, 410000);
        set32(0x0131, 1520000);
        set(0x0136, 3);
        for (int i = 0; i < 16; i++) {
            set(0x013B + i, 400 + i);
        }
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int day = 0; day < today; day++) {
            set(0x0A00 + day, 1000 + day * 10);
        }
        for (int month = 0; month < 12; month++) {
            set32(0x0A5D + month * 2, 30000 + month * 100);
        }
        for (int year = 0; year < 6; year++) {
            set32(0x0A8D + year * 2, 300000 + year * 1000);
        }
        set(0x0B00, 21);
        set(0x0B01, 34);
        set(0x0B02, 7);
        // Settings: safety (country 2, code 55), machine power, function masks and limits.
        set(0x1007, 5000);
        set(0x1008, 0x0237);
        set(0x1009, 0x0001);
        set(0x100D, 5500);
        set(0x100E, 300);
        set(0x100F, 80);
        set(0x1011, 500);
        set(0x1012, 300);
        set(0x1014, 1000);
        set(0x1015, 1000);
        set(0x1016, 0x0001);
        set(0x1019, 100);
        set(0x101A, 60);
        set(0x101B, 60);
        set(0x1038, 100);
        for (int base : new int[]{0x3200, 0x3300}) {
            set(base + 0x08, 0x0237);
            set(base + 0x09, 0x0001);
            set(base + 0x11, 500);
            set(base + 0x12, 300);
            set(base + 0x1A, 60);
            set(base + 0x1B, 60);
            set(base + 0x76, 3);
        }
        set(0x3633, 1);
    }

    private void set(int address, int value) {
        registers.put(address, value & 0xFFFF);
    }

    private void set32(int address, long value) {
        set(address, (int) (value >> 16));
        set(address + 1, (int) value);
    }

    private void ascii(int address, String text) {
        byte[] bytes = Arrays.copyOf(text.getBytes(), ((text.length() + 1) / 2) * 2);
        for (int i = 0; i < bytes.length; i += 2) {
            set(address + i / 2, ((bytes[i] & 0xFF) << 8) | (bytes[i + 1] & 0xFF));
        }
    }

    public synchronized int get(int address) {
        Integer value = registers.get(address);
        return value == null ? -1 : value;
    }

    /** Reply to one frame given as hex text (CRC included), as hex text. */
    public String answer(String hexFrame) {
        byte[] frame = new byte[hexFrame.length() / 2];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) Integer.parseInt(hexFrame.substring(i * 2, i * 2 + 2), 16);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : handle(frame)) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public synchronized byte[] handle(byte[] frame) {
        if (frame.length < 4) {
            return exception(0x03, 0x03);
        }
        int function = frame[1] & 0xFF;
        if (crc(frame, frame.length - 2) != ((frame[frame.length - 2] & 0xFF) | ((frame[frame.length - 1] & 0xFF) << 8))) {
            return exception(function, 0x03);
        }
        if (frame.length < 8) {
            return exception(function, 0x03);
        }
        int address = u16(frame, 2);
        int count = u16(frame, 4);
        if (function == 0x03) {
            segmentAddress = -1;
            if (count < 1 || count > 125 || !known(address, count)) {
                return exception(function, 0x02);
            }
            byte[] reply = new byte[3 + count * 2];
            reply[0] = 0x01;
            reply[1] = 0x03;
            reply[2] = (byte) (count * 2);
            for (int i = 0; i < count; i++) {
                int value = registers.get(address + i);
                reply[3 + i * 2] = (byte) (value >> 8);
                reply[4 + i * 2] = (byte) value;
            }
            return withCrc(reply);
        }
        if (function == 0x10) {
            int byteCount = frame[6] & 0xFF;
            if (frame.length != 9 + byteCount) {
                return exception(function, 0x03);
            }
            byte[] data = Arrays.copyOfRange(frame, 7, 7 + byteCount);
            if (byteCount != count * 2) {
                // A long write split into several frames to the same address (each fits one BLE packet).
                if (segmentAddress != address) {
                    segmentAddress = address;
                    segment = new byte[0];
                }
                byte[] joined = Arrays.copyOf(segment, segment.length + data.length);
                System.arraycopy(data, 0, joined, segment.length, data.length);
                segment = joined;
                data = Arrays.copyOf(segment, ((segment.length + 1) / 2) * 2);
            } else {
                segmentAddress = -1;
            }
            int registersWritten = data.length / 2;
            if (!known(address, registersWritten)) {
                return exception(function, 0x02);
            }
            for (int i = 0; i < registersWritten; i++) {
                int value = ((data[i * 2] & 0xFF) << 8) | (data[i * 2 + 1] & 0xFF);
                registers.put(address + i, value);
                int mirror = address + i - SERVER_WRITE;
                if (mirror >= 0 && mirror < SERVER_REGISTERS) {
                    registers.put(SERVER_READ + mirror, value);
                }
            }
            return withCrc(Arrays.copyOf(frame, 6));
        }
        return exception(function, 0x01);
    }

    private boolean known(int address, int count) {
        for (int i = 0; i < count; i++) {
            if (!registers.containsKey(address + i)) {
                return false;
            }
        }
        return true;
    }

    private static int u16(byte[] b, int offset) {
        return ((b[offset] & 0xFF) << 8) | (b[offset + 1] & 0xFF);
    }

    private static byte[] exception(int function, int code) {
        return withCrc(new byte[]{0x01, (byte) (function | 0x80), (byte) code});
    }

    private static byte[] withCrc(byte[] body) {
        int crc = crc(body, body.length);
        byte[] out = Arrays.copyOf(body, body.length + 2);
        out[body.length] = (byte) crc;
        out[body.length + 1] = (byte) (crc >> 8);
        return out;
    }

    /** CRC-16/Modbus. */
    static int crc(byte[] bytes, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    /** Answers UDP frames on 127.0.0.1 at a free port and points the SDK's Wi-Fi transport at it. */
    public synchronized int start() throws SocketException {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        final DatagramSocket s = socket;
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[512];
            while (!s.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    s.receive(packet);
                    byte[] reply = handle(Arrays.copyOf(packet.getData(), packet.getLength()));
                    s.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                } catch (IOException e) {
                    return;
                }
            }
        }, "modbus-device");
        thread.setDaemon(true);
        thread.start();
        System.setProperty("connection.wifi.host", "127.0.0.1");
        System.setProperty("connection.wifi.port", String.valueOf(socket.getLocalPort()));
        return socket.getLocalPort();
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}

/*
 * Checks the Modbus-RTU helpers through direct calls. Frames are built with BleUtils.sendData, and
 * replies come from a ModbusDevice instance that answers those frames in memory. The checks, the
 * value converters and the realtime and fault beans then parse those replies. Only the realtime
 * test touches shared state, through the BleDataManager singleton, which it clears first.
 */
package com.norverio.connection.utils;

import com.norverio.connection.LocalTestBase;
import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.ble.bean.GridDataBean.BleErrorDataBean;
import com.norverio.connection.ble.bean.GridDataBean.BleGridRealTimeBean;
import com.norverio.connection.wifi.WifiUtils;

import org.junit.Test;

import stubdevice.ModbusDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Modbus-RTU frame rules and reply parsers every local job rests on; replies come from the
 * stand-in device.
 */
public class ModbusRulesTest extends LocalTestBase {

    @Test
    public void requestFrames_getCrc16ModbusLowByteFirst_blanksDropped() {
        // sendData appends the CRC-16 as four hex digits, low byte first, which gives 8B8D for
        // this frame.
        assertEquals("0103363000018B8D", BleUtils.sendData("010336300001"));
        // Lower-case digits and embedded or trailing spaces give the same frame as the clean
        // upper-case form.
        assertEquals(BleUtils.sendData("01030A8D000C"), BleUtils.sendData("01030a8d 000C "));
        assertTrue(BleUtils.checkCrc("0103363000018B8D"));
        // Three frames are rejected: one with its CRC bytes swapped, one with a changed payload
        // digit under the old CRC, and one a single hex digit short.
        assertFalse(BleUtils.checkCrc("0103363000018D8B"));
        assertFalse(BleUtils.checkCrc("0103363000028B8D"));
        assertFalse(BleUtils.checkCrc("0103363000018B8"));
    }

    @Test
    public void replyChecks_acceptWholeReplies_rejectBadCrcShortAndException() {
        ModbusDevice device = new ModbusDevice();
        String read = device.answer(BleUtils.sendData("0103012C0007"));
        String write = device.answer(BleUtils.sendData("01101014000102012C"));
        String exception = device.answer(BleUtils.sendData("01030FFF0001"));

        // The same read reply passes with 14 and fails with 15, so the second argument must match
        // the reply exactly; the write reply is checked with 0x10.
        assertTrue(WifiUtils.isCorrectData(read, 14));
        assertFalse(WifiUtils.isCorrectData(read, 15));
        // Setting the last hex digit to 0 changes the CRC, so the reply is then rejected.
        assertFalse(WifiUtils.isCorrectData(read.substring(0, read.length() - 1) + "0", 14));
        assertTrue(WifiUtils.isCorrectData(write, 0x10));
        assertFalse(WifiUtils.isCorrectData(exception, 2));
        assertTrue(BleUtils.isErrorCode(exception));
        assertFalse(BleUtils.isErrorCode(read));
        // An empty reply also counts as an error.
        assertTrue(BleUtils.isErrorCode(""));
    }

    @Test
    public void registerValues_signedUnsignedScaledAndText() {
        // FFFF read as signed 16-bit is -1, and FFFFFFFE read as signed 32-bit is -2.
        assertEquals("-1", BleUtils.int16To10("FFFF"));
        assertEquals("-2", BleUtils.int32To10("FFFFFFFE"));
        // 00064190 is read as unsigned 32-bit: 6 × 65536 + 0x4190 (16784) = 410000.
        assertEquals("410000", BleUtils.unit16TO10_long("00064190"));
        // 600 is 0x258, padded to four hex digits.
        assertEquals("0258", BleUtils.tenTo16("600"));
        assertEquals("0000000001000001", BleUtils.toBinary16String("0041"));
        assertEquals("65", BleUtils.twoToTen("0000000001000001"));
        // set2PointData divides by 100 and keeps two decimals; set3PointData divides by 1000 and
        // keeps three.
        assertEquals("12.50", BleUtils.set2PointData("1250"));
        assertEquals("0.600", BleUtils.set3PointData("600"));
        // Scaling follows the unit: 0x08FC is 2300, shown as 230.0V (÷10), and 0x1388 is 5000,
        // shown as 50.00Hz (÷100).
        assertEquals("230.0V", BleUtils.getInveterData("08FC", "V"));
        assertEquals("50.00Hz", BleUtils.getInveterData("1388", "Hz"));
        assertEquals("0", BleUtils.checkErrData("FFFF"));
        // Each byte is taken as a character and the 00 bytes are left out, so 41004200 gives AB.
        assertEquals("AB", BleUtils.convertHexToString("41004200"));
    }

    @Test
    public void deviceTypeRegister_familyPhasesAndStringCurrents() {
        // 603 gives family 6, and a null register gives 0 instead of throwing.
        assertEquals(6, BleUtils.getDeviceType("603"));
        assertEquals(0, BleUtils.getDeviceType(null));
        assertEquals(2, BleUtils.checkDevicePhase("103"));
        assertEquals(1, BleUtils.checkDevicePhase("101"));
        assertTrue(BleUtils.hasPvStrCurr("3"));
        assertFalse(BleUtils.hasPvStrCurr("2"));
    }

    @Test
    public void realtimeReply_parsedByRegister_truncatedReplyStopsWhereItEnds() {
        ModbusDevice device = new ModbusDevice(103);
        BleDataManager.getInstance().clear();
        // The shared data manager is cleared and then fed this device's info reply before the
        // realtime reply is parsed, so no state from another test is read.
        BleDataManager.getInstance().getGridDeviceBean().setDeviceInfoBean(false, device.answer(BleUtils.sendData("01038F00001D")));
        String reply = device.answer(BleUtils.sendData("01030100004B"));

        BleGridRealTimeBean bean = new BleGridRealTimeBean();
        bean.setRealtimeData(reply);
        assertEquals("1", bean.getRunStatus());
        assertEquals("362.0V", bean.getPV1_V());
        assertEquals("4.50A", bean.getPV1_A());
        assertEquals("3200", bean.getCurrentPower());
        assertEquals("230.0V", bean.getAC3_V());
        assertEquals("50.00Hz", bean.getAC1_Hz());
        assertEquals("320.00", bean.getMonthEnergy());
        assertEquals("15200.00", bean.getTotalEnergy());
        assertEquals("3", bean.getErrorCount());
        assertEquals("4.00A", bean.getPv1StrCurr1());
        assertEquals("4.15A", bean.getPv4StrCurr4());

        BleGridRealTimeBean cut = new BleGridRealTimeBean();
        // Cut to 120 hex digits (60 bytes): fields inside the cut, such as current power, still
        // parse, while fields past it stay null instead of throwing.
        cut.setRealtimeData(reply.substring(0, 120));
        assertEquals("3200", cut.getCurrentPower());
        assertNull(cut.getAC2_V());
        assertNull(cut.getTodayEnergy());
    }

    @Test
    public void faultReply_skipsEmptySlots() {
        // After the 010308 header come four slots: 0x0015, 0x0000, 0xFFFF and 0x0007.
        String reply = "010308" + "0015" + "0000" + "FFFF" + "0007";
        BleErrorDataBean bean = new BleErrorDataBean(reply);
        bean.setData(BleUtils.sendData(reply));

        // Slots holding 0000 or FFFF are skipped, so two entries remain; the second keeps its slot
        // number 4 and shows code 7 in decimal.
        assertEquals(2, bean.getDataLists().size());
        assertEquals(4, bean.getDataLists().get(1).getNumber());
        assertEquals("7", bean.getDataLists().get(1).getErrorCode());
    }
}

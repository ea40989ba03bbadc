/*
 * Checks the setting pages reached from the Bluetooth device home. Some tests let connectBle
 * create the device. Others create it first and preload registers by passing request frames built
 * with BleUtils.sendData to device.answer; connectBle then reuses that device. Each test opens its
 * page, types or picks a value, saves, and checks the device's registers with device.get and the
 * toast or reread text the page shows.
 */
package com.norverio.connection.ble;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norverio.connection.LocalTestBase;
import com.norverio.connection.R;
import com.norverio.connection.ble.activity.BleBasicInfoActivity;
import com.norverio.connection.utils.BleUtils;
import com.pelvenix.soloar_profit.TestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubdevice.ModbusDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The setting pages of the device home over Bluetooth, each opened from its entry as the
 * program opens it; every save is checked in the device's registers.
 */
public class BleSettingJobsTest extends LocalTestBase {

    /**
     * Connects, clicks the home entry showing the given string and returns the screen that it
     * opens.
     */
    private Activity openFromHome(int deviceType, int entry) {
        Activity home = connectBle(deviceType);
        click(home, home.getString(entry));
        return next();
    }

    /** The one input of the pages built in code (RS485 address, APN). */
    private static EditText editText(Activity page) {
        // Assumes the content's first child is a ViewGroup whose second child is the input;
        // another layout would throw ClassCastException.
        android.view.ViewGroup root = page.findViewById(android.R.id.content);
        return (EditText) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(1);
    }

    /**
     * Sets the whole text at once, replacing what the page read.
     */
    private void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void exportLimit_savesLimitAndSlaveFlagThenRestarts() {
        Activity page = openFromHome(103, R.string.local_remote_control_electric_meter);
        assertEquals("5000", text(page, R.id.backflow_data));

        type(page, R.id.backflow_data, "5015");
        page.findViewById(R.id.tv_saveExportLimitation).performClick();
        idle();
        // Typing 5015 stores 1003 in register 0x1014, not the typed number.
        assertEquals(1003, device.get(0x1014));
        // The save asks whether to restart; the dialog's restart button writes 1 to 0x801A.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.local_restart_now));
        assertEquals(1, device.get(0x801A));

        page.findViewById(R.id.sw_Slave_Inverter).performClick();
        idle();
        // Toggling the slave switch writes 0x0041 to register 0x1016.
        assertEquals(0x0041, device.get(0x1016));
    }

    @Test
    public void exportLimit_currentModeShowsTheReadValueAndTypingKeepsOneDecimal() {
        device = new ModbusDevice(103);
        // Both frames are answered before the page opens, so the page reads the preset values.
        device.answer(BleUtils.sendData("011010130001020001"));
        device.answer(BleUtils.sendData("0110101500010204D2"));
        Activity page = openFromHome(103, R.string.local_remote_control_electric_meter);
        assertEquals("12.34", text(page, R.id.et_power_number3));

        EditText current = page.findViewById(R.id.et_power_number3);
        current.setText(".");
        page.findViewById(R.id.tv_savePower).performClick();
        idle();
        // A lone dot is refused with a toast.
        assertEquals("Electricity Input data error", TestSupport.toast());
        current.getText().clear();
        // Characters are appended one at a time, so the field handles each one. The last digit of
        // "2.35" is refused, which leaves one decimal.
        for (char typed : "2.35".toCharArray()) {
            current.getText().append(String.valueOf(typed));
        }
        assertEquals("2.3", current.getText().toString());
        page.findViewById(R.id.tv_savePower).performClick();
        idle();
        // 2.3 is stored as 230 in 0x1015, and 0x1013 is set to 1.
        assertEquals(230, device.get(0x1015));
        assertEquals(1, device.get(0x1013));
    }

    @Test
    public void exportLimit_slaveInverterTipsHideWithTheirRowOutsideCountryTwo() {
        device = new ModbusDevice(103);
        // With this register preset before the page opens, both the slave-inverter row and its
        // question-mark tip stay hidden.
        device.answer(BleUtils.sendData("011010080001020137"));
        Activity page = openFromHome(103, R.string.local_remote_control_electric_meter);
        assertFalse(page.findViewById(R.id.ll_Slave_Inverter).isShown());
        assertFalse(page.findViewById(R.id.iv_question_mark).isShown());
    }

    @Test
    public void meterCtTopology_firstSetupSavesChoiceAndOpensHome() {
        // Type 301 first opens a topology setup screen rather than the home.
        Activity setup = connectBle(301);
        assertEquals(setup.getString(R.string.local_two_ct), text(setup, R.id.tv_check_device));
        assertFalse(setup.findViewById(R.id.right_menu).isShown());
        assertTrue(setup.findViewById(R.id.btn_next).isShown());
        TextView topology = setup.findViewById(R.id.tv_check_device);
        assertTrue(topology.isShown() && topology.getParent() == setup.findViewById(R.id.rl_device_mode));
        // Index 2 of the relative compound drawables is the end drawable, beside the topology
        // text.
        assertNotNull(topology.getCompoundDrawablesRelative()[2]);

        setup.findViewById(R.id.rl_device_mode).performClick();
        idle();
        ListView choices = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Choosing list position 3 saves the value 2 to register 0x3630.
        choices.performItemClick(null, 3, 3);
        setup.findViewById(R.id.btn_next).performClick();
        idle();

        assertEquals(2, device.get(0x3630));
        assertEquals(setup.getString(R.string.local_set_success), ShadowToast.getTextOfLatestToast());
        // After the success toast the setup screen opens the home.
        assertTrue(next() instanceof BleBasicInfoActivity);
    }

    @Test
    public void voltWattVar_showsTheRowsOfTheDeviceSafetyCode() {
        Activity setup = connectBle(301);
        // Keeps the default topology only to reach the home.
        setup.findViewById(R.id.btn_next).performClick();
        idle();
        Activity home = next();
        click(home, home.getString(R.string.local_volt_watt));
        Activity page = next();

        assertEquals("Safety 2-55", text(page, R.id.tv_title));
        assertEquals("205 V", text(page, R.id.tv_v1_var));
        assertEquals("235 V", text(page, R.id.tv_v3_var));
    }

    @Test
    public void storageDevice_topologySetupThenItsVoltWattVarPage() {
        Activity setup = connectBle(401);
        assertFalse(setup.findViewById(R.id.right_menu).isShown());
        setup.findViewById(R.id.rl_device_mode).performClick();
        idle();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        setup.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals(1, device.get(0x3630));
        Activity home = next();
        click(home, home.getString(R.string.local_volt_watt));
        Activity page = next();

        assertEquals("Safety 2-55", text(page, R.id.tv_title));
        assertEquals("250 V", text(page, R.id.tv_v4_var));
    }

    @Test
    public void rs485_readsAndWritesTheAddress() {
        Activity config = openFromHome(103, R.string.local_remote_control_communication_config);
        config.findViewById(R.id.layout_rs485_set).performClick();
        Activity page = next();
        EditText address = editText(page);
        // The page shows the address read from register 0x8014.
        assertEquals("1", address.getText().toString());

        address.setText("17");
        // Clicking Save writes 17 to 0x8014.
        click(page, page.getString(R.string.local_save));

        assertEquals(17, device.get(0x8014));
        assertEquals(page.getString(R.string.local_set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void r6_rs485NotOffered() {
        Activity config = openFromHome(603, R.string.local_remote_control_communication_config);
        config.findViewById(R.id.layout_rs485_set).performClick();
        idle();

        // For type 603 the entry only shows a toast and opens no page.
        assertEquals(config.getString(R.string.local_not_supported_by_the_current_device), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serverAddress_writtenInPartsAndReadBack() {
        Activity config = openFromHome(103, R.string.local_remote_control_communication_config);
        config.findViewById(R.id.layout_sys_config).performClick();
        Activity page = next();
        assertEquals("127.0.0.1", text(page, R.id.et_ip_adress));
        assertEquals("8080", text(page, R.id.et_ip_port));

        // The host is stored two ASCII characters to a register, first character in the high byte.
        // "server.example.org" has 18 characters, so it takes nine registers from 0x8F3E: "se" in
        // the first and "rg" in 0x8F46.
        type(page, R.id.et_ip_adress, "server.example.org");
        type(page, R.id.et_ip_port, "9000");
        page.findViewById(R.id.tv_action_2).performClick();
        idle();
        assertEquals(page.getString(R.string.local_set_success), ShadowToast.getTextOfLatestToast());

        assertEquals(9000, device.get(0x8F4E));
        assertEquals(('s' << 8) | 'e', device.get(0x8F3E));
        assertEquals(('r' << 8) | 'g', device.get(0x8F46));
    }

    @Test
    public void serverAddress_endingInAZeroDigitReadBackWhole() {
        Activity config = openFromHome(103, R.string.local_remote_control_communication_config);
        config.findViewById(R.id.layout_sys_config).performClick();
        Activity page = next();
        type(page, R.id.et_ip_adress, "10.20.30.40");
        page.findViewById(R.id.tv_action_2).performClick();
        idle();

        config.findViewById(R.id.layout_sys_config).performClick();
        assertEquals("10.20.30.40", text(next(), R.id.et_ip_adress));
    }

    @Test
    public void apn_ofA4gModuleWrittenInFourFrames() {
        device = new ModbusDevice(103);
        // Preset before the page opens so that the APN entry opens its page.
        device.answer(BleUtils.sendData("01108F300001020003"));
        Activity config = openFromHome(103, R.string.local_remote_control_communication_config);
        config.findViewById(R.id.layout_apn_set).performClick();
        Activity page = next();

        editText(page).setText("internet.provider.example");
        click(page, page.getString(R.string.local_save));

        assertEquals(page.getString(R.string.local_set_success), ShadowToast.getTextOfLatestToast());
        // Two characters per register from 0x8200. Register 0x820B holds characters 22 and 23 of
        // "internet.provider.example", "pl". Register 0x8213 lies past the 25 characters and reads
        // 0.
        assertEquals(('i' << 8) | 'n', device.get(0x8200));
        assertEquals(('p' << 8) | 'l', device.get(0x820B));
        assertEquals(0, device.get(0x8213));
    }

    @Test
    public void characteristicParameters_savedAsAChainAndReadBack() {
        Activity page = openFromHome(103, R.string.local_characteristic_parameters);
        assertEquals("550.0", text(page, R.id.et_3_3));
        // The page also shows some values as hexadecimal text.
        assertEquals("0x0001", text(page, R.id.tv_3_2));

        type(page, R.id.et_3_3, "600.0");
        type(page, R.id.et_3_11, "90");
        page.findViewById(R.id.tv_action_2).performClick();
        idle();

        // 600.0 is stored in tenths, as 6000 in 0x100D; the 90 goes to 0x1038 unscaled.
        assertEquals(6000, device.get(0x100D));
        assertEquals(90, device.get(0x1038));
        assertEquals("600.0", text(page, R.id.et_3_3));
        assertEquals(page.getString(R.string.local_set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void characteristicParameters_aFingerDragReadsThemAgain() {
        Activity page = openFromHome(103, R.string.local_characteristic_parameters);
        // The register changes on the device only, so the page sees it only after a refresh.
        device.answer(BleUtils.sendData("0110100D0001021770"));
        TestSupport.pullDown(page, page.findViewById(R.id.swipeRefreshLayout));
        // The pull-down reload finishes over several looper runs, so the test waits until the
        // field shows the new value.
        await(() -> "600.0".equals(text(page, R.id.et_3_3)));
    }

    @Test
    public void acCharacteristicParameters_checkedSavedAsAChainAndTheCurveWrittenAtOnce() {
        Activity setup = connectBle(301);
        setup.findViewById(R.id.btn_next).performClick();
        idle();
        Activity home = next();
        click(home, home.getString(R.string.local_characteristic_parameters));
        Activity page = next();
        assertEquals("500", text(page, R.id.et_dc_component));
        assertEquals(page.getString(R.string.local_volt_watt_var), text(page, R.id.tv_safety_curve_of_inverter_value));

        type(page, R.id.et_dc_component, "2000");
        page.findViewById(R.id.tv_action_2).performClick();
        idle();
        // A value out of range shows the over-limit toast instead of the success toast.
        assertEquals(page.getString(R.string.local_setting_param_isover), ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_dc_component, "800");
        type(page, R.id.et_reconnect, "120");
        page.findViewById(R.id.tv_action_2).performClick();
        idle();
        // Both changed values from the chain reach their registers: 800 in 0x3311 and 120 in
        // 0x331A.
        assertEquals(800, device.get(0x3311));
        assertEquals(120, device.get(0x331A));
        assertEquals(page.getString(R.string.local_set_success), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.tv_safety_curve_of_inverter_value).performClick();
        idle();
        ListView curves = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking item 1 of the curve dialog writes 1 to 0x3376 at once, with no separate save,
        // and updates the label.
        curves.performItemClick(curves.getChildAt(1), 1, 1);
        idle();
        assertEquals(1, device.get(0x3376));
        assertEquals(page.getString(R.string.local_volt_watt), text(page, R.id.tv_safety_curve_of_inverter_value));
    }
}

/*
 * Defines one device family's hex request strings and lookup keys as static string constants;
 * nothing here runs or holds state. Each hex string starts either 0103 and has twelve digits, or
 * 0110 and has fourteen. In the 0110 strings the last byte is twice the four digits before it,
 * e.g. 01103376000102: 0001 × 2 = 02, and the string stops at that byte. A 0103 and a 0110 string
 * for the same setting share the four digits after the prefix, and most strings have a matching
 * key constant. Several fields hold equal values, so code that compares only the string cannot
 * tell them apart.
 */
package com.norverio.connection.common.param;

public class BleAcAs1Param {
    /**
     * Shares the four digits 3308 with AC_SEND_SET_SAFETY, the 0110 string for the same field.
     */
    public static final String read_ac_SafetyType = "010333080001";
    public static final String AC_BATTERY_TYPE2 = "AC_BATTERY_TYPE2";
    /**
     * Starts at 3371 with count 0004, so its span 3371–3374 also covers AC_WRITE_USER_MODE (3371),
     * AC_WRITE_ACC_BatSetSOC_H_L (3373, count 2) and the shorter AC_GET_USER_EPS (3371, count 2).
     */
    public static final String AC_GET_BATTERY_TYPE2 = "010333710004";

    /**
     * Key values do not all follow one prefix, as this value and AC_SAFETY_TYPE's show, so match
     * keys on the exact string rather than on a prefix built from the field name.
     */
    public static final String AC_DEVICETIME = "UPD_AC_DEVICETIME";
    public static final String AC_SAFETY_TYPE = "UDP_AC_SAFETY_TYPE";
    /**
     * Pairs with AC_GET_SafetyModeCtrl through the shared 3376, and its trailing 02 is twice the
     * count 0001.
     */
    public static final String AC_SET_SafetyModeCtrl = "01103376000102";
    public static final String AC_GET_SafetyModeCtrl = "010333760001";
    public static final String AC_SafetyModeCtrl = "AC_SafetyModeCtrl";


    public static final String AC_SET_Battery_protocol_KEY = "AC_SET_Battery_protocol_KEY";
    public static final String AC_GET_Battery_protocol_KEY = "AC_GET_Battery_protocol_KEY";
    public static final String AC_SET_Battery_protocol = "0110363B000102";
    public static final String AC_GET_Battery_protocol = "0103363B0001";

    public static final String AC_SEND_SET_SAFETY = "01103308000102";
    /**
     * Writes four at 8020 with byte count 08, while AC_GET_DEVICETIME reads four at 4000, so the
     * time is written and read at different fields; BleGridParam.write_inverter_time holds the
     * same string.
     */
    public static final String AC_SEND_DEVICETIME = "01108020000408";
    public static final String AC_SEND_SAFETY = "UDP_AC_SEND_SAFETY";
    public static final String AC_SET_DEVICETIME = "UDP_AC_SET_DEVICETIME";
    public static final String AC_DRM = "UDP_AC_DRM";
    public static final String AC_SET_DRM = "UDP_AC_SET_DRM";
    public static final String AC_WRITE_DRM = "01108027000102";
    public static final String AC_SET_USER_MODE = "UDP_AC_SET_USER_MODE";
    public static final String AC_WRITE_USER_MODE = "01103371000102";

    public static final String AC_GET_DEVICETIME = "010340000004";
    public static final String AC_GET_DRM = "010340180001";
    public static final String AC_GET_USER_EPS = "010333710002";
    public static final String AC_READ_USER_EPS = "UDP_AC_READ_USER_EPS";
    public static final String AC_DEVICE_STATUS = "UDP_AC_DEVICE_STATUS";
    public static final String AC_GET_DEVICE_STATUS = "010340040001";

    public static final String AC_GET_RGrid = "010340310007";
    public static final String AC_RGrid = "UDP_AC_RGrid";
    public static final String AC_GET_ROut = "010340550006";
    public static final String AC_ROut = "UDP_AC_ROut";
    public static final String AC_SET_BAT_DISDEPTH = "AC_SET_BAT_DISDEPTH";
    public static final String AC_WRITE_BAT_DISDEPTH = "01103350000102";
    public static final String AC_SET_BAT_CHARGE_DIS_CUEELIMIT = "AC_SET_BAT_CHARGE_DIS_CUEELIMIT";
    /**
     * Count 0002 with byte count 04 covers 3353 and 3354, both inside the span of
     * AC_GET_BATTERY_TYPE1.
     */
    public static final String AC_WRITE_BAT_CHARGE_DIS_CUEELIMIT = "01103353000204";

    public static final String AC_BATTETRY_DEVICE1 = "UDP_AC_BATTETRY_DEVICE1";
    public static final String AC_BATTETRY_DEVICE2 = "UDP_AC_BATTETRY_DEVICE2";
    public static final String AC_BATTETRY_DEVICE3 = "UDP_AC_BATTETRY_DEVICE3";
    public static final String AC_BATTETRY_DEVICE4 = "UDP_AC_BATTETRY_DEVICE4";
    /**
     * The four device reads follow on end to end, each starting where the last ends: A00C + 6 =
     * A012, A012 + 6 = A018, A018 + 6 = A01E.
     */
    public static final String AC_GET_BATTETRY_DEVICE1 = "0103A00C0006";
    public static final String AC_GET_BATTETRY_DEVICE2 = "0103A0120006";
    public static final String AC_GET_BATTETRY_DEVICE3 = "0103A0180006";
    public static final String AC_GET_BATTETRY_DEVICE4 = "0103A01E0006";

    public static final String AC_BATTETRY_NUM = "UDP_AC_BATTETRY_NUM";
    public static final String AC_GET_BATTETRY_NUM = "0103A0000001";

    public static final String AC_BATTETRY_REATIME_DATA = "UDP_AC_BATTETRY_REATIME_DATA";
    /**
     * Spans seven from 4069, so 4069–406F, which includes the three-wide span
     * AC_AS1_GET_BATTERY_REAL starts at 406D.
     */
    public static final String AC_GET_BATTETRY_REATIME_DATA = "010340690007";

    public static final String AC_BAT_NUM = "UDP_AC_BAT_NUM";
    /**
     * Same string as BleGridParam.read_485 and read_R6_485.
     */
    public static final String AC_GET_BAT_NUM = "01038F1D0001";

    public static final String AC_BMS_INFO1 = "UDP_AC_BMS_INFO1";
    public static final String AC_BMS_INFO2 = "UDP_AC_BMS_INFO2";
    public static final String AC_BMS_INFO3 = "UDP_AC_BMS_INFO3";
    public static final String AC_BMS_INFO4 = "UDP_AC_BMS_INFO4";
    /**
     * Four blocks of 0x14 (20) with no gaps: 8E00 + 14 = 8E14, + 14 = 8E28, + 14 = 8E3C, ending
     * before 8E50.
     */
    public static final String AC_GET_BMS_INFO1 = "01038E000014";
    public static final String AC_GET_BMS_INFO2 = "01038E140014";
    public static final String AC_GET_BMS_INFO3 = "01038E280014";
    public static final String AC_GET_BMS_INFO4 = "01038E3C0014";

    public static final String AC_SET_BATTERY_SOC = "UDP_AC_SET_BATTERY_SOC";
    public static final String AC_WRITE_BATTERY_SOC = "01103377000102";
    public static final String AC_GET_BATTERY_SOC = "010333770001";
    public static final String AC_BATTERY_SOC = "UDP_AC_BATTERY_SOC";
    public static final String AC_BATTERY_AMOUNT = "UDP_AC_BATTERY_AMOUNT";
    public static final String AC_GET_BATTERY_AMOUNT = "010340C70010";

    public static final String AC_SET_ACC_BatSetSOC_H_L = "AC_SET_ACC_BatSetSOC_H_L";
    public static final String AC_WRITE_ACC_BatSetSOC_H_L = "01103373000204";

    public static final String AC_DRMCertification = "DRMCertification";
    public static final String AC_SET_DRMCertification = "AC_SET_DRMCertification";
    public static final String AC_WRITE_DRMCertification = "01103378000102";
    public static final String AC_GET_DRMCertification = "010333780001";

    public static final String AC_BATTERY_TYPE1_EXPERT = "AC_BATTERY_TYPE1_EXPERT";
    /**
     * Count 0x0B (11) from 334A spans 334A–3354, so it includes the capacity read at 334B and the
     * fields written by AC_WRITE_BAT_DISDEPTH (3350) and AC_WRITE_BAT_CHARGE_DIS_CUEELIMIT
     * (3353–3354).
     */
    public static final String AC_GET_BATTERY_TYPE1 = "0103334A000B";

    public static final String AC_BATTETRY_CAPACITY = "UDP_AC_BATTETRY_CAPACITY";
    public static final String AC_GET_BATTETRY_CAPACITY = "0103334B0001";
    public static final String AC_AS1_GET_BATTERY_REAL = "0103406D0003";
    public static final String AC_AS1_BATTERY_REAL = "AC_AS1_BATTERY_REAL";
    public static final String AC_AS1_BATTERY_ChgEnergy = "AC_AS1_BATTERY_ChgEnergy";
    /**
     * Same string as AC_GET_BATTERY_AMOUNT.
     */
    public static final String AC_AS1_GET_BATTERY_ChgEnergy = "010340C70010";
    public static final String AC_AS1_BATTERY_NUM = "AC_AS1_BATTERY_NUM";
    /**
     * Same string as AC_GET_BATTETRY_NUM.
     */
    public static final String AC_AS1_GET_BATTERY_NUM = "0103A0000001";
    public static final String AC_AS1_BATTERY_DATA = "AC_AS1_BATTERY_DATA";
    /**
     * Starts at A00C like AC_GET_BATTETRY_DEVICE1 with count 0x1E (30), so one request spans the
     * four six-wide device blocks (24) and six more after them.
     */
    public static final String AC_AS1_GET_BATTERY_DATA = "0103A00C001E";

    public static final String AC_AS1_RUN_direction = "AC_AS1_RUN_direction";
    public static final String AC_AS1_GET_RUN_direction = "010340950004";
    public static final String AC_RUN_direction = "UDP_AC_RUN_direction";
    /**
     * Same string as AC_AS1_GET_RUN_direction.
     */
    public static final String AC_GET_RUN_direction = "010340950004";
    public static final String AC_AS1_SysTotalLoadWatt = "AC_AS1_SysTotalLoadWatt";
    public static final String AC_AS1_GET_SysTotalLoadWatt = "010340A00001";
    public static final String AC_GET_BackupTotalLoadPowerWatt = "UDP_AC_GET_BackupTotalLoadPowerWatt";
    public static final String AC_AS1_TotalBatteryPower = "AC_AS1_TotalBatteryPower";
    public static final String AC_AS1_GET_TotalBatteryPower = "010340A60001";
    /**
     * Here the GET-named field holds the key and this plain-named field holds the hex string, the
     * reverse of the other pairs.
     */
    public static final String AC_BackupTotalLoadPowerWatt = "010340AB0002";
    public static final String AC_GET_RS485 = "010336330002";
    public static final String AC_RS485 = "UDP_GRID_RS485";
    public static final String AC_SET_485PORT = "UDP_WRITE_485PORT";
    /**
     * Shares 3633 and count 0002 with AC_GET_RS485; AC_SET_485PORT is its key.
     */
    public static final String AC_WRITE_485PORT = "01103633000204";

    public static final String AC_METER_INFO = "UDP_AC_METER_INFO";
    public static final String AC_GET_METER_INFO = "0103A03D0015";

    public static final String AC_DEVICEINF01_BASE = "UDP_AC_DEVICEINF01_BASE";
    public static final String AC_DEVICEINF02_BASE = "UDP_AC_DEVICEINF02_BASE";
    /**
     * AC_GET_DEVICEINFO1 (8F00, count 0x0D) and AC_GET_DEVICEINFO02 (8F0D, count 0x10) meet end to
     * end and together span 0x1D, the same range as BleGridParam.read_infomation_device.
     */
    public static final String AC_GET_DEVICEINFO1 = "01038F00000D";

    public static final String AC_GET_DEVICEINFO02 = "01038F0D0010";
    /**
     * Same string as BleGridParam.read_infomation_moudle.
     */
    public static final String AC_GET_DEVICEINFO03 = "01038F280016";


    public static final String AC_DEVICEINF03 = "UDP_AC_DEVICEINF03";

    public static final String AC_AS1_GRID_info = "AC_AS1_GRID_info";
    public static final String AC_AS1_GET_GRID_info = "0103A03D0012";
    public static final String AC_AS1_Meter_Pv_info = "AC_AS1_Meter_Pv_info";
    public static final String AC_AS1_GET_Meter_Pv_info = "0103A0540012";
    public static final String AC_AS1_MeterModeSet = "AC_AS1_MeterModeSet";
    public static final String AC_AS1_GET_MeterModeSet = "010340300001";

    public static final String AC_CT_Power = "UDP_AC_CT_Power";
    public static final String AC_GET_CT_Power = "010340A10004";
    public static final String AC_Meter_enable_KEY = "AC_Meter_enable_KEY";
    public static final String AC_GET_Meter_enable = "010336300001";
    public static final String AC_WHITE_Meter_enable_KEY = "AC_WHITE_Meter_enable_KEY";
    /**
     * Written at 3630, the field AC_GET_Meter_enable reads; its key is spelled with AC_WHITE.
     */
    public static final String AC_WHITE_Meter_enable = "01103630000102";

    public static final String AC_Meter_B = "UDP_AC_Meter_B";
    public static final String AC_GET_Meter_B = "0103A0540003";

    public static final String AC_GET_Passive_GridChargePower_KEY = "AC_GET_Passive_GridChargePower_KEY";
    public static final String AC_GET_Passive_GridChargePower = "010336370001";
    public static final String AC_GET_Passive_GridDisChargePower_KEY = "AC_GET_Passive_GridDisChargePower_KEY";
    public static final String AC_GET_Passive_GridDisChargePower = "010336380001";

    public static final String AC_ReactiveMode_ReactiveValue = "UDP_AC_ReactiveMode_ReactiveValue";
    public static final String AC_GET_ReactiveMode_ReactiveValue = "0103331D0002";
    public static final String AC_SET_ReactiveMode_ReactiveValue = "UDP_AC_SET_ReactiveMode_ReactiveValue";
    /**
     * Count 0002 with byte count 04, matching the two fields AC_GET_ReactiveMode_ReactiveValue
     * reads at 331D.
     */
    public static final String AC_WRITE_ReactiveMode_ReactiveValue = "0110331D000204";


    public static final String AC_WORK_DAYS = "UDP_AC_WORK_DAYS";
    /**
     * Spans 0x2C (44) from 3604, exactly the ten AC_WRITE_TIME_OF_USER_MODE blocks below: 2 + 3 +
     * 7 × 5 + 4 = 44.
     */
    public static final String AC_GET_WORK_DAYS = "01033604002C";

    public static final String AC_AS1_DEVICE_STATUS = "AC_AS1_DEVICE_STATUS";
    /**
     * Same string as AC_GET_DEVICE_STATUS.
     */
    public static final String AC_AS1_GET_DEVICE_STATUS = "010340040001";


    public static final String AC_WHITE_SafetyModeCtrl = "AC_WHITE_SafetyModeCtrl";
    public static final String AC_WRITE_Passive_GridChargePower = "01103637000102";
    public static final String AC_WRITE_Passive_GridDisChargePower = "01103638000102";
    public static final String AC_WRITE_Passive_GridChargePower_KEY = "AC_WRITE_Passive_GridChargePower_KEY";
    public static final String AC_WRITE_Passive_GridDisChargePower_KEY = "AC_WRITE_Passive_GridDisChargePower_KEY";

    /**计划任务返回值**/
    public static final String AC_SET_TIME_OF_USER_MODE0 = "UDP_AC_SET_TIME_OF_USER_MODE0";
    public static final String AC_SET_TIME_OF_USER_MODE1 = "UDP_AC_SET_TIME_OF_USER_MODE1";
    public static final String AC_SET_TIME_OF_USER_MODE2 = "UDP_AC_SET_TIME_OF_USER_MODE2";
    public static final String AC_SET_TIME_OF_USER_MODE3 = "UDP_AC_SET_TIME_OF_USER_MODE3";
    public static final String AC_SET_TIME_OF_USER_MODE4 = "UDP_AC_SET_TIME_OF_USER_MODE4";
    public static final String AC_SET_TIME_OF_USER_MODE5 = "UDP_AC_SET_TIME_OF_USER_MODE5";
    public static final String AC_SET_TIME_OF_USER_MODE6 = "UDP_AC_SET_TIME_OF_USER_MODE6";
    public static final String AC_SET_TIME_OF_USER_MODE7 = "UDP_AC_SET_TIME_OF_USER_MODE7";
    public static final String AC_SET_TIME_OF_USER_MODE8 = "UDP_AC_SET_TIME_OF_USER_MODE8";
    public static final String AC_SET_TIME_OF_USER_MODE9 = "UDP_AC_SET_TIME_OF_USER_MODE9";

    /**
     * Each block starts where the last ends: 3604 + 2 = 3606, + 3 = 3609, then steps of 5 up to
     * 3627, and 3627 + 5 = 362C; byte counts are twice the counts, so 0005 gives 0A.
     */
    public static final String AC_WRITE_TIME_OF_USER_MODE0 ="01103604000204";
    public static final String AC_WRITE_TIME_OF_USER_MODE1 ="01103606000306";
    public static final String AC_WRITE_TIME_OF_USER_MODE2 ="0110360900050A";
    public static final String AC_WRITE_TIME_OF_USER_MODE3 ="0110360E00050A";
    public static final String AC_WRITE_TIME_OF_USER_MODE4 ="0110361300050A";
    public static final String AC_WRITE_TIME_OF_USER_MODE5 ="0110361800050A";
    public static final String AC_WRITE_TIME_OF_USER_MODE6 ="0110361D00050A";
    public static final String AC_WRITE_TIME_OF_USER_MODE7 ="0110362200050A";
    public static final String AC_WRITE_TIME_OF_USER_MODE8 ="0110362700050A";
    /**
     * Ends at 362C + 4 = 3630, the field AC_GET_Meter_enable reads, so the ten blocks stop just
     * before it.
     */
    public static final String AC_WRITE_TIME_OF_USER_MODE9 ="0110362C000408";
}

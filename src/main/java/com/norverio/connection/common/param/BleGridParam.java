/*
 * Defines a second set of hex request strings and the int codes that label request kinds, all as
 * static constants with no behaviour. The int codes use every value from 1 to 55 once, plus 100
 * for login_authenticated, so a new code stays distinct only if it avoids these. Fields prefixed
 * R6 mostly hold the same string as their unprefixed counterpart; the ones that differ are noted
 * where they appear. Strings follow the same 0103 and 0110 layout as BleAcAs1Param, and some 0110
 * strings already end with the value to write.
 */
package com.norverio.connection.common.param;

public class BleGridParam {

    /**管理员密码**/
    public static final String password_ac = "313233343536";

    /**
     * 100 sits apart from the 1–55 run used by every other int code here.
     */
    public static final int login_authenticated = 100;
    public static final int readBasic_device = 1;
    public static final int readRealtimeData = 2;
    public static final int readErrordata = 3;
    public static final int readErrorTime = 4;
    /**
     * 5 and 6 are taken by whiteExpertMode and whiteEquipmentMaintain further down.
     */
    public static final int readInverterTime = 7;
    public static final int readSafetyType = 8;

    public static final String SET_4G_APN_KEY1 = "SET_4G_APN_KEY1";
    public static final String SET_4G_APN_KEY2 = "SET_4G_APN_KEY2";
    public static final String SET_4G_APN_KEY3 = "SET_4G_APN_KEY3";
    public static final String SET_4G_APN_KEY4 = "SET_4G_APN_KEY4";
    public static final String GET_4G_APN_KEY = "GET_4G_APN_KEY";
    public static final String SET_4G_APN = "011082000001";
    public static final String GET_4G_APN = "0103820000146DBD";
    /**
     * Count 0x1D from 8F00 covers the same span as BleAcAs1Param's AC_GET_DEVICEINFO1 and
     * AC_GET_DEVICEINFO02 together, 0x0D + 0x10.
     */
    public static final String read_infomation_device = "01038F00001D";
    public static final String read_infomation_moudle = "01038F280016";
    /**
     * Count 0x47 (71) from 1000 spans 1000–1046, which holds every 10xx field written here, from
     * write_SafetyType at 1008 to write_PV_Mode at 1046.
     */
    public static final String read_SettingData = "010310000047";
    /**
     * Reads four at 0137, while read_R6_inverter_time reads four at 6000, and both differ from the
     * 8020 field written by write_inverter_time.
     */
    public static final String read_inverter_time = "010301370004";
    /**
     * Same string as BleAcAs1Param.AC_SEND_DEVICETIME.
     */
    public static final String write_inverter_time = "01108020000408";
    public static final String read_realtime_data = "01030100003B";
    public static final String read_realtime_data_three = "01030100004B";
    public static final String read_hErrorTime = "01030B00";
    /**
     * read_R6_Error_count reads at 600F rather than 0136.
     */
    public static final String read_Error_count = "010301360001";
    public static final String read_SafetyType = "010310080001";
    public static final String read_485 = "01038F1D0001";
    public static final String read_Ip_Port = "01038F3E0011";

    public static final String read_REACTIVE_MODE = "0103101D0001";
    public static final int readRS485 = 9;
    public static final int readIPPort = 11;
    public static final int readSafetyTypeCheck = 14;
    /**
     * Shares 1008 with read_SafetyType.
     */
    public static final String write_SafetyType = "01101008000102";
    /**
     * Already carries its value: after byte count 02 comes 0001.
     */
    public static final String write_InvertReset = "0110801A0001020001";


    public static final int readDeviceType = 38;
    public static final int readErrordataCount = 39;

//-----------------------功能MASK------------------------------
    public static final String read_FunMaskB = "010310160002";
    public static final String read_FEARTURE_FUNMASK = "010310090001";
    /**
     * write_FunMask, write_FEARTURE_FUNMASK, write_R6_FunMask and write_R6_FEARTURE_FUNMASK hold
     * one identical string on 1009, the field read_FEARTURE_FUNMASK reads.
     */
    public static final String write_FunMask = "01101009000102";

    public static final String write_WHRITE_FunMaskB = "01101016000102";

    public static final String read_current_month_power = "01030A00001F";
    public static final String read_R6_current_month_power = "01030A00001F";
    public static final String read_current_year_power = "01030A5D0018";
    public static final String read_R6_current_year_power = "01030A5D0018";
    public static final String read_total_year_power = "01030A8D000C ";
    public static final String read_device_type = "01038F00000D";
    public static final String read_MachPower = "010310070001";
    public static final String read_R6_hErrorTime = "01030B00";
    /**
     * Unlike read_realtime_data_three (0100, count 0x4B), this reads 0x5F from 6004.
     */
    public static final String read_R6_realtime_data_three = "01036004005f";
    public static final String read_R6_on_off = "010310370001";
    /**
     * On and off differ only in the last four digits, 0001 against 0000, and equal write_on and
     * write_off.
     */
    public static final String write_R6_on = "011010370001020001";
    public static final String write_R6_off = "011010370001020000";

    public static final String read_R6_inverter_time = "010360000004";
    public static final String write_R6_inverter_time = "01108020000408";
    /**
     * Both IP writes start at 802D: this one counts 0x10 with byte count 0x20, the Ip_Port one
     * 0x11 with 0x22, the same count read_R6_Ip_Port reads from 8F3E.
     */
    public static final String write_R6_Ip = "0110802D001020";
    public static final String write_R6_StopTime = "01108017000102";
    public static final String write_R6_PV_Mode = "01101046000102";
    public static final String read_R6_REACTIVE_MODE = "0103101D0001";

    public static final String read_R6_SettingData = "010310000047";
    /**
     * Count 0x3D (61) from 1009 with byte count 0x7A (122) spans 1009–1045, so one request reaches
     * fields that many single R6 writes set.
     */
    public static final String write_R6_SettingData = "01101009003D7A";
    public static final String read_R6_Error_count = "0103600F0001";
    public static final String write_R6_InvertReset = "0110801A0001020001";
    public static final String read_R6_SafetyType = "010310080001";
    public static final String read_R6_FEARTURE_FUNMASK = "010310090001";
    public static final String read_R6_Ip_Port = "01038F3E0011";
    public static final String write_R6_Ip_Port = "0110802D001122";

    public static final String read_R6_realtime_data = "01030100003B";
    public static final String read_R6_485 = "01038F1D0001";
    public static final String write_R6_SafetyType = "01101008000102";
    public static final String write_R6_FEARTURE_FUNMASK = "01101009000102";
    public static final String write_R6_FunMask = "01101009000102";

    public static final String write_R6_RS485_DATA_ATE = "01108014000102";
    public static final String write_R6_Mppt = "0110100E000204";
    public static final String write_R6_PowerAdjCoff4 = "01101038000102";
    /**
     * Count 0005 with byte count 0A; this and the next two step by five: 1024, 1029, 102E.
     */
    public static final String write_R6_10minToGridFreqLow = "0110102400050A";
    public static final String write_R6_GridVoltHigh2To5 = "0110102900050A";
    public static final String write_R6_GridVoltLowTripTimeTo5 = "0110102E00050A";
    public static final String write_R6_GridFreqHighTripTime2To5 = "01101033000204";
    public static final String write_R6_grid_parameters = "01101035000204";
    public static final String write_R6_Start_ShutDownVolt = "01101017000204";
    public static final String write_R6_REACTIVE_MODE = "0110101D000102";
    public static final String write_R6_ReConn_ErrClrTime = "0110101A000204";
    /**
     * Three fields from 101C, hence byte count 06.
     */
    public static final String write_R6_PowerLimitedTo3 = "0110101C000306";
    public static final String write_R6_ISOLimit = "01101019000102";
    public static final String write_R6_BusVoltHigh = "0110100D000102";
    public static final String write_R6_DCIMax_GFCIMax = "01101011000204";
    public static final String read_R6_total_year_power = "01030A8D000C ";
    /**
     * The three clean writes carry the same value 0001 and differ only in their field: 801C, 801B
     * and 8015.
     */
    public static final String write_R6_Cleandata = "0110801C0001020001";
    public static final String write_R6_CleanPower = "0110801B0001020001";
    public static final String write_R6_CleanHistoryRecord = "011080150001020001";

    /**发送数据的类型参数**/
    public static final int receive_all = 16;
    /**
     * Codes here are not in numeric order (16, 13, 5, 6, 10, …), so the next unused value is 56,
     * not one more than the last line.
     */
    public static final int white485 = 13;
    public static final int whiteExpertMode = 5;
    public static final int whiteEquipmentMaintain = 6;
    public static final int whitePf = 10;
    public static final int whiteTime = 12;
    public static final int whiteSafeType = 15;
    public static final int whiteIP = 17;
    public static final int whitePvMode = 19;
    public static final int whiteOnOfOff = 21;
    public static final int writeFunMaskB = 55;
    public static final int writeFunMask = 31;
    public static final int writeReverseCurrent = 54;
    public static final int writeReverseMode = 53;
    public static final int writeExport_Limitation = 50;
    public static final int writeREACTIVE_MODE_TYPE = 48;
    public static final int write10minToGridFreqLow = 27;
    public static final int writeGridVoltHigh2To5 = 28;
    public static final int writeGridVoltLowTripTimeTo5 = 29;
    public static final int writeGridParameters = 24;
    public static final int writeStartShutDownVolt = 34;
    public static final int writeReConnErrClrTime = 35;
    public static final int writePowerLimitedTo3 = 37;
    public static final int writeISO = 26;
    public static final int writeBusVoltHigh = 25;
    public static final int writeDCIMaxGFCIMax = 33;
    public static final int writeGridFreqHighTripTime2To5 = 30;
    public static final int writePowerAdjCoff4 = 36;
    public static final int writeMppt = 32;
    public static final int writeFEARTURE_FUNMASK = 46;

        public static final int factoryReset = 18;


        public static final String write_Export_Limitation = "01101014000102";
        public static final String write_REACTIVE_MODE = "0110101D000102";
        public static final String write_10minToGridFreqLow = "0110102400050A";
        public static final String write_GridVoltHigh2To5 = "0110102900050A";
        public static final String write_GridVoltLowTripTimeTo5 = "0110102E00050A";
        public static final String write_grid_parameters = "01101035000204";
        public static final String write_Start_ShutDownVolt = "01101017000204";
        public static final String write_ReConn_ErrClrTime = "0110101A000204";
        public static final String write_PowerLimitedTo3 = "0110101C000306";

        public static final String write_ISOLimit = "01101019000102";
        public static final String write_BusVoltHigh = "0110100D000102";
        public static final String write_DCIMax_GFCIMax = "01101011000204";

        public static final String write_GridFreqHighTripTime2To5 = "01101033000204";

        public static final String write_PowerAdjCoff4 = "01101038000102";

        public static final String write_Mppt = "0110100E000204";

        public static final String write_ReverseMode = "01101013000102";
        public static final String write_ReverseCurrent = "01101015000102";
        public static final String write_FEARTURE_FUNMASK = "01101009000102";
        public static final String write_RS485_DATA_ATE = "01108014000102";
        public static final String write_StopTime = "01108017000102";
        public static final String write_Cleandata = "0110801C0001020001";
        public static final String write_CleanPower = "0110801B0001020001";
        public static final String write_CleanHistoryRecord = "011080150001020001";
        public static final String write_Ip = "0110802D001020";
        public static final String write_Ip_Port = "0110802D001122";
        public  static final  int readReverseModeToReverseCurrent=52;
        /**
         * Count 0003 from 1013 covers write_ReverseMode (1013), write_Export_Limitation (1014) and
         * write_ReverseCurrent (1015) in one read.
         */
        public   static final String read_ReverseModeToReverseCurrent="010310130003";

        public static final int readExport_Limitation=49;
        public static final int readREACTIVE_MODE_TYPE=47;
        public static final int readFEARTURE_FUNMASK_KEY = 45;

        /**
         * Same string as write_R6_PV_Mode; 1046 is the last field inside read_SettingData's span.
         */
        public static final String write_PV_Mode="01101046000102";
        public static final int readMachPower=51;


        public static final int readTotalYearPower=42;
        public static final int readCurrentYearPower=41;
        public static final int readCurrentMonthPower=40;
        public static final int readOnOfOff=20;
        /**
         * Same strings as read_R6_on_off, write_R6_on and write_R6_off.
         */
        public static final String read_on_off="010310370001";
        public static final String write_on="011010370001020001";
        public static final String write_off="011010370001020000";
        public static final int  writeInvertReset=22;

        public static final int writeClearOverloadFault=43;



        public static final int readExpertMode=23;

        /**
         * 44 is the last code declared; the highest code in the 1–55 run is writeFunMaskB at 55.
         */
        public static final int readBasic_module=44;


}

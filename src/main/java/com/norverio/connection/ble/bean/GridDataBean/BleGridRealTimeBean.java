/*
 * Decodes an inverter's real-time data frame, given as a character string, into display strings
 * and holds them for the getters. Two parsers fill the same fields: setRealtimeData reads one
 * fixed-offset layout and setR6RealtimeData reads another. Each parser slices 4- or 8-character
 * fields, converts them through BleUtils and logs both the raw and the converted values. Both read
 * the current device type from the BleDataManager singleton only at the end, to decide whether
 * per-string PV currents are present. Neither parser clears fields first, so any field it doesn't
 * reach, or that its branch skips, keeps whatever a previous parse or setter stored.
 */
package com.norverio.connection.ble.bean.GridDataBean;

import com.norverio.connection.ble.activity.BleDataManager;
import com.norverio.connection.utils.AppLog;
import com.norverio.connection.utils.BleUtils;

/**
 * Home页实时数据（工商业R5）
 */
public class BleGridRealTimeBean {
    /**
     * Filled by both parsers from a 4-character field, at offset 6 in setRealtimeData and at 66 in
     * setR6RealtimeData. It stays null until a parse reaches it.
     */
    private String runStatus; // 运行状态
    /**
     * Both parsers fill the PV voltage and current fields through getInveterData, which also
     * receives the unit letter. In setRealtimeData these fields begin at offset 34; in
     * setR6RealtimeData they begin at 266.
     */
    private String PV1_V; // PV1 电压
    private String PV2_V; // PV2 电压
    private String PV3_V; // PV3 电压
    private String PV1_A; // PV1 电流
    private String PV2_A; // PV2 电流
    private String PV3_A; // PV3 电流


    //PV1 组串电流
    private String pv1StrCurr1;   //PV1 组串电流1
    /**
     * Strings 2 to 4 of each PV input are assigned only inside a parser's string-current branch.
     * After setR6RealtimeData, strings 3 and 4 hold the literal "N/A".
     */
    private String pv1StrCurr2;
    private String pv1StrCurr3;
    private String pv1StrCurr4;

    //PV2 组串电流
    private String pv2StrCurr1;   //PV2 组串电流1
    private String pv2StrCurr2;
    private String pv2StrCurr3;
    private String pv2StrCurr4;

    //PV3 组串电流
    private String pv3StrCurr1;   //PV3 组串电流1
    private String pv3StrCurr2;
    private String pv3StrCurr3;
    private String pv3StrCurr4;

    //PV4 组串电流
    private String pv4StrCurr1;   //PV4 组串电流1
    private String pv4StrCurr2;
    private String pv4StrCurr3;
    private String pv4StrCurr4;

    /**
     * Each AC phase is a voltage/current/frequency triple, and the three triples sit 24 characters
     * apart in both layouts: 94, 118 and 142 in one, 126, 150 and 174 in the other. Each triple is
     * followed by 12 characters that neither parser reads.
     */
    private String AC1_V; // AC1 电压
    private String AC2_V; // AC2 电压
    private String AC3_V; // AC3 电压
    private String AC1_A; // AC1 电流
    private String AC2_A; // AC2 电流
    private String AC3_A; // AC3 电流
    private String AC1_Hz; // AC1 Hz
    private String AC2_Hz; // AC2 Hz
    private String AC3_Hz; // AC3 Hz


    /**
     * Stored as the bare converted number, with no unit appended, in both layouts.
     */
    private String PF; // PF
    /**
     * Holds only the converted number; unlike the voltages and currents, it gets no unit from
     * getInveterData. The field is 4 characters wide in setRealtimeData and 8 in
     * setR6RealtimeData.
     */
    private String currentPower; // 当前输出功率
    /**
     * All four energy values pass through set2PointData before they are stored.
     */
    private String TodayEnergy; // 今日发电量
    private String MonthEnergy; // 本月发电量
    private String YearEnergy; // 今年发电量
    private String TotalEnergy; // 累计发电量


    /**
     * Holds the result of BleUtils.checkErrData on a 4-character field, read at offset 222 or 50
     * depending on the parser.
     */
    private String errorCount;


    /**
     * Parses one frame in this layout, where every offset counts characters of the string. Each
     * field is sliced, converted and logged in turn. A null or too-short string throws inside the
     * try; the exception is printed and logged. Fields assigned before the failure keep their new
     * values, and the rest keep their old ones. The string-current branch needs a string of at
     * least 306 characters.
     */
    public void setRealtimeData(String realtimeData) {

        try {

            // The 2-character slice at 4–6 is converted and written only to the log; stored fields
            // begin at offset 6 with the run status.
            String dataLength = realtimeData.substring(4, 6);
            AppLog.d("dataLength=" + dataLength);
            String length = BleUtils.unit16TO10_int(dataLength);
            AppLog.d("length=" + length);


            String tempRunStatus = realtimeData.substring(6, 10);
            runStatus = BleUtils.unit16TO10_int(tempRunStatus);
            AppLog.d("runStatus=" + runStatus);


            // PV1 occupies 34–42 as voltage then current. PV2 and PV3 repeat that pattern at +12
            // and +24, so 4 characters are skipped after each current (42–46, 54–58).
            String tempPV1_V = realtimeData.substring(34, 38);//PV1电压
            AppLog.d("pv1v=" + tempPV1_V);
            PV1_V = BleUtils.getInveterData(tempPV1_V, "V");
            AppLog.d("PV1_V=" + PV1_V);

            String tempPV1_A = realtimeData.substring(38, 42);//PV1电流
            AppLog.d("pv1a=" + tempPV1_A);
            PV1_A = BleUtils.getInveterData(tempPV1_A, "A");
            AppLog.d("PV1_A=" + PV1_A);

            String tempPV2_V = realtimeData.substring(46, 50);//PV2电压
            AppLog.d("pv2v=" + tempPV2_V);
            PV2_V = BleUtils.getInveterData(tempPV2_V, "V");
            AppLog.d("PV2_V=" + PV2_V);

            String tempPV2_A = realtimeData.substring(50, 54);//PV2电流
            AppLog.d("pv2a=" + tempPV2_A);
            PV2_A = BleUtils.getInveterData(tempPV2_A, "A");
            AppLog.d("PV2_A=" + PV2_A);

            String tempPV3_V = realtimeData.substring(58, 62);//PV3电压
            AppLog.d("pv3v=" + tempPV3_V);
            PV3_V = BleUtils.getInveterData(tempPV3_V, "V");
            AppLog.d("PV3_V=" + PV3_V);

            String tempPV3_A = realtimeData.substring(62, 66);//PV3电流
            AppLog.d("pv3a=" + tempPV3_A);
            PV3_A = BleUtils.getInveterData(tempPV3_A, "A");
            AppLog.d("PV3_A=" + PV3_A);


            // Current power is a 4-character field at 82. The characters 86–90 are skipped before
            // the power factor at 90.
            String tempPower = realtimeData.substring(82, 86);//当前功率
            AppLog.d("power=" + tempPower);
            currentPower = BleUtils.unit16TO10_int(tempPower);
            AppLog.d("currentPower=" + currentPower);


            String tempPF = realtimeData.substring(90, 94);//PF
            PF = BleUtils.unit16TO10_int(tempPF);
            AppLog.d("PF=" + PF);


            // AC phase 1 starts at 94, right after the power factor ends.
            String tempAC1_V = realtimeData.substring(94, 98);//AC1电压
            AppLog.d("ac1v=" + tempAC1_V);
            AC1_V = BleUtils.getInveterData(tempAC1_V, "V");
            AppLog.d("AC1_V=" + AC1_V);

            String tempAC1_A = realtimeData.substring(98, 102);//AC1电流
            AppLog.d("ac1a=" + tempAC1_A);
            AC1_A = BleUtils.getInveterData(tempAC1_A, "A");
            AppLog.d("AC1_A=" + AC1_A);

            String tempAC1_Hz = realtimeData.substring(102, 106);//AC1频率
            AppLog.d("ac1hz=" + tempAC1_Hz);
            // Frequency goes through the same getInveterData call as voltage and current, with
            // "Hz" as the unit argument.
            AC1_Hz = BleUtils.getInveterData(tempAC1_Hz, "Hz");
            AppLog.d("AC1_Hz=" + AC1_Hz);

            String tempAC2_V = realtimeData.substring(118, 122);//AC2电压
            AppLog.d("ac2v=" + tempAC2_V);
            AC2_V = BleUtils.getInveterData(tempAC2_V, "V");
            AppLog.d("AC2_V=" + AC2_V);

            String tempAC2_A = realtimeData.substring(122, 126);//AC2电流
            AppLog.d("ac2a=" + tempAC2_A);
            AC2_A = BleUtils.getInveterData(tempAC2_A, "A");
            AppLog.d("AC2_A=" + AC2_A);

            String tempAC2_Hz = realtimeData.substring(126, 130);//AC2频率
            AppLog.d("ac2hz=" + tempAC2_Hz);
            AC2_Hz = BleUtils.getInveterData(tempAC2_Hz, "Hz");
            AppLog.d("AC2_Hz=" + AC2_Hz);

            String tempAC3_V = realtimeData.substring(142, 146);//AC3电压
            AppLog.d("ac3v=" + tempAC3_V);
            AC3_V = BleUtils.getInveterData(tempAC3_V, "V");
            AppLog.d("AC3_V=" + AC3_V);

            String tempAC3_A = realtimeData.substring(146, 150);//AC3电流
            AppLog.d("ac3a=" + tempAC3_A);
            AC3_A = BleUtils.getInveterData(tempAC3_A, "A");
            AppLog.d("AC3_A=" + AC3_A);

            String tempAC3_Hz = realtimeData.substring(150, 154);//AC3频率
            AppLog.d("ac3hz=" + tempAC3_Hz);
            AC3_Hz = BleUtils.getInveterData(tempAC3_Hz, "Hz");
            AppLog.d("AC3_Hz=" + AC3_Hz);

            // Today's energy is 4 characters (182–186), while month, year and total that follow
            // are 8 characters each and run contiguously up to 210. All four still go through
            // unit16TO10_int here, whereas setR6RealtimeData uses unit16TO10_long.
            String tempTodayEnergy = realtimeData.substring(182, 186);//今日发电量
            AppLog.d("todayEnergy=" + tempTodayEnergy);
            TodayEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_int(tempTodayEnergy));
            AppLog.d("TodayEnergy=" + TodayEnergy);



            String tempMonthEnergy = realtimeData.substring(186, 194);//本月发电量
            AppLog.d("monthEnergy=" + tempMonthEnergy);
            MonthEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_int(tempMonthEnergy));
            AppLog.d("MonthEnergy=" + MonthEnergy);



            String tempYearEnergy = realtimeData.substring(194, 202);//今年发电量
            AppLog.d("yearEnergy=" + tempYearEnergy);
            YearEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_int(tempYearEnergy));
            AppLog.d("YearEnergy=" + YearEnergy);



            String tempTotalEnergy = realtimeData.substring(202, 210);//累计发电量
            AppLog.d("totalEnergy=" + tempTotalEnergy);
            TotalEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_int(tempTotalEnergy));
            AppLog.d("TotalEnergy=" + TotalEnergy);




            // The error field sits at 222–226, 12 characters after total energy ends.
            String tempErrorCount = realtimeData.substring(222, 226);
            AppLog.d("tempErrorCount=" + tempErrorCount);
            errorCount = BleUtils.checkErrData(tempErrorCount);
            AppLog.d("errorCount=" + errorCount);


            // The device bean is read only here, after every other field is set. If
            // getGridDeviceBean() returns null, the resulting NullPointerException lands in the
            // catch, and the values already decoded are kept.
            String deviceType = BleDataManager.getInstance().getGridDeviceBean().getDeviceType();
            int deviceTypePhase = BleUtils.checkDevicePhase(deviceType); // 获取当前设备的相数
            // The string-current block is read when checkDevicePhase returns 2 or when
            // hasPvStrCurr accepts the sub type. Otherwise all sixteen string-current fields keep
            // their previous values.
            if(deviceTypePhase == 2|| BleUtils.hasPvStrCurr( BleDataManager.getInstance().getGridDeviceBean().getSubType()) ){
                // 三相机型或带组串电流的子机型

                String  tepPV1_1 = realtimeData.substring(242, 246);//PV1_组串电流1
                // PV n, string k sits at 242 + 16(n-1) + 4(k-1); for example, PV3 string 2 is at
                // 242 + 32 + 4 = 278. Each value is converted, passed through set2PointData, and
                // then given its unit text by getPvUnit.
                String pv1_StrCurr1Value = BleUtils.unit16TO10_int(tepPV1_1);
                AppLog.d("PV1组串电流1=" + pv1_StrCurr1Value);
                pv1StrCurr1=BleUtils.getPvUnit(BleUtils.set2PointData(pv1_StrCurr1Value));


                String  tepPV1_2 = realtimeData.substring(246, 250);//PV1_组串电流2
                pv1StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV1_2)));
                AppLog.d("PV1组串电流2=" + pv1StrCurr2);


                String  tepPV1_3 = realtimeData.substring(250, 254);//PV1_组串电流3
                pv1StrCurr3 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV1_3)));
                AppLog.d("PV1组串电流3=" + pv1StrCurr3);


                String  tepPV1_4 = realtimeData.substring(254, 258);//PV1_组串电流4
                pv1StrCurr4 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV1_4)));
                AppLog.d("PV1组串电流4=" + pv1StrCurr4);









                // PV2's four strings continue contiguously from 258, with no gap after PV1's
                // block.
                String  tepPV2_1 = realtimeData.substring(258, 262);//PV2_组串电流1
                pv2StrCurr1 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV2_1)));
                AppLog.d("PV2组串电流1=" + pv2StrCurr1);


                String  tepPV2_2 = realtimeData.substring(262, 266);//PV2_组串电流2
                pv2StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV2_2)));
                AppLog.d("PV2组串电流2=" + pv2StrCurr2);


                String  tepPV2_3 = realtimeData.substring(266, 270);//PV2_组串电流3
                pv2StrCurr3 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV2_3)));
                AppLog.d("PV2组串电流3=" + pv2StrCurr3);


                String  tepPV2_4 = realtimeData.substring(270, 274);//PV2_组串电流4
                pv2StrCurr4 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV2_4)));
                AppLog.d("PV2组串电流4=" + pv2StrCurr4);









                // PV3's strings fill 274–290, again directly after PV2's.
                String  tepPV3_1 = realtimeData.substring(274, 278);//PV3_组串电流1
                pv3StrCurr1 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV3_1)));
                AppLog.d("PV3组串电流1=" + pv3StrCurr1);


                String  tepPV3_2 = realtimeData.substring(278, 282);//PV3_组串电流2
                pv3StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV3_2)));
                AppLog.d("PV3组串电流2=" + pv3StrCurr2);


                String  tepPV3_3 = realtimeData.substring(282, 286);//PV3_组串电流3
                pv3StrCurr3 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV3_3)));
                AppLog.d("PV3组串电流3=" + pv3StrCurr3);


                String  tepPV3_4 = realtimeData.substring(286, 290);//PV3_组串电流4
                pv3StrCurr4 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV3_4)));
                AppLog.d("PV3组串电流4=" + pv3StrCurr4);









                // PV4 has string currents only; neither parser reads a PV4 voltage or current.
                String  tepPV4_1 = realtimeData.substring(290, 294);//PV4_组串电流1
                pv4StrCurr1 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV4_1)));
                AppLog.d("PV4组串电流1=" + pv4StrCurr1);


                String  tepPV4_2 = realtimeData.substring(294, 298);//PV4_组串电流2
                pv4StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV4_2)));
                AppLog.d("PV4组串电流2=" + pv4StrCurr2);


                String  tepPV4_3 = realtimeData.substring(298, 302);//PV4_组串电流3
                pv4StrCurr3 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV4_3)));
                AppLog.d("PV4组串电流3=" + pv4StrCurr3);


                String  tepPV4_4 = realtimeData.substring(302, 306);//PV4_组串电流4
                pv4StrCurr4 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV4_4)));
                AppLog.d("PV4组串电流4=" + pv4StrCurr4);






            }



        } catch (Exception e) {
            // Printing and logging is the only failure handling. The method returns normally, so
            // the caller gets no signal that the frame was not fully decoded.
            e.printStackTrace();
            AppLog.e("R5DeviceInfoBean=" + e);

        }
    }



    /**
     * Parses the second frame layout, which orders the fields differently: energies first, then
     * the error field, run status, power, AC and PV. It also uses different widths, with
     * 8-character energies and power. Exceptions are caught and logged with the same
     * partial-update behaviour as setRealtimeData, and the string-current branch needs at least
     * 370 characters.
     */
    public void setR6RealtimeData(String  data){

        try {

            // Total, year, month and today's energy are contiguous 8-character fields from 6 to
            // 38, read in that order. Each is decoded with unit16TO10_long before set2PointData.
            String tempTotalEnergy = data.substring(6, 14);//累计发电量
            AppLog.d("totalEnergy=" + tempTotalEnergy);
            TotalEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_long(tempTotalEnergy));
            AppLog.d("TotalEnergy=" + TotalEnergy);



            String tempYearEnergy = data.substring(14, 22);//今年发电量
            AppLog.d("yearEnergy=" + tempYearEnergy);
            YearEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_long(tempYearEnergy));
            AppLog.d("YearEnergy=" + YearEnergy);



            String tempMonthEnergy = data.substring(22, 30);//本月发电量
            AppLog.d("monthEnergy=" + tempMonthEnergy);
            MonthEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_long(tempMonthEnergy));
            AppLog.d("MonthEnergy=" + MonthEnergy);


            String tempTodayEnergy = data.substring(30, 38);//今日发电量
            AppLog.d("todayEnergy=" + tempTodayEnergy);
            TodayEnergy = BleUtils.set2PointData(BleUtils.unit16TO10_long(tempTodayEnergy));
            AppLog.d("TodayEnergy=" + TodayEnergy);




            // Here the error field (50–54) and run status (66–70) come before power, whereas in
            // setRealtimeData the run status comes first and the error field last.
            String tempErrorCount = data.substring(50, 54);
            AppLog.d("tempErrorCount=" + tempErrorCount);
            errorCount = BleUtils.checkErrData(tempErrorCount);
            AppLog.d("errorCount=" + errorCount);

            String tempRunStatus = data.substring(66, 70);
            runStatus = BleUtils.unit16TO10_int(tempRunStatus);
            AppLog.d("runStatus=" + runStatus);




            // Power is 8 characters here and goes through int32To10, and the power factor at 122
            // goes through int16To10. setRealtimeData instead uses unit16TO10_int on 4 characters
            // for both.
            String tempPower = data.substring(106, 114);//当前功率
            AppLog.d("power=" + tempPower);
            currentPower = BleUtils.int32To10(tempPower);
            AppLog.d("currentPower=" + currentPower);


            String tempPF = data.substring(122, 126);//PF
            PF = BleUtils.int16To10(tempPF);
            AppLog.d("PF=" + PF);


            // AC phase 1 starts at 126, directly after the power factor.
            String tempAC1_V = data.substring(126, 130);//AC1电压
            AppLog.d("ac1v=" + tempAC1_V);
            AC1_V = BleUtils.getInveterData(tempAC1_V, "V");
            AppLog.d("AC1_V=" + AC1_V);

            String tempAC1_A = data.substring(130, 134);//AC1电流
            AppLog.d("ac1a=" + tempAC1_A);
            AC1_A = BleUtils.getInveterData(tempAC1_A, "A");
            AppLog.d("AC1_A=" + AC1_A);

            String tempAC1_Hz = data.substring(134, 138);//AC1频率
            AppLog.d("ac1hz=" + tempAC1_Hz);
            AC1_Hz = BleUtils.getInveterData(tempAC1_Hz, "Hz");
            AppLog.d("AC1_Hz=" + AC1_Hz);



            String tempAC2_V = data.substring(150, 154);//AC2电压
            AppLog.d("ac2v=" + tempAC2_V);
            AC2_V = BleUtils.getInveterData(tempAC2_V, "V");
            AppLog.d("AC2_V=" + AC2_V);

            String tempAC2_A = data.substring(154, 158);//AC2电流
            AppLog.d("ac2a=" + tempAC2_A);
            AC2_A = BleUtils.getInveterData(tempAC2_A, "A");
            AppLog.d("AC2_A=" + AC2_A);

            String tempAC2_Hz = data.substring(158, 162);//AC2频率
            AppLog.d("ac2hz=" + tempAC2_Hz);
            AC2_Hz = BleUtils.getInveterData(tempAC2_Hz, "Hz");
            AppLog.d("AC2_Hz=" + AC2_Hz);


            String tempAC3_V = data.substring(174, 178);//AC3电压
            AppLog.d("ac3v=" + tempAC3_V);
            AC3_V = BleUtils.getInveterData(tempAC3_V, "V");
            AppLog.d("AC3_V=" + AC3_V);

            String tempAC3_A = data.substring(178, 182);//AC3电流
            AppLog.d("ac3a=" + tempAC3_A);
            AC3_A = BleUtils.getInveterData(tempAC3_A, "A");
            AppLog.d("AC3_A=" + AC3_A);

            String tempAC3_Hz = data.substring(182, 186);//AC3频率
            AppLog.d("ac3hz=" + tempAC3_Hz);
            AC3_Hz = BleUtils.getInveterData(tempAC3_Hz, "Hz");
            AppLog.d("AC3_Hz=" + AC3_Hz);




            // PV inputs begin at 266 and repeat every 12 characters (266, 278, 290). Each block is
            // voltage then current followed by 4 unread characters, the same spacing as in
            // setRealtimeData.
            String tempPV1_V = data.substring(266, 270);//PV1电压
            AppLog.d("pv1v=" + tempPV1_V);
            PV1_V = BleUtils.getInveterData(tempPV1_V, "V");
            AppLog.d("PV1_V=" + PV1_V);

            String tempPV1_A = data.substring(270, 274);//PV1电流
            AppLog.d("pv1a=" + tempPV1_A);
            PV1_A = BleUtils.getInveterData(tempPV1_A, "A");
            AppLog.d("PV1_A=" + PV1_A);



            String tempPV2_V = data.substring(278, 282);//PV2电压
            AppLog.d("pv2v=" + tempPV2_V);
            PV2_V = BleUtils.getInveterData(tempPV2_V, "V");
            AppLog.d("PV2_V=" + PV2_V);

            String tempPV2_A = data.substring(282, 286);//PV2电流
            AppLog.d("pv2a=" + tempPV2_A);
            PV2_A = BleUtils.getInveterData(tempPV2_A, "A");
            AppLog.d("PV2_A=" + PV2_A);


            String tempPV3_V = data.substring(290, 294);//PV3电压
            AppLog.d("pv3v=" + tempPV3_V);
            PV3_V = BleUtils.getInveterData(tempPV3_V, "V");
            AppLog.d("PV3_V=" + PV3_V);

            String tempPV3_A = data.substring(294, 298);//PV3电流
            AppLog.d("pv3a=" + tempPV3_A);
            PV3_A = BleUtils.getInveterData(tempPV3_A, "A");
            AppLog.d("PV3_A=" + PV3_A);




            // Unlike setRealtimeData, only the phase check gates this block, and hasPvStrCurr is
            // not consulted. For any other phase value, every string-current field keeps its
            // previous value.
            String deviceType = BleDataManager.getInstance().getGridDeviceBean().getDeviceType();
            int deviceTypePhase = BleUtils.checkDevicePhase(deviceType); // 获取当前设备的相数
            if(deviceTypePhase == 2 ){
                // 三相机型只有组串电流1、2，3、4为N/A

                String  tepPV1_1 = data.substring(338, 342);//PV1_组串电流1
                // Only strings 1 and 2 are read for each PV input, packed 8 characters per input:
                // PV n, string k sits at 338 + 8(n-1) + 4(k-1). For example, PV3 string 2 is at
                // 338 + 16 + 4 = 358.
                String pv1_StrCurr1Value = BleUtils.unit16TO10_int(tepPV1_1);
                AppLog.d("PV1组串电流1=" + pv1_StrCurr1Value);
                pv1StrCurr1=BleUtils.getPvUnit(BleUtils.set2PointData(pv1_StrCurr1Value));


                String  tepPV1_2 = data.substring(342, 346);//PV1_组串电流2
                pv1StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV1_2)));
                AppLog.d("PV1组串电流2=" + pv1StrCurr2);


                // Strings 3 and 4 receive the literal "N/A" without passing through set2PointData
                // or getPvUnit, so display code sees that text instead of a number with a unit.
                String  tepPV1_3 = "N/A";//PV1_组串电流3
                pv1StrCurr3 = tepPV1_3;
                AppLog.d("PV1组串电流3=" + pv1StrCurr3);


                String  tepPV1_4 = "N/A";//PV1_组串电流4
                pv1StrCurr4 = tepPV1_4;
                AppLog.d("PV1组串电流4=" + pv1StrCurr4);







                String  tepPV2_1 = data.substring(346, 350);//PV2_组串电流1
                pv2StrCurr1 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV2_1)));
                AppLog.d("PV2组串电流1=" + pv2StrCurr1);


                String  tepPV2_2 = data.substring(350, 354);//PV2_组串电流2
                pv2StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV2_2)));
                AppLog.d("PV2组串电流2=" + pv2StrCurr2);


                String  tepPV2_3 = "N/A";//PV2_组串电流3
                pv2StrCurr3 = tepPV2_3;
                AppLog.d("PV2组串电流3=" + pv2StrCurr3);


                String  tepPV2_4 = "N/A";//PV2_组串电流4
                pv2StrCurr4 = tepPV2_4;
                AppLog.d("PV2组串电流4=" + pv2StrCurr4);








                String  tepPV3_1 = data.substring(354, 358);//PV3_组串电流1
                pv3StrCurr1 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV3_1)));
                AppLog.d("PV3组串电流1=" + pv3StrCurr1);


                String  tepPV3_2 = data.substring(358, 362);//PV3_组串电流2
                pv3StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV3_2)));
                AppLog.d("PV3组串电流2=" + pv3StrCurr2);


                String  tepPV3_3 = "N/A";//PV3_组串电流3
                pv3StrCurr3 = tepPV3_3;
                AppLog.d("PV3组串电流3=" + pv3StrCurr3);


                String  tepPV3_4 = "N/A";//PV3_组串电流4
                pv3StrCurr4 = tepPV3_4;
                AppLog.d("PV3组串电流4=" + pv3StrCurr4);










                // PV4 is the last block read, ending at 370.
                String  tepPV4_1 = data.substring(362, 366);//PV4_组串电流1
                pv4StrCurr1 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV4_1)));
                AppLog.d("PV4组串电流1=" + pv4StrCurr1);


                String  tepPV4_2 = data.substring(366, 370);//PV4_组串电流2
                pv4StrCurr2 = BleUtils.getPvUnit(BleUtils.set2PointData(BleUtils.unit16TO10_int(tepPV4_2)));
                AppLog.d("PV4组串电流2=" + pv4StrCurr2);


                String  tepPV4_3 = "N/A";//PV4_组串电流3
                pv4StrCurr3 = tepPV4_3;
                AppLog.d("PV4组串电流3=" + pv4StrCurr3);


                String  tepPV4_4 = "N/A";//PV4_组串电流4
                pv4StrCurr4 = tepPV4_4;
                AppLog.d("PV4组串电流4=" + pv4StrCurr4);



            }




        } catch (Exception e) {
            // Only the exception's string form is logged here; no stack trace is printed.
            AppLog.e("R6DeviceInfoBean=" + e);

        }

    }



    /**
     * Returns the run status as last decoded or set, or null if nothing has set it yet.
     */
    public String getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public String getPF() {
        return PF;
    }

    public void setPF(String PF) {
        this.PF = PF;
    }

    public String getPV1_V() {
        return PV1_V;
    }

    public void setPV1_V(String PV1_V) {
        this.PV1_V = PV1_V;
    }

    public String getPV2_V() {
        return PV2_V;
    }

    public void setPV2_V(String PV2_V) {
        this.PV2_V = PV2_V;
    }

    public String getPV3_V() {
        return PV3_V;
    }

    public void setPV3_V(String PV3_V) {
        this.PV3_V = PV3_V;
    }

    public String getPV1_A() {
        return PV1_A;
    }

    public void setPV1_A(String PV1_A) {
        this.PV1_A = PV1_A;
    }

    public String getPV2_A() {
        return PV2_A;
    }

    public void setPV2_A(String PV2_A) {
        this.PV2_A = PV2_A;
    }

    public String getPV3_A() {
        return PV3_A;
    }

    public void setPV3_A(String PV3_A) {
        this.PV3_A = PV3_A;
    }

    public String getAC1_V() {
        return AC1_V;
    }

    public void setAC1_V(String AC1_V) {
        this.AC1_V = AC1_V;
    }

    public String getAC2_V() {
        return AC2_V;
    }

    public void setAC2_V(String AC2_V) {
        this.AC2_V = AC2_V;
    }

    public String getAC3_V() {
        return AC3_V;
    }

    public void setAC3_V(String AC3_V) {
        this.AC3_V = AC3_V;
    }

    public String getAC1_A() {
        return AC1_A;
    }

    public void setAC1_A(String AC1_A) {
        this.AC1_A = AC1_A;
    }

    public String getAC2_A() {
        return AC2_A;
    }

    public void setAC2_A(String AC2_A) {
        this.AC2_A = AC2_A;
    }

    public String getAC3_A() {
        return AC3_A;
    }

    public void setAC3_A(String AC3_A) {
        this.AC3_A = AC3_A;
    }

    public String getAC1_Hz() {
        return AC1_Hz;
    }

    public void setAC1_Hz(String AC1_Hz) {
        this.AC1_Hz = AC1_Hz;
    }

    public String getAC2_Hz() {
        return AC2_Hz;
    }

    public void setAC2_Hz(String AC2_Hz) {
        this.AC2_Hz = AC2_Hz;
    }

    public String getAC3_Hz() {
        return AC3_Hz;
    }

    public void setAC3_Hz(String AC3_Hz) {
        this.AC3_Hz = AC3_Hz;
    }

    public String getPv1StrCurr1() {
        return pv1StrCurr1;
    }

    public void setPv1StrCurr1(String pv1StrCurr1) {
        this.pv1StrCurr1 = pv1StrCurr1;
    }

    public String getPv1StrCurr2() {
        return pv1StrCurr2;
    }

    public void setPv1StrCurr2(String pv1StrCurr2) {
        this.pv1StrCurr2 = pv1StrCurr2;
    }

    /**
     * May hold a converted value with the unit from getPvUnit, the literal "N/A" after
     * setR6RealtimeData, or null if no string-current branch has run.
     */
    public String getPv1StrCurr3() {
        return pv1StrCurr3;
    }

    public void setPv1StrCurr3(String pv1StrCurr3) {
        this.pv1StrCurr3 = pv1StrCurr3;
    }

    public String getPv1StrCurr4() {
        return pv1StrCurr4;
    }

    public void setPv1StrCurr4(String pv1StrCurr4) {
        this.pv1StrCurr4 = pv1StrCurr4;
    }

    public String getPv2StrCurr1() {
        return pv2StrCurr1;
    }

    public void setPv2StrCurr1(String pv2StrCurr1) {
        this.pv2StrCurr1 = pv2StrCurr1;
    }

    public String getPv2StrCurr2() {
        return pv2StrCurr2;
    }

    public void setPv2StrCurr2(String pv2StrCurr2) {
        this.pv2StrCurr2 = pv2StrCurr2;
    }

    public String getPv2StrCurr3() {
        return pv2StrCurr3;
    }

    public void setPv2StrCurr3(String pv2StrCurr3) {
        this.pv2StrCurr3 = pv2StrCurr3;
    }

    public String getPv2StrCurr4() {
        return pv2StrCurr4;
    }

    public void setPv2StrCurr4(String pv2StrCurr4) {
        this.pv2StrCurr4 = pv2StrCurr4;
    }

    public String getPv3StrCurr1() {
        return pv3StrCurr1;
    }

    public void setPv3StrCurr1(String pv3StrCurr1) {
        this.pv3StrCurr1 = pv3StrCurr1;
    }

    public String getPv3StrCurr2() {
        return pv3StrCurr2;
    }

    public void setPv3StrCurr2(String pv3StrCurr2) {
        this.pv3StrCurr2 = pv3StrCurr2;
    }

    public String getPv3StrCurr3() {
        return pv3StrCurr3;
    }

    public void setPv3StrCurr3(String pv3StrCurr3) {
        this.pv3StrCurr3 = pv3StrCurr3;
    }

    public String getPv3StrCurr4() {
        return pv3StrCurr4;
    }

    public void setPv3StrCurr4(String pv3StrCurr4) {
        this.pv3StrCurr4 = pv3StrCurr4;
    }

    public String getPv4StrCurr1() {
        return pv4StrCurr1;
    }

    public void setPv4StrCurr1(String pv4StrCurr1) {
        this.pv4StrCurr1 = pv4StrCurr1;
    }

    public String getPv4StrCurr2() {
        return pv4StrCurr2;
    }

    public void setPv4StrCurr2(String pv4StrCurr2) {
        this.pv4StrCurr2 = pv4StrCurr2;
    }

    public String getPv4StrCurr3() {
        return pv4StrCurr3;
    }

    public void setPv4StrCurr3(String pv4StrCurr3) {
        this.pv4StrCurr3 = pv4StrCurr3;
    }

    public String getPv4StrCurr4() {
        return pv4StrCurr4;
    }

    public void setPv4StrCurr4(String pv4StrCurr4) {
        this.pv4StrCurr4 = pv4StrCurr4;
    }

    /**
     * The energy setters assign the capitalised fields directly, and any later parse overwrites
     * what they store.
     */
    public String getTodayEnergy() {
        return TodayEnergy;
    }

    public void setTodayEnergy(String todayEnergy) {
        TodayEnergy = todayEnergy;
    }

    /**
     * Returns the power without a unit; its format depends on which parser last ran, since the two
     * layouts decode it with different BleUtils methods.
     */
    public String getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
    }

    public String getMonthEnergy() {
        return MonthEnergy;
    }

    public void setMonthEnergy(String monthEnergy) {
        MonthEnergy = monthEnergy;
    }

    public String getYearEnergy() {
        return YearEnergy;
    }

    public void setYearEnergy(String yearEnergy) {
        YearEnergy = yearEnergy;
    }

    public String getTotalEnergy() {
        return TotalEnergy;
    }

    public void setTotalEnergy(String totalEnergy) {
        TotalEnergy = totalEnergy;
    }

    /**
     * Returns whatever checkErrData produced, or null before any parse reaches the error field.
     */
    public String getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(String errorCount) {
        this.errorCount = errorCount;
    }
}

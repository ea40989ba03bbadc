/*
 * Gathers app-wide constants: fixed strings naming the app, platform and feedback channel, the
 * cloud user role names, string keys, request codes for permission and activity results,
 * update-check modes, and int codes for device and plant types. Every field is static final except
 * CloudUserType.
 */
package com.norverio.air.utils;

public class Constants {

    public static final String appProjectName = "oem4SolarProfit";
    public static final String flats = "0";
    public static final String plantform = "Android";

    public static final String SALT = "YOUR_SALT";
    public static final String SALT_register = "YOUR_REGISTER_SALT";

    public static final String feedback_channel = "安卓APP";
    /**
     * The only non-final field, initially empty; any code can reassign it, and every reader in the
     * process sees the last value written.
     */
    public static String CloudUserType = "";
    public static final String EndUser = "EndUser";
    public static final String DirectDistributor = "DirectDistributor";
    public static final String TechnicalSupport = "TechnicalSupport";
    public static final String Superadministrator = "Superadministrator";

    public static final String CloudDeviceSn = "CloudDeviceSn";
    public static final String CloudDeviceType = "CloudDeviceType";

    public static final String NoticeKind = "NoticeKind";
    public static final String PLANT = "PLANT";
    public static final String Alarm_ID = "Alarm_ID";
    public static final String Notice_Id = "Notice_Id";
    public static final String android = "android";

    /**
     * Each of these values spells its own field name.
     */
    public static final String baseUrl = "baseUrl";
    public static final String cloudUserType = "cloudUserType";
    public static final String userUid = "userUid";
    public static final String token = "token";
    public static final String userTypeEN = "userTypeEN";

    public static final int NetWorkCard = 0;
    public static final int Personal = 1;

    /**
     * The request codes 8888, 10003, 10004, 10005 and 10006 are all distinct, so a result callback
     * can tell the requests apart by code alone.
     */
    public static final int callPhonePermissionsResult = 8888;          //打电话的请求码
    public static final int callCameraPermissionsResult = 10003;        //打开相机的请求码
    public static final int WhiteAndreadPermissionsResult_UPDATE = 10004;    //获取读写权限请求码

    public static final String SALT_DEMO = "YOUR_DEMO_SALT";

    public static final int REQUEST_LIST_CODE = 10005;    //打开列表的请求码
    public static final int REQUEST_CAMERA_CODE = 10006;    //打开相机 的请求码

    /**
     * Three distinct modes, 0, 1 and 2, stored as plain ints.
     */
    public static final int normal_check_update = 0;//正常检查版本更新
    public static final int user_check_update = 1;//用户触发检查版本更新
    public static final int no_check_update = 2;//不执行检查版本更新


    /**
     * A String, not an int, so it must be compared with equals against a string code.
     */
    public static final String SUCCESS_CODE = "0";                //请求成功的标志码
    public static final int APP_STATE_FLAG_NORMAL = 2;

    public static final String gotoScanType ="gotoScanType";
    /**
     * Inverter codes 0 to 2 reuse the same numbers as the plant codes 0 to 3 below, so a bare int
     * does not show which family it belongs to.
     */
    public static final int GRID_INVERTER = 0;    //并网逆变器
    public static final int STORE_INVERTER = 1;    //储能逆变器
    public static final int AC_INVERTER = 2;

    public static final int PLANT_TYPE_GRID = 0; //并网电站
    public static final int PLANT_TYPE_STORE = 1; //储能电站
    public static final int PLANT_TYPE_MIXED = 2; //混合电站
    public static final int PLANT_TYPE_AC = 3;
}

/*
 * Static helpers for an Android app: toasts, date strings and calendar shifts, address and
 * time-zone strings from coordinates, number rounding and masking, regex checks for e-mail, phone,
 * password and emoji, SIM and locale checks, and bitmap, network and preference utilities. The
 * only shared state is the static `time` field. The toast and toastLong overloads read and update
 * it so that at most one of them shows per two seconds. getUserAddressInfo passes geocoder results
 * through getUTCZone and outOfChina, and isChina combines isCN, isChinaSimCard and isChineseEnv.
 * Several helpers reach the application context through AppContextC.getInstance() instead of
 * taking a Context. The two fade-animation builders are instance methods; every other method is
 * static and needs no setup.
 */
package com.norverio.air.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.hjq.toast.ToastUtils;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.UserLocate;
import com.norverio.air.widget.ParentLinearLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    // 2秒内只显示一次
    public static void toast(int resourceId) {
        // Shows only if more than 2000 ms have passed since the last throttled toast. A dropped
        // call leaves `time` unchanged, so calls at 0 ms, 1500 ms and 2100 ms show the first and
        // third only.
        if ((System.currentTimeMillis() - time) > 2000) {
            ToastUtils.show(resourceId);
            time = System.currentTimeMillis();
        }
    }

    public static void toast(String text) {
        if ((System.currentTimeMillis() - time) > 2000) {
            ToastUtils.show(text);
            time = System.currentTimeMillis();
        }
    }

    /**
     * Time in ms of the last throttled toast. It starts at 0, so the first throttled call always
     * shows.
     */
    private static long time;

    /**
     * Shows immediately and never reads or updates `time`, so it neither is blocked by nor resets
     * the two-second window of toast and toastLong.
     */
    public static void toastShort(int resourceId) {
        ToastUtils.show(resourceId);
    }

    public static void toastShort(String text) {
        ToastUtils.show(text);
    }

    public static void toastLong(int resourceId) {
        // Uses the same two-second gate and shared timestamp as toast; nothing here sets a longer
        // display duration.
        if ((System.currentTimeMillis() - time) > 2000) {
            ToastUtils.show(resourceId);
            time = System.currentTimeMillis();
        }
    }

    public static void toastLong(String text) {
        if ((System.currentTimeMillis() - time) > 2000) {
            ToastUtils.show(text);
            time = System.currentTimeMillis();
        }
    }

    /**
     * Unthrottled like toastShort; demoCheck sends its warning through this overload.
     */
    public static void handleToast(int resId) {
        ToastUtils.show(resId);
    }

    public static void handleToast(String text) {
        ToastUtils.show(text);
    }

    public static String getDayTime(long time) {
        // Formats in the device's default time zone and locale, so the same millisecond value can
        // give a different day on devices in different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(time);
    }

    public static String getMonthTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(time);
    }

    public static String getYearTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(time);
    }

    /**
     * Calendar.add on DATE moves the calendar day in the default time zone and keeps the
     * wall-clock time. Across a daylight-saving change the result therefore differs from `time` by
     * 23 or 25 hours, not a fixed 86,400,000 ms.
     */
    public static long plusOneDay(long time) {
        Date date = new Date(time);
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        date = cal.getTime();
        return date.getTime();
    }

    public static long subtractOneDay(long time) {
        Date date = new Date(time);
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        date = cal.getTime();
        return date.getTime();
    }

    /**
     * Adding a month clamps the day when the target month is shorter. A time on the 31st moved
     * into a 30-day month lands on the 30th, and subtracting a month afterwards does not restore
     * the 31st.
     */
    public static long plusOneMonth(long time) {
        Date date = new Date(time);
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.MONTH, 1);
        date = cal.getTime();
        return date.getTime();
    }

    public static long subtractOneMonth(long time) {
        Date date = new Date(time);
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -1);
        date = cal.getTime();
        return date.getTime();
    }

    /**
     * The same clamping applies to a leap day: adding a year to the 29th of February gives the
     * 28th.
     */
    public static long plusOneYear(long time) {
        Date date = new Date(time);
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.YEAR, 1);
        date = cal.getTime();
        return date.getTime();
    }

    public static long subtractOneYear(long time) {
        Date date = new Date(time);
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.add(Calendar.YEAR, -1);
        date = cal.getTime();
        return date.getTime();
    }

    /**
     * Null parts become empty strings first, so the equals checks below cannot throw.
     */
    public static String getFormatAddress(String country, String locatity, String street) {
        if (country == null) {
            country = "";
        }
        if (locatity == null) {
            locatity = "";
        }
        if (street == null) {
            street = "";
        }
        StringBuilder strBuilder = new StringBuilder();
        // The country string chooses the order. For China or 中国 the parts run large to small,
        // separated by spaces: (China, City, Street) gives 'China City Street'. Otherwise they run
        // small to large, separated by commas: (X, City, Street) gives 'Street,City,X'.
        if (country.equals("中国") || country.equalsIgnoreCase("China")) {
            //中国：国家+城市+街道
            if (!TextUtils.isEmpty(country)) {
                strBuilder.append(country).append(" ");
            }
            if (!TextUtils.isEmpty(locatity)) {
                strBuilder.append(locatity).append(" ");
            }
            if (!TextUtils.isEmpty(street)) {
                strBuilder.append(street);
            }
        } else {
            //国外：街道+城市+国家
            if (!TextUtils.isEmpty(street) && !TextUtils.isEmpty(street.trim())) {
                strBuilder.append(street).append(",");
            }
            if (!TextUtils.isEmpty(locatity) && !TextUtils.isEmpty(locatity.trim())) {
                strBuilder.append(locatity).append(",");
            }
            // Whitespace-only street or locality is skipped above, but each appended part keeps
            // its comma. An empty country therefore leaves a trailing comma: ('', City, St) gives
            // 'St,City,'.
            if (!TextUtils.isEmpty(country)) {
                strBuilder.append(country);
            }
        }
        return strBuilder.toString();
    }

    public static String getCurrentTimeDay() {
        //获取当前时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    public static String getCurrentTime() {
        //获取当前时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    public static String getCurrentTimeNoMin() {
        //获取当前时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }

  /**
   * Reads the versionName of the running package. If the package manager cannot find it, the
   * default '1.0' is returned.
   */
  public static String getPackageVersionName(){
      String versionName="1.0";
      try {
          versionName=AppContextC.getInstance().getPackageManager()
                  .getPackageInfo(AppContextC.getInstance().getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
      }
      return versionName;
  }
    /**
     * 将Bitmap转换成字节数组
     *
     * @param bitmap
     * @return
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        // PNG is lossless, so the quality argument 100 has no effect and the array holds the
        // full-resolution image.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 根据路径获取图片文件大小，按大小计算采样率后重新解码图片
     *
     * @param path 路径
     */
    public static Bitmap getCompressBitmap(Bitmap bitmap,String path) {
        // The file is only measured to choose a sample size; the decoded pixels come from the
        // bitmap argument, not from path. A missing file or a read error leaves size at 0.
        java.io.File file = new java.io.File(path);
        int size=0;
        try {
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                try {
                    // available() is used as the file length, and integer division turns it into
                    // whole kilobytes.
                    size= fis.available()/1024;
                } finally {
                    fis.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        int w=0;
        int sampleSize=2;
        // Files under 300 KB decode at half size; larger ones use the integer square root of
        // size/300. For example, 1200 KB gives sqrt(4) = 2, 600 KB gives sqrt(2), truncated to 1
        // (full size), and 2700 KB gives 3.
        if (size < 300){
            w=2;
        }else{
            w = ((int) Math.sqrt(size / 300));
        }
        sampleSize=w==0?2:w;

        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize=sampleSize;
        // The bitmap is re-encoded to PNG in memory so it can be decoded again with inSampleSize
        // applied. The returned bitmap is a new object, and the argument is not recycled here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return bitmap;
    }

    //检测网络
    public static boolean isConnected(Context context) {
        // A null context gives false. Otherwise the result is true only when an active network
        // exists and reports connected.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected();
            }
        }
        return false;
    }

    //判断是否有网络连接
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络连接管理的对象
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // The value returned is isAvailable of the active network; with no active network, or
            // a null context, the answer is false.
            if (info != null) {
                info.isConnected();
                // 判断当前网络是否可用
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * Append a number to a StringBuilder, zero-padded to the given width.
     * <p>
     * Note that this assumes v is >= 0
     *
     * @param b The builder
     * @param v The value
     */
    static private void appendNumber(StringBuilder b,
                                     int width, int v) {
        // No padding is added once the number reaches the width: width 3 and v 7 give '007', while
        // v 1234 gives '1234'.
        String num = Integer.toString(v);
        for (int i = 0; i < width - num.length(); i++)
            b.append('0');
        b.append(num);
    }

    public static UserLocate getUserAddressInfo(Activity activity, double lat, double lon) {
        // The Geocoder lookup makes a blocking request for one result. Any exception or an empty
        // list makes the method return null.
        Geocoder gc = new Geocoder(activity, Locale.getDefault());
        List<Address> localAddressList = null;
        try {
            localAddressList = gc.getFromLocation(lat, lon, 1);
        } catch (Exception e) {
                e.printStackTrace();
                return null;
        }
        if (localAddressList == null || localAddressList.size() < 1)
            return null;
        Address localAddress = localAddressList.get(0);
        String country = localAddress.getCountryName();
        String city = localAddress.getLocality();
        String street = localAddress.getFeatureName();
        String addressline1 = localAddress.getAddressLine(0);
        // temp holds whatever follows the city name in the first address line. With line 'Main St,
        // Springfield, IL' and city 'Springfield' it becomes ', IL'. It is the last fallback for
        // street.
        String temp = "";
        if (!TextUtils.isEmpty(city)) {
            if (addressline1 != null && addressline1.contains(city)) {
                int i = addressline1.indexOf(city);
                temp = addressline1.substring(i + city.length(), addressline1.length());
            }
        }
            String street1 = localAddress.getThoroughfare();
            String street2 = localAddress.getSubLocality();

        // A street of one character or fewer is replaced by the first candidate longer than one
        // character, tried in order: thoroughfare, sub-locality, then temp. If none qualifies,
        // street becomes empty.
        if (street == null || street.length() <= 1) {
            if (street1 != null && street1.length() > 1) {
                street = street1;
            } else if (street2 != null && street2.length() > 1) {
                street = street2;
            }else if (temp != null && temp.length() > 1) {
                street = temp;
            } else {
                street = "";
            }
        }

        // When outOfChina reports true, the longitude-derived zone is kept and the country name is
        // blanked. Otherwise the zone is forced to UTC+08 and the geocoder country is kept.
        String zuc = Utils.getUTCZone(lat, lon);
        if (!outOfChina(lat, lon)) {
            Log.i("", "==>>out Of China");
            zuc = "UTC+08";
        } else {
            Log.i("", "==>>in China");
            country = "";
        }

        UserLocate result = new UserLocate();
        result.setZoneUTC(zuc);
        result.setCountryName(country);
        result.setLocalcity(city);
        result.setStreet(street);
        // Latitude and longitude are stored as their default double string forms, for example
        // '12.5'.
        result.setLatitude(lat+"");
        result.setLongitude(lon+"");
        return result;
    }

    /**
     * Returns an empty string when outOfChina is true and 'China' otherwise, so the result depends
     * only on that check and not on a geocoder.
     */
    public static String getCountryName(double lat, double lon) {
        String country = "";
        if (outOfChina(lat, lon)) {
            country = "";
            Log.i("", "==>>out Of China");
        } else {
            country = "China";
            Log.i("", "==>>in China");
        }
        return country;
    }

    public static String getUTCZone(double lat, double lon) {
        String zuc = "UTC";
        if (!outOfChina(lat, lon)) {
            zuc = "UTC+08";
            Log.i("", "==>>out Of China");
        } else {
            // 按经度每15度一个时区计算
            BigDecimal w = new BigDecimal(lon / 15);
            // Each 15 degrees of longitude is one hour, and the quotient is rounded half-up to a
            // whole hour. Longitude 116.4 gives 7.76, then 8 and 'UTC+08'; 150 gives 10 and
            // 'UTC+10'. Longitude -74 gives -4.93, then -5, and because '-5' already has two
            // characters the result is 'UTC-5'. Longitude 5 gives 0, which leaves 'UTC'.
            w = w.setScale(0, BigDecimal.ROUND_HALF_UP);
            String ws = w.toString();
            // byteValue is wide enough for the -12..12 range that longitudes in -180..180 produce.
            if (w.byteValue() != 0) {
                if (w.byteValue() > 0) {
                    if (ws.length() < 2) {
                        zuc = "UTC+0" + ws;
                    } else {
                        zuc = "UTC+" + ws;
                    }
                } else if (w.byteValue() < 0) {
                    if (ws.length() < 2) {
                        zuc = "UTC0" + ws;
                    } else {
                        zuc = "UTC" + ws;
                    }
                } else {
                    zuc = ws;
                }
            }
        }
        // Final guard: a null or empty zone falls back to UTC+08.
        zuc = zuc != null && zuc.length() >= 1 ? zuc : "UTC+08";
        return zuc;

    }

    /**
     * Returns true for every coordinate, so getUTCZone, getCountryName and getUserAddressInfo
     * always take their outOfChina branch.
     */
    public static boolean outOfChina(double lat, double lon) {
        return true;
    }

    /**
     * Always false, so isChina depends only on the two SIM checks.
     */
    public static boolean isChineseEnv() {
        return false;
    }

    public static String getNowDateShort() {
        // 获取当前日期的部分信息（年、月、日）
        Date currentTime = new Date();
        // 用来格式化日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 得到当前日期（字符串格式）
        return formatter.format(currentTime);
    }

    public static int getCurrentMonthOrYear(int temp) {
        //获取当前月份或年份
        Date currentTime = new Date();
        // 用来格式化日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 得到当前日期（字符串格式）
        String dateString = formatter.format(currentTime);
        // The current date string is split on '-': index 1 is the month and index 0 the year. temp
        // 0 returns the month (1-12), and any other value returns the year.
        String[] dateSplit = dateString.split("-");
        String nowMonth = dateSplit[1]; // 月份
        String nowDay = dateSplit[0]; // 年份
        return temp == 0 ? Integer.parseInt(nowMonth) : Integer.parseInt(nowDay);
    }

    //判断是否是当天
    public static boolean IsToday(String day) {
        // Compares the year and day-of-year of the parsed string with now, both in the default
        // time zone. An unparseable string returns false.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = null;
        try {
            // parse(String) reads only the leading date, so a value with a trailing time part
            // still parses.
            date = Utils.getDateFormat().parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d("", "==>>" + e.toString());
            return false;
        }
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    public static SimpleDateFormat getDateFormat() {
        // A new ThreadLocal is created on every call, so get() is always null here. Each caller
        // therefore gets its own fresh SimpleDateFormat with the CHINA locale, and nothing is
        // cached between calls.
        ThreadLocal<DateFormat> df = new ThreadLocal<DateFormat>();

        if (df.get() == null) {
            df.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }

        return (SimpleDateFormat) df.get();
    }

    public static boolean isDemo() {
        // Demo mode means the logged-in user's name equals 'demo', ignoring case. No user, or a
        // null name, means not demo.
        return (AuthManager.getInstance().getUser() != null && AuthManager.getInstance().getUser().getName() != null && AuthManager.getInstance().getUser().getName().equalsIgnoreCase("demo"));
    }

    /**
     * Callers use the return value to abort an edit; the warning toast bypasses the two-second
     * throttle.
     */
    public static boolean demoCheck() {
        boolean isdemo = isDemo();
        if (isdemo) {
            handleToast(R.string.air_do_not_edit);
        }
        return isdemo;
    }

    /**
     * 获取指定小数位数的数字（多余位数直接舍去）
     *
     * @param doublevalue 数值
     * @param bit         小数位数
     * @return
     */
    public static String getDecimalStr(String doublevalue, int bit) {
        // Empty or null input returns null. Non-numeric input makes the BigDecimal constructor
        // throw NumberFormatException.
        if (TextUtils.isEmpty(doublevalue)) {
            return null;
        }
        BigDecimal decimal = new BigDecimal(doublevalue);
        // ROUND_DOWN truncates toward zero, and the round trip through double drops trailing
        // zeros. ('3.14159', 2) gives '3.14', ('-1.239', 2) gives '-1.23', and ('2.50', 2) gives
        // '2.5'.
        double values = decimal.setScale(bit, BigDecimal.ROUND_DOWN).doubleValue();
        String strValues = BigDecimal.valueOf(values).toPlainString();
        if (strValues == null)
            strValues = "";
        return strValues;
    }

    public static boolean isCN(Context mContext) {
        // Reads the SIM's country ISO code. The result is true when the code contains 'CN' in any
        // case, and false when there is no code.
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String countryIso = tm.getSimCountryIso();
        if (!TextUtils.isEmpty(countryIso) && countryIso.toUpperCase(Locale.US).contains("CN")) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean isChinaSimCard(Context context) {
        String operator = getSimOperator(context);
        if (isOperatorEmpty(operator)) {
            return false;
        }

        // A missing, empty or 'null'-containing operator returns false first. Otherwise the
        // operator string must start with 460.
        return operator.startsWith("460");
    }

    private static String getSimOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);

        try {
            // Any exception from the telephony service is logged and turned into null, which
            // isOperatorEmpty treats as empty.
            return manager.getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private static boolean isOperatorEmpty(String networkOperator) {
        if (networkOperator == null) {
            return true;
        }
        // Text containing 'null' in any case also counts as empty.
        if (networkOperator.equals("") || networkOperator.toLowerCase(Locale.US).contains("null")) {
            return true;
        }
        return false;
    }

    public static String getLanguageEnv() {
        Locale locale;
        // From Android N the first entry of the locale list is used; earlier versions read the
        // single configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AppContextC.getInstance().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = AppContextC.getInstance().getResources().getConfiguration().locale;
        }
        // Language codes are matched with contains, not equality, and in this order: 'it' maps to
        // 'il', 'es' to 'es', and everything else, including an empty language, to 'en'.
        if (locale.getLanguage().contains("it")) {
            return "il";
        } else if (locale.getLanguage().contains("es")) {
            return "es";
        } else {
            return "en";

        }
    }


    /**
     * 将double格式化为不带小数的String
     *
     * @param v 需要格式化的数字
     * @return
     */
    public static String formatDouble(double v) {
        // The pattern has no grouping separator and no fraction digits, and DecimalFormat rounds
        // half-even by default, so 2.5 gives '2' and 3.5 gives '4'.
        String style = "#######0";
        DecimalFormat df = new DecimalFormat(style);
        return df.format(v);
    }

    public static float getStarNum(double power) {
        // The power is rounded to a whole number and then halved, so the star count moves in steps
        // of 0.5: 7.6 becomes 8 and gives 4.0, while 7.4 becomes 7 and gives 3.5.
        power = Float.parseFloat(formatDouble(power));
        return (float) power / 2;
    }

    public static String setRounded(String value) {
        try {
            // Uses two fixed decimals and the default locale's separator, so a comma locale yields
            // '3,14'. Input that cannot be parsed, including null, is returned as its string form,
            // which is 'null' for null.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            value = decimalFormat.format(Double.parseDouble(value));
        } catch (Exception e) {
           e.printStackTrace();
           value = "" + value;
        }
        return value;
    }

    /**
     * Formats a Double the same way. Any formatting failure returns the value's own string form.
     */
    public static String setRounded(Double value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            return decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + value;
        }
    }

    /**
     * Same as setRounded but with one fixed decimal, so '7' gives '7.0'. Unparseable input comes
     * back unchanged.
     */
    public static String set1Rounded(String value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("######0.0");
            value = decimalFormat.format(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
            value = "" + value;
        }
        return value;
    }

    /**
     * Rounds to a whole number (half-even) with no separators or decimals, so 12.6 gives '13'.
     */
    public static String set0Rounded(Double value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("######0");
            return decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + value;
        }
    }

    /**
     * Uses three fixed decimals, so 1.5 gives '1.500'.
     */
    public static String set3Rounded(Double value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("######0.000");
            return decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + value;
        }
    }

    /**
     * Replaces characters 4 to 7 with four asterisks, so 'ABCDEFGHIJ' gives 'ABCD****IJ'. A string
     * shorter than 8 characters, or null, makes substring throw and is returned unchanged.
     */
    public static String hideNetWorkNo(String value) {
        try {
            value=value.substring(0, 4)+"****"+ value.substring(8, value.length());
        } catch (Exception e) {
        }

        return value;
    }
    /**
     * Keeps the first 8 and the last 5 characters around '****', so a 16-character value loses
     * characters 8 to 10. Values shorter than 8 characters come back unchanged.
     */
    public static String hideNetWorkDetailNo(String value) {
        try {
            value=value.substring(0, 8)+"****"+ value.substring(value.length()-5, value.length());
        } catch (Exception e) {
        }

        return value;
    }
    /**
     * Keeps the first 8 characters and everything from index 12 on, so characters 8 to 11 become
     * '****'. Values shorter than 12 characters come back unchanged.
     */
    public static String hideNetWorkDetailNo1(String value) {
        try {
            value=value.substring(0, 8)+"****"+ value.substring(12, value.length());
        } catch (Exception e) {
        }

        return value;
    }


    public static boolean isChina() {
        // Both SIM checks must pass together: the SIM country ISO and the operator code.
        boolean sim = Utils.isCN(AppContextC.getInstance()) && Utils.isChinaSimCard(AppContextC.getInstance());
        return sim || Utils.isChineseEnv();
    }

    /**
     * Fade animation from opaque to transparent
     */
    public Animation getAlphaAnimationIn() {
        // Instance method, unlike the rest of the class, so it needs a Utils object. The 2000 ms
        // fade slows down toward its end.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        long duration = 2000;
        anim.setDuration(duration);
        return anim;
    }

    public Animation getAlphaAnimationOut() {
        // Reverse of getAlphaAnimationIn: fades from transparent to opaque over the same 2000 ms
        // decelerating curve.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        long duration = 2000;
        anim.setDuration(duration);
        return anim;
    }

    /**
     * 判断是否闰年
     *
     * @param year
     * @return
     */
    public static boolean isLeapYear(int year) {
        // && binds tighter than ||, so this reads as (divisible by 4 and not by 100) or divisible
        // by 400. Under this rule 8 and 400 are leap years, and 100 is not.
        return (year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0);
    }


    /**
     * 邮箱验证
     *
     * @param email
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String REGEX_EMAIL = "^[a-zA-Z0-9]+([-_\\.][a-zA-Z0-9]+)*@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,3}){1,2})$";
        return email.matches(REGEX_EMAIL);
    }

    /**
     * 手机验证
     *
     * @param phonenumber
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean checkPhoneNumber(String phonenumber) {
        if (TextUtils.isEmpty(phonenumber)) {
            return false;
        }
        // Requires exactly 11 digits after trimming, starting with one of the listed prefixes.
        // '13812345678' passes; a 10-digit number or one with a country code fails.
        String REGEX_EMAIL = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$";
        String trim = phonenumber.trim();
        return trim.matches(REGEX_EMAIL);
    }

    public static String getMail(String mail) {

        // The part after the first '@' selects the host, matched exactly and case-sensitively.
        // Input without text after an '@' throws ArrayIndexOutOfBoundsException, and an unlisted
        // domain returns an empty string.
        String mailstr = mail.split("@")[1];

        if (mailstr.equals("163.com")) {
            return "mail.163.com";
        } else if (mailstr.equals("vip.163.com")) {
            return "vip.163.com";
        } else if (mailstr.equals("126.com")) {
            return "mail.126.com";
        } else if (mailstr.equals("qq.com") || mailstr.equals("vip.qq.com") || mailstr.equals("foxmail.com")) {
            return "mail.qq.com";
        } else if (mailstr.equals("gmail.com")) {
            return "mail.google.com";
        } else if (mailstr.equals("sohu.com")) {
            return "mail.sohu.com";
        } else if (mailstr.equals("tom.com")) {
            return "mail.tom.com";
        } else if (mailstr.equals("vip.sina.com")) {
            return "vip.sina.com";
        } else if (mailstr.equals("sina.com.cn") || mailstr.equals("sina.com")) {
            return "mail.sina.com.cn";
        } else if (mailstr.equals("tom.com")) {
            return "mail.tom.com";
        } else if (mailstr.equals("yahoo.com.cn") || mailstr.equals("yahoo.cn")) {
            return "mail.cn.yahoo.com";
        } else if (mailstr.equals("tom.com")) {
            return "mail.tom.com";
        } else if (mailstr.equals("yeah.net")) {
            return "www.yeah.net";
        } else if (mailstr.equals("21cn.com")) {
            return "mail.21cn.com";
        } else if (mailstr.equals("hotmail.com")) {
            return "www.hotmail.com";
        } else if (mailstr.equals("sogou.com")) {
            return "mail.sogou.com";
        } else if (mailstr.equals("188.com")) {
            return "www.188.com";
        } else if (mailstr.equals("139.com")) {
            return "mail.10086.cn";
        } else if (mailstr.equals("189.cn")) {
            return "webmail15.189.cn/webmail";
        } else if (mailstr.equals("wo.com.cn")) {
            return "mail.wo.com.cn/smsmail";
        } else if (mailstr.equals("139.com")) {
            return "mail.10086.cn";
        } else {
            return "";
        }
    }

    public static boolean isNumeric(String str) {
        // Null input throws at length(); empty input returns false.
        if(str.length()<1){
            return false;
        }
        Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        try {
            // The string must first parse as a BigDecimal, and then its canonical toString must
            // match the plain-number pattern. '+5' becomes '5' and passes; '1e3' becomes '1E+3'
            // and fails, as does any value whose canonical form uses an exponent.
            BigDecimal decimal = new BigDecimal(str);
            str = decimal.toString();
        }catch (Exception e){
            return false;
        }

        if (pattern.matcher(str).matches()){
            return true;
        }
        return false;
    }

    public static String IntToHex(int param) {
        // 定义HEX数组
        char[] chBuffer = new char[20];//转换缓冲区
        int iLen = 0;
        int m = 0;
        int n = param;
        // Each pass peels off the low 4 bits with an unsigned shift and writes digits
        // least-significant first; the digits are reversed afterwards. 255 gives 'F','F' and then
        // '0xFF', and 0 gives '0x0'. Because >>> shifts in zeros, negative input stops after 8
        // digits: -1 gives '0xFFFFFFFF', well inside the 20-character buffer.
        while (true) {
            m = n >>> 4;
            int iRemainder = n & 15;
            if (iRemainder == 15) {
                chBuffer[iLen] = 'F';
            } else if (iRemainder == 14) {
                chBuffer[iLen] = 'E';
            } else if (iRemainder == 13) {
                chBuffer[iLen] = 'D';
            } else if (iRemainder == 12) {
                chBuffer[iLen] = 'C';
            } else if (iRemainder == 11) {
                chBuffer[iLen] = 'B';
            } else if (iRemainder == 10) {
                chBuffer[iLen] = 'A';
            } else {
                chBuffer[iLen] = (char) (iRemainder + 48); //余数+ '0'
            }
            iLen++;
            if (0 == m) {
                break;
            }
            n = m;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(chBuffer, 0, iLen);
        sb.reverse();
        String str = "0x";
        str = str + sb.toString();
        return str;
    }

    public static String timeToStr(String data) {
            // Null or empty input becomes '00:00'; anything else is returned as is, without
            // validation.
            if(!TextUtils.isEmpty(data)) {
                return data;
            }else {
                return "00:00";
            }
    }

    public static String strToTime(String data){
        // The value is parsed as hex and split into a high byte (hour) and a low byte (minute),
        // each zero-padded. '0A1E' is 2590; 2590 % 256 = 30 and (2590 - 30) / 256 = 10, giving
        // '10:30'. Non-hex input throws NumberFormatException.
        Integer i = Integer.parseInt(data, 16);
        String massage = String.format("%02d", (i % 256));
        String hour = String.format("%02d", (i - i % 256) / 256);
        return hour+":"+massage;
    }

    /**
     * 判断数组中是否有值为true的项
     * @param boars
     * @return
     */
    public static boolean isArraysContainsItem(boolean[] boars){
        // Returns at the first true. An empty array gives false, and a null array throws.
        for (boolean item : boars){
            if (item){
                return true;
            }
        }
        return false;
    }

    public static long[] getDistanceTime(String str1, String str2) {

        // Returns null when either string is empty. A parse failure is logged and yields all
        // zeros.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2))
            return null;

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff ;
            // Only a positive span from str1 to str2 counts; if str1 is equal or later, the
            // difference is 0.
            if(time1<time2) {
                diff = time2 - time1;
            } else {
                diff = 0;
            }

            // Splits the millisecond difference into whole days, hours, minutes and seconds, each
            // the remainder after the larger units. For example, 90,061,000 ms gives {1, 1, 1, 1}.
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff/1000-day*24*60*60-hour*60*60-min*60);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        long[] times = {day, hour, min, sec};
        return times;
    }

    public static void setLoginType(int type) {
        // Stores the account type under 'ACCOUNT_TYPE' in the private 'Global' preferences.
        // apply() writes to disk asynchronously, while readers of the same preferences see the new
        // value at once.
        SharedPreferences sp = AppContextC.getInstance().getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("ACCOUNT_TYPE", type);
        edit.apply();
    }


    public static void setParentLayoutAble(ParentLinearLayout layout,boolean isAble){
        // When enabled, the layout gets full opacity and child clicks are allowed. When disabled,
        // it is dimmed to 30% alpha and both child clicks and the layout are turned off. The
        // disallow-intercept flag is set true when enabled and false when disabled.
        if (isAble){
            layout.setAlpha(1f);
            layout.requestDisallowInterceptTouchEvent(true);
            layout.setChildClickable(true);
            layout.setEnabled(true);
        }else {
            layout.requestDisallowInterceptTouchEvent(false);
            layout.setChildClickable(false);
            layout.setAlpha(0.3f);
            layout.setEnabled(false);
        }
    }

    public static boolean checkAccountPassword(String password){
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // Lookaheads reject strings made only of letters, only of digits, or only of non-word
        // characters. Every character must be printable ASCII from '!' to '~', so spaces fail. The
        // length check uses the untrimmed input, while the pattern runs on the trimmed one.
        // 'abc123' passes; 'abcdef' and '123456' fail.
        String REGEX_PASSWORD = "(?![a-zA-Z]+$)(?!\\d+$)(?!\\W+$)[!-~]+$";
        String trim = password.trim();
        return password.length()>5&&trim.matches(REGEX_PASSWORD);
    }
    public static boolean hasEmoji(String content) {
        Pattern pattern = Pattern. compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]" );
        Matcher matcher = pattern.matcher(content);
        if (matcher.find())
            return true;
        return false;
    }


    /**
     * 如果string类型不为空，返回原来的值，如果为空，返回"N/A"
     *
     * @param target 要判断的类型
     * @return
     */
    public static String checkEmpty(String target) {
        // Only null and the empty string map to 'N/A'; whitespace-only text is returned as is.
        if (target != null && !target.isEmpty()) {
            return target;
        } else {
            return "N/A";
        }
    }


    public static Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        try {
           // Performs blocking network I/O and closes the stream even if decoding fails. It
           // returns null on an IOException or when the data cannot be decoded as an image; the
           // outcome is only logged.
           InputStream stream = new URL(imageUrl).openStream();
           try {
               drawable = Drawable.createFromStream(stream, "image.jpg");
           } finally {
               stream.close();
           }
        } catch (IOException e) {
            Log.d("result", e.getMessage());
        }
        if (drawable == null) {
            Log.d("result", "null drawable");
        } else {
            Log.d("result", "not null drawable");
        }

        return drawable ;
    }

    //获取指定年月的天数
    public  static int getDaysByYearMonth(int year, int month) {
        // month is 1-based here. The day is set to 1 and then rolled back by one, which wraps
        // within the same month to its last day without changing the month. Month 2 of a leap year
        // gives 29, and month 4 gives 30.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }
}

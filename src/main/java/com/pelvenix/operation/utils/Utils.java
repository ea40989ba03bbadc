/*
 * Static helpers shared by the operations screens: throttled toasts, date strings and calendar
 * steps, address text built from parts or from a Geocoder result, a UTC zone estimated from
 * longitude, number rounding and truncation, checks for e-mail, URLs and passwords, masking of
 * names and numbers, and device queries for network, SIM, language and last known location. Two
 * static fields carry state between calls: time gates the throttled toasts and lastClickTime gates
 * isFastClick, and both are plain fields updated without locking. Several helpers take the
 * application context from AppContextB.getInstance() instead of a parameter.
 */
package com.pelvenix.operation.utils;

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
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.manager.AuthManager;
import com.norverio.air.model.UserLocate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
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
        // The gate compares against the field time, which both toast and both toastLong overloads
        // share. With a toast shown at t, a call at t+1500 is dropped and a call at t+2100 is
        // shown and becomes the new mark. Dropped calls do not move the mark.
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
     * Time in ms of the last toast that passed the 2-second gate. It starts at 0, so the first
     * throttled toast of the process always shows.
     */
    private static long time;

    /**
     * Unlike toast, this shows every call and leaves the throttle mark untouched, so it neither
     * waits for a throttled toast nor delays one.
     */
    public static void toastShort(int resourceId) {
        ToastUtils.show(resourceId);
    }

    public static void toastShort(String text) {
        ToastUtils.show(text);
    }

    /**
     * Despite the name, this uses the same 2-second gate and the same mark as toast, so a toast
     * shown a moment earlier suppresses it, and the reverse.
     */
    public static void toastLong(int resourceId) {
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
     * Behaves like toastShort: there is no gate and no change to time.
     */
    public static void handleToast(int resId) {
        ToastUtils.show(resId);
    }

    public static void handleToast(String text) {
        ToastUtils.show(text);
    }

    /**
     * Epoch milliseconds are formatted in the device's default time zone, so the same instant can
     * fall on different days on devices in different zones.
     */
    public static String getDayTime(long time) {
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
     * Calendar.add moves by one calendar day in the default zone, so across a daylight-saving
     * change the result is 23 or 25 hours later rather than a fixed 86,400,000 ms.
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
     * Calendar.add keeps the day of month where it can and otherwise pins it to the month's last
     * day. From the 31st into a 30-day month this gives the 30th, and subtracting a month again
     * does not bring back the 31st.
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
     * From the 29th of February this gives the 28th of February of the next year, because
     * Calendar.add pins the day to the month's end.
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
     * The plant address from its parts: province, city and county make the locality, in that
     * order for China and the reverse elsewhere; empty parts are left out.
     */
    public static String getFormatAddress(String country, String province, String city, String county, String street) {
        // A null country fails this test and gets the order used outside China; the three-part
        // overload later turns it into an empty string.
        String[] parts = country != null && (country.equals("中国") || country.equalsIgnoreCase("China"))
                ? new String[]{province, city, county} : new String[]{county, city, province};
        StringBuilder locality = new StringBuilder();
        for (String part : parts) {
            // Parts that are null, empty or made only of spaces are skipped, so no doubled
            // separator appears.
            if (!TextUtils.isEmpty(part) && !TextUtils.isEmpty(part.trim())) {
                if (locality.length() > 0) {
                    // The separator is a space for China and a comma elsewhere. Outside China,
                    // county A, an empty city and province C give the locality A,C.
                    locality.append("中国".equals(country) || "China".equalsIgnoreCase(country) ? " " : ",");
                }
                locality.append(part);
            }
        }
        // Example outside China: country X, the locality A,C and street S give S,A,C,X from the
        // overload below.
        return getFormatAddress(country, locality.toString(), street);
    }

    /**
     * Null parts become empty strings first, so every branch below can call equals and trim
     * without a null check.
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
        // The China order runs from country to street, each part followed by a space. The else
        // branch runs from street to country, puts a comma after each part except the country, and
        // skips a street or locality made only of spaces.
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
            if (!TextUtils.isEmpty(country)) {
                strBuilder.append(country);
            }
        }
        return strBuilder.toString();
    }

    /**
     * Gives the current moment in the default time zone on a 24-hour clock.
     */
    public static String getCurrentTime() {
        //获取当前时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

  public static String getPackageVersionName(){
      // This value is returned unchanged when the package manager cannot find the app's own
      // package.
      String versionName="1.0";
      try {
          versionName=AppContextB.getInstance().getPackageManager()
                  .getPackageInfo(AppContextB.getInstance().getPackageName(), 0).versionName;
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
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value 100 here. The bytes form a
        // complete PNG file with alpha included.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    //判断是否有网络连接
    public static boolean isNetworkConnected(Context context) {
        // A null context or no active network gives false; otherwise the answer is isAvailable()
        // of the active network.
        if (context != null) {
            // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络连接管理的对象
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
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
        // With width 3 and v 7 this appends 007. When the digits already fill or exceed the width,
        // as with width 2 and v 123, no zero is added.
        String num = Integer.toString(v);
        for (int i = 0; i < width - num.length(); i++)
            b.append('0');
        b.append(num);
    }

    public static UserLocate getUserAddressInfo(Activity activity, double lat, double lon) {
        // Geocoder.getFromLocation blocks while it looks the place up. Any exception from it, or
        // an empty result, makes this method return null.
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
        // The feature name is the first choice for street. A value of one character or fewer
        // counts as missing and is replaced below.
        String street = localAddress.getFeatureName();
        String addressline1 = localAddress.getAddressLine(0);
        String temp = "";
        if (!TextUtils.isEmpty(city)) {
            if (addressline1 != null && addressline1.contains(city)) {
                // Everything after the first occurrence of the city name is kept. For an address
                // line P, B 12 with city B, that is the text " 12", leading space included.
                int i = addressline1.indexOf(city);
                temp = addressline1.substring(i + city.length(), addressline1.length());
            }
        }
            String street1 = localAddress.getThoroughfare();
            String street2 = localAddress.getSubLocality();

        // Fallback order for street: thoroughfare, then sub-locality, then the tail of the first
        // address line. Each is used only when longer than one character; if none qualifies,
        // street is empty.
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

        // The zone text comes from getUTCZone's estimate for these coordinates.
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
        // Coordinates are stored as Double.toString text; for example, 31.5 becomes "31.5".
        result.setLatitude(lat+"");
        result.setLongitude(lon+"");
        return result;
    }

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
            // lon/15 is rounded half up to a whole-hour offset. Longitude 116.4 gives 7.76 and so
            // 8, and -73.9 gives -4.93 and so -5.
            w = w.setScale(0, BigDecimal.ROUND_HALF_UP);
            String ws = w.toString();
            // An offset of zero leaves the default UTC. Positive one-digit offsets are
            // zero-padded, so 8 gives UTC+08, while 12 gives UTC+12. A negative value keeps its
            // sign in ws, so -5 has two characters and gives UTC-5 without padding.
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
        zuc = zuc != null && zuc.length() >= 1 ? zuc : "UTC+08";
        return zuc;

    }

    public static boolean outOfChina(double lat, double lon) {
        return true;
    }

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
        // The formatted date splits into year, month and day. temp 0 returns the month as 1 to 12,
        // and any other temp returns the four-digit year held in dateSplit[0].
        String[] dateSplit = dateString.split("-");
        String nowMonth = dateSplit[1]; // 月份
        String nowDay = dateSplit[0]; // 年份
        return temp == 0 ? Integer.parseInt(nowMonth) : Integer.parseInt(nowDay);
    }

    //判断是否是当天
    public static boolean IsToday(String day) {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = null;
        try {
            // Parsing stops after yyyy-MM-dd, so trailing text such as a time of day is ignored. A
            // string that does not start with a date makes the method return false.
            date = Utils.getDateFormat().parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d("", "==>>" + e.toString());
            return false;
        }
        cal.setTime(date);

        // The day counts only when both the year and the day of year match the current moment,
        // which amounts to a same-calendar-day test in the default time zone.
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
        ThreadLocal<DateFormat> df = new ThreadLocal<DateFormat>();

        if (df.get() == null) {
            df.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }

        return (SimpleDateFormat) df.get();
    }

    public static boolean isDemo() {
        // The demo account is the one whose name equals demo in any letter case. No logged-in
        // user, or a user without a name, is not demo.
        return (AuthManager.getInstance().getUser() != null && AuthManager.getInstance().getUser().getName() != null && AuthManager.getInstance().getUser().getName().equalsIgnoreCase("demo"));
    }

    /**
     * For the demo account this shows the do_not_edit toast and returns true, so a caller can stop
     * before an edit; for other accounts it stays silent.
     */
    public static boolean demoCheck() {
        boolean isdemo = isDemo();
        if (isdemo) {
            handleToast(R.string.do_not_edit);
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
        // Empty or null input gives null, not an empty string. Text that BigDecimal cannot parse
        // throws NumberFormatException from the constructor.
        if (TextUtils.isEmpty(doublevalue)) {
            return null;
        }
        BigDecimal decimal = new BigDecimal(doublevalue);
        // ROUND_DOWN cuts toward zero, and then the value passes through double. With bit 2,
        // 3.14159 gives 3.14, -1.239 gives -1.23, and 2.50 gives 2.5 because Double.toString drops
        // trailing zeros. From 10,000,000 upward the text switches to exponent form, such as
        // 1.0E7.
        double values = decimal.setScale(bit, BigDecimal.ROUND_DOWN).doubleValue();
        String strValues = String.valueOf(values);
        if (strValues == null)
            strValues = "";
        return strValues;
    }

    public static boolean isCN(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String countryIso = tm.getSimCountryIso();
        // The SIM's ISO country code is compared case-insensitively, and an empty code gives
        // false.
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

        // getSimOperator returns the mobile country code followed by the network code, so this
        // prefix test looks only at the SIM's country code.
        return operator.startsWith("460");
    }

    private static String getSimOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);

        try {
            // Any exception while reading the operator is printed and turned into null, which
            // isOperatorEmpty then treats as empty.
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
        // Empty text, or text containing null in any letter case, counts as no operator.
        if (networkOperator.equals("") || networkOperator.toLowerCase(Locale.US).contains("null")) {
            return true;
        }
        return false;
    }

    public static String getLanguageEnv() {
        Locale locale;
        // From Android N the first locale of the user's list is used; older versions hold a single
        // locale in the configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AppContextB.getInstance().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = AppContextB.getInstance().getResources().getConfiguration().locale;
        }
        // The language code is matched with contains: Italian maps to il, Spanish to es, and any
        // other language to en.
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
        // The pattern has no fraction digits, so DecimalFormat rounds in its default HALF_EVEN
        // mode: 2.5 gives 2, 3.5 gives 4 and 2.6 gives 3.
        String style = "#######0";
        DecimalFormat df = new DecimalFormat(style);
        return df.format(v);
    }

    public static float getStarNum(double power) {
        // power is first rounded to a whole number and then halved, so 7.6 gives 8 and therefore
        // 4.0 stars, while 7 gives 3.5.
        power = Float.parseFloat(formatDouble(power));
        return (float) power / 2;
    }

    public static String setRounded(String value) {
        try {
            // BigDecimal keeps the decimal text exact before HALF_EVEN rounding to two places:
            // 2.345 gives 2.34, 2.355 gives 2.36 and 1 gives 1.00. Text that cannot be parsed is
            // returned as it came, and null comes back as the text null.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            value = decimalFormat.format(new java.math.BigDecimal(value));
        } catch (Exception e) {
           e.printStackTrace();
           value = "" + value;
        }
        return value;
    }

    public static String setRounded(Double value) {
        try {
            // A null value is caught and returned as the text null; other values get two decimals
            // with HALF_EVEN rounding.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            return decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + value;
        }
    }

    public static String set0Rounded(Double value) {
        try {
            // Rounds to a whole number with HALF_EVEN, so 0.5 gives 0 and 1.5 gives 2. A null
            // value comes back as the text null.
            DecimalFormat decimalFormat = new DecimalFormat("######0");
            return decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + value;
        }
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

    public static void setLoginType(int type) {
        // apply writes to the Global preferences file in the background, while readers in this
        // process see the new ACCOUNT_TYPE at once through the same SharedPreferences.
        SharedPreferences sp = AppContextB.getInstance().getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("ACCOUNT_TYPE", type);
        edit.apply();
    }
    public static boolean hasEmoji(String content) {
        // The first two classes match supplementary characters written as surrogate pairs, and the
        // third matches symbols from U+2600 to U+27FF. A single match anywhere in content gives
        // true, and a null content throws from matcher.
        Pattern pattern = Pattern. compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]" );
        Matcher matcher = pattern.matcher(content);
        if (matcher.find())
            return true;
        return false;
    }


    public static Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        java.io.InputStream in = null;
        try {
           in = new URL(imageUrl).openStream();
           drawable = Drawable.createFromStream(in,  "image.jpg");
        } catch (IOException e) {
            Log.d("result", e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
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
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        // MONTH is 0-based, hence month - 1. Rolling the 1st back by one day wraps within the same
        // month to its last day rather than moving to the previous month, so month 2 of a leap
        // year gives 29 and month 4 gives 30.
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }


    /**
     * Time of the last click that isFastClick let through.
     */
    private static long lastClickTime;

    /**
     * True when this click comes within 1000 ms of the last one let through; such a click is to be
     * dropped.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        // Dropped clicks do not move the mark, so taps at 0, 500 and 1000 ms let through the first
        // and the third, because 1000 - 0 is not below 1000. The mark is one static field for all
        // callers, so a click on one button can block another within that second.
        lastClickTime = now;
        return false;
    }

    /**
     * Lets the next click through at once.
     */
    public static void resetClickTime() {
        lastClickTime = 0;
    }

    public static boolean isTrueURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return Pattern.compile("^(https?|ftp)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE).matcher(url.trim()).matches();
    }

    /**
     * A centred toast with a tick ("1": made a favourite) or a plain one (any other flag).
     */
    public static void customToastWithIcon(String text, String flag) {
        Context context = AppContextB.getInstance();
        if (context == null) {
            return;
        }
        android.widget.Toast toast = android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT);
        toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        android.widget.TextView textView = new android.widget.TextView(context);
        textView.setText(text);
        textView.setTextColor(android.graphics.Color.WHITE);
        textView.setBackgroundColor(0xCC000000);
        // 16 dp is converted to pixels with the screen density; for example, a density of 2.0
        // gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // The icon goes to the left of the text only when flag is 1; a resource id of 0 leaves
        // that side without a drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(flag) ? R.drawable.personal_collection4b : 0, 0, 0);
        textView.setGravity(android.view.Gravity.CENTER);
        toast.setView(textView);
        toast.show();
    }

    /**
     * Keeps the first and last four characters of a card or registration number and masks the rest.
     */
    public static String hideInfo(String value) {
        // Values of 8 characters or fewer are returned whole, because the kept first and last four
        // would cover them entirely. Null gives an empty string.
        if (TextUtils.isEmpty(value) || value.length() <= 8) {
            return value == null ? "" : value;
        }
        // For 1234567890 this keeps 1234 and 7890 and masks the two characters between them,
        // giving 1234**7890.
        StringBuilder builder = new StringBuilder(value.substring(0, 4));
        for (int i = 4; i < value.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(value.substring(value.length() - 4)).toString();
    }

    /**
     * Masks every character of a person's name but the last.
     */
    public static String hideName(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name == null ? "" : name;
        }
        StringBuilder builder = new StringBuilder();
        // For abcde the result is ****e; a one-character name is returned as it is.
        for (int i = 0; i < name.length() - 1; i++) {
            builder.append('*');
        }
        return builder.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * Keeps the first two and last two characters of a company name and masks the rest.
     */
    public static String hideCompanyName(String name) {
        if (TextUtils.isEmpty(name) || name.length() <= 4) {
            return name == null ? "" : name;
        }
        // For abcdefg the result is ab***fg. Names of four characters or fewer stay whole, because
        // nothing would lie between the kept ends.
        StringBuilder builder = new StringBuilder(name.substring(0, 2));
        for (int i = 2; i < name.length() - 2; i++) {
            builder.append('*');
        }
        return builder.append(name.substring(name.length() - 2)).toString();
    }

    /**
     * The last known position of any enabled provider, or null without location permission or fix.
     */
    public static android.location.Location getLocationWithSystemApi(Context context) {
        try {
            android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return null;
            }
            android.location.Location best = null;
            // Only enabled providers are asked, and only for a cached position. No new fix is
            // requested, so the result can be stale or null.
            for (String provider : manager.getProviders(true)) {
                android.location.Location location = manager.getLastKnownLocation(provider);
                // Among the cached positions, the one with the smallest accuracy radius in metres
                // wins.
                if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                    best = location;
                }
            }
            return best;
        } catch (SecurityException e) {
            // A missing location permission surfaces here as SecurityException and is logged
            // through AppLog.
            AppLog.e(e.toString());
            return null;
        }
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void callPhone(Context context, String phoneNum) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_DIAL,
                android.net.Uri.parse("tel:" + phoneNum.replace(" ", "")));
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True for a login password of at least 6 printable characters that is not letters only,
     * digits only or symbols only.
     */
    public static boolean simplePasswordRule(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // The length is checked before trimming and the pattern after it. [!-~] allows printable
        // ASCII without spaces, and the lookaheads reject strings made only of letters, only of
        // digits or only of non-word characters. So abc123 and ab_cde pass, while abcdef, 123456
        // and !@#$%^ fail.
        return password.length() > 5 && password.trim().matches("(?![a-zA-Z]+$)(?!\\d+$)(?!\\W+$)[!-~]+$");
    }

    /**
     * True for a 6-digit pay password that is neither one digit repeated nor a rising or falling
     * run such as 123456.
     */
    public static boolean payPasswordRule(String password) {
        if (password == null || !password.matches("\\d{6}")) {
            return false;
        }
        boolean same = true, rising = true, falling = true;
        for (int i = 1; i < password.length(); i++) {
            // The differences between neighbouring digit characters decide the pattern. 111111 has
            // all differences 0, 123456 all 1 and 654321 all -1, and all three are refused, while
            // 123457 passes because one difference is 2.
            int diff = password.charAt(i) - password.charAt(i - 1);
            same &= diff == 0;
            rising &= diff == 1;
            falling &= diff == -1;
        }
        return !(same || rising || falling);
    }

    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Uses the configuration's primary locale, and only a language code ending in zh counts.
        return locale.getLanguage().endsWith("zh");
    }

    /**
     * True when the current language is written right to left.
     */
    public static boolean isRtl() {
        return android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }
    /**
     * Applies the same rule as simplePasswordRule: more than five characters before trimming and
     * the same pattern after it.
     */
    public static boolean checkAccountPassword(String password){
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        String REGEX_PASSWORD = "(?![a-zA-Z]+$)(?!\\d+$)(?!\\W+$)[!-~]+$";
        String trim = password.trim();
        return password.length()>5&&trim.matches(REGEX_PASSWORD);
    }

    /**
     * 判断数组中是否有值为true的项
     * @param boars
     * @return
     */
    public static boolean isArraysContainsItem(boolean[] boars){
        // An empty array gives false, and a null array throws when the loop starts.
        for (boolean item : boars){
            if (item){
                return true;
            }
        }
        return false;
    }
}

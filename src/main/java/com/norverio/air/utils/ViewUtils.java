/*
 * Static view helpers. The screen-size and dp helpers read display metrics from the AppContextC
 * instance. The keyboard, dialog, child-view cache, rotation and time-picker helpers act on the
 * context or view passed in. showTokenExpiredDialog uses the activity ActivityManager reports as
 * current and keeps its last show time in a static field, so calls close together produce one
 * dialog. Its confirm button opens LoginActivity, closes the tracked activities and logs out
 * through AuthManager.
 */
package com.norverio.air.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.helper.timepicker.TimePickerView;
import com.norverio.air.manager.ActivityManager;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.ui.activity.LoginActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * View helpers of the owners' side.
 */
public class ViewUtils {

    /**
     * Last time showTokenExpiredDialog showed a dialog, in ms since the epoch; it starts at 0, so
     * the first call is never throttled.
     */
    private static long time;

    public static int getDeviceScreenWidth() {
        return AppContextC.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceScreenHeight() {
        return AppContextC.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp to px, truncated.
     */
    public static int getPxFromDp(float dp) {
        // applyDimension multiplies by the density and the cast truncates: at density 2.75, 10 dp
        // is 27.5 px and gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                AppContextC.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * dp to px, rounded.
     */
    public static int dp2px(float dpValue) {
        final float scale = AppContextC.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: at density 2.75, 10 dp is 27.5 + 0.5 = 28
        // px, one more than getPxFromDp.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void hiddenKeyBoard(Context context) {
        // Only an Activity has a current focus to take the window token from; any other context
        // leaves the keyboard as is.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyBoard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    public static Dialog buildSimpleDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.air_confirm), listener)
                .create();
        // The only way out is the confirm button or the back key, since outside touches do not
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Looks a child view up once and keeps it in the parent's tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The parent's tag holds the cache, keyed by view id; if the tag holds anything other than
        // a SparseArray, this cast throws.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A child not found is stored as null, so it is looked up again on the next call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    /**
     * Endless rotation of the view around its centre, one turn per duration ms.
     */
    public static RotateAnimation setRotateAnimation(View view, int duration) {
        // Pivots at half the view's own width and height, so it turns about its centre from 0 to
        // 360 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        // It repeats until the caller stops it through the returned animation or view.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
        return rotateAnimation;
    }

    /**
     * Shows the picker at the bottom; time ("H:mm") is preselected when given.
     */
    public static void alertTimerPicker(final Context context, TimePickerView pvTime, String title, String time, View anchor, final TimerPickerCallBack callBack) {
        // Default selection is now; a valid time string below replaces it.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle(title);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String text) {
                callBack.onTimeSelect(text);
            }
        });
        pvTime.setTextSize(16);
        // "9:30" sets hour 9 and minute 30 on today's date; text without a colon keeps now, and a
        // non-number part logs the error and keeps now.
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] timeArr = time.split(":");
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeArr[0].trim()));
                calendar.set(Calendar.MINUTE, Integer.parseInt(timeArr[1].trim()));
                pvTime.setTime(calendar.getTime());
            } catch (NumberFormatException e) {
                AppLog.e(e.toString());
            }
        }
        // Without an anchor the context must be an Activity; the picker is shown over the first
        // child of its content frame.
        if (anchor == null) {
            pvTime.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
        } else {
            pvTime.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String text);
    }

    /**
     * One dialog per 3 s at most; confirming opens the login screen, closes the others and ends
     * the session.
     */
    public static void showTokenExpiredDialog(int title, int message) {
        final Activity current = ActivityManager.getInstance().getCurrentActivity();
        // Throttle: a call 2000 ms after the last dialog returns without showing one, a call 3001
        // ms after shows it. No current or a finishing activity also shows nothing.
        if (current == null || current.isFinishing() || System.currentTimeMillis() - time <= 3000) {
            return;
        }
        // Stamped before the dialog is built, so repeated calls inside 3 s are dropped.
        time = System.currentTimeMillis();
        AlertDialog dialog = new AlertDialog.Builder(current)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.air_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Order: close the dialog, start the login screen from the current
                        // activity, finish the tracked activities, then end the session.
                        dialogInterface.dismiss();
                        current.startActivity(new Intent(current, LoginActivity.class));
                        ActivityManager.getInstance().finishAllActivity();
                        AuthManager.getInstance().logout();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}

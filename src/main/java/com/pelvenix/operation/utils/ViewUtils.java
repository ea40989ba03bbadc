/*
 * Static helpers for Android screens: they measure the display, convert between dp and px, show
 * and hide the soft keyboard, and build dialogs, wheel popups, time pickers and option pickers.
 * Most helpers read display metrics from the application-wide AppContextB instance, so they work
 * without an Activity, while the popup and status-bar helpers cast their Context to Activity.
 * Shared static state covers a click debounce timestamp, a throttle timestamp for the
 * token-expired dialog, a cached status-bar height, the largest screen size seen so far, and the
 * two WebViewDialog instances that their show and hide methods replace or clear. Builder methods
 * return dialogs or pickers that the caller must still show.
 */
package com.pelvenix.operation.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.manager.ActivityManager;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.PVInputModeBean;
import com.norverio.air.model.SafeTypeBean;
import com.pelvenix.operation.ui.activity.LoginActivity;
import com.pelvenix.operation.widget.GoodAlertDialog;
import com.pelvenix.operation.widget.webview.WebViewDialog;
import com.pelvenix.operation.widget.wheelpiker.picker.OptionPicker;
import com.pelvenix.operation.widget.wheelpiker.picker.SinglePicker;
import com.norverio.connection.widget.timepicker.ArrayWheelAdapter;
import com.norverio.connection.widget.timepicker.TimePickerView;
import com.norverio.connection.widget.timepicker.WheelView;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

/**
 * View工具类
 */
public class ViewUtils {
    /**
     * Time in milliseconds when showTokenExpiredDialog last showed its dialog; it starts at 0, so
     * the first call always shows it.
     */
    private static long time;
    private static int sDeviceScreenHeight;
    private static int sDeviceScreenWidth;
    private static float sDeviceScreenDensity;
    private static int sStatusBarHeight;
    /**
     * Holds the activity web dialog between windowsActivityDialog and hideWindowsActivityDialog,
     * so a second show request can see that one is already on screen.
     */
    private static WebViewDialog windowsActivityDialog;
    /**
     * Holds the renew web dialog so each new remindIotRenewDialog call, or
     * hideRemindIotRenewDialog, can dismiss the one before it.
     */
    private static WebViewDialog remindIotRenewDialog;
    /**
     * Shared cache for getScreenSize; it stays (0,0) until a reading with a nonzero area arrives,
     * and callers get this same instance rather than a copy.
     */
    private static final Point screenSize = new Point();
    /**
     * Private, so these static fields are filled only if an instance is made; it reads the default
     * display size, choosing getWidth/getHeight below API 13 and getSize from then on, plus the
     * density, and the system status_bar_height dimension when that resource id resolves to a
     * positive value.
     */
    private ViewUtils() {
        WindowManager wmManager = (WindowManager) AppContextB.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display screen = wmManager.getDefaultDisplay();
        if (Build.VERSION.SDK_INT < 13) {
            sDeviceScreenWidth = screen.getWidth();
            sDeviceScreenHeight = screen.getHeight();
        } else {// since API 13
            Point size = new Point();
            screen.getSize(size);
            sDeviceScreenWidth = size.x;
            sDeviceScreenHeight = size.y;
        }

        sDeviceScreenDensity = AppContextB.getInstance().getResources().getDisplayMetrics().density;

        int id = AppContextB.getInstance().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (id > 0) {
            sStatusBarHeight = AppContextB.getInstance().getResources().getDimensionPixelSize(id);
        }
    }

    /**
     * 获取设备屏幕宽
     */
    public static int getDeviceScreenWidth() {
        // Queries the default display on every call instead of using a cached value, so the result
        // follows rotation and display changes.
        WindowManager wmManager = (WindowManager) AppContextB.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display screen = wmManager.getDefaultDisplay();
        int width = 0;
        if (Build.VERSION.SDK_INT < 13) {
            width = screen.getWidth();
        } else {// since API 13
            Point size = new Point();
            screen.getSize(size);
            width = size.x;
        }
        return width;
    }

    /**
     * 获取设备屏幕高
     */
    public static int getDeviceScreenHeight() {

        // Same lookup as getDeviceScreenWidth, returning the y component; it is not cached either.
        WindowManager wmManager = (WindowManager) AppContextB.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display screen = wmManager.getDefaultDisplay();
        int height = 0;
        if (Build.VERSION.SDK_INT < 13) {
            height = screen.getHeight();
        } else {// since API 13
            Point size = new Point();
            screen.getSize(size);
            height = size.y;
        }
        return height;
    }

    /**
     * 获取设备屏幕密度
     */
    public static float getDeviceScreenDensity() {
        return AppContextB.getInstance().getResources().getDisplayMetrics().density;
    }

    /**
     * dp转px
     *
     * @param dp
     */
    public static int getPxFromDp(float dp) {
        // applyDimension multiplies by the density and the cast truncates, so 10dp at density 2.75
        // gives 27.5 and returns 27; dip2px rounds the same input to 28.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppContextB
                .getInstance().getResources().getDisplayMetrics());
        return (int) px;
    }

    /**
     * @param activity 隐藏编辑框键盘
     */
    //隐藏键盘
    public static void hiddenKeyBoard(Activity activity) {
        // If the activity has no focused view, getCurrentFocus returns null; the resulting
        // exception is caught and ignored, so the call then does nothing.
        try {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }

    /**
     * @param view 显示编辑框键盘
     */
    //显示键盘
    public static void showKeyBoard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    /**
     * A single confirm button labelled with R.string.confirm runs the listener, and touching
     * outside does not close the dialog.
     */
    public static Dialog buildSimpleDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Dialog dialog = builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.confirm), listener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    //弹出框
    public static Dialog buildDialogConfirm(Context context, String message, String confirm, String cancle, DialogInterface.OnClickListener confirmListener) {
        // The negative button is added only when cancle is non-null, and it just cancels the
        // dialog; touching outside also cancels it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(confirm,
                confirmListener);
        if (cancle != null) {
            builder.setNegativeButton(cancle,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
        }

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    /**
     * Both buttons take caller listeners; AlertDialog closes itself after either button runs, so a
     * null listener still just closes the dialog.
     */
    public static Dialog buildDialogConfirm2(Context context, String message
            , String okTxt, String cancelTxt
            , DialogInterface.OnClickListener okListener
            , DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(okTxt, okListener);
        builder.setNegativeButton(cancelTxt, cancelListener);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    /**
     * Same as buildDialogConfirm2 with a title added.
     */
    public static Dialog buildDialogConfirm3(Context context, String title, String message
            , String okTxt, String cancelTxt
            , DialogInterface.OnClickListener okListener
            , DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(okTxt, okListener);
        builder.setNegativeButton(cancelTxt, cancelListener);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    /**
     * 防止用户点击多次
     */
    private static long lastClickTime;

    /**
     * Only accepted clicks move lastClickTime, so a burst is measured from the last accepted
     * click: accepted at 1000 ms, then 1400 gives 400 and returns true, and 1700 gives 700, so it
     * returns false and becomes the new reference. A difference of 0 or less is also accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 600) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // Child views are cached in a SparseArray kept as the view's tag; the tag must be null or
        // a SparseArray, because any other tag makes this cast throw.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A lookup that returns null is stored as null and searched again on the next call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    /**
     * @param dataList       数据集
     * @param index          初始选中项
     */
    public static void alertBottomWheelOption(Context context, final PopupWindow popupWindow, View view, List<?> dataList, int index, final OnWheelViewClick onWheelViewClick) {
        // The layout view must contain layout_seclect, wv_option, layout_cancel and ll_container,
        // and context must be an Activity, because the popup is anchored to the first child of its
        // content view.
        LinearLayout layout_seclect = (LinearLayout) view.findViewById(R.id.layout_seclect);
        final WheelView wv_option = (WheelView) view.findViewById(R.id.wv_option);
        wv_option.setAdapter(new ArrayWheelAdapter<>(dataList));
        wv_option.setCyclic(false);
        wv_option.setTextSize(16);
        // Both branches pass index to the wheel, so the initial selection is always index.
        if (index == 0) {
            wv_option.setCurrentItem(0);
        } else {
            wv_option.setCurrentItem(index);
        }

        layout_seclect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, and the callback gets the wheel
                // position at the moment of the tap.
                popupWindow.dismiss();
                onWheelViewClick.onClick(v, wv_option.getCurrentItem());
            }
        });
        View layout_cancel = view.findViewById(R.id.layout_cancel);
        layout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On ACTION_UP, a touch above the top of ll_container (the dimmed area over the
                // panel) dismisses the popup; returning true consumes every touch that reaches the
                // root view.
                int height = view.findViewById(R.id.ll_container).getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                return true;
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // Outside touches only dismiss a PopupWindow that has a background drawable, so an empty
        // BitmapDrawable is set here.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup fills the whole window, which is why taps outside the panel are caught by the
        // touch listener above rather than by PopupWindow itself.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }

    public static void alertShutDownWheelOption(Context context, final PopupWindow popupWindow, View view, List<?> dataList, int index, final OnWheelViewClick onWheelViewClick) {
        // Wires the popup the same way as alertBottomWheelOption: same view ids, Activity cast,
        // select callback and dismiss-on-tap-above-container behaviour.
        LinearLayout layout_seclect = (LinearLayout) view.findViewById(R.id.layout_seclect);
        final WheelView wv_option = (WheelView) view.findViewById(R.id.wv_option);
        wv_option.setAdapter(new ArrayWheelAdapter<>(dataList));
        wv_option.setCyclic(false);
        wv_option.setTextSize(16);
        if (index == 0) {
            wv_option.setCurrentItem(0);
        } else {
            wv_option.setCurrentItem(index);
        }

        layout_seclect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onWheelViewClick.onClick(v, wv_option.getCurrentItem());
            }
        });
        View layout_cancel = view.findViewById(R.id.layout_cancel);
        layout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int height = view.findViewById(R.id.ll_container).getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                return true;
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }




    //********************************************
    //*
    //*  ************ View 去向下方选择 时间选择器
    //*
    //********************************************
    public static void alertTimerPicker(final Context context, TimePickerView pvTime, String title, String time, View anchor, final TimerPickerCallBack callBack) {
        // Starts at the current time; the title parameter is not used by this method.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String text) {
                callBack.onTimeSelect(text);

            }
        });
        pvTime.setTextSize(16);
        if (!TextUtils.isEmpty(time)) {
            // time must be "hours:minutes" with at least two parts, or the index lookups throw;
            // for "9:5" the parts become "09" and "05", and the picker opens at 09:05 today.
            String[] timeArr = time.split(":");
            if (timeArr[0].length() < 2) {
                timeArr[0] = "0" + timeArr[0];
            }
            if (timeArr[1].length() < 2) {
                timeArr[1] = "0" + timeArr[1];
            }

            Date date = new Date();
            date.setHours(Integer.parseInt(timeArr[0]));
            date.setMinutes(Integer.parseInt(timeArr[1]));
            pvTime.setTime(date);
        }

        // With no anchor, context must be an Activity so the picker can attach to the first child
        // of its content view.
        if (anchor == null) {
            pvTime.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
        } else {
            pvTime.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public static void alertTimerPickerAllType(final Context context, TimePickerView.Type type, String title, View anchor, final TimerPickerCallBack callBack) {
        // A new picker is made on each call; the selectable years run from the value
        // Utils.getCurrentMonthOrYear(1) returns up to 2100.
        TimePickerView pck = new TimePickerView(context, type,true);
        pck.setTime(new Date());
        pck.setCyclic(false);
        pck.setRange(Utils.getCurrentMonthOrYear(1), 2100);
        pck.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String text) {
                callBack.onTimeSelect(text);

            }
        });
        pck.setTextSize(16);

        if (anchor == null) {
            pck.showAtLocation(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
        } else {
            pck.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }


    // 动画

    public static void storePowerPathAnimator(final Activity activity, final FrameLayout layout, View startView, View endView, AnimatorSet animatorSet, Path path, int time, int animationCount, int direction) {

        // A direction of 0 returns before any view is added; -1 runs the path from endView back to
        // startView, and any other value runs from startView to endView.
        if (direction == 0) {
            return;
        }
        if (animatorSet == null || activity == null) return;
        // An 8dp dot image is added on top of the layout each call and removed again by the
        // listener below when the set ends or is cancelled.
        final ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.dots);
        int sharipixel = ViewUtils.getPxFromDp(8);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(sharipixel, sharipixel);
        layout.addView(imageView, flp);
        imageView.bringToFront();


        // 屏幕坐标减去导航栏高度和固定偏移 96px
        int[] start = new int[2];
        startView.getLocationOnScreen(start);
        int startX = start[0];
        // Screen coordinates are shifted by the navigation bar height and 96px; for a start at
        // (100,500) and an end at (300,200) with no navigation bar, startY is 404 and endY is 104.
        int startY = start[1] - ViewUtils.getDaoHangHeight(activity) - 96;


        int[] end = new int[2];
        endView.getLocationOnScreen(end);
        int endX = end[0];
        int endY = end[1] - ViewUtils.getDaoHangHeight(activity) - 96;

        // Every case from 0 to 3 builds the same L-shaped path, and any other count adds no
        // segments. In the forward direction with the numbers above, it goes (100,404) up to
        // (100,104), then across to (300,104); with -1 it goes the other way.
        switch (animationCount) {
            case 0:
                if (direction == -1) {
                    path.moveTo(endX, endY);
                    path.lineTo(startX, endY);
                    path.lineTo(startX, startY);

                } else {
                    path.moveTo(startX, startY);
                    path.lineTo(startX, endY);
                    path.lineTo(endX, endY);

                }

                break;

            case 1:
                if (direction == -1) {
                    path.moveTo(endX, endY);
                    path.lineTo(startX, endY);
                    path.lineTo(startX, startY);

                } else {
                    path.moveTo(startX, startY);
                    path.lineTo(startX, endY);
                    path.lineTo(endX, endY);

                }
                break;

            case 2:
                if (direction == -1) {
                    path.moveTo(endX, endY);
                    path.lineTo(startX, endY);
                    path.lineTo(startX, startY);

                } else {
                    path.moveTo(startX, startY);
                    path.lineTo(startX, endY);
                    path.lineTo(endX, endY);

                }
                break;

            case 3:
                if (direction == -1) {
                    path.moveTo(endX, endY);
                    path.lineTo(startX, endY);
                    path.lineTo(startX, startY);

                } else {
                    path.moveTo(startX, startY);
                    path.lineTo(startX, endY);
                    path.lineTo(endX, endY);

                }
                break;
        }
        // The listener is added to the caller's AnimatorSet, so the dot is removed on either end
        // or cancel; cancelling the set is how the repeating animation below is stopped.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layout.removeView(imageView);


            }

            @Override
            public void onAnimationCancel(Animator animation) {
                layout.removeView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // ObjectAnimator.ofFloat with a Path needs API 21, so older devices return here without
        // starting any animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // 移动轨迹
        ObjectAnimator flowAnimator = ObjectAnimator.ofFloat(imageView, "x", "y", path);
        // The dot keeps following the path forever, with each pass taking the time given in
        // milliseconds.
        flowAnimator.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.playTogether(flowAnimator);
        animatorSet.setDuration(time);
        animatorSet.start();

    }


    /**
     * 获取导航栏高度
     *
     * @param context
     */
    public static int getDaoHangHeight(Context context) {
        // Checks only that the config_showNavigationBar resource exists, not its value, then
        // returns the navigation_bar_height dimension in pixels; if the resource is missing the
        // result is 0.
        int result = 0;
        int hasMenuKey = context.getResources().getIdentifier
                ("config_showNavigationBar", "bool", "android");
        if (hasMenuKey != 0) {
            int resourceId = context.getResources()
                    .getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // 监听接口
    public interface OnWheelViewClick {
        /**
         * checkedPosition is the wheel index that was current when the select area was tapped.
         */
        void onClick(View view, int checkedPosition);
    }

    public static void showTokenExpiredDialog(int title, int message) {
        // Calls within 3000 ms of the last shown dialog are ignored, so many requests failing
        // together produce one dialog; the timestamp is set only when a dialog is shown.
        if (System.currentTimeMillis() - time > 3000) {
            // The dialog is attached to whatever activity ActivityManager reports as current, and
            // touching outside cannot close it.
            final GoodAlertDialog dialog = new GoodAlertDialog(ActivityManager.getInstance().getCurrentActivity());
            dialog.builder().setTitle(title).setMsgColor(R.color.color_red_num).setMsg(message).setCanceledOnTouchOutside(false).setPositiveButton(R.string.confirm,
                new View.OnClickListener

                    () {
                    @Override
                    public void onClick(View v) {
                    // The login screen is started from the current activity before
                    // finishAllActivity runs, because that activity is the context used for the
                    // Intent; logout follows, and the dialog is dismissed last.
                    ActivityManager.getInstance().getCurrentActivity().startActivity(new Intent(ActivityManager.getInstance().
                            getCurrentActivity(),
                            LoginActivity.class));
                    ActivityManager.getInstance().finishAllActivity();
                        AuthManager.getInstance().logout();

                    dialog.dismiss();
            }

        }).show();
        time = System.currentTimeMillis();
    }
  }

    public interface TimerPickerCallBack {
        /**
         * text is the string the picker's OnTimeSelectListener produces, passed through unchanged.
         */
        void onTimeSelect(String text);
    }

    /**
     * 获取底部出现的选择选项框
     *
     * @param activity
     * @param pckViewList 选项数据
     * @param onListenerOption
     */
    public static OptionPicker showOptionPicker(Activity activity, String[] pckViewList, OptionPicker.OnOptionPickListener onListenerOption) {
        // Returns the configured picker without showing it; the first option starts selected, the
        // wheel does not wrap, and touching outside closes the picker.
        OptionPicker picker = new OptionPicker(activity, pckViewList);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.0f);
        picker.setCancelTextColor(Color.parseColor("#101010"));
        picker.setTextColor(Color.BLACK);
        picker.setSubmitTextColor(Color.parseColor("#101010"));
        picker.setTopLineColor(Color.parseColor("#848484")); //上划线颜色 不设置的话采用默认
        picker.setShadowColor(Color.WHITE, 40);//阴影颜色
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(16);

        picker.setOnOptionPickListener(onListenerOption);

        return picker;
    }
    /**
     * 获取底部出现的选择选项框
     *
     * @param activity
     * @param pckViewList 选项数据
     * @param onListenerOption
     */
    public static SinglePicker showSinglePicker1  (Activity activity, List<PVInputModeBean> pckViewList, int index, SinglePicker.OnItemPickListener<PVInputModeBean> onListenerOption) {
        // Same styling as showOptionPicker but with no shadow colour and a caller-chosen starting
        // index; the caller must show the returned picker.
        SinglePicker picker = new SinglePicker(activity, pckViewList);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.0f);
        picker.setCancelTextColor(Color.parseColor("#101010"));
        picker.setTextColor(Color.BLACK);
        picker.setSubmitTextColor(Color.parseColor("#101010"));
        picker.setTopLineColor(Color.parseColor("#848484")); //上划线颜色 不设置的话采用默认
        picker.setSelectedIndex(index);// 初始位置
        picker.setCycleDisable(true);    //循环与否
        picker.setOnItemPickListener(onListenerOption);
        return picker;
    }
    public static SinglePicker showSinglePicker2  (Activity activity, List<SafeTypeBean> pckViewList, int index, SinglePicker.OnItemPickListener<SafeTypeBean> onListenerOption) {
        // Identical to showSinglePicker1 except that the items are SafeTypeBean objects.
        SinglePicker picker = new SinglePicker(activity, pckViewList);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.0f);
        picker.setCancelTextColor(Color.parseColor("#101010"));
        picker.setTextColor(Color.BLACK);
        picker.setSubmitTextColor(Color.parseColor("#101010"));
        picker.setTopLineColor(Color.parseColor("#848484")); //上划线颜色 不设置的话采用默认
        picker.setSelectedIndex(index);// 初始位置
        picker.setCycleDisable(true);    //循环与否
        picker.setOnItemPickListener(onListenerOption);
        return picker;
    }

    /**
     * 获取屏幕尺寸，只保留已获取到的最大值
     */
    public static Point getScreenSize(Activity activity) {
        // With a null activity it returns the last cached size, which is (0,0) if nothing has been
        // measured yet.
        if (activity == null) {
            return screenSize;
        }
        WindowManager wmManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wmManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display screen = wmManager.getDefaultDisplay();
            if (screen != null) {
                screen.getMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                // Zero-area readings are ignored; when either dimension grows, both are replaced,
                // so 1080x1920 followed by 1920x1080 stores 1920x1080 because the width grew.
                if (width * height > 0) {
                    if (width > screenSize.x || height > screenSize.y) {
                        screenSize.set(width, height);
                    }
                }
            }
        }
        return screenSize;
    }

    /**
     * -1 means not yet measured; any value of 0 or less makes getStatusBarHeight try again on its
     * next call.
     */
    private static int statusBarHeight = -1;

    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        // context must be an Activity; the top of the visible display frame gives the status-bar
        // height once the window is laid out, and reads 0 before that.
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
        }
        if (statusBarHeight <= 0) {
            // Fallback by reflection on the internal dimen class; any failure is printed, and the
            // height stays 0 or less so a later call tries again.
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    public static int dip2px(float dpValue) {
        final float scale = AppContextB.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5
        // and becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same formula as dip2px.
     */
    public static int dp2px(float dpValue) {
        final float scale = AppContextB.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float dip) {
        // The argument is treated as pixels and passed straight to px2dp.
        return px2dp(dip);
    }

    public static int px2dp(float pxValue) {
        final float scale = AppContextB.getInstance().getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp: 100px at density 2.75 is about 36.36, and adding 0.5 gives
        // 36.86, which becomes 36.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Set the Activity Trans-Parent
     *
     * @param activity
     */
    public static void setTransparentStatusBar(Activity activity){
        // From KitKat on, both the status bar and the navigation bar are made translucent; older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }



    /**
     * 显示活动页面Dialog
     *
     * @param activity
     * @param urlActivity
     */
    public static void windowsActivityDialog(final Activity activity, String urlActivity) {

        try {
            // A null or empty URL shows nothing.
            if (urlActivity == null || urlActivity.isEmpty()) {
                return;
            }

            // While the previous dialog is still on screen, the request is dropped instead of
            // stacking a second page; a dismissed or cleared dialog is replaced by a new one.
            if (windowsActivityDialog != null) {
                if (windowsActivityDialog.isShowing())
                    return;
            }

            windowsActivityDialog = new WebViewDialog(activity);
            windowsActivityDialog.loadUrl(urlActivity);
            //可按返回键关闭，点击Dialog外围区域不关闭
            windowsActivityDialog.setCanceledOnTouchOutside(false);
            windowsActivityDialog.setCancelable(true);
            windowsActivityDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideWindowsActivityDialog() {

        // Clearing the reference after dismiss lets the next windowsActivityDialog call create a
        // fresh dialog.
        try {
            if (windowsActivityDialog != null) {
                if (null != windowsActivityDialog) {
                    windowsActivityDialog.dismiss();
                    windowsActivityDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void remindIotRenewDialog(final Activity activity, String url, boolean showClose) {
        try {
            if (url == null || url.isEmpty()) {
                return;
            }
            // Unlike windowsActivityDialog, any earlier renew dialog is always dismissed and
            // replaced, so the latest URL wins.
            if (remindIotRenewDialog != null) {
                if (null != remindIotRenewDialog) {
                    remindIotRenewDialog.dismiss();
                    remindIotRenewDialog = null;
                }
            }
            remindIotRenewDialog = new WebViewDialog(activity);
            remindIotRenewDialog.showClose(showClose);
            // Without a close button, the back key cannot close the dialog either; in both cases
            // touching outside leaves it open.
            if (!showClose) {
                remindIotRenewDialog.setCancelable(false);
                remindIotRenewDialog.setCanceledOnTouchOutside(false);
            } else {
                remindIotRenewDialog.setCancelable(true);
                remindIotRenewDialog.setCanceledOnTouchOutside(false);
            }
            remindIotRenewDialog.setPlayAnimate(false);
            remindIotRenewDialog.loadUrl(url);
            remindIotRenewDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void hideRemindIotRenewDialog() {

        // Dismisses the renew dialog and clears its reference; it does nothing if none is held.
        try {
            if (remindIotRenewDialog != null) {
                if (null != remindIotRenewDialog) {
                    remindIotRenewDialog.dismiss();
                    remindIotRenewDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

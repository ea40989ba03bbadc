/*
 * A bottom PopupWindow with three WheelViews and Cancel and OK buttons. The type decides which
 * wheels are visible and how their indices are read. HOURS_MINS uses hours and minutes; the date
 * types use years from startYear to endYear, months and days 1–31. setTime fills the wheels and
 * selects a date, and setRange reruns it so the year list matches the new bounds. OK dismisses the
 * popup, then reports getText()'s string to the listener; Cancel only dismisses.
 */
package com.norverio.connection.widget.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom popup with wheels for a date or a time of day. Confirming reports the choice as text:
 * "HH:mm" for HOURS_MINS, "yyyy-MM-dd", "yyyy-MM" or "yyyy" for the date types.
 */
public class TimePickerView extends PopupWindow {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH, YEAR, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String text);
    }

    private final Type type;
    private final WheelView wvFirst;
    private final WheelView wvSecond;
    private final WheelView wvThird;
    /**
     * Default year range. setRange replaces both bounds and resets the selection to today.
     */
    private int startYear = 1990;
    private int endYear = 2100;
    private OnTimeSelectListener onTimeSelectListener;

    /**
     * outsideDismiss: a tap outside the popup closes it.
     */
    public TimePickerView(Context context, Type type, boolean outsideDismiss) {
        super(context);
        this.type = type;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wvFirst = new WheelView(context);
        wvSecond = new WheelView(context);
        wvThird = new WheelView(context);
        wheels.addView(wvFirst);
        wheels.addView(wvSecond);
        wheels.addView(wvThird);
        root.addView(wheels);
        // YEAR shows only the first wheel. YEAR_MONTH and HOURS_MINS show the first two.
        // YEAR_MONTH_DAY shows all three.
        wvSecond.setVisibility(type == Type.YEAR ? View.GONE : View.VISIBLE);
        wvThird.setVisibility(type == Type.YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(getText());
                }
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(outsideDismiss);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fills the wheels and selects the current date, so the popup never opens empty.
        setTime(new Date());
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        // Rebuilding resets the selection to today and discards any date set earlier with setTime.
        setTime(new Date());
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (type == Type.HOURS_MINS) {
            // Here an index equals its value, so getText prints the hour and minute indices
            // directly.
            wvFirst.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
            wvSecond.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
            wvFirst.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
            wvSecond.setCurrentItem(calendar.get(Calendar.MINUTE));
        } else {
            wvFirst.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
            wvSecond.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
            wvThird.setAdapter(new ArrayWheelAdapter<>(numbers(1, 31)));
            // The year's index is its offset from startYear: 2024 with startYear 1990 is index 34.
            // setCurrentItem clamps a year outside the range to the first or last year.
            wvFirst.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
            // Calendar.MONTH counts from 0, which matches the index of "01" to "12".
            wvSecond.setCurrentItem(calendar.get(Calendar.MONTH));
            // The day wheel always offers 31 days whatever the month; getText clamps the day when
            // reading it.
            wvThird.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Pads to two digits, so 5 becomes "05"; four-digit years are unchanged.
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    private String getText() {
        switch (type) {
            case HOURS_MINS:
                return String.format(Locale.US, "%02d:%02d", wvFirst.getCurrentItem(), wvSecond.getCurrentItem());
            case YEAR:
                return String.valueOf(startYear + wvFirst.getCurrentItem());
            case YEAR_MONTH:
                return String.format(Locale.US, "%d-%02d", startYear + wvFirst.getCurrentItem(), wvSecond.getCurrentItem() + 1);
            default:
                // GregorianCalendar also counts months from 0. Choosing 31 in February 2023 gives
                // a maximum of 28, so the result is "2023-02-28".
                int maxDay = new GregorianCalendar(startYear + wvFirst.getCurrentItem(), wvSecond.getCurrentItem(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                return String.format(Locale.US, "%d-%02d-%02d", startYear + wvFirst.getCurrentItem(), wvSecond.getCurrentItem() + 1, Math.min(wvThird.getCurrentItem() + 1, maxDay));
        }
    }

    /**
     * When on, scrolling past the last item wraps to the first.
     */
    public void setCyclic(boolean cyclic) {
        wvFirst.setCyclic(cyclic);
        wvSecond.setCyclic(cyclic);
        wvThird.setCyclic(cyclic);
    }

    /**
     * WheelView applies this size only on API 29 and later.
     */
    public void setTextSize(int sp) {
        wvFirst.setTextSize(sp);
        wvSecond.setTextSize(sp);
        wvThird.setTextSize(sp);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }
}

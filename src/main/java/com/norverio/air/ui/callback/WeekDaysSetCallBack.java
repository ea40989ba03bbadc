package com.norverio.air.ui.callback;

import java.util.List;
import java.util.Map;

/**
 * Receives the working-day list after a day is toggled: entry i maps i to 1 (working) or 0.
 */
public interface WeekDaysSetCallBack {
    void getWeekdaysCallback(List<Map<Integer, Integer>> dayList);
}

/*
 * Keeps one process-wide list of SDK activities in the order they were added, plus a pointer to
 * the one in front. Callers add, remove and set the current activity as screens open and close.
 * When the current one is removed, the pointer falls back to the last one still listed.
 */
package com.norverio.connection.common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the SDK's open activities and the one in front.
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    /**
     * Lazy singleton; synchronized so two threads cannot create two instances.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        // The pointer becomes null when no activity is left.
        if (currentActivity == activity) {
            currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Closes every open SDK screen.
     */
    public void finishAll() {
        // Loops over a copy, so if finishing leads to removeActivity, the list being looped is not
        // changed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}

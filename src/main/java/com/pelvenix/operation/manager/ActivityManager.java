/*
 * Process-wide singleton that tracks open Activities in a stack, the one set as current, and an
 * integer app state. Screens must add themselves when created and remove themselves when gone, or
 * the stack keeps stale entries. getCurrentActivity prefers the explicitly set one and otherwise
 * falls back to the stack top. finishAllActivity finishes every unfinished entry and empties the
 * stack.
 */
package com.pelvenix.operation.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open screens of the operations side, the one in front, and the app state.
 */
public class ActivityManager {

    /**
     * Created lazily by the synchronized getInstance and then shared.
     */
    private static ActivityManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private Activity currentActivity;

    private int appState;

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * When the removed Activity was current, the new top of the stack takes its place, or null if
     * none is left.
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        if (currentActivity == activity) {
            currentActivity = activityStack.isEmpty() ? null : activityStack.lastElement();
        }
    }

    public void finishAllActivity() {
        // Loops over a copy so the iteration stays valid even if finishing an Activity removes
        // entries from the stack.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    public Activity getCurrentActivity() {
        // When no Activity was set as current, the most recently added one is returned; with an
        // empty stack the result is null.
        if (currentActivity == null && !activityStack.isEmpty()) {
            return activityStack.lastElement();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public int getAppState() {
        return appState;
    }

    public void setAppState(int appState) {
        this.appState = appState;
    }
}

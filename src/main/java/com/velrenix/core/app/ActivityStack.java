/*
 * A process-wide singleton list of live activities. Add and remove are synchronized, so lifecycle
 * callbacks see one consistent list.
 */
package com.velrenix.core.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内Activity栈，由 {@link Cube} 的生命周期回调维护
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Activities in creation order; the last one is the newest.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity again keeps a single entry, so one remove drops it.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}

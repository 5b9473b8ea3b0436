/*
 * Keeps a weak reference to an activity and, optionally, to a fragment, so subclasses can check
 * whether their screen still exists without keeping it alive.
 */
package com.velrenix.core.base.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

public abstract class ActivityWeakHolder {

    private WeakReference<Activity> activityRef;
    private WeakReference<Fragment> fragmentRef;

    public void bindActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * A bound activity is checked first, and the fragment reference is consulted only when no
     * activity was ever bound. A cleared or finishing activity, or a fragment with no activity,
     * counts as not alive.
     */
    public boolean isActivityAlive() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            return activity != null && !activity.isFinishing();
        } else if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            return fragment != null && (fragment.getActivity() != null);
        }
        return false;
    }
}

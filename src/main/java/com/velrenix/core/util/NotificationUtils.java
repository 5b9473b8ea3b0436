/*
 * Reports whether the user allows notifications for this app, via the support-library
 * compatibility wrapper.
 */
package com.velrenix.core.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public class NotificationUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

}

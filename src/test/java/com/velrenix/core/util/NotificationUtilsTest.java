/*
 * Checks that NotificationUtils.isNotificationEnabled follows the system NotificationManager: it
 * reads true under Robolectric's default, and false once the shadow manager reports notifications
 * as off.
 */
package com.velrenix.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Test
    public void followsTheAppsNotificationSetting() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(NotificationUtils.isNotificationEnabled(app));
        // The switch goes through the manager's shadow, so the helper must read the setting from
        // the system service and not from its own state.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        assertFalse(NotificationUtils.isNotificationEnabled(app));
    }
}

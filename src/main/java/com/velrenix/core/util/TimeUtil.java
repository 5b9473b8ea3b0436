/*
 * Static wrapper over the system wall clock; the private constructor blocks instances.
 */
package com.velrenix.core.util;

public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * 当前时间（毫秒）
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

package com.velrenix.core.immersion;

import android.os.Build;

/**
 * ROM checks
 */
class RomUtils {

    /**
     * ROMs whose navigation bar the user can hide (Huawei EMUI, Xiaomi MIUI): the bar height is
     * then not a reliable part of the visible frame.
     */
    static boolean isSpecialRom() {
        String maker = Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(maker) || "xiaomi".equalsIgnoreCase(maker);
    }
}

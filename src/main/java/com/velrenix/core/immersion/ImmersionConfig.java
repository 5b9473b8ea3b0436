package com.velrenix.core.immersion;

import android.os.Build;
import android.view.WindowManager;

/**
 * Settings of one {@link ImmersionBar}, read by {@link SoftKeyboardHelper} on every layout pass.
 */
public class ImmersionConfig {

    boolean statusBarDarkFont = false;
    /**
     * Black overlay alpha (0..1) put on the status bar when dark font is asked for but the system
     * cannot draw it, so light status icons stay readable.
     */
    float statusBarAlpha = 0f;

    boolean fitStatusBar = false;
    boolean fitNavBar = false;
    boolean fitStatusAndNavBar = false;

    boolean navBarEnabled = true;
    /**
     * From Lollipop on the content can be laid out behind the navigation bar.
     */
    boolean navBarSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    /**
     * True when the window resizes itself for the keyboard; the helper then only reports it.
     */
    boolean adjustResize = false;
    KeyboardListener keyboardListener;
    int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
}

/*
 * Builder for one activity's status bar. with() wraps the activity, the setters record choices in
 * an ImmersionConfig, and init() applies them to the window and attaches a SoftKeyboardHelper that
 * shares the same config object. Setter calls made after init reach the helper through the shared
 * config but are not applied to the window until init runs again. destroy() detaches the helper.
 */
package com.velrenix.core.immersion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：透明状态栏、状态栏字体颜色，及全屏时软键盘对内容的顶起
 */
public class ImmersionBar {

    private final Activity activity;
    private final Window window;
    private final ImmersionConfig config = new ImmersionConfig();
    private SoftKeyboardHelper keyboardHelper;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * 状态栏字体深色
     *
     * @param darkFont    是否深色
     * @param statusAlpha 系统不支持深色字体时，状态栏加深的透明度(0~1)
     */
    public ImmersionBar setStatusBarDarkFont(boolean darkFont, float statusAlpha) {
        config.statusBarDarkFont = darkFont;
        config.statusBarAlpha = statusAlpha;
        return this;
    }

    /**
     * 应用设置
     */
    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // Flags already on the decor view are kept; LAYOUT_STABLE with LAYOUT_FULLSCREEN lays
            // the content out under the status bar.
            int flags = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int statusBarColor = Color.TRANSPARENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (config.statusBarDarkFont) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    // Clearing the flag matters because the decor view may still carry it from an
                    // earlier init.
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            } else if (config.statusBarDarkFont) {
                // Before Marshmallow the status icons cannot turn dark, so the bar is tinted black
                // instead: statusAlpha 0.3 gives alpha (int) 76.5 = 76.
                statusBarColor = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * config.statusBarAlpha));
            }
            // The translucent flag would override the colour set below, and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            decorView.setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // A full-screen window is not resized for the keyboard; the helper pads the content.
        if (keyboardHelper == null) {
            // The helper is created only on the first init, so calling init again does not attach
            // a second one.
            keyboardHelper = SoftKeyboardHelper.attach(activity, window);
            keyboardHelper.setConfig(config);
            keyboardHelper.enable(config.keyboardMode);
        }
    }

    /**
     * 释放，在Activity销毁时调用
     */
    public void destroy() {
        if (keyboardHelper != null) {
            // Clearing the field lets a later init attach a fresh helper.
            keyboardHelper.disable(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
            keyboardHelper = null;
        }
    }
}

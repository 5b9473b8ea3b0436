/*
 * Tracks the soft keyboard through a global layout listener on the decor view, comparing the
 * visible window frame with the height of the content view, or of the content frame when it has no
 * child. Under adjustResize it only reports the change; otherwise it adds the keyboard height as
 * bottom padding, then notifies config.keyboardListener. Calls must go attach, then setConfig,
 * then enable, because the listener reads config on each layout pass; disable removes it.
 */
package com.velrenix.core.immersion;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Soft keyboard helper
 */
public class SoftKeyboardHelper {
    private Activity activity;
    private Window window;
    private View decorView;
    private View contentView;

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int topInset;
    private int navBarHeight;
    private int bottomInset;
    private boolean enabled;
    /**
     * Last value reported, so padding and callbacks change only when the keyboard height changes.
     */
    private int lastInset;

    private View targetView;
    private ImmersionConfig config;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // enabled comes from NavigationBarInfo.hasNavBar() in the constructor; when it is
            // false, every layout pass is ignored.
            if (!enabled) {
                return;
            }
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            //adjustResize
            if (config.adjustResize) {
                // Example: height 2000, visible bottom 1200 and nav bar 100 give diff 700,
                // reported as shown since 700 > 100.
                int diff = targetView.getHeight() - rect.bottom - navBarHeight;
                if (config.keyboardListener != null) {
                    boolean isPop = diff > navBarHeight;
                    config.keyboardListener.onKeyboardChanged(isPop, diff);
                }
                return;
            }

            if (contentView == null) {
                int paddingBottom = targetView.getHeight() - rect.bottom;
                int inset = 0;

                if (config.navBarEnabled && config.navBarSupported) {
                    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT && !RomUtils.isSpecialRom()) {
                        if (!config.fitNavBar) {
                            inset = paddingBottom;
                        } else {
                            // Example with fitNavBar: height 2000 and visible bottom 1900 give
                            // paddingBottom 100, equal to the nav bar, so padding drops to 0 and
                            // inset to 0; with visible bottom 1200, paddingBottom stays 800 and
                            // inset is 700.
                            inset = paddingBottom - navBarHeight;
                            if (paddingBottom == navBarHeight) {
                                paddingBottom = paddingBottom - navBarHeight;
                            }
                        }
                    } else {
                        inset = paddingBottom - navBarHeight;
                        if (config.fitNavBar && paddingBottom == navBarHeight) {
                            paddingBottom = paddingBottom - navBarHeight;
                        }
                    }
                } else {
                    inset = paddingBottom;
                }

                if (inset != lastInset) {
                    // Top padding is rebuilt from the saved insets because setPadding replaces all
                    // four sides.
                    if (config.fitStatusAndNavBar) {
                        targetView.setPadding(0, topInset + bottomInset, 0, paddingBottom);
                    } else if (config.fitStatusBar) {
                        targetView.setPadding(0, topInset, 0, paddingBottom);
                    } else {
                        targetView.setPadding(0, 0, 0, paddingBottom);
                    }
                    lastInset = inset;
                    if (config.keyboardListener != null) {
                        boolean isPop = inset > navBarHeight;
                        config.keyboardListener.onKeyboardChanged(isPop, inset);
                    }
                }
            } else {
                int paddingBottom;
                int inset = 0;

                if (config.fitStatusAndNavBar) {
                    // Here inset is the space below the visible frame, counted from the view's
                    // height plus whichever top insets it fits.
                    inset = targetView.getHeight() + topInset + bottomInset - rect.bottom;
                } else if (config.fitStatusBar) {
                    inset = targetView.getHeight() + topInset - rect.bottom;
                } else {
                    inset = targetView.getHeight() - rect.bottom;
                }

                if (config.fitNavBar) {
                    paddingBottom = inset - navBarHeight;
                } else {
                    paddingBottom = inset;
                }

                // A gap exactly the size of the nav bar means no keyboard, so the padding added is
                // 0.
                if (config.fitNavBar && inset == navBarHeight) {
                    inset = inset - navBarHeight;
                }

                if (paddingBottom != lastInset) {
                    // Left, top and right keep their original padding; bottom adds the computed
                    // inset to the original bottom padding.
                    targetView.setPadding(paddingLeft, paddingTop, paddingRight, inset + SoftKeyboardHelper.this.paddingBottom);
                    // This branch tracks paddingBottom, not inset, as the last reported value.
                    lastInset = paddingBottom;
                    if (config.keyboardListener != null) {
                        boolean isPop = paddingBottom > navBarHeight;
                        config.keyboardListener.onKeyboardChanged(isPop, paddingBottom);
                    }
                }
            }
        }
    };

    private SoftKeyboardHelper(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;

        decorView = this.window.getDecorView();
        // The first child of android.R.id.content is the activity's layout; if there is none, the
        // content frame itself is padded.
        FrameLayout contentParent = this.decorView.findViewById(android.R.id.content);
        contentView = contentParent.getChildAt(0);
        targetView = contentView != null ? contentView : contentParent;

        // Original padding is captured once so later padding changes can be built on it.
        paddingLeft = targetView.getPaddingLeft();
        paddingTop = targetView.getPaddingTop();
        paddingRight = targetView.getPaddingRight();
        paddingBottom = targetView.getPaddingBottom();

        NavigationBarInfo info = new NavigationBarInfo(activity);
        topInset = info.getTopInset();
        navBarHeight = info.getNavBarHeight();
        bottomInset = info.getBottomInset();
        enabled = info.hasNavBar();
    }

    public void enable(int softInputMode) {
        // Below KitKat both enable and disable do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setSoftInputMode(softInputMode);
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    protected static SoftKeyboardHelper attach(Activity activity, Window window) {
        return new SoftKeyboardHelper(activity, window);
    }

    protected void setConfig(ImmersionConfig config) {
        this.config = config;
    }

    public void disable(int softInputMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setSoftInputMode(softInputMode);
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }
}

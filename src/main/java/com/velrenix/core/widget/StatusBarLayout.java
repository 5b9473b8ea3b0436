/*
 * Vertical LinearLayout that, on KitKat and later, lets the window draw under the status bar and
 * paints its own drawable into the strip at the top. The constructor makes an Activity's status
 * bar transparent, turns on fitsSystemWindows so children sit below the bar, and takes the
 * drawable from the sblStatusBarBackground attribute or the theme's primary dark colour. onDraw
 * fills a band as tall as the status bar unless full-screen mode is on. On older versions nothing
 * is drawn and the background setters return early.
 */
package com.velrenix.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenix.core.R;
import com.velrenix.core.immersion.StatusBarUtils;

public class StatusBarLayout extends LinearLayout {

    private Drawable statusBarBackground;
    private boolean fullScreen = false;

    public StatusBarLayout(Context context) {
        this(context, null);
    }

    private boolean isTranslucentSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Lollipop and later get a transparent bar colour plus LAYOUT_STABLE and LAYOUT_FULLSCREEN,
     * OR-ed into the existing flags, so content extends under the bar; KitKat can only mark the
     * status bar translucent.
     */
    private static void setTransparentForWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = activity.getWindow().getDecorView().getSystemUiVisibility() | SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);

        // The bar height is read on each draw; a zero height or full-screen mode leaves the strip
        // unpainted.
        if (isTranslucentSupported() && !fullScreen && statusBarBackground != null) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
            if (statusBarHeight > 0) {
                statusBarBackground.setBounds(0, 0, getWidth(), statusBarHeight);
                statusBarBackground.draw(c);
            }
        }
    }

    /**
     * The context must be an Activity or the cast throws; onDraw reads the field on its next pass.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        Window win = ((Activity) getContext()).getWindow();
        if (fullScreen) {
            win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setStatusBarBackground(Drawable bg) {
        if (!isTranslucentSupported()) {
            return;
        }

        // The old drawable is detached so it no longer invalidates this view. mutate() keeps
        // setState and setVisible here from changing other users of the same drawable; the new one
        // copies this view's state, layout direction and visibility before becoming attached.
        if (statusBarBackground != bg) {
            if (statusBarBackground != null) {
                statusBarBackground.setCallback(null);
            }
            statusBarBackground = bg != null ? bg.mutate() : null;
            if (statusBarBackground != null) {
                if (statusBarBackground.isStateful()) {
                    statusBarBackground.setState(getDrawableState());
                }
                DrawableCompat.setLayoutDirection(statusBarBackground, ViewCompat.getLayoutDirection(this));
                statusBarBackground.setVisible(getVisibility() == VISIBLE, false);
                statusBarBackground.setCallback(this);
            }
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setStatusBarBackgroundColor(int color) {
        if (!isTranslucentSupported()) {
            return;
        }
        setStatusBarBackground(new ColorDrawable(color));
    }

    public void setStatusBarBackgroundResource(int resId) {
        if (!isTranslucentSupported()) {
            return;
        }
        // Resource id 0 clears the background, and onDraw then paints nothing.
        setStatusBarBackground(resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Keeps the drawable's visibility in step with the view's, so INVISIBLE and GONE both
        // count as hidden.
        boolean visible = visibility == VISIBLE;
        if (statusBarBackground != null && statusBarBackground.isVisible() != visible) {
            statusBarBackground.setVisible(visible, false);
        }
    }

    public StatusBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        if (!isTranslucentSupported()) {
            return;
        }
        if (context instanceof Activity) {
            setTransparentForWindow((Activity) context);
        }
        setFitsSystemWindows(true);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusBarLayout);
        statusBarBackground = a.getDrawable(R.styleable.StatusBarLayout_sblStatusBarBackground);
        a.recycle();

        if (statusBarBackground == null) {
            statusBarBackground = new ColorDrawable(StatusBarUtils.getPrimaryDarkColor(getContext()));
        }
        // LinearLayout normally skips onDraw; without this the strip would never be painted.
        setWillNotDraw(false);
    }
}

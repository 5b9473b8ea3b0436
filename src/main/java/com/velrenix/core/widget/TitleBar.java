/*
 * A horizontal title bar built entirely in code, with no layout file. It holds a padded left view,
 * a middle column with a title and a subtitle, and a padded right action view. The constructor
 * creates and adds all four text views once, and the final fields keep references to them. Each
 * public setter only forwards one image, listener, title or colour to one of those views.
 */
package com.velrenix.core.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: a left (back) item, a centred title with an optional subtitle, and a right action.
 */
public class TitleBar extends LinearLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView subTitleView;
    private final TextView actionView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Side padding of 12 dp in pixels, applied to the left and action views only.
        int padding = dp(12);

        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        // The side views are as wide as their content and as tall as the bar, so their text is
        // centred vertically by the gravity set above.
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(VERTICAL);
        center.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        // The title stays on one line and is cut with an ellipsis at its end when the middle
        // column is too narrow.
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        center.addView(titleView);
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleView.setSingleLine();
        // Starts hidden and takes no space, so the title alone is centred in the column until the
        // subtitle is shown.
        subTitleView.setVisibility(GONE);
        center.addView(subTitleView);
        // Width 0 with weight 1 gives the middle column all the width the two side views leave
        // free.
        addView(center, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        actionView = new TextView(context);
        actionView.setGravity(Gravity.CENTER_VERTICAL);
        actionView.setPadding(padding, 0, padding, 0);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int dp) {
        // applyDimension scales by screen density and the cast truncates; at density 1.5, 12 dp
        // gives 18.0 and so 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setLeftImageResource(@DrawableRes int resId) {
        // The drawable sits left of any text at its intrinsic size; the three zeros leave the
        // other sides without one.
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public void setSubTitleColor(@ColorInt int color) {
        subTitleView.setTextColor(color);
    }

    public void setLeftTextColor(@ColorInt int color) {
        leftView.setTextColor(color);
    }

    public void setActionTextColor(@ColorInt int color) {
        actionView.setTextColor(color);
    }
}

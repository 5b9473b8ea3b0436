package com.velrenix.core.widget.glideimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.velrenix.core.R;

/**
 * Volume meter: a row of small bars rising from left to right; {@link #setNum(int)} lights the
 * first n of them.
 */
public class SmallRectangleView extends View {

    private static final int BAR_COUNT = 8;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int num = 0;

    public SmallRectangleView(Context context) {
        this(context, null);
    }

    public SmallRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(ContextCompat.getColor(context, R.color.core_volume_bar_on));
        offPaint.setColor(ContextCompat.getColor(context, R.color.core_volume_bar_off));
    }

    /**
     * 点亮的格数，0 ~ 8
     */
    public void setNum(int num) {
        int lit = Math.max(0, Math.min(BAR_COUNT, num));
        if (lit != this.num) {
            this.num = lit;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = bottom - getPaddingTop();
        // Each slot is a bar and a gap of half its width; the last gap is dropped.
        float barWidth = width / (BAR_COUNT * 1.5f - 0.5f);
        float slot = barWidth * 1.5f;
        for (int i = 0; i < BAR_COUNT; i++) {
            float barHeight = height * (i + 1) / BAR_COUNT;
            float x = left + i * slot;
            canvas.drawRect(x, bottom - barHeight, x + barWidth, bottom, i < num ? onPaint : offPaint);
        }
    }
}

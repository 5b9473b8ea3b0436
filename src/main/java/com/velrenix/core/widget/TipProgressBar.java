/*
 * Horizontal progress bar with a rounded bubble above it that shows the progress as text and
 * points down at the current position. The constructor reads sizes, colours, text format and range
 * from attributes, clamps them through setMaxProgress and setProgress, then builds the paints and
 * sizes the bubble. onDraw computes the progress x position once and passes it to the bubble and
 * bar drawing so they line up. Height is fixed by bubble and bar; width comes from the parent.
 */
package com.velrenix.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.velrenix.core.R;

public class TipProgressBar extends View {

    /**
     * Reused on each draw; tipRect is set by drawTip and then read by drawProgressText.
     */
    private RectF tipRect = new RectF();
    private Path tipPath = new Path();
    private float tipWidth;

    /**
     * contentHeight is the bubble plus its arrow, the space above the bar; arrowSize is both the
     * half-width and the height of the arrow.
     */
    private float contentHeight;
    private float arrowSize;

    private int tipPaddingHorizontal;
    private int tipPaddingVertical;
    private int tipRadius;
    private int tipTextSize;
    private int progressHeight;

    private int tipColor;
    private int tipTextColor;
    private int progressBackgroundColor;
    private int progressColor;
    private String tipTextFormat;
    private int maxProgress;
    private int progress;

    private Paint tipPaint;
    private Paint textPaint;
    private Paint progressPaint;

    public TipProgressBar(Context context) {
        this(context, null);
    }

    private Paint createPaint(int strokeWidth, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private void initPaints() {
        tipPaint = createPaint(progressHeight, tipColor);
        progressPaint = createPaint(progressHeight, progressColor);
        initTextPaint();
    }

    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(tipTextSize);
        textPaint.setColor(tipTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = MeasureSpec.getSize(heightMeasureSpec);
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // Wrap_content or unconstrained gets exactly bubble plus bar height; an exact size below
        // that is raised, e.g. 20px asked with 36px needed gives 36.
        int minHeight = (int) (getPaddingTop() + getPaddingBottom() + contentHeight + progressHeight);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                result = minHeight;
                break;
            case MeasureSpec.EXACTLY:
                result = Math.max(minHeight, result);
                break;
        }
        return result;
    }

    private int measureWidth(int widthMeasureSpec) {
        return MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The usable length loses one stroke width so the round caps stay inside the padding. E.g.
        // width 220, padding 10 per side, progressHeight 8, progress 50 of 100: w = 192 and x = 10
        // + 96 + 4 = 110.
        int w = getWidth() - getPaddingLeft() - getPaddingRight() - progressHeight;
        float x = getPaddingLeft() + 1f * progress / maxProgress * w + progressHeight / 2;
        // drawTip must run first because drawProgressText centres on the tipRect it sets.
        drawTip(canvas, x);
        drawProgressText(canvas);
        drawProgressBar(canvas, x);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    public TipProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray args = context.obtainStyledAttributes(attrs, R.styleable.TipProgressBar);
        tipPaddingHorizontal = args.getDimensionPixelOffset(R.styleable.TipProgressBar_tpbTipPaddingHorizontal, toPx(4));
        tipPaddingVertical = args.getDimensionPixelOffset(R.styleable.TipProgressBar_tpbTipPaddingVertical, toPx(2));
        tipRadius = args.getDimensionPixelOffset(R.styleable.TipProgressBar_tpbTipRadius, toPx(3));
        tipTextSize = args.getDimensionPixelOffset(R.styleable.TipProgressBar_tpbTipTextSize, toPx(12));
        progressHeight = args.getDimensionPixelOffset(R.styleable.TipProgressBar_tpbProgressHeight, toPx(4));
        tipColor = args.getColor(R.styleable.TipProgressBar_tpbTipColor, Color.BLUE);
        tipTextColor = args.getColor(R.styleable.TipProgressBar_tpbTipTextColor, Color.WHITE);
        progressBackgroundColor = args.getColor(R.styleable.TipProgressBar_tpbProgressBackgroundColor, 0xff999999);
        progressColor = args.getColor(R.styleable.TipProgressBar_tpbProgressColor, Color.BLUE);
        tipTextFormat = args.getString(R.styleable.TipProgressBar_tpbTipTextFormat);
        if (TextUtils.isEmpty(tipTextFormat)) {
            tipTextFormat = "%d%%";
        }
        maxProgress = args.getInt(R.styleable.TipProgressBar_tpbMaxProgress, 100);
        progress = args.getInt(R.styleable.TipProgressBar_tpbProgress, 0);
        // The max is applied first so progress is clamped against a valid range.
        setMaxProgress(maxProgress);
        setProgress(progress);
        args.recycle();
        initPaints();
        initSizes();
    }

    private void drawTip(Canvas canvas, float x) {
        float left, top;
        top = getPaddingTop();
        // The bubble centres on x but is pushed back inside the padding near either end; the arrow
        // stays at the bubble's centre, not at x.
        left = x - tipWidth / 2f;
        if (left < getPaddingLeft()) {
            left = getPaddingLeft();
        } else if (left + tipWidth > getWidth() - getPaddingRight()) {
            left = getWidth() - getPaddingRight() - tipWidth;
        }
        tipRect.set(left, top, left + tipWidth, top + contentHeight - arrowSize);
        canvas.drawRoundRect(tipRect, tipRadius, tipRadius, tipPaint);
        // 绘制尖
        tipPath.reset();
        tipPath.moveTo(tipRect.centerX() - arrowSize, tipRect.bottom);
        tipPath.lineTo(tipRect.centerX() + arrowSize, tipRect.bottom);
        tipPath.lineTo(tipRect.centerX(), tipRect.bottom + arrowSize);
        tipPath.close();
        canvas.drawPath(tipPath, tipPaint);
    }

    /**
     * Clamps to 0..maxProgress and requests a redraw; returns this so calls can be chained.
     */
    public TipProgressBar setProgress(int progress) {
        this.progress = progress;
        if (this.progress < 0) {
            this.progress = 0;
        }
        if (this.progress > maxProgress) {
            this.progress = maxProgress;
        }
        postInvalidate();
        return this;
    }

    private void drawProgressText(Canvas canvas) {
        String text = formatText(progress, maxProgress);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: font top is negative, so the baseline lands half the font's
        // top-plus-bottom extent below the bubble's middle.
        float baseline = (tipRect.top + tipRect.bottom - fm.bottom - fm.top) / 2;
        canvas.drawText(text, tipRect.centerX(), baseline, textPaint);
    }

    private void drawProgressBar(Canvas canvas, float x) {
        int progressRadius = progressHeight / 2;
        // The bar's centre line sits just under the bubble area. The background is drawn from x to
        // the right end, then the progress colour from the left end to x, each end inset by the
        // cap radius.
        float y = getPaddingTop() + contentHeight + progressRadius;
        progressPaint.setColor(progressBackgroundColor);
        canvas.drawLine(x, y, getWidth() - getPaddingRight() - progressRadius, y, progressPaint);
        progressPaint.setColor(progressColor);
        canvas.drawLine(getPaddingLeft() + progressRadius, y, x, y, progressPaint);
    }

    public int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initSizes() {
        // Sizes the bubble once for the 100 percent text so its width does not change as progress
        // moves. The arrow height is a quarter of the padded text height and is then added to
        // contentHeight.
        final String text = formatText(100, 100);
        float textWidth = textPaint.measureText(text);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = (fm.bottom - fm.top);
        tipWidth = 2 * tipPaddingHorizontal + textWidth;
        contentHeight = 2 * tipPaddingVertical + textHeight;
        arrowSize = contentHeight / 4f;
        contentHeight += arrowSize;
    }

    private String formatText(int progress, int maxProgress) {
        // Integer percent, truncated: progress 37 of 200 gives 3700 / 200 = 18, shown as "18%"
        // with the default format; setMaxProgress keeps the divisor above zero.
        final int current = progress * 100 / maxProgress;
        return String.format(tipTextFormat, current);
    }

    public TipProgressBar setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        // Non-positive maxima fall back to 100, and progress above the new max is cut down to it.
        if (this.maxProgress <= 0) {
            this.maxProgress = 100;
        }
        if (progress > this.maxProgress) {
            progress = this.maxProgress;
        }
        postInvalidate();
        return this;
    }
}

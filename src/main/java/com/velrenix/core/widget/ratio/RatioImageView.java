/*
 * Image view that keeps a fixed width:height ratio from the rivRatio attribute, measuring square
 * when none is given.
 */
package com.velrenix.core.widget.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.velrenix.core.R;

public class RatioImageView extends AppCompatImageView {

    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        String ratio = typedArray.getString(R.styleable.RatioImageView_rivRatio);
        typedArray.recycle();

        // Both sides of "w:h" are parsed as ints, so a missing colon or a non-numeric part makes
        // the constructor throw.
        if (!TextUtils.isEmpty(ratio)) {
            String[] arr = ratio.split(":");
            ratioWidth = Integer.parseInt(arr[0]);
            ratioHeight = Integer.parseInt(arr[1]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the width size counts: at 4:3 and width 400, the height is 3 / 4 * 400 = 300. Both
        // sizes are then forced as EXACTLY, so the measured size never depends on the incoming
        // height spec.
        int height = (int) (1.0f * ratioHeight / ratioWidth * width);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}

/*
 * Frame layout whose height is set from its width by a fixed width:height ratio taken from the
 * rflRatio attribute, which defaults to 1:1 (square).
 */
package com.velrenix.core.widget.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velrenix.core.R;

public class RatioFrameLayout extends FrameLayout {

    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        String ratio = typedArray.getString(R.styleable.RatioFrameLayout_rflRatio);
        typedArray.recycle();

        // The attribute must read "w:h" with integer parts. A value with no colon, or with a part
        // that is not a number, throws while the view is being created.
        if (!TextUtils.isEmpty(ratio)) {
            String[] arr = ratio.split(":");
            ratioWidth = Integer.parseInt(arr[0]);
            ratioHeight = Integer.parseInt(arr[1]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the height comes from the width alone. With 16:9 and a
        // width of 320, this gives 9 / 16 * 320 = 180. The 1.0f prevents integer division, which
        // would turn 9 / 16 into 0.
        int height = (int) (1.0f * ratioHeight / ratioWidth * width);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}

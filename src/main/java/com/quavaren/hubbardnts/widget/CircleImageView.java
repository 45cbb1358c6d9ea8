/*
 * Draws the view's image clipped to the largest circle that fits, centred in the view. Once
 * setPercentColor has been called, it also draws a ring in that colour just inside the circle's
 * edge.
 */
package com.quavaren.hubbardnts.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image cut to a circle, with a thin ring around it in the percent
 * colour once one is set.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mHasPercentColor;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // The ring is 2 dp wide, turned into pixels. At density 3 it is 6 px.
        mRingPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setPercentColor(@ColorInt int color) {
        mRingPaint.setColor(color);
        mHasPercentColor = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side. A 200×100 view is centred at (100, 50) with radius
        // 50, so the circle touches the top and bottom edges.
        float radius = Math.min(cx, cy);

        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The save and restore keep the clip on the image alone. Without them the ring would also
        // be clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);

        if (mHasPercentColor) {
            // The ring is drawn half a stroke inside the radius so the whole stroke fits in the
            // view. With radius 50 and a 6 px stroke it is drawn at 47 and covers 44 to 50.
            canvas.drawCircle(cx, cy, radius - mRingPaint.getStrokeWidth() / 2f, mRingPaint);
        }
    }
}

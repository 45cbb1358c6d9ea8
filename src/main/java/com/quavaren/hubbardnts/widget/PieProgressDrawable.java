/*
 * Paints a round progress pie. onBoundsChange fits a centred square into the bounds, and draw
 * fills the circle in that square with the background paint, then a wedge over it with the
 * foreground paint. The setters change a paint or the clamped percent and then ask for a redraw.
 * Alpha and the colour filter go to both paints, so the circle and the wedge always fade and tint
 * together.
 */
package com.quavaren.hubbardnts.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A round pie: a full circle in the background colour, with a slice in the foreground colour that
 * starts at twelve o'clock and grows clockwise with the percent (0 to 100).
 */
public class PieProgressDrawable extends Drawable {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mPercent;

    public void setBackgroundColor(@ColorInt int color) {
        mBackgroundPaint.setColor(color);
        invalidateSelf();
    }

    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    public void setPercent(float percent) {
        // Out-of-range input is clamped rather than rejected. 150 draws as a full 100, and -5
        // draws no wedge.
        mPercent = Math.max(0f, Math.min(100f, percent));
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The square uses the shorter side and is centred along the longer one. Bounds of 100×60
        // at (0, 0) give size 60, left 20 and top 0, so the pie spans x 20 to 80.
        float size = Math.min(bounds.width(), bounds.height());
        float left = bounds.left + (bounds.width() - size) / 2f;
        float top = bounds.top + (bounds.height() - size) / 2f;
        mBounds.set(left, top, left + size, top + size);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawOval(mBounds, mBackgroundPaint);
        // Canvas angles start at three o'clock, so -90 puts the start at twelve. Each percent is
        // 3.6 degrees: 25 sweeps 90 degrees, to three o'clock. useCenter true closes the arc to
        // the centre as a wedge.
        canvas.drawArc(mBounds, -90f, mPercent * 3.6f, true, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBackgroundPaint.setAlpha(alpha);
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mBackgroundPaint.setColorFilter(colorFilter);
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The pie leaves the square's corners, and any space outside the square, unpainted, so the
        // drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}

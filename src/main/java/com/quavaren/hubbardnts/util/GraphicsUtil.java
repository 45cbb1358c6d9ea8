/*
 * Static helpers for colors and drawables: formatting a color as hex, judging its brightness,
 * reading a color from the current theme, cropping images into circles for Picasso, and tinting
 * drawables or a TextView's compound drawables with one color or with a state-dependent
 * ColorStateList. setButtonColor and setCompoundDrawablesColor apply the per-drawable helpers
 * drawableWithColor and drawableWithTintList to each of the four compound-drawable slots. No
 * method keeps state between calls.
 */
package com.quavaren.hubbardnts.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.squareup.picasso.Transformation;

public class GraphicsUtil {

    /**
     * Masks off the alpha byte and prints the remaining 24 bits as six uppercase hex digits, so
     * 0x80FF0000 gives "#FF0000" and the alpha is lost.
     */
    public static String hexColor(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Darkness above this fraction counts as dark; mid gray 128 gives about 0.498 and so counts as
     * dark.
     */
    private static final double LIGHT_COLOR_THRESHOLD = 0.48;

    /**
     * Darkness is one minus a weighted brightness in the range 0 to 1: white gives 0 and is light,
     * while pure red gives 1 - 0.299 = 0.701 and is dark.
     */
    public static boolean isColorDark(int color){
        double darkness = 1 - ( 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))/255;
        return darkness > LIGHT_COLOR_THRESHOLD;
    }

    /**
     * Resolves the attribute through the current theme, following references. An integer-typed
     * value, such as a plain color, is the color itself. A string-typed value is looked up as a
     * color resource by its resource id. An unresolved attribute or any other type gives 0, which
     * is fully transparent black.
     */
    public static int getThemeAttrColor(Context context, @AttrRes int attribute) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attribute, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
                return value.data;
            } else if (value.type == TypedValue.TYPE_STRING) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        return 0;
    }

    /**
     * Picasso transformation that center-crops the source to a square and paints that square as an
     * anti-aliased circle filling a new bitmap of the same size.
     */
    public static class CircleTransform implements Transformation {

        public Bitmap transform(Bitmap source) {
            // The square takes the shorter side and is centered: a 300x200 source gives size 200,
            // x 50 and y 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Picasso expects the input to be recycled when a different bitmap is returned;
            // createBitmap can hand back the source itself when nothing is cropped, so the source
            // is recycled only when a new square was made.
            if (squared != source) source.recycle();
            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squared,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            // The shader has already painted the square's pixels into the result, so the square is
            // no longer needed.
            squared.recycle();
            return bitmap;
        }

        /**
         * Picasso uses this key to tell cached results of this transformation apart from other
         * versions of the same image.
         */
        public String key() {
            return "circle";
        }
    }

    /**
     * mutate gives the wrapped drawable its own state, so the tint does not spread to other
     * drawables loaded from the same resource. Before Lollipop, a SRC_IN color filter stands in
     * for tinting, keeping the shape's alpha and replacing its colors.
     */
    public static void tintDrawable(Drawable drawable, int tint) {
        Drawable d = DrawableCompat.wrap(drawable).mutate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(d, tint);
        } else {
            d.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Null passes through as null, so empty compound-drawable slots stay empty. SRC_IN keeps the
     * drawable's shape (its alpha) and replaces its colors with the tint.
     */
    public static Drawable drawableWithColor(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }

        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
        return wrapped;
    }

    /**
     * getCompoundDrawables gives the left, top, right and bottom slots in that order. Each slot is
     * tinted and set back with its intrinsic bounds, and a slot without a drawable stays empty.
     */
    public static void setButtonColor(TextView button, int color, boolean setTextColor) {
        if (setTextColor) {
            button.setTextColor(color);
        }

        Drawable[] drawables = button.getCompoundDrawables();
        Drawable[] coloredDrawables = new Drawable[] {
                drawableWithColor(drawables[0], color),
                drawableWithColor(drawables[1], color),
                drawableWithColor(drawables[2], color),
                drawableWithColor(drawables[3], color)
        };
        button.setCompoundDrawablesWithIntrinsicBounds(coloredDrawables[0], coloredDrawables[1], coloredDrawables[2], coloredDrawables[3]);
    }

    /**
     * ColorStateList uses the first state set that matches, so the selected entry must come before
     * the empty set, which matches every state.
     */
    public static ColorStateList selectedColorStateList(int colorDefault, int colorSelected) {

        final int[][] states = new int[][] {
                new int[]{ android.R.attr.state_selected},     // selected
                new int[]{} // fallback
        };

        final int[] colors = new int[] {
                colorSelected,
                colorDefault
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Same ordering rule as selectedColorStateList, keyed on the checked state.
     */
    public static ColorStateList checkedColorStateList(int colorDefault, int colorChecked) {

        final int[][] states = new int[][] {
                new int[]{ android.R.attr.state_checked},     // checked
                new int[]{} // fallback
        };

        final int[] colors = new int[] {
                colorChecked,
                colorDefault
        };

        return new ColorStateList(states, colors);
    }

    /**
     * State-aware counterpart of setButtonColor: the text and all four compound drawables follow
     * the list, so they change color as the button's selected or checked state changes.
     */
    public static void setCompoundDrawablesColor(TextView button, ColorStateList colorStateList, boolean setTextColor) {
        if (setTextColor) {
            button.setTextColor(colorStateList);
        }
        Drawable[] drawables = button.getCompoundDrawables();
        Drawable[] coloredDrawables = new Drawable[] {
                drawableWithTintList(drawables[0], colorStateList),
                drawableWithTintList(drawables[1], colorStateList),
                drawableWithTintList(drawables[2], colorStateList),
                drawableWithTintList(drawables[3], colorStateList)
        };
        button.setCompoundDrawablesWithIntrinsicBounds(coloredDrawables[0], coloredDrawables[1], coloredDrawables[2], coloredDrawables[3]);
    }

    /**
     * Null passes through as null. The tint list is applied to the wrapper, and the tint mode is
     * left as it was.
     */
    public static Drawable drawableWithTintList(Drawable drawable, ColorStateList colorStateList) {
        if (drawable == null) {
            return null;
        }

        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrapped, colorStateList);
        return wrapped;
    }

    /**
     * Same as drawableWithColor, but the tint mode is left unchanged.
     */
    public static Drawable drawableWithTint(Drawable drawable, int tint) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, tint);
        return wrapped;
    }

}

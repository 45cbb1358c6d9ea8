/*
 * Static view helpers with no shared state: tinting a TextView's compound drawables, building an
 * outlined rounded button background, trimming trailing whitespace, judging whether a color is
 * dark, building a checked/default text color list from the theme, and hiding the soft keyboard.
 * Both setButtonColor overloads delegate each drawable to the matching drawableWithColor overload.
 */
package com.quavaren.hubbardnts.rewards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.quavaren.hubbardnts.R;

public class HubbardUtils {
	/**
	 * Throwing here keeps the class uninstantiable, even through reflection.
	 */
	private HubbardUtils() { throw new RuntimeException("No"); }

	public static void setButtonColor(TextView button, ColorStateList color, boolean setTextColor) {
		if (setTextColor) {
			button.setTextColor(color);
		}
		// The four slots are left, top, right, bottom; empty slots are null and drawableWithColor
		// passes them through. The drawables are set back because DrawableCompat.wrap may return a
		// wrapper rather than the original.
		Drawable[] drawables = button.getCompoundDrawables();
		button.setCompoundDrawablesWithIntrinsicBounds(
			drawableWithColor(drawables[0], color),
			drawableWithColor(drawables[1], color),
			drawableWithColor(drawables[2], color),
			drawableWithColor(drawables[3], color));
	}

	public static Drawable drawableWithColor(Drawable drawable, ColorStateList color) {
		if (drawable == null) {
			return null;
		}

		// The tint goes on the wrapper, which is the object returned and later attached to the
		// view.
		Drawable wrapper = DrawableCompat.wrap(drawable);
		DrawableCompat.setTintList(wrapper, color);
		return wrapper;
	}

	public static Drawable buttonBackgroundWithOutline(Resources resources, int outlineColor, ColorStateList color) {
		GradientDrawable background = new GradientDrawable();
		background.setShape(GradientDrawable.RECTANGLE);
		background.setCornerRadius(resources.getDimension(R.dimen.button_radius));
		// ColorStateList fills need API 21, so on older devices the background is only the stroked
		// outline with no fill.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			background.setColor(color);
		}
		background.setStroke(resources.getDimensionPixelSize(R.dimen.button_stroke), outlineColor);
		return background;
	}

	public static void setButtonColor(TextView button, int color, boolean setTextColor) {
		if (setTextColor) {
			button.setTextColor(color);
		}
		Drawable[] drawables = button.getCompoundDrawables();
		button.setCompoundDrawablesWithIntrinsicBounds(
			drawableWithColor(drawables[0], color),
			drawableWithColor(drawables[1], color),
			drawableWithColor(drawables[2], color),
			drawableWithColor(drawables[3], color));
	}

	public static Drawable drawableWithColor(Drawable drawable, int color) {
		if (drawable == null) {
			return null;
		}

		Drawable wrapper = DrawableCompat.wrap(drawable);
		DrawableCompat.setTint(wrapper, color);
		// SRC_IN keeps each pixel's alpha and replaces its color with the tint, so an icon becomes
		// a solid silhouette in that color.
		DrawableCompat.setTintMode(wrapper, PorterDuff.Mode.SRC_IN);
		return wrapper;
	}

	public static CharSequence trimTrailingWhitespace(CharSequence source) {
		if (source == null) {
			return null;
		}

		// The pre-decrement moves i from length to the last index, and the loop stops on the last
		// non-whitespace character or at -1. Example: "ab  " (length 4) stops at i=1, giving
		// subSequence(0, 2) = "ab"; empty or all-whitespace input ends at -1 and yields an empty
		// sequence.
		int i = source.length();

		// loop back to the first non-whitespace character
		while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
		}

		return source.subSequence(0, i+1);
	}

	public static boolean isColorDark(int color){
		// The weights sum to 1, so the weighted sum is a luminance from 0 to 255, and darkness
		// runs from 0 (white) to 1 (black); alpha is ignored. Example: pure blue gives 1 -
		// 29.07/255 ≈ 0.886, which is dark; grey 128 gives ≈ 0.498, which is also dark.
		double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color)
			+ 0.114 * Color.blue(color))/255;

		return darkness > 0.48;
	}

	public static ColorStateList getCheckedColorStateList(Context context, int checked) {
		// ColorStateList uses the first matching state set, so the checked entry must come first;
		// the empty set matches every state and acts as the fallback.
		int[][] states = new int[][] { new int[] { android.R.attr.state_checked }, new int[] {} };
		int[] colors = new int[] { checked, getThemeAttrColor(context, android.R.attr.textColorPrimary) };
		return new ColorStateList(states, colors);
	}

	private static int getThemeAttrColor(Context context, int attr) {
		TypedValue typedValue = new TypedValue();
		if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
			//is attribute an integer or color value (int32)?
			if(typedValue.type >= TypedValue.TYPE_FIRST_INT && typedValue.type <= TypedValue.TYPE_LAST_INT) {
				return typedValue.data;
			//is attribute a color reference (color resource)?
			} else if(typedValue.type == TypedValue.TYPE_STRING) {
				return ContextCompat.getColor(context, typedValue.resourceId);
			}
		}
		// Unresolved attributes and other types give 0, which is fully transparent.
		return 0;
	}

	static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token comes from the view, so the view should be in the window that shows the
		// keyboard; flags 0 asks for no special hide behavior.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}

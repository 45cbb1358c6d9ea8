package com.quavaren.hubbardnts.util;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Colours switches with one colour: the thumb in that colour and the track in a faded copy of it
 * while checked, and greys while unchecked.
 */
public class SwitchThemeHelper {

    private static final int[][] STATES = new int[][]{
            new int[]{android.R.attr.state_checked},
            new int[]{}
    };

    private static final int THUMB_UNCHECKED = 0xFFECECEC;
    private static final int TRACK_UNCHECKED = 0x4D000000;

    private final ColorStateList mThumbColors;
    private final ColorStateList mTrackColors;

    public SwitchThemeHelper(@ColorInt int color) {
        mThumbColors = new ColorStateList(STATES, new int[]{color, THUMB_UNCHECKED});
        mTrackColors = new ColorStateList(STATES, new int[]{
                ColorUtils.setAlphaComponent(color, 0x4D), TRACK_UNCHECKED});
    }

    public void setSwitchColors(SwitchCompat switchCompat) {
        switchCompat.setThumbTintList(mThumbColors);
        switchCompat.setTrackTintList(mTrackColors);
    }
}

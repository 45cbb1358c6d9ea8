package com.quavaren.hubbardnts.util;

public final class CharUtils {

    private CharUtils() {
        throw new RuntimeException("no instances");
    }

    /**
     * Looks for the first whitespace character after the last non-whitespace character and returns
     * everything up to that point.
     *
     * @param seq the CharSequence to trim
     * @return the trimmed CharSequence
     */
    public static CharSequence trimTrailingWhitespace(CharSequence seq) {
        if (null == seq) {
            return null;
        }

        int i = seq.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(seq.charAt(i))) {
        }

        // i ends on the last non-whitespace index, or -1 if all whitespace, which gives an empty
        // sequence. For example, "ab  " gives "ab". Leading whitespace is kept.
        return seq.subSequence(0, i + 1);
    }
}

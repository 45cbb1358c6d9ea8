// Stand-in for the Ad Manager banner of play-services-ads, which no registry serves in a usable
// form (the served 25.x AARs are empty and 19.x has no admanager package): a plain replacement
// with only the members the app uses, written from its callers. The size of a banner
// ad, in dp.
package com.google.android.gms.ads;

public final class AdSize {

    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int mWidth;
    private final int mHeight;

    public AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}

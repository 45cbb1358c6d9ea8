// Stand-in for the Ad Manager banner of play-services-ads, which no registry serves in a usable
// form (the served 25.x AARs are empty and 19.x has no admanager package): a plain replacement
// with only the members the app uses, written from its callers. The size of a banner ad.
package com.google.android.gms.ads;

public final class AdSize {

    /** The standard 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}

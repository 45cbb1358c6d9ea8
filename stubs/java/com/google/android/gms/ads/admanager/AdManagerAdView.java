// Stand-in for the Ad Manager banner of play-services-ads, which no registry serves in a usable
// form (the served 25.x AARs are empty and 19.x has no admanager package): a plain replacement
// with only the members the app uses, written from its callers. A banner view that
// can be laid out like any view but loads and shows nothing: it stays empty whatever is asked.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class AdManagerAdView extends FrameLayout {

    private String mAdUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    /** The view's size comes from its layout params; no ad is fitted to these sizes. */
    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    /** Sends no request: the stand-in has no ad to show. */
    public void loadAd(AdManagerAdRequest request) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}

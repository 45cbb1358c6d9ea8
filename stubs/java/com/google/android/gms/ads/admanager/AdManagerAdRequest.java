// Stand-in for the Ad Manager banner of play-services-ads, which no registry serves in a usable
// form (the served 25.x AARs are empty and 19.x has no admanager package): a plain replacement
// with only the members the app uses, written from its callers. A request for an ad;
// it carries nothing here.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}

// Stand-in for the Twitter sign-in SDK (twitter-core), which no registry serves: a plain
// replacement with only the members the app uses, written from its callers. A signed-in user's
// OAuth token pair.
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final TwitterAuthToken mAuthToken;

    public TwitterSession(TwitterAuthToken authToken) {
        mAuthToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return mAuthToken;
    }
}

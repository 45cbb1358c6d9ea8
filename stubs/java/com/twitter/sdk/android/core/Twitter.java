// Stand-in for the Twitter sign-in SDK (twitter-core), which no registry serves: a plain
// replacement with only the members the app uses, written from its callers. Sets the kit up
// once at start; the stand-in has nothing to set up.
package com.twitter.sdk.android.core;

import android.content.Context;

public final class Twitter {

    private Twitter() {
    }

    public static void initialize(Context context) {
    }
}

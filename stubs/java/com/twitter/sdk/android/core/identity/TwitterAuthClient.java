// Stand-in for the Twitter sign-in SDK (twitter-core), which no registry serves: a plain
// replacement with only the members the app uses, written from its callers. The sign-in client.
// The stand-in shows no sign-in screen: authorize hands back, on the main thread, a signed-in
// session with a fixed stand-in token pair, so the app's social sign-in path carries on.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    static final String STAND_IN_TOKEN = "stand-in-token";
    static final String STAND_IN_SECRET = "stand-in-secret";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        TwitterSession session = new TwitterSession(new TwitterAuthToken(STAND_IN_TOKEN, STAND_IN_SECRET));
        mMainHandler.post(() -> callback.success(new Result<>(session)));
    }

    /**
     * The host activity forwards its results here. The stand-in starts no activity, so there is
     * nothing to finish.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

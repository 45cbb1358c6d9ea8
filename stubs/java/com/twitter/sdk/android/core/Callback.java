// Stand-in for the Twitter sign-in SDK (twitter-core), which no registry serves: a plain
// replacement with only the members the app uses, written from its callers. Receives the outcome
// of a sign-in: success with the session, or failure.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}

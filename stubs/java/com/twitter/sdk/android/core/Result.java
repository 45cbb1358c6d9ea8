// Stand-in for the Twitter sign-in SDK (twitter-core), which no registry serves: a plain
// replacement with only the members the app uses, written from its callers. What Callback.success
// receives; the app reads the data field.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}

// Stand-in for the Twitter sign-in SDK (twitter-core), which no registry serves: a plain
// replacement with only the members the app uses, written from its callers. The error handed to
// Callback.failure.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
}

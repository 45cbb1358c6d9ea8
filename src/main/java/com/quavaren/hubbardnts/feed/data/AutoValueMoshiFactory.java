package com.quavaren.hubbardnts.feed.data;

import com.squareup.moshi.JsonAdapter;

/**
 * The JSON adapter factory for the app's AutoValue classes. Its implementation,
 * AutoValueMoshi_AutoValueMoshiFactory, lists each class's own jsonAdapter(Moshi).
 */
public abstract class AutoValueMoshiFactory implements JsonAdapter.Factory {

    public static JsonAdapter.Factory create() {
        return new AutoValueMoshi_AutoValueMoshiFactory();
    }
}

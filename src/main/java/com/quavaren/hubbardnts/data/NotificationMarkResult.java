/*
 * NotificationMarkResult is an immutable value holding an int count and viewed, clicked and seen
 * strings, read from and written to JSON with the Moshi adapter that AutoValue generates.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class NotificationMarkResult {
    public abstract int getCount();

    public abstract String getViewed();

    public abstract String getClicked();

    public abstract String getSeen();

    public static JsonAdapter<NotificationMarkResult> jsonAdapter(Moshi moshi) {
        return new AutoValue_NotificationMarkResult.MoshiJsonAdapter(moshi);
    }
}

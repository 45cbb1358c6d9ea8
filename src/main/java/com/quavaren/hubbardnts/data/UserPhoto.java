/*
 * A value type for a JSON payload carrying a single photo string, read and written by the
 * generated Moshi adapter.
 */
package com.quavaren.hubbardnts.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class UserPhoto {
    public abstract String getPhoto();

    public static JsonAdapter<UserPhoto> jsonAdapter(Moshi moshi) {
        return new AutoValue_UserPhoto.MoshiJsonAdapter(moshi);
    }
}

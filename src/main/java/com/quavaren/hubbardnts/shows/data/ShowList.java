/*
 * Abstract model of a shows response, a checksum plus the list of shows under the JSON key
 * "response", built by the adapter that jsonAdapter returns.
 */
package com.quavaren.hubbardnts.shows.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

public abstract class ShowList {

    public abstract String getChecksum();

    @Json(name = "response")
    public abstract List<Show> getShows();

    public static JsonAdapter<ShowList> jsonAdapter(Moshi moshi) {
        return new AutoValue_ShowList.MoshiJsonAdapter(moshi);
    }
}

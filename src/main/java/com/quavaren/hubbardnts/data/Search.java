package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

/**
 * A search response: the result records.
 */
public class Search {

    @Json(name = "records")
    private Records records;

    public Records getRecords() {
        return records;
    }
}

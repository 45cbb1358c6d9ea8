package com.quavaren.hubbardnts.auto;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * What a voice search asked for. An empty query ("play something") is an "any" request, which
 * the browser service answers with the live stream.
 */
class VoiceSearchParams {

    final String query;
    final boolean isAny;

    /**
     * The extras are not used; only the spoken query decides.
     */
    VoiceSearchParams(String query, Bundle extras) {
        this.query = query;
        isAny = TextUtils.isEmpty(query);
    }

    @Override
    public String toString() {
        return "query=" + query + " isAny=" + isAny;
    }
}

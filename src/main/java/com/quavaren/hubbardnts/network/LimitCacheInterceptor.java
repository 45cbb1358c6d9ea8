/*
 * Rewrites every network response's caching headers so an HTTP cache treats it as fresh for 600
 * seconds and must then revalidate it.
 */
package com.quavaren.hubbardnts.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class LimitCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The request is passed on unchanged; only the response is altered. Expires is removed so
        // the cache sees just the Cache-Control value.
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .header("Cache-Control", "max-age=600, must-revalidate")
                .removeHeader("Expires").build();
    }
}

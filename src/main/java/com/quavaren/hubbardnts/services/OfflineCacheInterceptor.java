/*
 * Rewrites each request made while no network is connected, so a response cache can serve entries
 * up to 365 days stale. When connected, or when no ConnectivityManager was given, requests pass
 * through unchanged.
 */
package com.quavaren.hubbardnts.services;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OfflineCacheInterceptor implements Interceptor {

    private final ConnectivityManager _connectivityManager;

    public OfflineCacheInterceptor(ConnectivityManager manager) {
        _connectivityManager = manager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (_connectivityManager != null) {
            NetworkInfo networkInfo = _connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(365, TimeUnit.DAYS)
                        .build();
                // cacheControl replaces any Cache-Control header already on the request, including
                // HubbardService's no-cache headers.
                request = request.newBuilder().cacheControl(cacheControl).build();
            }
        }

        return chain.proceed(request);
    }
}

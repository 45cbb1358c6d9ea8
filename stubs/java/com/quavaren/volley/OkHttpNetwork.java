// Part of the stand-in for the com.quavaren.volley library, which no registry serves: the Volley
// Network used by QuavaRenVolley.newOkHttpRequestQueue. It runs each Volley request (method,
// headers, body, timeout) through the app's OkHttpClient, revalidates Volley's cached entry with
// If-None-Match / If-Modified-Since, and applies the request's retry policy. It implements
// Network directly rather than Volley's BaseHttpStack, whose class needs org.apache.http classes
// that a plain JVM (the Robolectric test host) does not have.
package com.quavaren.volley;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

class OkHttpNetwork implements Network {

    private final OkHttpClient mClient;

    OkHttpNetwork(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long start = SystemClock.elapsedRealtime();
        while (true) {
            Response response;
            try {
                response = execute(request);
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new TimeoutError());
                continue;
            } catch (IOException e) {
                NoConnectionError error = new NoConnectionError(e);
                if (!request.shouldRetryConnectionErrors()) {
                    throw error;
                }
                request.getRetryPolicy().retry(error);
                continue;
            }

            int code = response.code();
            List<Header> headers = new ArrayList<>();
            Headers responseHeaders = response.headers();
            for (int i = 0, n = responseHeaders.size(); i < n; i++) {
                headers.add(new Header(responseHeaders.name(i), responseHeaders.value(i)));
            }
            byte[] data;
            try (ResponseBody body = response.body()) {
                data = body != null ? body.bytes() : new byte[0];
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new TimeoutError());
                continue;
            } catch (IOException e) {
                NoConnectionError error = new NoConnectionError(e);
                if (!request.shouldRetryConnectionErrors()) {
                    throw error;
                }
                request.getRetryPolicy().retry(error);
                continue;
            }
            long elapsed = SystemClock.elapsedRealtime() - start;

            if (code == 304) {
                // The cached entry is still good: hand back its data with the merged headers.
                Cache.Entry entry = request.getCacheEntry();
                if (entry == null) {
                    return new NetworkResponse(304, null, true, elapsed, headers);
                }
                return new NetworkResponse(304, entry.data, true, elapsed, combineHeaders(headers, entry));
            }
            NetworkResponse networkResponse = new NetworkResponse(code, data, false, elapsed, headers);
            if (code >= 200 && code <= 299) {
                return networkResponse;
            }
            if (code == 401 || code == 403) {
                request.getRetryPolicy().retry(new AuthFailureError(networkResponse));
            } else if (code >= 400 && code <= 499) {
                throw new ClientError(networkResponse);
            } else if (code >= 500 && code <= 599 && request.shouldRetryServerErrors()) {
                request.getRetryPolicy().retry(new ServerError(networkResponse));
            } else {
                throw new ServerError(networkResponse);
            }
        }
    }

    private Response execute(Request<?> request) throws IOException, AuthFailureError {
        // Volley's retry policy grows the timeout from one attempt to the next.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = mClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        Cache.Entry entry = request.getCacheEntry();
        if (entry != null) {
            if (entry.etag != null) {
                builder.header("If-None-Match", entry.etag);
            }
            if (entry.lastModified > 0) {
                builder.header("If-Modified-Since", formatHttpDate(entry.lastModified));
            }
        }
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        setMethodAndBody(builder, request);
        return client.newCall(builder.build()).execute();
    }

    @SuppressWarnings("deprecation")
    private static void setMethodAndBody(okhttp3.Request.Builder builder, Request<?> request)
            throws AuthFailureError {
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                } else {
                    builder.get();
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete(bodyOrNull(request));
                break;
            case Request.Method.POST:
                builder.post(bodyOrEmpty(request));
                break;
            case Request.Method.PUT:
                builder.put(bodyOrEmpty(request));
                break;
            case Request.Method.PATCH:
                builder.patch(bodyOrEmpty(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody bodyOrNull(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        return body == null ? null : RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    private static RequestBody bodyOrEmpty(Request<?> request) throws AuthFailureError {
        RequestBody body = bodyOrNull(request);
        return body != null ? body : RequestBody.create(null, new byte[0]);
    }

    /** The 304 response's headers, plus the cached ones it does not repeat. */
    private static List<Header> combineHeaders(List<Header> responseHeaders, Cache.Entry entry) {
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        List<Header> combined = new ArrayList<>(responseHeaders);
        for (Header header : responseHeaders) {
            names.add(header.getName());
        }
        if (entry.allResponseHeaders != null) {
            for (Header header : entry.allResponseHeaders) {
                if (!names.contains(header.getName())) {
                    combined.add(header);
                }
            }
        } else if (entry.responseHeaders != null) {
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                if (!names.contains(header.getKey())) {
                    combined.add(new Header(header.getKey(), header.getValue()));
                }
            }
        }
        return combined;
    }

    private static String formatHttpDate(long epochMillis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(epochMillis));
    }
}

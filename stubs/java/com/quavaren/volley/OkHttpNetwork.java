// Part of the stand-in for the com.quavaren.volley library, which no registry serves: the Volley
// Network used by QuavaRenVolley.newOkHttpRequestQueue. It runs each Volley request (method,
// headers, body, timeout) through the app's OkHttpClient and turns failures into Volley errors. It
// implements Network directly rather than Volley's BaseHttpStack, whose class needs org.apache.http
// classes that a plain JVM (the Robolectric test host) does not have.
package com.quavaren.volley;

import android.os.SystemClock;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

class OkHttpNetwork implements Network {

    /** Volley's Request.Method values 0 to 7, in order. */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final OkHttpClient mClient;

    OkHttpNetwork(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long start = SystemClock.elapsedRealtime();
        byte[] body = request.getBody();
        String method = request.getMethod() == Request.Method.DEPRECATED_GET_OR_POST
                ? (body == null ? "GET" : "POST") : METHODS[request.getMethod()];
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
            body = new byte[0];
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl()).method(method,
                body == null ? null : RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkHttpClient client = mClient.newBuilder()
                .connectTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS)
                .readTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS)
                .build();
        try (Response response = client.newCall(builder.build()).execute()) {
            List<Header> headers = new ArrayList<>();
            for (int i = 0; i < response.headers().size(); i++) {
                headers.add(new Header(response.headers().name(i), response.headers().value(i)));
            }
            NetworkResponse networkResponse = new NetworkResponse(response.code(), response.body().bytes(), false,
                    SystemClock.elapsedRealtime() - start, headers);
            if (response.isSuccessful()) {
                return networkResponse;
            }
            throw response.code() < 500 ? new ClientError(networkResponse) : new ServerError(networkResponse);
        } catch (SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (IOException e) {
            throw new NoConnectionError(e);
        }
    }
}

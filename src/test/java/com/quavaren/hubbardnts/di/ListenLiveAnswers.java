package com.quavaren.hubbardnts.di;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.quavaren.hubbardnts.services.HubbardService;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * The app's HubbardService and ErrorParser as NTSModule builds them, over a listen-live server that
 * answers each endpoint (by file name) from a table and keeps every request. As on a device, a call
 * is answered after the code that made it has gone on: on the main looper, when the test idles it.
 */
public final class ListenLiveAnswers {

    /** One request the app sent: the endpoint's file name and the JSON body (or ""). */
    public static final class Sent {
        public final String endpoint;
        public final String body;

        Sent(String endpoint, String body) {
            this.endpoint = endpoint;
            this.body = body;
        }
    }

    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<String, String> bodies = new HashMap<>();
    public final List<Sent> sent = new ArrayList<>();
    public final Moshi moshi;
    public final HubbardService service;
    public final HubbardService.ErrorParser errorParser;

    public ListenLiveAnswers(Application app) {
        OkHttpClient server = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(new MainLooperExecutorService()))
                .addInterceptor(chain -> answer(chain.request()))
                .build();
        NTSModule module = new NTSModule(app);
        moshi = module.getMoshi();
        service = module.getHubbardService(server, module.getMoshiConverterFactory(moshi));
        errorParser = new HubbardService.ErrorParser(moshi);
    }

    /** Answers the endpoint with HTTP 200 and this body until told otherwise. */
    public void answer(String endpoint, String json) {
        answer(endpoint, 200, json);
    }

    /** Code 0: the connection fails. */
    public void answer(String endpoint, int code, String json) {
        codes.put(endpoint, code);
        bodies.put(endpoint, json);
    }

    public List<String> bodiesSentTo(String endpoint) {
        List<String> result = new ArrayList<>();
        for (Sent s : sent) {
            if (s.endpoint.equals(endpoint)) {
                result.add(s.body);
            }
        }
        return result;
    }

    /** Runs each call on the main looper, as a later message. */
    private static final class MainLooperExecutorService extends AbstractExecutorService {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }

    private Response answer(Request request) throws IOException {
        List<String> path = request.url().pathSegments();
        String endpoint = path.get(path.size() - 1);
        Buffer buffer = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(buffer);
        }
        sent.add(new Sent(endpoint, buffer.readUtf8()));
        Integer code = codes.get(endpoint);
        if (code != null && code == 0) {
            throw new IOException("No connection");
        }
        String body = bodies.get(endpoint);
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(code != null ? code : 404).message(code != null && code < 300 ? "OK" : "Error")
                .body(ResponseBody.create(MediaType.get("application/json"), body != null ? body : "{}"))
                .build();
    }
}

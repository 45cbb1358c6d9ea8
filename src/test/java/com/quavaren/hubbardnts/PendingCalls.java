/*
 * Hands out interface proxies whose calls never reach a network. Each call is kept in calls as a
 * PendingCall, in the order made, holding its method name and arguments. A test takes a call,
 * often through last(), and answers it with respond or fail. The code under test must enqueue
 * first, because respond and fail invoke the stored callback directly on the test's thread.
 */
package com.quavaren.hubbardnts;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit service for tests: every call made through it is kept, unanswered, until the test
 * answers it.
 */
public final class PendingCalls {

    public final List<PendingCall<?>> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <S> S service(Class<S> type) {
        return (S) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods such as equals, hashCode and toString run on this PendingCalls
                // rather than being recorded as calls.
                return method.invoke(this, args);
            }
            PendingCall<Object> call = new PendingCall<>(method.getName(), args);
            calls.add(call);
            return call;
        });
    }

    @SuppressWarnings("unchecked")
    public <T> PendingCall<T> last() {
        // The cast is unchecked, so the caller's type must match what the service method returns.
        return (PendingCall<T>) calls.get(calls.size() - 1);
    }

    public static final class PendingCall<T> implements Call<T> {
        public final String method;
        public final Object[] args;
        private Callback<T> callback;
        private boolean canceled;

        PendingCall(String method, Object[] args) {
            this.method = method;
            this.args = args;
        }

        public void respond(T body) {
            // Delivers a successful response with this body to the enqueued callback, on the
            // calling thread.
            callback.onResponse(this, Response.success(body));
        }

        public void fail() {
            // Reports a failure with an IOException, the kind of error a lost connection gives.
            callback.onFailure(this, new IOException("offline"));
        }

        @Override
        public Response<T> execute() throws IOException {
            // Only enqueue is answered; a synchronous execute always throws.
            throw new IOException("not answered");
        }

        @Override
        public void enqueue(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public boolean isExecuted() {
            // Here, executed means enqueued.
            return callback != null;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            // The copy starts fresh, with no callback, and is not added to calls.
            return new PendingCall<>(method, args);
        }

        @Override
        public Request request() {
            // Gives callers a request whose URL path is the method's name.
            return new Request.Builder().url("https://news.example/" + method).build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}

package com.quavaren.hubbardnts.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.quavaren.hubbardnts.data.Status;

/**
 * Immutable holder of status, optional data and optional message. AutoValue generates
 * AutoValue_Resource with value equality.
 */
@AutoValue
public abstract class Resource<T> {
    @NonNull
    public abstract Status getStatus();
    @Nullable
    public abstract T getData();
    @Nullable
    public abstract String getMessage();

    /**
     * Only error() sets a message. The other factories always leave it null.
     */
    public static <T> Resource<T> success(@Nullable T data) {
        return new AutoValue_Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data) {
        return new AutoValue_Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new AutoValue_Resource<>(Status.LOADING, data, null);
    }

    /**
     * This loading message will show the loading more indicator until completed.
     * Once the call has completed, call either success() or error() to reset.
     */
    public static <T> Resource<T> loadingMore(@Nullable T data) {
        // Carries data alongside LOADING_MORE so an existing list can stay visible while more
        // loads.
        return new AutoValue_Resource<>(Status.LOADING_MORE, data, null);
    }
}

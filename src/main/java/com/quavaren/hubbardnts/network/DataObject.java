/*
 * Immutable result of a load holding optional data, an optional error and a loading flag;
 * instances come only from create.
 */
package com.quavaren.hubbardnts.network;

import androidx.annotation.Nullable;

public abstract class DataObject<T> {

    public static <T> DataObject<T> create(T data, Throwable error, boolean loading) {
        return new AutoValue_DataObject<>(data, error, loading);
    }

    @Nullable
    public abstract T getData();

    @Nullable
    public abstract Throwable getError();

    public abstract boolean isLoading();

    /**
     * Returns this unchanged when the flag already matches, otherwise a new object with the same
     * data and error and only the flag changed.
     */
    public DataObject<T> withLoading(boolean loading) {
        return isLoading() == loading ? this : create(getData(), getError(), loading);
    }

}

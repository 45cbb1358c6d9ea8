package com.quavaren.hubbardnts.di;

/**
 * Marker interface.
 */
public interface Injectable {
}

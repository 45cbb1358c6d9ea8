/*
 * Declares one no-argument callback that reports a boolean result to its caller.
 */
package com.quavaren.hubbardnts.time;

public interface AdapterCallback {
    boolean onMethodCallback();
}

/*
 * Fixed set of load states (ERROR, SUCCESS, LOADING, LOADING_MORE), each wrapping an int; equality
 * and hashing depend on that int alone.
 */
package com.quavaren.hubbardnts.data;

public final class Status {

    private static final int ERROR_VALUE = -1;
    private static final int SUCCESS_VALUE = 0;
    private static final int LOADING_VALUE = 1;
    private static final int LOADING_MORE_VALUE = 2;
    public static final Status ERROR = new Status(ERROR_VALUE);
    public static final Status SUCCESS = new Status(SUCCESS_VALUE);
    public static final Status LOADING = new Status(LOADING_VALUE);
    public static final Status LOADING_MORE = new Status(LOADING_MORE_VALUE);

    private final int mStatus;

    private Status(int status) {
        mStatus = status;
    }

    /**
     * Two Status objects are equal exactly when their ints match, e.g. LOADING (1) never equals
     * LOADING_MORE (2).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Status status = (Status) o;

        return mStatus == status.mStatus;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so equal statuses always hash alike.
        return mStatus;
    }
}

// Stand-in for the Twitter sign-in SDK (twitter-core), which no registry serves: a plain
// replacement with only the members the app uses, written from its callers. Holds the active
// signed-in session, in memory only (it is gone when the process ends).
package com.twitter.sdk.android.core;

public class SessionManager<T> {

    private volatile T mActiveSession;

    public T getActiveSession() {
        return mActiveSession;
    }

    public void setActiveSession(T session) {
        mActiveSession = session;
    }
}

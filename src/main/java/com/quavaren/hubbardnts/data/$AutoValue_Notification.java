/*
 * Caches three derived values of a notification: icon name, date and expiry date. Each superclass
 * computation runs once per object after its first successful call. All constructor arguments pass
 * straight to the superclass. Each overridden getter checks its volatile flag, then rechecks it
 * inside a lock on this before calling super and setting the flag.
 */
package com.quavaren.hubbardnts.data;

import java.util.Date;

abstract class $AutoValue_Notification extends $$AutoValue_Notification {

    /**
     * Each cached value has its own volatile flag because null is a valid cached result and cannot
     * mean "not yet computed".
     */
    private volatile String getIconName;
    private volatile boolean getIconName$Memoized;
    private volatile Date getDate;
    private volatile boolean getDate$Memoized;
    private volatile Date getExpiresDate;
    private volatile boolean getExpiresDate$Memoized;

    $AutoValue_Notification(
        int id,
        String type,
        int priority,
        String title,
        String mainContent,
        String content,
        boolean isRead,
        String bannerImage,
        String bannerUrl,
        String date,
        String expiresDate,
        String bodyImage,
        String bodyUrl,
        String bodyButtonText,
        String bodyButtonUrl,
        String pollUrl,
        String pollResultsUrl) {
        super(
            id,
            type,
            priority,
            title,
            mainContent,
            content,
            isRead,
            bannerImage,
            bannerUrl,
            date,
            expiresDate,
            bodyImage,
            bodyUrl,
            bodyButtonText,
            bodyButtonUrl,
            pollUrl,
            pollResultsUrl);
    }

    @Override
    public String getIconName() {
        // The first check skips the lock once the value is cached. The second check, inside the
        // lock, stops two threads that both saw false from computing the value twice. The value is
        // written before the flag, so a thread that sees the flag true also sees the value.
        if (!getIconName$Memoized) {
            synchronized (this) {
                if (!getIconName$Memoized) {
                    getIconName = super.getIconName();
                    getIconName$Memoized = true;
                }
            }
        }
        return getIconName;
    }

    @Override
    public Date getDate() {
        if (!getDate$Memoized) {
            synchronized (this) {
                if (!getDate$Memoized) {
                    // If super.getDate() throws, the flag stays false and the next call tries
                    // again; the same holds for the other two getters.
                    getDate = super.getDate();
                    getDate$Memoized = true;
                }
            }
        }
        return getDate;
    }

    @Override
    public Date getExpiresDate() {
        if (!getExpiresDate$Memoized) {
            synchronized (this) {
                if (!getExpiresDate$Memoized) {
                    getExpiresDate = super.getExpiresDate();
                    getExpiresDate$Memoized = true;
                }
            }
        }
        return getExpiresDate;
    }
}

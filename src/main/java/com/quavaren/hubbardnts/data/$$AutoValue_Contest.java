/*
 * Adds lazy caching to getExpirationDate and getContent. Each computes its value through the
 * superclass on the first call and keeps it in a volatile field, and the second check inside
 * synchronized(this) makes the computation run once per instance even when calls run at the same
 * time.
 */
package com.quavaren.hubbardnts.data;

import java.util.Date;

abstract class $$AutoValue_Contest extends $$$AutoValue_Contest {

    private volatile Date getExpirationDate;

    private volatile CharSequence getContent;

    $$AutoValue_Contest(
            int id,
            String title,
            String subtitle,
            String hours,
            String image,
            String cta,
            String expiration,
            boolean entered) {
        // All eight values go to the superclass unchanged.
        super(id, title, subtitle, hours, image, cta, expiration, entered);
    }

    @Override
    public Date getExpirationDate() {
        // null means "not yet computed", so a null from the superclass cannot be cached; it throws
        // NullPointerException and the next call tries again.
        if (getExpirationDate == null) {
            synchronized (this) {
                if (getExpirationDate == null) {
                    getExpirationDate = super.getExpirationDate();
                    if (getExpirationDate == null) {
                        throw new NullPointerException("getExpirationDate() cannot return null");
                    }
                }
            }
        }
        return getExpirationDate;
    }

    @Override
    public CharSequence getContent() {
        if (getContent == null) {
            synchronized (this) {
                if (getContent == null) {
                    getContent = super.getContent();
                    if (getContent == null) {
                        throw new NullPointerException("getContent() cannot return null");
                    }
                }
            }
        }
        return getContent;
    }

}

/*
 * Caches title() and date() from the superclass on first use, each guarded by a second check
 * inside synchronized(this).
 */
package com.quavaren.hubbardnts.data;

import java.util.Date;

abstract class $$AutoValue_Episode extends $$$AutoValue_Episode {

    private volatile String title;
    private volatile Date date;
    private volatile boolean date$Memoized;

    $$AutoValue_Episode(
            String guid,
            String title,
            String link,
            String description,
            String enclosure,
            Long pubDate) {
        super(guid, title, link, description, enclosure, pubDate);
    }

    @Override
    public String title() {
        // title uses null as its "not computed" marker, so a null result throws instead of being
        // stored.
        if (title == null) {
            synchronized (this) {
                if (title == null) {
                    title = super.title();
                    if (title == null) {
                        throw new NullPointerException("title() cannot return null");
                    }
                }
            }
        }
        return title;
    }

    @Override
    public Date date() {
        // date has its own flag, so a null date is cached and returned on later calls without
        // being computed again.
        if (!date$Memoized) {
            synchronized (this) {
                if (!date$Memoized) {
                    date = super.date();
                    date$Memoized = true;
                }
            }
        }
        return date;
    }

}

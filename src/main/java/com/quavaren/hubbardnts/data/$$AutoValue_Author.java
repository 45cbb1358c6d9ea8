/*
 * Caches the result of the superclass getImageUrl the first time it is asked for, and uses a
 * separate flag so that a null result is cached too rather than computed again.
 */
package com.quavaren.hubbardnts.data;

abstract class $$AutoValue_Author extends $$$AutoValue_Author {

    private volatile String getImageUrl;
    private volatile boolean getImageUrl$Memoized;

    $$AutoValue_Author(
            String name,
            Author.Avatars avatars) {
        super(name, avatars);
    }

    @Override
    public String getImageUrl() {
        if (!getImageUrl$Memoized) {
            synchronized (this) {
                if (!getImageUrl$Memoized) {
                    getImageUrl = super.getImageUrl();
                    getImageUrl$Memoized = true;
                }
            }
        }
        return getImageUrl;
    }

}

/*
 * Caches the caption and image URL returned by the superclass after their first computation, using
 * double-checked locking.
 */
package com.quavaren.hubbardnts.data;

abstract class $$AutoValue_Post_GalleryItem extends $$$AutoValue_Post_GalleryItem {

  private volatile String getCaption;

  private volatile boolean getImageUrl$Memoized;

  private volatile String getImageUrl;

  $$AutoValue_Post_GalleryItem(
      String captionString,
      Post.Image image) {
    super(captionString, image);
  }

  @Override
  public String getCaption() {
    // The caption field uses null itself as the not-yet-computed marker, so the value must be
    // non-null. A null result throws, is not cached, and the next call tries again.
    if (getCaption == null) {
      synchronized (this) {
        if (getCaption == null) {
          getCaption = super.getCaption();
          if (getCaption == null) {
            throw new NullPointerException("getCaption() cannot return null");
          }
        }
      }
    }
    return getCaption;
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

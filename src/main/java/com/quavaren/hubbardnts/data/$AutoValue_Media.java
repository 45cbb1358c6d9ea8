/*
 * Caches the results of Media's derived getUrl and getImageCredit on the first call, using
 * double-checked locking on volatile fields so later calls skip the computation. getUrl rejects a
 * null result with NullPointerException. getImageCredit may cache null.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_Media extends $$AutoValue_Media {

  private volatile String url;

  private volatile String imageCredit;

  /**
   * A separate flag is needed because imageCredit may be null, and a null check alone could not
   * tell that apart from a value not yet computed.
   */
  private volatile boolean imageCreditMemoized;

  $AutoValue_Media(
      String mediaUrl,
      Details details) {
    super(mediaUrl, details);
  }

  @Override
  public String getUrl() {
    if (url == null) {
      synchronized (this) {
        if (url == null) {
          url = super.getUrl();
          if (url == null) {
            throw new NullPointerException("getUrl() cannot return null");
          }
        }
      }
    }
    return url;
  }

  @Override
  public String getImageCredit() {
    if (!imageCreditMemoized) {
      synchronized (this) {
        if (!imageCreditMemoized) {
          imageCredit = super.getImageCredit();
          imageCreditMemoized = true;
        }
      }
    }
    return imageCredit;
  }

}

/*
 * Adds caching on top of the stored fields. getName, getArtworkUrl and getSortingName each get
 * their value once from the superclass method and then keep it. Each uses double-checked locking
 * on this with a volatile field, so a value written under the lock is seen by other threads. A
 * null result throws NullPointerException instead of being cached.
 */
package com.quavaren.hubbardnts.podcasts.data;

abstract class $$AutoValue_Podcast extends $$$AutoValue_Podcast {

  private volatile String getName;

  private volatile String getArtworkUrl;

  private volatile String getSortingName;

  $$AutoValue_Podcast(
      int id,
      String nameString,
      String titleString,
      String artworkUrlString,
      String featuredImageString,
      String taxonomy,
      String slug) {
    super(id, nameString, titleString, artworkUrlString, featuredImageString, taxonomy, slug);
  }

  @Override
  public String getName() {
    // A null field means the value has not been computed yet. Because a null result throws instead
    // of being stored, a later call runs super.getName() again.
    if (getName == null) {
      synchronized (this) {
        if (getName == null) {
          getName = super.getName();
          if (getName == null) {
            throw new NullPointerException("getName() cannot return null");
          }
        }
      }
    }
    return getName;
  }

  @Override
  public String getArtworkUrl() {
    if (getArtworkUrl == null) {
      synchronized (this) {
        if (getArtworkUrl == null) {
          getArtworkUrl = super.getArtworkUrl();
          if (getArtworkUrl == null) {
            throw new NullPointerException("getArtworkUrl() cannot return null");
          }
        }
      }
    }
    return getArtworkUrl;
  }

  @Override
  String getSortingName() {
    if (getSortingName == null) {
      synchronized (this) {
        if (getSortingName == null) {
          getSortingName = super.getSortingName();
          if (getSortingName == null) {
            throw new NullPointerException("getSortingName() cannot return null");
          }
        }
      }
    }
    return getSortingName;
  }

}

/*
 * Caches the author image URL from $$$AutoValue_Post_AuthorDetail after the first call. A volatile
 * flag records the computation, so a null result is cached too and is not recomputed.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $$AutoValue_Post_AuthorDetail extends $$$AutoValue_Post_AuthorDetail {

  private volatile boolean getImageUrl$Memoized;

  private volatile String getImageUrl;

  $$AutoValue_Post_AuthorDetail(
      String name,
      List<Object> imageUrls) {
    super(name, imageUrls);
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

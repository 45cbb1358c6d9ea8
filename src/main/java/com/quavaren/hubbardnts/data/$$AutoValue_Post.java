/*
 * Caches four derived values on top of $$$AutoValue_Post: the redirection story id, the date, the
 * gallery items and whether gallery items exist. The constructor only forwards its fifteen
 * arguments. Each getter computes its value through the superclass on the first call and returns
 * the stored result afterwards.
 */
package com.quavaren.hubbardnts.data;

import java.util.Date;
import java.util.List;

abstract class $$AutoValue_Post extends $$$AutoValue_Post {

  /**
   * Each value has its own volatile flag because its default (0, false or null) can also be a real
   * result, so the value field alone cannot show whether it was computed.
   */
  private volatile boolean getRedirectionStoryId$Memoized;

  private volatile int getRedirectionStoryId;

  private volatile boolean getDate$Memoized;

  private volatile Date getDate;

  private volatile boolean getGalleryItems$Memoized;

  private volatile List<Post.GalleryItem> getGalleryItems;

  private volatile boolean hasGalleryItems$Memoized;

  private volatile boolean hasGalleryItems;

  $$AutoValue_Post(
      int id,
      String type,
      String slug,
      String status,
      Post.RenderedText title,
      Post.RenderedText content,
      Post.RenderedText excerpt,
      int authorId,
      int featuredMediaId,
      String link,
      List<Post.GalleryItem> galleryItems,
      Post.Redirection redirectionStoryId,
      String guid,
      String dateString,
      Post.AuthorDetail author) {
    super(id, type, slug, status, title, content, excerpt, authorId, featuredMediaId, link, galleryItems, redirectionStoryId, guid, dateString, author);
  }

  @Override
  public int getRedirectionStoryId() {
    // The unsynchronized flag read skips the lock once the value is cached. The second check
    // inside the lock makes racing threads compute only once. The value is written before the
    // flag, so a reader that sees the flag true also sees the value.
    if (!getRedirectionStoryId$Memoized) {
      synchronized (this) {
        if (!getRedirectionStoryId$Memoized) {
          getRedirectionStoryId = super.getRedirectionStoryId();
          getRedirectionStoryId$Memoized = true;
        }
      }
    }
    return getRedirectionStoryId;
  }

  @Override
  public Date getDate() {
    if (!getDate$Memoized) {
      synchronized (this) {
        if (!getDate$Memoized) {
          getDate = super.getDate();
          getDate$Memoized = true;
        }
      }
    }
    // Every call returns the same cached Date reference.
    return getDate;
  }

  @Override
  public List<Post.GalleryItem> getGalleryItems() {
    if (!getGalleryItems$Memoized) {
      synchronized (this) {
        if (!getGalleryItems$Memoized) {
          getGalleryItems = super.getGalleryItems();
          getGalleryItems$Memoized = true;
        }
      }
    }
    return getGalleryItems;
  }

  @Override
  public boolean hasGalleryItems() {
    if (!hasGalleryItems$Memoized) {
      synchronized (this) {
        if (!hasGalleryItems$Memoized) {
          hasGalleryItems = super.hasGalleryItems();
          hasGalleryItems$Memoized = true;
        }
      }
    }
    return hasGalleryItems;
  }

}

/*
 * Holds an immutable clip record: a post id, title, description, optional category and date, each
 * exposed through a @Bindable getter, with value equality over all five fields. The constructor
 * rejects a null title, description or date with NullPointerException, so equals and hashCode can
 * call methods on those three without checks. Only category may be null, and it is compared in a
 * null-aware way.
 */
package com.quavaren.hubbardnts.podcasts.data;

import androidx.databinding.Bindable;

import java.util.Date;

abstract class $AutoValue_QuickClip extends QuickClip {

  private final int postId;

  private final String title;

  private final String description;

  private final String category;

  private final Date date;

  $AutoValue_QuickClip(
      int postId,
      String title,
      String description,
      String category,
      Date date) {
    this.postId = postId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    // Category is the one reference field stored without a null check; equals treats two null
    // categories as equal, and hashCode gives a null category a contribution of 0.
    this.category = category;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @Bindable
  @Override
  public int getPostId() {
    return postId;
  }

  @Bindable
  @Override
  public String getTitle() {
    return title;
  }

  @Bindable
  @Override
  public String getDescription() {
    return description;
  }

  @Bindable
  @Override
  public String getCategory() {
    return category;
  }

  @Bindable
  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public String toString() {
    return "QuickClip{"
        + "postId=" + postId + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "category=" + category + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any QuickClip through its getters, not only this class, so another subclass
    // holding the same five values counts as equal.
    if (o instanceof QuickClip) {
      QuickClip that = (QuickClip) o;
      return (this.postId == that.getPostId())
           && (this.title.equals(that.getTitle()))
           && (this.description.equals(that.getDescription()))
           && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()))
           && (this.date.equals(that.getDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying the running value and then XORing in
    // each field's hash; int overflow just wraps. The same five fields feed equals, so objects
    // that are equal always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= postId;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= date.hashCode();
    return h;
  }

}

/*
 * Wraps one optional credit string as an immutable value. A null credit is allowed, equals matches
 * two nulls, and hashCode then gives (1 * 1000003) ^ 0 = 1000003.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_Media_ImageMeta extends Media.ImageMeta {

  private final String credit;

  $AutoValue_Media_ImageMeta(
      String credit) {
    // There is no null check here, so credit may be absent.
    this.credit = credit;
  }

  @Override
  String getCredit() {
    return credit;
  }

  @Override
  public String toString() {
    return "ImageMeta{"
        + "credit=" + credit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Media.ImageMeta) {
      Media.ImageMeta that = (Media.ImageMeta) o;
      return (this.credit == null ? that.getCredit() == null : this.credit.equals(that.getCredit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (credit == null) ? 0 : credit.hashCode();
    return h$;
  }

}

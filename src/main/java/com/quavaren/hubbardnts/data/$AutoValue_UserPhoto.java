/*
 * Immutable wrapper around one required, non-null photo string. equals accepts any UserPhoto with
 * an equal getPhoto() value, and the hash is 1000003 XOR the string's hash, matching that
 * equality.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_UserPhoto extends UserPhoto {

  private final String photo;

  $AutoValue_UserPhoto(
      String photo) {
    if (photo == null) {
      throw new NullPointerException("Null photo");
    }
    this.photo = photo;
  }

  @Override
  public String getPhoto() {
    return photo;
  }

  @Override
  public String toString() {
    return "UserPhoto{"
        + "photo=" + photo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPhoto) {
      UserPhoto that = (UserPhoto) o;
      return (this.photo.equals(that.getPhoto()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= photo.hashCode();
    return h$;
  }

}

/*
 * Wraps a single int id as an immutable value whose equality and hash depend only on that id.
 */
package com.quavaren.hubbardnts.data;

abstract class $$AutoValue_Post_Redirection extends Post.Redirection {

  private final int id;

  $$AutoValue_Post_Redirection(
      int id) {
    this.id = id;
  }

  @Override
  int getId() {
    return id;
  }

  @Override
  public String toString() {
    return "Redirection{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Post.Redirection) {
      Post.Redirection that = (Post.Redirection) o;
      return (this.id == that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For id 5: 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    return h$;
  }

}

/*
 * Caches the superclass getName result per instance with double-checked locking on a volatile
 * field. A null result throws NullPointerException, caches nothing, and is computed again on the
 * next call.
 */
package com.quavaren.hubbardnts.data;

abstract class $AutoValue_Slug extends $$AutoValue_Slug {

  $AutoValue_Slug(
      int id,
      String slug,
      String type,
      String typeLabel) {
    super(id, slug, type, typeLabel);
  }

  private volatile String name;

  @Override
  public String getName() {
    if (name == null) {
      synchronized (this) {
        if (name == null) {
          name = super.getName();
          if (name == null) {
            throw new NullPointerException("getName() cannot return null");
          }
        }
      }
    }
    return name;
  }
}

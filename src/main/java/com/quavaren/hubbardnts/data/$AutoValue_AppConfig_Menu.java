/*
 * Immutable menu made of a required title and a required list of AppConfig.Link entries. Both
 * getters are package-private. equals compares the list through List.equals, so links must match
 * one by one and in the same order.
 */
package com.quavaren.hubbardnts.data;

import java.util.List;

abstract class $AutoValue_AppConfig_Menu extends AppConfig.Menu {

  private final String title;

  private final List<AppConfig.Link> links;

  $AutoValue_AppConfig_Menu(String title, List<AppConfig.Link> links) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    // Stored by reference. An empty list is accepted and only null is refused.
    this.links = links;
  }

  @Override
  String getTitle() {
    return title;
  }

  @Override
  List<AppConfig.Link> getLinks() {
    return links;
  }

  @Override
  public String toString() {
    return "Menu{"
        + "title=" + title + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfig.Menu) {
      AppConfig.Menu that = (AppConfig.Menu) o;
      // Both fields are non-null by construction, so they are compared directly without null
      // guards.
      return this.title.equals(that.getTitle())
           && this.links.equals(that.getLinks());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    // The list's hash is built from every link's hashCode, so it changes if the list is altered
    // after construction.
    h$ ^= this.links.hashCode();
    return h$;
  }
}

/*
 * Holds a station menu and a help menu, each of which may be null because the constructor checks
 * neither. The getters are package-private. equals and hashCode compare the two menus null-safely,
 * and each menu's own equals decides whether its title and links match.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.Json;

abstract class $AutoValue_AppConfig_Menus extends AppConfig.Menus {

  private final AppConfig.Menu stationMenu;

  private final AppConfig.Menu helpMenu;

  /**
   * No null checks: a missing menu is stored as null, so callers of either getter must allow for
   * it.
   */
  $AutoValue_AppConfig_Menus(AppConfig.Menu stationMenu, AppConfig.Menu helpMenu) {
    this.stationMenu = stationMenu;
    this.helpMenu = helpMenu;
  }

  @Json(name = "mobile-app-station-links")
  @Override
  AppConfig.Menu getStationMenu() {
    return stationMenu;
  }

  @Json(name = "mobile-app-help-links")
  @Override
  AppConfig.Menu getHelpMenu() {
    return helpMenu;
  }

  @Override
  public String toString() {
    return "Menus{"
        + "stationMenu=" + stationMenu + ", "
        + "helpMenu=" + helpMenu
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfig.Menus) {
      AppConfig.Menus that = (AppConfig.Menus) o;
      // Each menu is compared null-safely: two nulls match, while a null and a non-null menu do
      // not.
      return ((this.stationMenu == null) ? (that.getStationMenu() == null) : this.stationMenu.equals(that.getStationMenu()))
           && ((this.helpMenu == null) ? (that.getHelpMenu() == null) : this.helpMenu.equals(that.getHelpMenu()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null menu contributes 0 after the multiply. So a Menus with both menus null hashes to
    // 1000003 * 1000003 wrapped to int, with nothing further XORed in.
    h$ ^= (stationMenu == null) ? 0 : this.stationMenu.hashCode();
    h$ *= 1000003;
    h$ ^= (helpMenu == null) ? 0 : this.helpMenu.hashCode();
    return h$;
  }
}

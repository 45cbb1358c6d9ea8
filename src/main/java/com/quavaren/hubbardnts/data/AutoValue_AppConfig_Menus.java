/*
 * Builds Menus values that hold a station menu and a help menu, and maps them to a JSON object
 * with the members mobile-app-station-links and mobile-app-help-links. Both menu adapters are
 * wrapped with nullSafe, so a JSON null reads as a null menu; on output, toJson leaves out any
 * null menu instead of writing it.
 */
package com.quavaren.hubbardnts.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_AppConfig_Menus extends $AutoValue_AppConfig_Menus {

  AutoValue_AppConfig_Menus(
      AppConfig.Menu stationMenu,
      AppConfig.Menu helpMenu) {
    super(stationMenu, helpMenu);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig.Menus> {

    /**
     * Index 0 maps to the station menu and index 1 to the help menu; reordering this array changes
     * which switch case each member reaches.
     */
    private static final String[] NAMES = {"mobile-app-station-links","mobile-app-help-links",};
    private static final com.squareup.moshi.JsonReader.Options OPTIONS = com.squareup.moshi.JsonReader.Options.of(NAMES);

    private final JsonAdapter<AppConfig.Menu> stationMenuAdapter;
    private final JsonAdapter<AppConfig.Menu> helpMenuAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe makes a JSON null return null instead of reaching the Menu adapter.
      this.stationMenuAdapter = moshi.adapter(AppConfig.Menu.class).nullSafe();
      this.helpMenuAdapter = moshi.adapter(AppConfig.Menu.class).nullSafe();
    }

    @Override public AppConfig.Menus fromJson(JsonReader in) throws IOException {
      AppConfig.Menu stationMenu = null;
      AppConfig.Menu helpMenu = null;
      in.beginObject();
      while (in.hasNext()) {
        switch (in.selectName(OPTIONS)) {
          case 0:
            stationMenu = stationMenuAdapter.fromJson(in);
            break;
          case 1:
            helpMenu = helpMenuAdapter.fromJson(in);
            break;
          // A name outside NAMES is consumed with nextName and its value is skipped, so extra
          // members are ignored.
          default:
            // Unknown name, skip.
            in.nextName();
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AppConfig_Menus(stationMenu, helpMenu);
    }

    @Override public void toJson(JsonWriter writer, AppConfig.Menus value) throws IOException {
      writer.beginObject();
      AppConfig.Menu stationMenu = value.getStationMenu();
      // Because null menus are omitted, a value with no station menu reads back through fromJson
      // with that field still null.
      if (stationMenu != null) {
        writer.name("mobile-app-station-links");
        stationMenuAdapter.toJson(writer, stationMenu);
      }
      AppConfig.Menu helpMenu = value.getHelpMenu();
      if (helpMenu != null) {
        writer.name("mobile-app-help-links");
        helpMenuAdapter.toJson(writer, helpMenu);
      }
      writer.endObject();
    }

  }
}

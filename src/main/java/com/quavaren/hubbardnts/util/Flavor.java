/*
 * Lists build flavors, each pairing a lower-case flavor name with the station call sign shown for
 * it; several flavors share one call sign. lookUp scans them in order for an exact, case-sensitive
 * name match and returns that call sign, or null when nothing matches, including for a null name.
 */
package com.quavaren.hubbardnts.util;

public enum Flavor {
    STAGING("staging", "SKOR North"),
    PREVIEW("preview", "SKOR North"),
    ESPN_1500("espn1500", "SKOR North"),
    KTMY("ktmy", "MyTalk107.1"),
    WFED("wfed", "WFED"),
    WXOS("wxos", "101Sports"),
    WXOSTEST("wxostest", "101Sports"),
    WMEN("wmen", "640 WMEN"),
    WFTL("wftl", "850 WFTL");

    String flavorName, callSign;

    Flavor(String flavorName, String callSign) {
        this.flavorName = flavorName;
        this.callSign = callSign;
    }

    public String getCallSign(){
        return callSign;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public static String lookUp(String flavorName) {
        for (Flavor flavor : Flavor.values()) {
            if (flavor.getFlavorName().equals(flavorName)) {
                return flavor.getCallSign();
            }
        }

        return null;
    }
}

package com.dorrebex.android.modules.mapobject;

/**
 * Radius within which the server joins nearby map objects into one point. The first fourteen
 * constants follow StickCalculator.STICK_THRESHOLDS by ordinal; NO_STICK keeps every object apart.
 */
public enum MapPointsStick {
    STICK100M,
    STICK200M,
    STICK400M,
    STICK800M,
    STICK1600M,
    STICK3200M,
    STICK6400M,
    STICK18KM,
    STICK36KM,
    STICK72KM,
    STICK120KM,
    STICK240KM,
    STICK480KM,
    STICK960KM,
    NO_STICK
}

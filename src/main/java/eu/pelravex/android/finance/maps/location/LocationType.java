/*
 * Keys for LocationData's map, whose ordinals are written into parcels.
 */
package eu.pelravex.android.finance.maps.location;

public enum LocationType {
    DEVICE, USER
}

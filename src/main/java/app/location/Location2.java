package app.location;

import app.vendor.MultipleApisProvider;

/**
 * The services host that the map extension is attached to. It hands out one API holder per API
 * type, and the map extension fills the holder of MapModule.
 */
public interface Location2 extends MultipleApisProvider {
}

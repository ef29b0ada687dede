package app.services;

import app.vendor.MultipleApisProvider;

/**
 * The application's vendor services: one ApiHolder per API type (the map and the location APIs).
 * ApplicationModule attaches those APIs before it hands out the single instance, and the component
 * also serves that instance as its MultipleApisProvider.
 */
public interface AppServices extends MultipleApisProvider {
}

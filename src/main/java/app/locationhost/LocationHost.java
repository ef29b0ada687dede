package app.locationhost;

import app.vendor.MultipleApisProvider;

/**
 * The services host that the location extension is attached to. It hands out one API holder per
 * API type, and the location extension fills the holder of LocationProviderFactory.
 */
public interface LocationHost extends MultipleApisProvider {
}

/*
 * A zero-argument function object that never yields a value: invoke() and unsupportedApi() both
 * throw IllegalStateException without a message, so a lookup that reaches it fails instead of
 * returning a location factory.
 */
package app.map3;

import app.location.LocationProviderFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapApiFallback extends Lambda implements Function0 {
    public static final MapApiFallback INSTANCE = new MapApiFallback();

    public MapApiFallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException();
    }

    public final LocationProviderFactory unsupportedApi() {
        throw new IllegalStateException();
    }
}

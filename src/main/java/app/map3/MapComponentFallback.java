/*
 * A zero-argument function object whose invoke() and unsupportedComponent() both throw
 * IllegalStateException with no message, so it never produces a MapModule; a lookup that falls
 * back to it fails.
 */
package app.map3;

import app.mapapi.MapModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapComponentFallback extends Lambda implements Function0 {
    public static final MapComponentFallback INSTANCE = new MapComponentFallback();

    public MapComponentFallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException();
    }

    public final MapModule unsupportedComponent() {
        throw new IllegalStateException();
    }
}

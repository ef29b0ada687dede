/*
 * Zero-argument function that does nothing and returns Unit. bindCheckedSetDefault substitutes it
 * for onChanged when bit 4 of the mask is set.
 */
package app.view.bind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpChangeListener extends Lambda implements Function0 {
    public static final NoOpChangeListener INSTANCE = new NoOpChangeListener();

    public NoOpChangeListener() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument function singleton that does nothing and returns Unit. ignoreStartEnd uses it as
 * the end callback.
 */
package app.operation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    public final void call() {}

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

}

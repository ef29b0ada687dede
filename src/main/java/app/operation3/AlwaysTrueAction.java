/*
 * Zero-argument function singleton that returns true on every call. withStartEnd passes INSTANCE
 * as the filter, so its start and end actions are never filtered out.
 */
package app.operation3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrueAction extends Lambda implements Function0 {
    public final static AlwaysTrueAction INSTANCE = new AlwaysTrueAction();

    public AlwaysTrueAction() {
        super(0);
    }

    @NotNull
    public final Boolean call() {
        return Boolean.valueOf(true);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(true);
    }

}

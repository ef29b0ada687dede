/*
 * Zero-argument function singleton that answers true on every call. onStartEnd hands INSTANCE to
 * onStartEndFiltered, so both start and end actions always run.
 */
package app.operation3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrueFilter extends Lambda implements Function0 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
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

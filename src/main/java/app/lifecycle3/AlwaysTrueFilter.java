/*
 * Singleton one-argument Kotlin function that ignores its argument and answers true for every
 * input, null included, so it works as a filter that accepts every event.
 */
package app.lifecycle3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrueFilter extends Lambda implements Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object e) {
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean testTrue(Object e) {
        return Boolean.TRUE;
    }
}

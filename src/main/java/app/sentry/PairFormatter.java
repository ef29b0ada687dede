/*
 * Shared single-argument function that turns a Pair of strings into "first=second";
 * SentryDsn.buildQuery passes INSTANCE to joinToString to render each option.
 */
package app.sentry;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PairFormatter extends Lambda implements Function1 {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so anything other than an Pair throws ClassCastException.
        return format((Pair) o);
    }

    @NotNull
    public final String format(@NotNull Pair<String, String> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "pair");
        // Example: ("stacktrace.app.packages", "app.one") gives "stacktrace.app.packages=app.one".
        return pair.getFirst() + "=" + pair.getSecond();
    }
}

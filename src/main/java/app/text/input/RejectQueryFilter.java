/*
 * Shared singleton that SearchQueryListener uses for submits until another handler is set. It
 * discards the query and answers false, which leaves the SearchView to run its default submit
 * handling.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Default submit handler: reports the query as not handled
public final class RejectQueryFilter
extends Lambda
implements Function1 {
    public static final RejectQueryFilter INSTANCE = new RejectQueryFilter();

    public RejectQueryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        this.rejectQuery((String)object);
        return Boolean.FALSE;
    }

    @NotNull
    public final Boolean rejectQuery(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        return Boolean.FALSE;
    }
}

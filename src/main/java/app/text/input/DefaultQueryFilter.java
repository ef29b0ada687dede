/*
 * Shared singleton that SearchQueryListener uses for text changes until another handler is set.
 * Returning false lets the SearchView carry on with its default handling of the change.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Default text-change handler: reports the query text as not handled
public final class DefaultQueryFilter
extends Lambda
implements Function1 {
    public static final DefaultQueryFilter INSTANCE = new DefaultQueryFilter();

    public DefaultQueryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        this.rejectText((String)object);
        return Boolean.FALSE;
    }

    @NotNull
    public final Boolean rejectText(@NotNull String text) {
        // A null text still fails this check with an exception before false is returned.
        Intrinsics.checkNotNullParameter(text, "it");
        return Boolean.FALSE;
    }
}

/*
 * Adapts a no-argument Action into a submit handler for SearchQueryListener. The query text is
 * checked for null and then ignored, the action runs, and true is returned so the submit counts as
 * handled.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Action;

import org.jetbrains.annotations.NotNull;

public final class QuerySubmitAction
extends Lambda
implements Function1 {
    public final Action action;

    public QuerySubmitAction(Action action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object object) {
        this.runSubmitAction((String)object);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean runSubmitAction(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        this.action.run();
        return Boolean.TRUE;
    }
}

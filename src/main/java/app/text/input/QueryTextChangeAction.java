/*
 * Turns a no-argument Action into a text-change handler. On each change the new text is
 * null-checked but not passed on, the action runs, and true tells the SearchView the change was
 * handled.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Action;

import org.jetbrains.annotations.NotNull;

public final class QueryTextChangeAction
extends Lambda
implements Function1 {
    public final Action action;

    public QueryTextChangeAction(Action action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object object) {
        this.runAction((String)object);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean runAction(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        this.action.run();
        return Boolean.TRUE;
    }
}

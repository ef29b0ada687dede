/*
 * A two-argument predicate that answers true for every item and text, null included, so the
 * visibility check never rejects a bound view; one shared INSTANCE serves every caller.
 */
package app.text.input;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlwaysVisiblePredicate extends Lambda implements Function2 {

    public static final AlwaysVisiblePredicate INSTANCE = new AlwaysVisiblePredicate();

    public AlwaysVisiblePredicate() {
        super(2);
    }

    @Override
    public Object invoke(Object item, Object text) {
        return isVisible(item, (CharSequence) text);
    }

    @NotNull
    public final Boolean isVisible(@Nullable Object item, @Nullable CharSequence charSequence) {
        return true;
    }
}

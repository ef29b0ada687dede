/*
 * Wraps a one-argument check so it can fill the two-argument predicate slot that visibilityAction
 * passes to TextBinding; only the first argument is forwarded to the check.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Adapts a one-argument visibility check on the text to the two-argument predicate form.
public final class VisibilityPredicateAdapter extends Lambda<Boolean> implements Function2<CharSequence, CharSequence, Boolean> {

    public final Function1<CharSequence, Boolean> visibilityProvider;

    public VisibilityPredicateAdapter(Function1<? super CharSequence, Boolean> visibilityProvider) {
        super(2);
        this.visibilityProvider = (Function1<CharSequence, Boolean>) visibilityProvider;
    }

    @Override
    @NotNull
    public final Boolean invoke(CharSequence charSequence, @Nullable CharSequence charSequence2) {
        return this.visibilityProvider.invoke(charSequence);
    }
}

package app.text.input;

import a.oy.l;
import a.oy.p;
import a.py.o0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Adapts a one-argument visibility check on the text to the two-argument predicate form.
public final class VisibilityPredicateAdapter extends o0<Boolean> implements p<CharSequence, CharSequence, Boolean> {

    public final l<CharSequence, Boolean> visibilityProvider;

    public VisibilityPredicateAdapter(l<? super CharSequence, Boolean> visibilityProvider) {
        super(2);
        // The cast only narrows the wildcard, because a check accepting any supertype of
        // CharSequence also accepts CharSequence.
        this.visibilityProvider = (l<CharSequence, Boolean>) visibilityProvider;
    }

    @Override
    @NotNull
    public final Boolean E0(CharSequence charSequence, @Nullable CharSequence charSequence2) {
        // Only the first argument is checked; the second is ignored.
        return this.visibilityProvider.C(charSequence);
    }
}

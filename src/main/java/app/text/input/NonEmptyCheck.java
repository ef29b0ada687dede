package app.text.input;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One-argument form of the non-empty test, for visibility checks that receive only the text.
 */
public final class NonEmptyCheck extends o0<Boolean> implements l<CharSequence, Boolean> {

    public static final NonEmptyCheck INSTANCE = new NonEmptyCheck();

    public NonEmptyCheck() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean C(@Nullable CharSequence charSequence) {
        return Boolean.valueOf(!(charSequence == null || charSequence.length() == 0));
    }
}

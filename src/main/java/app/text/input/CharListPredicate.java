/*
 * Wraps a fixed list of characters as a one-argument Kotlin function that tells whether a
 * character is in that list. CharacterAllowedFilter uses it to strip the rejected characters it
 * has collected.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CharListPredicate
extends Lambda
implements Function1 {
    public final List<Character> chars;

    public CharListPredicate(List<Character> list) {
        super(1);
        this.chars = list;
    }

    @Override
    public Object invoke(Object object) {
        return this.containsChar((Character)object);
    }

    @NotNull
    public final Boolean containsChar(char it) {
        return this.chars.contains(it);
    }
}

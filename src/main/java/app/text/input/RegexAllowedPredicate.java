/*
 * Per-character predicate backed by a regex. A character passes only when the whole regex matches
 * the one-character string made from it, so [a-z] accepts "q" but [a-z]{2} accepts nothing.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RegexAllowedPredicate
extends Lambda
implements Function1 {
    public final kotlin.text.Regex regex;

    public RegexAllowedPredicate(kotlin.text.Regex regex) {
        super(1);
        this.regex = regex;
    }

    @Override
    public Object invoke(Object object) {
        return this.isAllowedChar((Character)object);
    }

    @NotNull
    public final Boolean isAllowedChar(char allowedChar) {
        return RegexMatchKt.matchesChar(this.regex, allowedChar);
    }
}

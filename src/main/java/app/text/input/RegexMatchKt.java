package app.text.input;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RegexMatchKt {
    /**
     * Tests the character by passing it to matches as a one-character string.
     */
    public static final boolean matchesChar(@NotNull kotlin.text.Regex $this$matchesChar, char c) {
        Intrinsics.checkNotNullParameter($this$matchesChar, "<this>");
        return $this$matchesChar.matches(String.valueOf(c));
    }
}

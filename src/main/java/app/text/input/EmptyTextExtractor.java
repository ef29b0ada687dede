/*
 * An extractor that ignores its item, null included, and always yields the empty string;
 * emptyTextFiller pairs it with an always-true predicate, so the visibility check never rejects
 * it.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class EmptyTextExtractor extends Lambda implements Function1 {

    public static final EmptyTextExtractor INSTANCE = new EmptyTextExtractor();

    public EmptyTextExtractor() {
        super(1);
    }

    @Override
    @Nullable
    public final CharSequence invoke(@Nullable Object item) {
        return "";
    }
}

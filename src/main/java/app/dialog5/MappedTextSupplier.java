/*
 * Maps its argument through a KeyExtractor to the dialog message; unlike the nullable variant, a
 * null result makes Intrinsics.checkNotNullExpressionValue throw a NullPointerException, so
 * message(KeyExtractor) needs a non-null extract.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mapping.KeyExtractor;

import org.jetbrains.annotations.NotNull;

public final class MappedTextSupplier extends Lambda implements Function1 {
    public final KeyExtractor keyExtractor;

    public MappedTextSupplier(KeyExtractor keyExtractor) {
        super(1);
        this.keyExtractor = keyExtractor;
    }

    @Override
    @NotNull
    public final String invoke(Object value) {
        Object text = this.keyExtractor.extract(value);
        Intrinsics.checkNotNullExpressionValue(text, "getFrom(...)");
        return (String)text;
    }
}

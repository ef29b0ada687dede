/*
 * Reads the name of a NamedItem as the text to bind; nameFiller uses the shared INSTANCE. The
 * bridge casts its argument, so a null item fails the non-null check before getName is called.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.NamedItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NameExtractor extends Lambda implements Function1 {

    public static final NameExtractor INSTANCE = new NameExtractor();

    public NameExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return invoke((NamedItem) item);
    }

    @Nullable
    public final CharSequence invoke(@NotNull NamedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}

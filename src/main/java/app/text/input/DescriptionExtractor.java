/*
 * Reads the description of a DescribedItem as the text to bind. The Object bridge casts its
 * argument, so any other type throws ClassCastException, and a null item fails the non-null check.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.DescribedItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DescriptionExtractor extends Lambda implements Function1 {

    public static final DescriptionExtractor INSTANCE = new DescriptionExtractor();

    public DescriptionExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return invoke((DescribedItem) item);
    }

    @Nullable
    public final CharSequence invoke(@NotNull DescribedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDescription();
    }
}

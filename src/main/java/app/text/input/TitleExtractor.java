/*
 * Reads the title of a TitledItem as the text to bind for titledTextFiller. The bridge casts its
 * argument, so another type throws ClassCastException and a null item fails the non-null check.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.TitledItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleExtractor extends Lambda implements Function1 {

    public static final TitleExtractor INSTANCE = new TitleExtractor();

    public TitleExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return invoke((TitledItem) item);
    }

    @Nullable
    public final CharSequence invoke(@NotNull TitledItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTitle();
    }
}

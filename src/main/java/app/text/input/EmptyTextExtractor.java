package app.text.input;

import a.oy.l;
import a.py.o0;

import org.jetbrains.annotations.Nullable;

/**
 * Returns empty text for every item, null included; emptyTextFiller relies on it.
 */
public final class EmptyTextExtractor extends o0 implements l {

    public static final EmptyTextExtractor INSTANCE = new EmptyTextExtractor();

    public EmptyTextExtractor() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        return "";
    }

    @Nullable
    public final CharSequence invoke(@Nullable Object obj) {
        return "";
    }
}

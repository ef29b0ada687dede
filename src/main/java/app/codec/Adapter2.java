package app.codec;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import app.types.KeyExtractor;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a KeyExtractor stand where a one-argument function is expected, because C forwards each
 * call to extract.
 */
public final class Adapter2 extends o0 implements l {
    public final KeyExtractor $extractor;

    public Adapter2(KeyExtractor keyExtractor) {
        super(1);
        this.$extractor = keyExtractor;
    }

    @Override
    public final Object C(@NotNull Object it) {
        m0.p(it, "it");
        return this.$extractor.extract(it);
    }
}

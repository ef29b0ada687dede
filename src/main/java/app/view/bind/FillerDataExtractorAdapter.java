/*
 * Lets a KeyExtractor be used as a one-argument Kotlin function. Each invoke forwards to extract
 * and returns its result unchanged.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mapping.KeyExtractor;

public final class FillerDataExtractorAdapter extends Lambda implements Function1 {
    public final KeyExtractor extractor;

    @Override
    public final Object invoke(Object t) {
        return extractor.extract(t);
    }

    public FillerDataExtractorAdapter(KeyExtractor keyExtractor) {
        // Arity 1 matches the single argument that invoke forwards.
        super(1);
        this.extractor = keyExtractor;
    }
}

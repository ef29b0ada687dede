/*
 * Lets a KeyExtractor serve as a Kotlin function that yields a ViewFiller. ViewContainerBinding's
 * KeyExtractor constructors use it to pick a filler for each item.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mapping.KeyExtractor;

import org.jetbrains.annotations.Nullable;

public final class FillerExtractorAdapter extends Lambda implements Function1 {
    public final KeyExtractor extractor;

    @Nullable
    @Override
    public final ViewFiller invoke(Object t) {
        // A null result passes through the cast. A non-null result that is not a ViewFiller throws
        // ClassCastException.
        return (ViewFiller) extractor.extract(t);
    }

    public FillerExtractorAdapter(KeyExtractor keyExtractor) {
        super(1);
        this.extractor = keyExtractor;
    }
}

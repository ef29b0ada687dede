/*
 * Maps its argument through a KeyExtractor and returns the result cast to String, null allowed;
 * title with a KeyExtractor uses it, and createDialog skips a null title.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mapping.KeyExtractor;

import org.jetbrains.annotations.Nullable;

public final class MappedNullableTextSupplier extends Lambda implements Function1 {
    public final KeyExtractor keyExtractor;

    public MappedNullableTextSupplier(KeyExtractor keyExtractor) {
        super(1);
        this.keyExtractor = keyExtractor;
    }

    @Override
    @Nullable
    public final String invoke(Object value) {
        return (String)this.keyExtractor.extract(value);
    }
}

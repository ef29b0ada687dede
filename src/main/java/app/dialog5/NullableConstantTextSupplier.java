/*
 * Returns the fixed string it was built with, which may be null, whatever the argument;
 * title(String) uses it, so title(null) leaves the config title unset.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class NullableConstantTextSupplier extends Lambda implements Function1 {
    public final String text;

    public NullableConstantTextSupplier(String text) {
        super(1);
        this.text = text;
    }

    @Nullable
    public final String getNullableText(Object value) {
        return this.text;
    }

    @Override
    public Object invoke(Object value) {
        return this.text;
    }
}

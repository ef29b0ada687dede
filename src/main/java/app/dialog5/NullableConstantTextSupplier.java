package app.dialog5;

import app.function.Function1;
import app.intrinsics.LambdaBase;

import org.jetbrains.annotations.Nullable;

/**
 * Fixed text that may be null. When null, createDialog leaves the field unset.
 */
public final class NullableConstantTextSupplier extends LambdaBase implements Function1 {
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

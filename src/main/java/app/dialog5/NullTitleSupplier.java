package app.dialog5;

import app.function.Function1;
import app.intrinsics.LambdaBase;

import org.jetbrains.annotations.Nullable;

/**
 * Default title supplier. Returning null leaves the config's title unset.
 */
public final class NullTitleSupplier extends LambdaBase implements Function1 {
    public static final NullTitleSupplier INSTANCE;

    static {
        INSTANCE = new NullTitleSupplier();
    }

    public NullTitleSupplier() {
        super(1);
    }

    @Nullable
    public final Void nullTitle(Object value) {
        return null;
    }

    @Override
    public Object invoke(Object value) {
        return this.nullTitle(value);
    }
}

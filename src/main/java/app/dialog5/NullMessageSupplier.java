package app.dialog5;

import app.function.Function1;
import app.intrinsics.LambdaBase;

import org.jetbrains.annotations.Nullable;

/**
 * Default message supplier. Returning null leaves the config's message unset.
 */
public final class NullMessageSupplier extends LambdaBase implements Function1 {
    public static final NullMessageSupplier INSTANCE;

    static {
        INSTANCE = new NullMessageSupplier();
    }

    public NullMessageSupplier() {
        super(1);
    }

    @Nullable
    public final Void nullMessage(Object value) {
        return null;
    }

    @Override
    public Object invoke(Object value) {
        return this.nullMessage(value);
    }
}

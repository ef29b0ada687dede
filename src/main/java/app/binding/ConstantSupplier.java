/*
 * A no-argument Kotlin function that returns the same stored value on every call; LazyValue uses
 * it to wrap a fixed value.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements Function0{

    public final Object value;

    public ConstantSupplier(Object v) {
        super(0);
        this.value = v;
    }

    @Override
    public Object invoke() {
        return value;
    }
}

/*
 * Shared IDENTITY singleton used as the predicate by filterTrue; invoke casts its argument to
 * Boolean and returns it unchanged, so true yields true and false yields false.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Boolean value = (Boolean) o;
        // unboxing rejects null
        value.booleanValue();
        return value;
    }

    @NotNull
    public final Boolean identity(boolean value) {
        return value;
    }
}

/*
 * Returns its argument unchanged. onceOrElseFunction passes it to ifElseFunction as the result
 * mapper, so branch results reach callers untouched.
 */
package app.flow2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    public final Object invoke(Object it) {
        return it;
    }
}

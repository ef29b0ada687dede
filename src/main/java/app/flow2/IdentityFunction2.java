/*
 * Identity function that returns its argument unchanged. ifElse2Otherwise uses it as the result
 * mapper, so ifElse2 returns each branch's value as is.
 */
package app.flow2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction2 extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

    public IdentityFunction2() {
        super(1);
    }

    public final Object invoke(Object it) {
        return it;
    }
}

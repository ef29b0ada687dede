/*
 * Adapts a one-argument result function to the two-argument form by dropping the helper.
 * ResultResolver's Function1 constructor wraps its argument this way.
 */
package app.action.dispatch;

import app.action.Action2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class Adapter2 extends Lambda implements Function2 {

    public final Function1 result;

    public Adapter2(Function1 result) {
        super(2);
        this.result = result;
    }

    @Override
    public Object invoke(Object caller, Object helper) {
        return invoke((Action2) caller, helper);
    }

    public final Object invoke(@NotNull Action2 caller, Object helper) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        // The helper is never read; only the caller reaches the wrapped function.
        return result.invoke(caller);
    }
}

/*
 * Two-argument callback that passes the parameter through unchanged and the result through
 * transform before calling the wrapped action. For example, with transform Integer::toString, (p,
 * 7) reaches the action as (p, "7").
 */
package app.operation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MappedActionCallback extends Lambda implements Function2 {
    public final Function2 action;
    
    public final Function1 transform;

    public MappedActionCallback(Function2 action, Function1 transform) {
        super(2);
        this.action = action;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object param, Object result) {
        invokeWith(param, result);
        return Unit.INSTANCE;
    }

    public final void invokeWith(Object param, Object result) {
        this.action.invoke(param, this.transform.invoke(result));
    }
}

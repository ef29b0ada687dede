/*
 * One-argument callback that ignores the action it receives and writes the captured value into the
 * captured holder. ActionResultBinding.listen subscribes one per trigger to record the parameter.
 */
package app.actions;

import app.binding.ReadWriteValue;
import app.action.Action2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueSetter extends
        Lambda implements Function1 {
    public final ReadWriteValue holder;
    public final Object value;

    public ValueSetter(ReadWriteValue valueHolder, Object o) {
        super(1);
        holder = valueHolder;
        value = o;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Action2 but not used. A non-Action2 argument throws
        // ClassCastException.
        setHeld((Action2) o);
        return Unit.INSTANCE;
    }

    public final void setHeld(Action2 caller) {
        holder.setValue(value);
    }
}

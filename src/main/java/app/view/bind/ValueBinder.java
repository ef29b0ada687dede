/*
 * Holds a captured object and applies it to any FillerCreator it is given, returning that
 * creator's consumer. bindMatch passes the view here, so whichever creator a ResultMapper picks is
 * bound to that view.
 */
package app.view.bind;

import app.binding.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ValueBinder extends Lambda implements Function1 {
    public final Object $value;

    public ValueBinder(Object $value) {
        super(1);
        this.$value = $value;
    }

    @Override
    public Object invoke(Object fillerCreator) {
        return invoke((FillerCreator) fillerCreator);
    }

    @NotNull
    public final Consumer invoke(@NotNull FillerCreator baseEvent) {
        return baseEvent.createFiller($value);
    }
}

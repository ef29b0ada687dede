/*
 * Wraps a color function and one fixed view. Each value it receives is turned into a color that
 * becomes that view's background. Instances are created per view by the color binding in
 * ViewBindingsKt.
 */
package app.view.bind;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorSetter extends Lambda implements Function1 {
    public final Function1 $color;
    public final View $view;

    public BackgroundColorSetter(View $view, Function1 color) {
        super(1);
        this.$view = $view;
        this.$color = color;
    }

    public final void applyColor(Object it) {
        // The color function must return a Number, and its int value is passed to
        // setBackgroundColor as the packed color.
        $view.setBackgroundColor(((Number) $color.invoke(it)).intValue());
    }

    @Override
    public Object invoke(Object value) {
        applyColor(value);
        return Unit.INSTANCE;
    }
}

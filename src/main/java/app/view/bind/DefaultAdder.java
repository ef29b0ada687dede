/*
 * Stateless two-argument function that adds a child view to a container with the plain addView
 * call. The one shared DEFAULT_ADDER instance serves every caller, and
 * ViewAdderUtil.getDefaultAdder wraps it so that null views are skipped.
 */
package app.view.bind;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public final class DefaultAdder extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final DefaultAdder DEFAULT_ADDER = new DefaultAdder();

    public DefaultAdder() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts fail for arguments that are not a View and then a ViewGroup, in that order.
        addChild((View) o, (ViewGroup) o1);
        return Unit.INSTANCE;
    }

    public final void addChild(@NotNull View view, @NotNull ViewGroup container) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(container, "container");
        container.addView(view);
    }
}

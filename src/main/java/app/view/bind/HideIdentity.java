/*
 * Boolean identity function that bindHideById passes to bindHideWhen, so the bound Boolean itself
 * decides when the view is hidden.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HideIdentity extends Lambda implements Function1 {
    public static final HideIdentity INSTANCE = new HideIdentity();

    public HideIdentity() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(boolean it) {
        return it;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is unboxed, so a null value throws NullPointerException.
        return invoke(((Boolean) value).booleanValue());
    }
}

/*
 * Boolean identity function used by bindShowAlways and bindShowAlwaysDefault, so the bound Boolean
 * itself says whether the view is shown.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ShowIdentity extends Lambda implements Function1 {
    public static final ShowIdentity INSTANCE = new ShowIdentity();

    public ShowIdentity() {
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

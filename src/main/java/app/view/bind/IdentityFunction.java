/*
 * Returns its argument unchanged. bindSelectionSetWithChange uses it as the key function, so each
 * item is its own key.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}

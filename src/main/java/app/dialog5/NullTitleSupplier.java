/*
 * Shared title supplier that returns null for any argument; it is the default titleProvider of
 * AlertDialogBuilder, so createDialog leaves the config's title unset.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class NullTitleSupplier extends Lambda implements Function1 {
    public static final NullTitleSupplier INSTANCE;

    static {
        INSTANCE = new NullTitleSupplier();
    }

    public NullTitleSupplier() {
        super(1);
    }

    @Nullable
    public final Void nullTitle(Object value) {
        return null;
    }

    @Override
    public Object invoke(Object value) {
        return this.nullTitle(value);
    }
}

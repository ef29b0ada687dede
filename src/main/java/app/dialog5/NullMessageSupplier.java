/*
 * Shared message supplier that returns null for any argument; it is the default messageProvider of
 * AlertDialogBuilder, and createDialog leaves the config's message untouched when it gets null.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class NullMessageSupplier extends Lambda implements Function1 {
    public static final NullMessageSupplier INSTANCE;

    static {
        INSTANCE = new NullMessageSupplier();
    }

    public NullMessageSupplier() {
        super(1);
    }

    @Nullable
    public final Void nullMessage(Object value) {
        return null;
    }

    @Override
    public Object invoke(Object value) {
        return this.nullMessage(value);
    }
}

/*
 * Zero-argument Kotlin function whose invoke always throws IllegalStateException through fail. It
 * is shared as the single INSTANCE.
 */
package app.preload;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UnreachableSupplier extends Lambda implements Function0 {
    public static final UnreachableSupplier INSTANCE = new UnreachableSupplier();

    public UnreachableSupplier() {
        super(0);
    }

    @NotNull
    public final Void fail() {
        throw new IllegalStateException("Should not reach this");
    }

    @Override
    public  Object invoke() {
        return (fail());
    }
}

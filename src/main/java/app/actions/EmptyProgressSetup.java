package app.actions;

import app.progress3.ViewProgressManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Default progress setup that leaves the manager unchanged
public final class EmptyProgressSetup extends Lambda implements Function1 {
    /**
     * Shared instance that withContentProgress$default puts in place when bit value 4 of the mask
     * is set.
     */
    public static final EmptyProgressSetup INSTANCE = new EmptyProgressSetup();

    public EmptyProgressSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object manager) {
        apply((ViewProgressManager) manager);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull ViewProgressManager receiver) {
    }
}

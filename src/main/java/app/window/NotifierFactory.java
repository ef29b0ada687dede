/*
 * Zero-argument Kotlin function that, when invoked, reads the event bus from its owning window's
 * logic dependencies and returns it as a DestroyRegistry; SimpleWindow2 passes it to a lazy
 * delegate so the lookup happens on first use.
 */
package app.window;

import app.lifecycle4.DestroyRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NotifierFactory extends Lambda<DestroyRegistry> implements Function0<DestroyRegistry> {
    public final SimpleWindow2 owner;

    @Override
    @NotNull
    public final DestroyRegistry invoke() {
        return owner.getLogicDependencies().getEventBus();
    }

    public NotifierFactory(SimpleWindow2 owner) {
        super(0);
        this.owner = owner;
    }
}

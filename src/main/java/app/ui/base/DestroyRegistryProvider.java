/*
 * Zero-argument Kotlin function that ScreenDependencies hands to a lazy value; each invoke asks
 * the lifecycle extensions for the destroy notifier of the owner's parent, and nothing is cached
 * here.
 */
package app.ui.base;

import app.lifecycle3.LifecycleExtensionsKt;
import app.lifecycle4.DestroyRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DestroyRegistryProvider extends Lambda<DestroyRegistry> implements Function0<DestroyRegistry> {
    public final ScreenDependencies owner;

    public DestroyRegistryProvider(ScreenDependencies dependencies) {
        super(0);
        this.owner = dependencies;
    }

    @Override
    @NotNull
    public final DestroyRegistry invoke() {
        return LifecycleExtensionsKt.destroyNotifierFor(owner.getParent());
    }
}

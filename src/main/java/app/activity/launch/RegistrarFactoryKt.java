/*
 * Two ways to get a RequestRegistrar: a plain DefaultRegistrar over a RequestCodeRegistry, or a
 * ScopedChildRegistry built from a parent and a lifecycle provider's DestroyRegistry. Both draw
 * request keys from the given RequestKeyProvider.
 */
package app.activity.launch;

import app.activityresult.RequestCodeRegistry;
import app.codec.RequestKeyProvider;
import app.lifecycle3.LifecycleProvider;

import org.jetbrains.annotations.NotNull;

public final class RegistrarFactoryKt {
    @NotNull
    public static final RequestRegistrar createRegistrar(@NotNull RequestCodeRegistry registry, @NotNull RequestKeyProvider nextRequestCodeProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextRequestCodeProvider, "nextRequestCodeProvider");
        return new DefaultRegistrar(registry, nextRequestCodeProvider);
    }

    @NotNull
    public static final RequestRegistrar createRegistrarFor(@NotNull LifecycleProvider lifecycleProvider, @NotNull RequestCodeRegistry parent, @NotNull RequestKeyProvider nextRequestCodeProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleProvider, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextRequestCodeProvider, "nextRequestCodeProvider");
        // The DestroyRegistry is read from the provider once, at creation, and passed to the child
        // registry along with the parent.
        return new ScopedChildRegistry(parent, lifecycleProvider.getDestroyRegistry(), nextRequestCodeProvider);
    }
}

/*
 * Lets Kotlin callers ask a ViewModelFactoryProvider for an instance by KClass. It converts the
 * KClass to its Java Class and uses either the provider's own creation or a factory supplied by
 * the caller.
 */
package app.lifecycle.callbacks;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class ViewModelExtensionsKt {
    @NotNull
    public static final <VM, T extends VM> T getViewModel(@NotNull ViewModelFactoryProvider<VM> provider, @NotNull KClass<T> type) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        return provider.createFor(JvmClassMappingKt.getJavaClass(type));
    }

    @NotNull
    public static final <VM, T extends VM> T getViewModelWithFactory(@NotNull ViewModelFactoryProvider<VM> provider, @NotNull KClass<T> type, @NotNull Function0<? extends T> factory) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The factory is passed on without being called. Whether and when it runs depends on the
        // provider.
        return provider.createWithFactory(JvmClassMappingKt.getJavaClass(type), factory);
    }
}

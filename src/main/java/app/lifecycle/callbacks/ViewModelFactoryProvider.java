/*
 * Contract for getting an object of a subtype of VM from its Java class, either plainly, under a
 * string key, or with a supplied factory.
 */
package app.lifecycle.callbacks;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ViewModelFactoryProvider<VM> {
    <T extends VM> T createFor(@NotNull Class<T> viewModelJavaClass);

    <T extends VM> T createNamed(@NotNull String key, @NotNull Class<T> viewModelJavaClass);

    <T extends VM> T createWithFactory(@NotNull Class<T> viewModelJavaClass, @NotNull Function0<? extends T> factory);
}

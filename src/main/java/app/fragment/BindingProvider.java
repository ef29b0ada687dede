/*
 * Adds a non-null requireBinding to BindingHolder. The static helper gets its result by reading
 * currentBinding and failing if it is null.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface BindingProvider<BINDING extends androidx.viewbinding.ViewBinding> extends BindingHolder<BINDING> {

    final class BindingAccessKt {
        @NotNull
        public static <BINDING extends androidx.viewbinding.ViewBinding> BINDING requireBinding(@NotNull BindingProvider<BINDING> bindingProvider) {
            BINDING binding = bindingProvider.currentBinding();
            // A null binding throws here instead of being returned to the caller.
            Intrinsics.checkNotNull(binding);
            return binding;
        }
    }

    @NotNull
    BINDING requireBinding();
}

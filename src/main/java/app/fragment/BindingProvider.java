package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface BindingProvider<BINDING extends a.b4.a_2> extends BindingHolder<BINDING> {

    final class BindingAccessKt {
        @NotNull
        public static <BINDING extends a.b4.a_2> BINDING requireBinding(@NotNull BindingProvider<BINDING> bindingProvider) {
            BINDING binding = bindingProvider.currentBinding();
            Intrinsics.checkNotNull(binding);
            return binding;
        }
    }

    @NotNull
    BINDING requireBinding();
}

package app.fragment;

import a.py.m0;

import org.jetbrains.annotations.NotNull;

public interface BindingProvider<BINDING extends a.b4.a_2> extends BindingHolder<BINDING> {

    final class BindingAccessKt {
        @NotNull
        public static <BINDING extends a.b4.a_2> BINDING requireBinding(@NotNull BindingProvider<BINDING> bindingProvider) {
            BINDING binding = bindingProvider.currentBinding();
            m0.m(binding);
            return binding;
        }
    }

    @NotNull
    BINDING requireBinding();
}

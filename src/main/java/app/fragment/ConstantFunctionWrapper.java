/*
 * Kotlin function that ignores its argument and returns the wrapped function itself.
 * SwitchFragmentAdapter.create uses it so every value gets the same fragment creator.
 */
package app.fragment;

public final class ConstantFunctionWrapper implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 function;

    public ConstantFunctionWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.function;
    }
}

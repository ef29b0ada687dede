package app.fragment;

/**
 * Returns the wrapped function itself, not its result, for every input.
 */
public final class ConstantFunctionWrapper implements a.oy.l {
    public final a.oy.l function;

    public ConstantFunctionWrapper(a.oy.l function) {
        this.function = function;
    }

    @Override
    public final Object C(Object obj) {
        return this.function;
    }
}

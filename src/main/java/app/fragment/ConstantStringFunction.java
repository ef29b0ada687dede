/*
 * Kotlin function that ignores its argument and returns the stored string, so every value maps to
 * the same tag.
 */
package app.fragment;

public final class ConstantStringFunction implements kotlin.jvm.functions.Function1 {
    public final String tag;

    public ConstantStringFunction(String str) {
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.tag;
    }
}

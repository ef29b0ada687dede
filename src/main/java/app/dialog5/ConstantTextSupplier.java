/*
 * Text supplier that ignores its argument and returns the string it was built with;
 * message(String) on the alert builder stores one as the message provider.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstantTextSupplier extends Lambda implements Function1 {
    public final String text;

    public ConstantTextSupplier(String text) {
        super(1);
        this.text = text;
    }

    @NotNull
    public final String getConstantText(Object value) {
        return this.text;
    }

    @Override
    public Object invoke(Object value) {
        return this.text;
    }
}

package app.dialog5;

import app.function.Function1;
import app.intrinsics.LambdaBase;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same string whatever value the dialog is shown with.
 */
public final class ConstantTextSupplier extends LambdaBase implements Function1 {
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

/*
 * Shared stateless Function0 returning Boolean.FALSE from both invoke and falseValue.
 * BooleanBaseAction.whenTrue passes INSTANCE to returnWith as its ifNull supplier.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConstantFalseSupplier extends Lambda
        implements Function0 {
    public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

    public ConstantFalseSupplier() {
        super(0);
    }

    @NotNull
    public final Boolean falseValue() {
        return Boolean.FALSE;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}

/*
 * Binding whose apply passes the input and value it receives straight to the stored fill function,
 * as fillMapper does with AmountSetter.
 */
package app.form;

import app.view.bind.NullableValueAction;
import kotlin.jvm.functions.Function2;

public final class FillBinding extends NullableValueAction {
    public final Function2 fill;

    public FillBinding(Function2 biConsumer, Object inputView) {
        super(inputView);
        this.fill = biConsumer;
    }

    @Override
    public void apply(Object input, Object value) {
        this.fill.invoke(input, value);
    }
}

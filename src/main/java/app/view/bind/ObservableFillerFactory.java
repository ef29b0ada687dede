/*
 * A FillerCreator that casts its argument to WritableValue and adapts it into a Consumer with
 * ViewBindingsKt.asConsumer.
 */
package app.view.bind;

import app.binding.Consumer;
import app.binding.WritableValue;

public final class ObservableFillerFactory implements FillerCreator {
    public ObservableFillerFactory() {
    }

    @Override
    public final Consumer createFiller(Object value) {
        return ViewBindingsKt.asConsumer((WritableValue) value);
    }

    public ObservableFillerFactory(int i) {
    }
}

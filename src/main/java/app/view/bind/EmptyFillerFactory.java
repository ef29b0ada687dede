/*
 * A FillerCreator that ignores the view and always returns the shared EmptyViewFiller.EMPTY
 * consumer.
 */
package app.view.bind;

import app.binding.Consumer;

public final class EmptyFillerFactory implements FillerCreator {
    public EmptyFillerFactory() {
    }

    @Override
    public final Consumer createFiller(Object value) {
        return EmptyViewFiller.EMPTY;
    }

    public EmptyFillerFactory(int i) {
    }
}

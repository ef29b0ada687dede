/*
 * Builds, for a given view, the consumer that writes data values into it.
 */
package app.view.bind;

import androidx.annotation.NonNull;

import app.binding.Consumer;

public interface FillerCreator<D, V> {
    @NonNull
    Consumer<? super D> createFiller(V v);
}

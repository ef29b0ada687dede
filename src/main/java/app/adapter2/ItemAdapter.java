/*
 * Part adapter that is also fed whole lists of items to show.
 */
package app.adapter2;

import app.binding.Consumer;

import java.util.List;

public interface ItemAdapter<E> extends PartAdapter, Consumer<List<E>> {
}

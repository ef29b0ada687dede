/*
 * Describes one item view type: the layout id and view creation come from the two
 * super-interfaces, and getFiller adds the binding of an item to a created view.
 */
package app.list2;

import android.view.View;

import app.view.bind.FillerCreator;
import app.view.bind.LayoutResProvider;
import app.view.bind.ViewFactory2;

public interface ItemViewSpec<T> extends LayoutResProvider, ViewFactory2 {
    FillerCreator<? super T, ? super View> getFiller();
}

/*
 * Creates a view of type V from a given Context.
 */
package app.view.bind;

import android.content.Context;

public interface ViewFactory<V> {
   V createView(Context context);
}

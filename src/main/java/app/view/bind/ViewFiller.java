/*
 * Combines creating a view with accepting the data values shown in it.
 */
package app.view.bind;

import android.view.View;

import app.binding.Consumer;

public interface ViewFiller<T> extends ViewFactory<View>, Consumer<T> {
}

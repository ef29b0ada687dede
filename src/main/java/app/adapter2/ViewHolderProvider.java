/*
 * Maps a position to a view type and to an optional holder that builds views and hears page
 * changes.
 */
package app.adapter2;

import app.view.bind.ViewFactory2;

import org.jetbrains.annotations.Nullable;

public interface ViewHolderProvider {

    public interface ItemHolder extends PageChangeListener, ViewFactory2 {
    }

    @Nullable
    public ItemHolder getHolder(int position);

    public int getItemViewType(int position);
}

/*
 * Contract for anything TilesFragment can place: each tile builds its own view from a context and
 * an inflater.
 */
package app.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public interface Tile2 {

    View createView(Context context, LayoutInflater inflater);
}

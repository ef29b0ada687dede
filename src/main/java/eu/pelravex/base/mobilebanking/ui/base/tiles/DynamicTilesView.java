package eu.pelravex.base.mobilebanking.ui.base.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import eu.pelravex.base.mobilebanking.ui.base.tiles.base.TilesView;
import eu.pelravex.mobilebanking.R;

/**
 * TilesView-like widget which arranges its tiles automatically. Similar to how
 * GridViews do their stuff.
 * 
 */
public class DynamicTilesView extends TilesView {
    public int tilesInRow = 3;

    public DynamicTilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The resource value replaces the default of 3. xBound follows it, so the grid is always
        // at least tilesInRow units wide.
        tilesInRow = context.getResources().getInteger(R.integer.dynamic_tiles_row);
        setXBound(tilesInRow);
    }

    /**
     * To add a child to this view. It's size will be 1x1 and position will be
     * calculated. Views should be added in the order one wants to visualize
     * them.
     */
    public void addTile(View view) {
        final int viewCount = getChildCount();

        // Position comes from the child count in row-major order. With 3 per row, the fifth tile
        // (count 4) lands at x=1, y=1.
        placeTile(view, 1, 1, viewCount % tilesInRow, viewCount / tilesInRow);
    }

    public void addTileWithSize(View view, int width, int height) {
        final int viewCount = getChildCount();

        // Position ignores the sizes of earlier tiles. Only the width and height of this tile
        // change.
        placeTile(view, width, height, viewCount % tilesInRow, viewCount / tilesInRow);
    }

    public void placeTile(View view, int width, int height, int xFrom, int yFrom) {
        view.setLayoutParams(new TilesView.LayoutParams(width, height, xFrom, yFrom));
        addView(view);
    }

    public void setTilesInRow(int i) {
    	// Tiles already added keep their positions.
    	tilesInRow = i;
        setXBound(tilesInRow);
	}
}

/*
 * Base fragment that shows tiles in a DynamicTilesView. onCreateView inflates the layout, keeps
 * the inflater and the tiles view, and starts the controller. After that, the add methods let each
 * Tile2 build its view and place it, and subclasses fill the screen in onBuildContent.
 */
package app.tiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.banking.ui.ActionFragment;
import app.banking.ui.BaseActionActivity;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.tiles.DynamicTilesView;
import eu.pelravex.mobilebanking.R;

public abstract class TilesFragment<T extends BaseActionActivity> extends ActionFragment<T> {

    /**
     * Set in onCreateView; the add methods need it, so they must run after that call.
     */
    public LayoutInflater inflater;
    public DynamicTilesView tilesView;

    @Override
    public void onActivityResult(int aRequestCode, int aResultCode, Intent data) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Inflated without a parent. The layout from getLayoutRes must contain tiles_view, or
        // setRatio fails on a null view.
        ViewGroup mainView = (ViewGroup) inflater.inflate(getLayoutRes(), null);
        this.containerView = mainView;
        tilesView = (DynamicTilesView) mainView.findViewById(R.id.tiles_view);
        tilesView.setRatio(100);
        initController(savedInstanceState);
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public View addTile(Tile2 tile) {
        View view = tile.createView(getContext(), inflater);
        tilesView.addTile(view);
        return view;
    }

    /**
     * Like addTile, but passes an explicit width and height to the tiles view; addTileAt also
     * fixes the tile's position.
     */
    public View addTileWithSize(Tile2 tile, int w, int h) {
        View view = tile.createView(getContext(), inflater);
        tilesView.addTileWithSize(view, w, h);
        return view;
    }

    public View addTileAt(Tile2 tile, int w, int h, int x, int y) {
        View view = tile.createView(getContext(), inflater);
        tilesView.placeTile(view, w, h, x, y);
        return view;
    }

    public void clearTiles() {
        tilesView.removeAllViews();
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {

    }

    /**
     * Subclasses may return another layout, as long as it contains tiles_view.
     */
    public int getLayoutRes() {
        return R.layout.base_tiles_fragment;
    }

    public DynamicTilesView getTilesView() {
        return tilesView;
    }


}

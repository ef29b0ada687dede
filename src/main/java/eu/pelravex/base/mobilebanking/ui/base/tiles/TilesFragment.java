/*
 * Base fragment that lays out its content as tiles in a DynamicTilesView. onCreateView inflates
 * the tiles layout, keeps the inflater, finds the tiles view, sets its ratio and calls startBuild.
 * The addTile methods then create each tile's view with the current context and that stored
 * inflater, and add it to the tiles view.
 */
package eu.pelravex.base.mobilebanking.ui.base.tiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.pelravex.base.mobilebanking.ui.base.bankingactivity.BankingModel;
import eu.pelravex.base.mobilebanking.ui.base.bankingactivity.eBankingFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;

public abstract class TilesFragment<T extends BankingModel>
        extends eBankingFragment<T> {

    private DynamicTilesView tilesView;

    protected LayoutInflater layoutInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored because tiles create their views later, outside this call.
        layoutInflater = inflater;
        rootView = (ViewGroup) inflater.inflate(getTilesLayoutId(), null);
        tilesView = (DynamicTilesView) rootView.findViewById(R.id.tiles_view);
        tilesView.setRatio(100);
        startBuild();
        return rootView;
    }

    private DynamicTilesView getTilesView() {
        return this.tilesView;
    }

    private static int getTilesLayoutId() {
        return R.layout.base_tiles_fragment;
    }

    /**
     * Empty by default; subclasses add their tiles here.
     */
    @Override
    protected void onBuild(eBuildMode mode) {

    }

    /**
     * Requires onCreateView to have run, since tilesView is set there.
     */
    public final void clearTiles() {
        tilesView.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty and without a super call, so activity results delivered to this fragment are dropped
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns the created view so callers can adjust it after it has been placed.
     */
    public final View addTile(Tile tile) {
        View view = tile.createView(getContext(), layoutInflater);
        tilesView.addTileView(view);
        return view;
    }

    /**
     * The four ints are passed to addTileView in top, right, bottom, left order.
     */
    private View addTileWithBounds(Tile tile, int top, int right, int bottom, int left) {
        View view = tile.createView(getContext(), layoutInflater);
        tilesView.addTileView(view, top, right, bottom, left);
        return view;
    }

    /**
     * Width and height go straight to addTileView for this one tile.
     */
    private View addTileWithSize(Tile tile, int width, int height) {
        View view = tile.createView(getContext(), layoutInflater);
        tilesView.addTileView(view, width, height);
        return view;
    }

}

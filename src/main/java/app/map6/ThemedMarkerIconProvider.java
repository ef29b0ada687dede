/*
 * Supplies map marker bitmaps for the shared icon cache. Each icon id is resolved to a drawable,
 * and ids with no drawable fall back to a theme-specific aggregate point icon. Decoded bitmaps are
 * stored in the caller's SparseArray keyed by resource id and reused on later calls.
 */
package app.map6;

import app.invest2.BranchIconMap;
import app.map.BitmapDescriptor2;
import app.map.BitmapDescriptorFactory2;
import app.map4.IconFactory;
import app.map4.IconPair;
import app.util2.AppContext;

import android.graphics.BitmapFactory;
import android.util.SparseArray;

import eu.pelravex.mobilebanking.invest.R;

public class ThemedMarkerIconProvider implements IconFactory {

    public String themeName;

    public ThemedMarkerIconProvider(String themeName) {
        this.themeName = themeName;
    }

    @Override
    public BitmapDescriptor2 createIcon(String iconId, boolean hasFocus, SparseArray<IconPair> cachedBitmaps, BitmapDescriptorFactory2 bFactory) {

        int resId = BranchIconMap.resolveIconRes(iconId);

        // Fall back to the theme's aggregate point icon when the id has no own drawable
        if (resId == 0) {
            // Only the exact theme name Theme_InvestBlue selects the blue fallback; every other
            // theme uses the default drawable.
            if (themeName.equals("Theme_InvestBlue")) {
                resId = R.drawable.blue_ic_maps_mapaggregatepointico_normal;
            } else {
                resId = R.drawable.ic_maps_mapaggregateoointico_normal;
            }
        }

        // The cache is keyed by resource id, so different icon ids that resolve to the same
        // drawable share one decode. Only the normal icon is filled and returned, whatever
        // hasFocus is.
        if (cachedBitmaps.get(resId) == null) {
            BitmapDescriptor2 normalBitmap = bFactory.fromBitmap(BitmapFactory.decodeResource(
                    AppContext.getInstance().getResources(),
                    resId
            ));

            IconPair iconPair = new IconPair();
            iconPair.normalIcon = normalBitmap;

            cachedBitmaps.put(resId, iconPair);
        }

        return cachedBitmaps.get(resId).getNormalIcon();
    }

}

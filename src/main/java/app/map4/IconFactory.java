package app.map4;

import android.util.SparseArray;

import app.map.BitmapDescriptor2;
import app.map.BitmapDescriptorFactory2;

/**
 * Each Marker type needs proper icons.
 * This factory is responsible for creating them as bitmaps.
 */
public interface IconFactory {

    /**
     * The cache is shared and keyed by drawable resource id; implementations may read and fill it.
     */
    BitmapDescriptor2 createIcon(String iconID, boolean isSelected, SparseArray<IconPair> cache,
                                 BitmapDescriptorFactory2 descriptorFactory);
}

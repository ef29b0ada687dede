package app.map4;

import android.util.SparseArray;

import app.map.BitmapDescriptor2;
import app.map.BitmapDescriptorFactory2;

/**
 * Stores marker icons, so that markers with the same icon resource share it.
 */
public class IconCache {

    /**
     * Icons created so far, keyed by drawable resource id.
     */
    public final SparseArray<IconPair> icons = new SparseArray<>();

    public IconFactory factory;

    /**
     * MarkerManager uses this single instance, so every manager shares one icon store.
     */
    public static final IconCache INSTANCE = new IconCache();

    private IconCache() {
        factory = new DefaultIconFactory();
    }

    public static IconCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the icon for the given id, created by the current factory.
     */
    public BitmapDescriptor2 getIcon(String iconId, boolean selected,
                                     BitmapDescriptorFactory2 descriptorFactory) {
        // Icons are kept in icons, which the factory reads and fills.
        return factory.createIcon(iconId, selected, icons, descriptorFactory);
    }

    public IconFactory getFactory() {
        return factory;
    }

    /**
     * Swapping the factory keeps icons already cached.
     */
    public void setFactory(IconFactory factory) {
        this.factory = factory;
    }
}

/*
 * Process-wide LRU cache of bitmaps keyed by string, with capacity and entry sizes both measured
 * in kilobytes.
 */
package app.bitmapcache;

import app.util2.StringUtils;
import androidx.collection.LruCache;

import android.graphics.Bitmap;

public class BitmapMemoryCache extends LruCache<String, Bitmap> {
    public static BitmapMemoryCache instance;

    private BitmapMemoryCache() {
        // Capacity is one eighth of the max heap in KB. For example, a 256 MB heap gives 262144 /
        // 8 = 32768 KB.
        super((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
    }

    public static BitmapMemoryCache getInstance() {
        if (instance == null) {
            instance = new BitmapMemoryCache();
        }
        return instance;
    }

    public void cacheBitmap(String key, Bitmap value) {
        // Null bitmaps are ignored, and a key that is already cached is not overwritten.
        if (value != null && getBitmap(key) == null) {
            put(key, value);
        }
    }

    public Bitmap getBitmap(String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        return get(key);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        if (value == null) {
            return 0;
        }
        return (value.getRowBytes() * value.getHeight()) / 1024;
    }
}

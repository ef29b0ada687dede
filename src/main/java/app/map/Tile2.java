/*
 * Tile image with int width and height and nullable raw bytes.
 */
package app.map;

import org.jetbrains.annotations.Nullable;

public interface Tile2 {
    int getWidth();

    int getHeight();

    @Nullable
    byte[] getData();
}

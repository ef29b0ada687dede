/*
 * Holds an immutable width and height pair and derives their ratio and whether they are equal;
 * UNSPECIFIED is one shared instance with both sides -1.
 */
package app.crop;

import androidx.annotation.IntRange;

public class AspectRatio
{
    public static final AspectRatio UNSPECIFIED = new AspectRatio(-1, -1);
    public final int width;
    public final int height;

    public AspectRatio(@IntRange(from=1) int width, @IntRange(from=1) int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight()
    {
        return height;
    }

    public float getAspectRatio()
    {
        // Both sides are cast before dividing, which avoids integer division: 16 by 9 gives about
        // 1.78, not 1.
        return (float)width / (float)height;
    }

    public int getWidth()
    {
        return width;
    }

    public boolean isSquare()
    {
        return width == height;
    }
}

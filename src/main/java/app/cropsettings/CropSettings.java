/*
 * Plain settings holder for the crop view with public, mutable fields; the defaults are no fixed
 * aspect ratio, scale 0.8 and a minimum width and height of zero.
 */
package app.cropsettings;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.crop.AspectRatio;
import app.render.CropRenderer;

/**
 * Rules of the crop view: aspect ratio, initial scale, minimum size, overlay colour and renderer.
 */
public class CropSettings
{
    public AspectRatio aspectRatio = AspectRatio.UNSPECIFIED;
    public float scale = 0.8f;
    public int minWidth;
    public int minHeight;
    /**
     * Alpha 128 of 255 dims the image by about half, and zero red, green and blue make the overlay
     * black.
     */
    public int overlayColor = Color.argb(128, 0, 0, 0);
    public CropRenderer renderer = new CropRenderer();
    public List<SettingsListener> listeners = new ArrayList<>();

    /**
     * Only records the listener, duplicates included; no method here calls refreshFromSettings.
     */
    public void addListener(SettingsListener listener)
    {
        listeners.add(listener);
    }

    public AspectRatio getAspectRatio()
    {
        return aspectRatio;
    }

    public float getScale()
    {
        return scale;
    }

    public int getMinWidth()
    {
        return minWidth;
    }

    public int getMinHeight()
    {
        return minHeight;
    }

    public int getOverlayColor()
    {
        return overlayColor;
    }

    public CropRenderer getRenderer()
    {
        return renderer;
    }
}

// Stand-in for com.steelkiwi:cropiwa (not served by the registry): the crop area's settings: its shape, aspect ratio
// and size as a share of the image. apply() hands them to the view.
package com.steelkiwi.cropiwa.config;

import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.shape.CropIwaRectShape;
import com.steelkiwi.cropiwa.shape.CropIwaShape;

public class CropIwaOverlayConfig {
    private final Runnable onApply;
    private CropIwaShape cropShape = new CropIwaRectShape(this);
    private AspectRatio aspectRatio = new AspectRatio(1, 1);
    private boolean dynamicCrop = true;
    private boolean shouldDrawGrid = true;
    private float cropScale = 0.8f;

    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    public CropIwaOverlayConfig setCropShape(CropIwaShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public CropIwaOverlayConfig setDynamicCrop(boolean dynamicCrop) {
        this.dynamicCrop = dynamicCrop;
        return this;
    }

    public CropIwaOverlayConfig setShouldDrawGrid(boolean shouldDrawGrid) {
        this.shouldDrawGrid = shouldDrawGrid;
        return this;
    }

    public CropIwaOverlayConfig setCropScale(float cropScale) {
        this.cropScale = cropScale;
        return this;
    }

    public CropIwaShape getCropShape() {
        return cropShape;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public boolean isDynamicCrop() {
        return dynamicCrop;
    }

    public boolean shouldDrawGrid() {
        return shouldDrawGrid;
    }

    public float getCropScale() {
        return cropScale;
    }

    /**
     * apply() here only runs the Runnable passed to the constructor, while the library's config
     * notifies each listener added to it.
     */
    public void apply() {
        onApply.run();
    }
}

// Stand-in for com.steelkiwi:cropiwa (not served by the registry): the zoom limits of the image under the crop area.
package com.steelkiwi.cropiwa.config;

public class CropIwaImageViewConfig {
    private float maxScale = 3f;
    private float minScale = 0.7f;

    public CropIwaImageViewConfig setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        return this;
    }

    public CropIwaImageViewConfig setMinScale(float minScale) {
        this.minScale = minScale;
        return this;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }
}

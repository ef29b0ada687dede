// Stand-in for com.steelkiwi:cropiwa (not served by the registry): the shape of the crop area, built from the
// overlay configuration whose aspect ratio it follows.
package com.steelkiwi.cropiwa.shape;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public abstract class CropIwaShape {
    protected final CropIwaOverlayConfig config;

    public CropIwaShape(CropIwaOverlayConfig config) {
        this.config = config;
    }
}

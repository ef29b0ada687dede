// Stand-in for com.steelkiwi:cropiwa (not served by the registry): a rectangular crop area.
package com.steelkiwi.cropiwa.shape;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;

public class CropIwaRectShape extends CropIwaShape {
    public CropIwaRectShape(CropIwaOverlayConfig config) {
        super(config);
    }
}

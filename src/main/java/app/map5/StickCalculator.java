/*
 * Picks a MapPointsStick size for a viewport from how many metres a 48 dp marker covers on screen.
 * It takes the diagonal distance from the far-right to the near-left corner and divides it by the
 * view height in pixels. The resulting radius, scaled by 1/0.8, is matched against a threshold
 * table. MapPointsStick.values() is indexed by table position, so the enum order must line up with
 * the table.
 */
package app.map5;

import android.util.TypedValue;
import android.view.View;

import com.dorrebex.android.modules.mapobject.MapPointsStick;

import app.util2.DeviceInfo;

public class StickCalculator {

    public static final float SIZE_DP = 48F;
    public static final double SCALE_FACTOR = 0.8;
    public static final int MIN_STICK_METERS = 100;
    public static final int[] STICK_THRESHOLDS = {100, 200, 400, 800, 1600, 3200, 6400, 18000,
            36000, 72000, 120000, 240000, 480000, 960000};

    public static MapPointsStick calculateStick(View view, MapViewport viewport) {

        int width = view.getWidth();
        int height = view.getHeight();

        float[] distanceBetweenNearBounds = new float[1];
        float[] distanceBetweenFrontBounds = new float[1];
        float[] frontNearBounds = new float[1];

        CoordinateConverter.distanceBetween(viewport.getRegion().getFarRight(), viewport.getRegion().getNearRight(), distanceBetweenNearBounds);
        CoordinateConverter.distanceBetween(viewport.getRegion().getFarRight(), viewport.getRegion().getFarLeft(), distanceBetweenFrontBounds);
        CoordinateConverter.distanceBetween(viewport.getRegion().getFarRight(), viewport.getRegion().getNearLeft(), frontNearBounds);

        // A view not yet laid out has height 0, which makes the ratio infinite or NaN. That skips
        // both checks below and ends at STICK960KM.
        double heightMetersRatio = frontNearBounds[0] / height;
        int sizeDpInPx = (int) DeviceInfo.convertDimension(SIZE_DP, TypedValue.COMPLEX_UNIT_DIP);
        // Example: a 2000 m diagonal on a 1000 px tall view gives 2 m per px. At density 3.0, 48
        // dp is 144 px, so the radius is 288 m. Then 288 / 0.8 = 360, which falls under the 400
        // threshold at index 2.
        double stickRadius = heightMetersRatio * sizeDpInPx;

        if (stickRadius < MIN_STICK_METERS)
            return MapPointsStick.NO_STICK;

        for (int i = 0; i < STICK_THRESHOLDS.length; ++i) {
            if ((stickRadius / SCALE_FACTOR) <= STICK_THRESHOLDS[i])
                return MapPointsStick.values()[i];
        }

        // Anything above 960000 after scaling falls through to the largest value.
        return MapPointsStick.STICK960KM;
    }
}

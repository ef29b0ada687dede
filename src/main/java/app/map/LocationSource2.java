/*
 * Push-style location feed. activate hands over the listener that receives Location values, which
 * may be null, and deactivate pairs with it.
 */
package app.map;

import android.location.Location;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationSource2 {

    void activate(@NotNull OnLocationChangedListener onLocationChangedListener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(@Nullable Location location);
    }
}

package app.mapapi;

import androidx.fragment.app.Fragment;
import app.map.OnMapReadyCallback;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the vendor's map fragment and hands over the map once it is ready.
 */
public interface MapFragmentProvider {
    @NotNull
    Fragment createFragment();

    void attach(@NotNull Fragment mapFragment, @NotNull OnMapReadyCallback onMapReadyCallback);
}

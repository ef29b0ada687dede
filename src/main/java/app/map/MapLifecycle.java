/*
 * Lists lifecycle calls for a map component, from onCreate with a saved Bundle through onDestroy,
 * plus ambient enter and exit; addCallback registers OnMapReadyCallback listeners, and two getters
 * report integer codes.
 */
package app.map;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MapLifecycle {

    void addCallback(@NotNull OnMapReadyCallback onMapReadyCallback);

    void onPause();

    void onCreate(@Nullable Bundle savedInstanceState);

    void onResume();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(@Nullable Bundle outState);

    void onStart();

    void onStop();

    int getState();

    int getStatusCode();

    void onEnterAmbient(@Nullable Bundle ambientDetails);

    void onExitAmbient();
}

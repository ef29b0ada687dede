// Stand-in for com.google.android.gms.maps.SupportMapFragment of com.google.android.gms:play-services-maps (not served
// by the registry): an androidx Fragment that shows a map. Its view is a plain MapView (see MapView); its GoogleMap
// belongs to the fragment, so it keeps its state when the view is made anew, and its camera is saved with the
// fragment's state.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap(null);

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** Hands the map to the callback on the main thread, once its view is laid out. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        map.whenLaidOut(() -> callback.onMapReady(map));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            map.restoreState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext(), map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.attach(null);
    }

    @Override
    public void onDestroy() {
        map.release();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.saveState(outState);
    }
}

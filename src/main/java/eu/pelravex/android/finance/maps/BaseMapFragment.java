/*
 * Hosts a MapView inside a window fragment and forwards the fragment lifecycle to it, as MapView
 * requires of its host. The view is inflated from getLayoutResId, which subclasses may override as
 * long as the layout holds a MapView with id mapview. The map is then requested asynchronously and
 * delivered to the subclass through onMapReady. Map state is saved in its own nested bundle and
 * handed back to MapView.onCreate when the view is recreated.
 */
package eu.pelravex.android.finance.maps;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import eu.pelravex.android.finance.base.window.SimpleWindow;

/**
 * Bazowy fragment mapowy z lifecycle dopasowanym do {@link MapView}. Jeśli chcemy dodać jakąś mapowa do naszego fragmentu ten obiekt
 * nam znacznie ułatwi to zrobić.
 *
 */
public abstract class BaseMapFragment extends SimpleWindow implements OnMapReadyCallback {
	private static final String MAP_STATE_KEY = "MAP_STATE_";
	protected MapView mapView;
	protected GoogleMap googleMap;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		return inflater.inflate(getLayoutResId(), container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// If the view is recreated while the fragment lives on, the old MapView is destroyed
		// before the new one replaces it.
		if (this.mapView != null) {
			this.mapView.onDestroy();
		}
		this.mapView = (MapView) view.findViewById(R.id.mapview);

		// On first creation the map starts with null state.
		Bundle mapState = null;
		if (savedInstanceState != null) {
			mapState = savedInstanceState.getBundle(MAP_STATE_KEY);
		}
		mapView.onCreate(mapState);
		mapView.getMapAsync(this);

		try {
			// A failure here is only printed, so view creation continues.
			MapsInitializer.initialize(getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onViewCreated(view, savedInstanceState);
	}

	protected int getLayoutResId() {
		return R.layout.map_fragment;
	}

	@Override
	public abstract void onMapReady(GoogleMap map);

	@Override
	public void onResume() {
		if (this.mapView != null) {
			this.mapView.onResume();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		if (this.mapView != null) {
			this.mapView.onPause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.mapView != null) {
			this.mapView.onDestroy();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if (this.mapView != null) {
			this.mapView.onLowMemory();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// MapView writes into a separate bundle so its keys stay apart from the fragment's;
		// onViewCreated reads it back under the same key. An empty bundle is stored when no view
		// exists.
		Bundle mapState = new Bundle();
		if (this.mapView != null) {
			this.mapView.onSaveInstanceState(mapState);
		}
		outState.putParcelable(MAP_STATE_KEY, mapState);
		super.onSaveInstanceState(outState);
	}

}

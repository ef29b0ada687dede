/*
 * Single-choice dialog that lists map layers. newInstance stores the default layer and the allowed
 * layers in the arguments. onCreate restores them, preferring saved state, and builds two parallel
 * lists from the ids GoogleMapType reports: names for display and layer ids for results.
 * onCreateView supplies the title and a ListView, onActivityCreated fills the list and checks the
 * default, and a click posts the matching layer id through handleEvent as an ItemSelectedEvent.
 */
package app.maps;

import app.bundlestate.ParameterBinder;
import app.bundlestate.SaveStateBinder;
import app.dialog2.BaseDialogFragment;
import app.map3.MapServicesKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrebex.android.vendor.services.maps.core.interfaces.MapType;
import com.dorrebex.android.vendor.services.maps.gms.implementations.GoogleMapType;

import eu.pelravex.android.dialog.ItemSelectedEvent;
import eu.pelravex.android.finance.legacy.banking_maps_lib.R;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import java.util.ArrayList;
import java.util.List;

public class MapLayerDialog extends BaseDialogFragment {
    public final static String defaultSelectedLayerKey = "DEFAULT_SELECTED_LAYER";
    public final static String availableLayersKey = "AVAILABLE_LAYERS";

    public ListView listView;
    public TextView titleView;
    /**
     * ParameterBinder fills these fields from the arguments and SaveStateBinder from saved state,
     * both in onCreate.
     */
    @Parameter(availableLayersKey)
    @SaveState(availableLayersKey)
    private List<Integer> availableLayers;
    @Parameter(defaultSelectedLayerKey)
    @SaveState(defaultSelectedLayerKey)
    private int defaultSelection;
    public List<String> layerNames = new ArrayList<String>();
    /**
     * Stays index-aligned with layerNames: entry i is the id of the layer shown at list position
     * i.
     */
    private final List<Integer> layerIds = new ArrayList<Integer>();

    public final MapType mapType;

    public MapLayerDialog() {
        MapServicesKt.getMapComponent();
        mapType = new GoogleMapType();
    }

    public static MapLayerDialog newInstance(int defaultSelectedLayer, List<Integer> availableLayers) {
        final Bundle b = new Bundle();
        b.putInt(defaultSelectedLayerKey, defaultSelectedLayer);
        // The list is copied into an ArrayList because Bundle stores integer lists only as
        // ArrayList. A null list throws NullPointerException here.
        b.putIntegerArrayList(availableLayersKey, new ArrayList<Integer>(availableLayers));

        final MapLayerDialog dialog = new MapLayerDialog();
        dialog.setArguments(b);
        return dialog;
    }

    /**
     * List position of the layer among the available layers; a layer not listed gives -1.
     */
    public final int layerToIndex(int layer) {
        return layerIds.indexOf(layer);
    }

    public final void postSelection(int layer) {
        handleEvent(new ItemSelectedEvent(Integer.valueOf(layer)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(R.string.MAPS_MAP_LAYERS);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, layerNames);
        listView.setAdapter(adapter);

        // A negative default means nothing is preselected. A default that is not among the listed
        // layers maps to position -1.
        if (defaultSelection > -1) {
            final int position = layerToIndex(defaultSelection);
            listView.setItemChecked(position, true);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside the listed layers post -1, which the caller treats as no selection.
                int layer = -1;
                if (position >= 0 && position < layerIds.size()) {
                    layer = layerIds.get(position);
                }
                postSelection(layer);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title style is set before super.onCreate, and the parameters are restored before
        // the layer lists are built from them.
        setStyle(STYLE_NO_TITLE, 0);

        ParameterBinder.restoreParameters(this, getArguments());
        if (savedInstanceState != null) {
            // Saved values overwrite those from the arguments, so after recreation the saved
            // selection and layers are used.
            SaveStateBinder.restoreAll(this, savedInstanceState);
        }

        super.onCreate(savedInstanceState);

        // Layers are always added in the order standard, satellite, hybrid, whatever order
        // availableLayers has. Ids other than these three are dropped, and duplicates add nothing.
        // For example, availableLayers [hybrid, normal] gives names [standard, hybrid], so a click
        // at position 1 posts the hybrid id.
        if (availableLayers.contains(mapType.getNormalType())) {
            layerNames.add(getString(R.string.MAP_LAYER_TYPE_STANDARD));
            layerIds.add(mapType.getNormalType());
        }
        if (availableLayers.contains(mapType.getSatelliteType())) {
            layerNames.add(getString(R.string.MAP_LAYER_TYPE_SATELITE));
            layerIds.add(mapType.getSatelliteType());
        }
        if (availableLayers.contains(mapType.getHybridType())) {
            layerNames.add(getString(R.string.MAP_LAYER_TYPE_HYBRID));
            layerIds.add(mapType.getHybridType());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ViewGroup v = (ViewGroup) inflater.inflate(
                eu.pelravex.android.finance.legacy.banking_core_lib.R.layout.dialog, container, false);
        titleView = (TextView) v.findViewById(eu.pelravex.android.finance.legacy.banking_core_lib.R.id.alertTitle);
        // The ListView is created in code and added to the content container of the inflated
        // layout. onActivityCreated relies on both views set here.
        listView = new ListView(getActivity());

        final ViewGroup content = (ViewGroup) v.findViewById(
                eu.pelravex.android.finance.legacy.banking_core_lib.R.id.content_id);
        content.addView(listView);
        return v;
    }

    @Override
    public void onSaveInstanceState(final Bundle state) {
        super.onSaveInstanceState(state);
        // Writes the @SaveState fields so that onCreate can restore them when the dialog is
        // recreated.
        SaveStateBinder.saveAll(this, state);
    }
}

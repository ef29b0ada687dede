/*
 * Shows the map layer types passed in as a single-choice list inside a dialog and hands a chosen
 * layer id back through sendResult. newInstance packs the default selection and the layer list
 * into the argument bundle. onCreate reads them back and turns them into display names, and
 * onCreateView builds the empty layout. onActivityCreated then binds the names, checks the default
 * row and attaches the click listener. The two annotated fields are written to the saved-state
 * bundle on save, so a recreated dialog gets the same layers and default.
 */
package eu.pelravex.android.finance.maps.layer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import eu.pelravex.android.dialog.BaseDialogFragment;
import eu.pelravex.android.dialog.DialogResult;
import eu.pelravex.android.finance.maps.R;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import injection.StateSaver;

import java.util.ArrayList;
import java.util.List;

public class LayerListDialog extends BaseDialogFragment {

    /**
     * Each key is used both as the argument name and as the saved-state name of its field.
     */
    public static final String AVAILABLE_LAYERS_KEY = "AVAILABLE_LAYERS";
    public static final String DEFAULT_SELECTED_LAYER_KEY = "DEFAULT_SELECTED_LAYER";

    @Parameter(AVAILABLE_LAYERS_KEY)
    @SaveState(AVAILABLE_LAYERS_KEY)
    private List<Integer> availableLayers;
    @Parameter(DEFAULT_SELECTED_LAYER_KEY)
    @SaveState(DEFAULT_SELECTED_LAYER_KEY)
    private int defaultSelection;

    private ListView layerList;
    private TextView titleView;
    private List<String> layerNames = new ArrayList<String>();

    /**
     * The list is copied into an ArrayList because Bundle.putIntegerArrayList only accepts
     * ArrayList.
     */
    public static LayerListDialog newInstance(int defaultSelection, List<Integer> availableLayers) {
        Bundle args = new Bundle();
        args.putInt(DEFAULT_SELECTED_LAYER_KEY, defaultSelection);
        args.putIntegerArrayList(AVAILABLE_LAYERS_KEY, new ArrayList<Integer>(availableLayers));

        LayerListDialog d = new LayerListDialog();
        d.setArguments(args);
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title style suppresses the platform dialog title; the inflated layout supplies
        // its own title view instead.
        super.setStyle(STYLE_NO_TITLE, 0);
        // Arguments are injected first and saved state is restored after, so on recreation the
        // restored values overwrite the argument values.
        injection.ParameterInjector.inject(this, getArguments());
        if (savedInstanceState != null) {
            StateSaver.restore(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // Names are added in the fixed order standard, satellite, hybrid, whatever the order of
        // availableLayers, and missing types are skipped. For example, [HYBRID, NORMAL] gives two
        // rows: standard at 0 and hybrid at 1.
        if (availableLayers.contains(GoogleMap.MAP_TYPE_NORMAL)) {
            layerNames.add(getString(R.string.MAP_LAYER_TYPE_STANDARD));
        }
        if (availableLayers.contains(GoogleMap.MAP_TYPE_SATELLITE)) {
            layerNames.add(getString(R.string.MAP_LAYER_TYPE_SATELITE));
        }
        if (availableLayers.contains(GoogleMap.MAP_TYPE_HYBRID)) {
            layerNames.add(getString(R.string.MAP_LAYER_TYPE_HYBRID));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog, container, false);
        titleView = (TextView) rootView.findViewById(R.id.alertTitle);
        // The list is created in code and placed inside the layout's content container, not
        // declared in the layout.
        layerList = new ListView(getActivity());
        ViewGroup contentView = (ViewGroup) rootView.findViewById(R.id.content_id);
        contentView.addView(layerList);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(R.string.MAPS_MAP_LAYERS);
        layerList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_list_item_single_choice, layerNames);
        layerList.setAdapter(adapter);

        // A negative default leaves every row unchecked.
        if (defaultSelection >= 0) {
            int position = layerTypeToIndex(defaultSelection);
            layerList.setItemChecked(position, true);
        }

        layerList.setOnItemClickListener(new LayerClickListener(this));

    }

    /**
     * Maps a map-type constant to a fixed row: normal 0, satellite 1, hybrid 2, and -1 for any
     * other value.
     */
    private static int layerTypeToIndex(int defaultSelection) {
        switch (defaultSelection) {
        case GoogleMap.MAP_TYPE_NORMAL:
            return 0;
        case GoogleMap.MAP_TYPE_SATELLITE:
            return 1;
        case GoogleMap.MAP_TYPE_HYBRID:
            return 2;
        default:
            return -1;
        }
    }

    /**
     * Wraps the layer id in a DialogResult and passes it to the base class's sendResult.
     */
    private void selectLayer(int id) {
        sendResult(new DialogResult(id));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the @SaveState fields into outState so that onCreate can restore them.
        StateSaver.save(this, outState);
    }
}

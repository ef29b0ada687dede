/*
 * Lets the user pick which map object categories to show, keeping a pending checked flag per
 * category object ID in actualSelected. On a first creation onCreate seeds those flags from the
 * FilterData argument. onViewCreated then finds the option container and confirm button, and
 * onActivityCreated fills the container with one checkbox per category and wires the button, so it
 * must run after onViewCreated. On confirm, the IDs still flagged true are written into the same
 * FilterData, which is dispatched as an OK result; if none are flagged, a caution dialog is shown
 * instead.
 */
package eu.pelravex.mobilebanking.invest.ui.maps.filter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import result.ResultFactory;

import com.dorrebex.android.modules.mapsettings.MapObjectCategory;

import mapfilter.FilterData;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.base.dialog.AlertDialogFragment;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFilterFragment extends PlusSimpleWindow<FilterData> {
    /**
     * Bundle key that newInstance stores the FilterData under and that the filterData field is
     * tagged with, so the two must stay equal.
     */
    private static final String FILTER_DATA_ARG = "FILTER_DATA_ID";
    private static final String SELECTED_CATEGORIES_KEY = "SELECTED_CATEGORIES";
    /**
     * Fragment manager tag for the caution dialog shown when nothing is selected.
     */
    private static final String NO_CATEGORY_DIALOG_TAG = "NO_CATEGORY_SELECTED_DIALOG";

    /** wybrane elementy  */
    @SaveState(SELECTED_CATEGORIES_KEY)
    private Map<String, Boolean> actualSelected = new HashMap<>();

    /**
     * Supplies the category list and current selection, and is also the object that is mutated and
     * returned as the result on confirm.
     */
    @Parameter(FILTER_DATA_ARG)
    private FilterData filterData;
    
    private LinearLayout filterOptionsLayout;
    private Button confirmButton;

    /**
     * to create new instance of filter fragment
     */
    public static MapFilterFragment newInstance(FilterData filterData) {
        // putSerializable is used, so FilterData travels through the arguments bundle as a
        // Serializable.
        Bundle arguments = new Bundle();
        arguments.putSerializable(FILTER_DATA_ARG, filterData);
        MapFilterFragment fragment = new MapFilterFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.MAPS_FIND_ON_MAP);

        // Seeding only when there is no saved state keeps the user's pending toggles, held in the
        // @SaveState-tagged map, from being reset to the FilterData values on recreation.
        if (savedInstanceState == null) {
            initialSetup();
        }
    }

    private void initialSetup() {
        // Every listed category gets an entry, so the later actualSelected.get in
        // createCategoryCheckBox never unboxes a null for one of them.
        for (MapObjectCategory category : filterData.getCategories()) {
            actualSelected.put(category.getObjID(), filterData.isCategorySelected(category.getObjID()));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids must exist in the map_filter_fragment layout returned by getLayoutId, or the
        // casts yield null fields and onActivityCreated fails.
        filterOptionsLayout = (LinearLayout) getView().findViewById(R.id.filter_options);
        confirmButton = (Button) getView().findViewById(R.id.confirm_button);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this.getView().getContext());

        for (MapObjectCategory category : filterData.getCategories()) {
            CheckBox categoryCheckBox = createCategoryCheckBox(category, inflater);

            filterOptionsLayout.addView(categoryCheckBox);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
    }

    private CheckBox createCategoryCheckBox(MapObjectCategory category, LayoutInflater inflater) {
        // Passing the container with attachToRoot false lets the item use the container's layout
        // params without being attached yet.
        View convertView = inflater.inflate(R.layout.map_filter_list_item, filterOptionsLayout, false);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.map_filter_checkbox);
        checkBox.setText(category.getName());
        // Every box inflated from the item layout shares the same view id, so Android's automatic
        // state restore would give them all one state; turning it off leaves the checked state
        // driven only by actualSelected.
        checkBox.setSaveEnabled(false);
        checkBox.setOnClickListener(new CategoryClickListener(this, category, checkBox));

        // Unboxes the stored flag, so a category with no entry in the map would throw here.
        checkBox.setChecked(actualSelected.get(category.getObjID()));

        return checkBox;
    }

    /**
     * Mirrors a box's current checked state into actualSelected under the category ID;
     * package-private so a listener in this package can call it.
     */
    final void updateSelection(MapObjectCategory category, CheckBox checkBox) {
        actualSelected.put(category.getObjID(), checkBox.isChecked());
    }

    private void confirmSelection() {
        if (!actualSelected.values().contains(true)) {

            AlertDialogFragment.newInstance(new AlertDialogBuilder(R.string.CAUTION,
                    R.string.MAPS_FILTER_SELECTED_EMPTY_LIST_CATEGORIES).setPositiveButton(R.string.MAPS_FILTER_CONFIRM))
                    .show(getFragmentManager(), NO_CATEGORY_DIALOG_TAG);

        } else {

            List<String> toShow = new ArrayList<>();

            for (Map.Entry<String, Boolean> booleanEntry : actualSelected.entrySet()) {
                if (booleanEntry.getValue()) {
                    toShow.add(booleanEntry.getKey());
                }
            }

            filterData.setSelectedCategories(new ArrayList<>(toShow));
            dispatchResult(Activity.RESULT_OK, ResultFactory.create(filterData));
        }
    }

    private void applySelection() {
        List<String> toShow = new ArrayList<>();

        for (Map.Entry<String, Boolean> booleanEntry : actualSelected.entrySet()) {
            if (booleanEntry.getValue()) {
                toShow.add(booleanEntry.getKey());
            }
        }

        filterData.setSelectedCategories(new ArrayList<>(toShow));
        dispatchResult(Activity.RESULT_OK, ResultFactory.create(filterData));
    }

    @Nullable
    @Override
    protected final Integer getLayoutId() {
        return R.layout.map_filter_fragment;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }
    
    final void onConfirmClicked() {
        // contains(true) compares against Boolean.TRUE, so the dialog appears both when every flag
        // is false and when there are no categories at all.
        if (!actualSelected.values().contains(true)) {

            AlertDialogFragment.newInstance(new AlertDialogBuilder(R.string.CAUTION,
                    R.string.MAPS_FILTER_SELECTED_EMPTY_LIST_CATEGORIES).setPositiveButton(R.string.MAPS_FILTER_CONFIRM))
                    .show(getFragmentManager(), NO_CATEGORY_DIALOG_TAG);

        } else {

            // Example: actualSelected {A=false, B=true, C=true} gives toShow [B, C], though in
            // HashMap iteration order rather than category order.
            List<String> toShow = new ArrayList<>();
            
            for (Map.Entry<String, Boolean> booleanEntry : actualSelected.entrySet()) {
                if (booleanEntry.getValue()) {
                    toShow.add(booleanEntry.getKey());
                }
            }
            
            // The FilterData passed in is changed in place before being wrapped in the result.
            filterData.setSelectedCategories(new ArrayList<>(toShow));
            dispatchResult(Activity.RESULT_OK, ResultFactory.create(filterData));
        }
    }
}

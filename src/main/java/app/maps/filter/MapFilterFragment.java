/*
 * Shows one checkbox per category of the MapFilter passed in as an argument, and returns that
 * filter with the ticked category IDs as an OK result. onCreate seeds actualSelected from the
 * filter's own selection, but only when there is no saved state. onActivityCreated then builds the
 * checkboxes from that map, and each click writes back into it. Confirm either warns when nothing
 * is ticked or calls applyFilter, which stores the ticked IDs in the filter and finishes.
 */
package app.maps.filter;

import app.dialog6.AlertDialogFragment;
import app.invest2.InvestBaseFragment;
import app.mapfilter.MapFilter;
import app.result.IntentResults;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorrebex.android.modules.mapsettings.MapObjectCategory;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFilterFragment extends InvestBaseFragment<MapFilter> {

	public static final String FILTER_DATA_KEY = "FILTER_DATA_ID";
	public static final String SELECTED_CATEGORIES_KEY = "SELECTED_CATEGORIES";
	public static final String NO_CATEGORY_DIALOG_TAG = "NO_CATEGORY_SELECTED_DIALOG";

	@Parameter(FILTER_DATA_KEY)
	private MapFilter filterData;

	/**
	 * Maps each category objID to its ticked state. It is the single source of selection: the
	 * checkboxes are set from it and applyFilter reads only it.
	 */
	@SaveState(SELECTED_CATEGORIES_KEY)
	private Map<String, Boolean> actualSelected = new HashMap<String, Boolean>();

	public Button confirmButton;

	public LinearLayout optionsLayout;

	public static MapFilterFragment newInstance(MapFilter parameter) {
		Bundle args = new Bundle();
		args.putSerializable(FILTER_DATA_KEY, parameter);
		MapFilterFragment fragment = new MapFilterFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public Integer getLayoutResourceId() {
		return R.layout.map_filter_fragment;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		optionsLayout = (LinearLayout) getView().findViewById(R.id.filter_options);
		confirmButton = (Button) getView().findViewById(R.id.confirm_button);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(getView().getContext());

		// Checkboxes are built here, after onCreate has seeded actualSelected, because each one
		// reads its entry from that map.
		final List<MapObjectCategory> list = filterData.getCategories();
		for (MapObjectCategory filterCategory : list) {
			CheckBox checkBox = createCategoryCheckBox(filterCategory, inflater);
			optionsLayout.addView(checkBox);
		}

		confirmButton.setOnClickListener(v -> onConfirmClicked());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWindowTitleRes(R.string.MAPS_FIND_ON_MAP);

		// Seeding is skipped when there is saved state, so it does not overwrite the ticks carried
		// by the @SaveState field.
		if (savedInstanceState == null) {
			for (MapObjectCategory objectCategory : filterData.getCategories()) {
				actualSelected.put(objectCategory.getObjID(), filterData.isSelected(objectCategory.getObjID()));
			}
		}
	}

	public final CheckBox createCategoryCheckBox(MapObjectCategory filterCategory, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.map_filter_list_item, optionsLayout, false);
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.map_filter_checkbox);
		checkBox.setText(filterCategory.getName());
		// Every row inflates the same layout, so all checkboxes share one view id; automatic state
		// restore would mix them up, so the state comes from actualSelected instead.
		checkBox.setSaveEnabled(false);

		checkBox.setOnClickListener(l -> actualSelected.put(filterCategory.getObjID(), checkBox.isChecked()));

		// Every category needs an entry in actualSelected, because a missing one makes this
		// unboxing throw.
		checkBox.setChecked(actualSelected.get(filterCategory.getObjID()).booleanValue());

		return checkBox;
	}

	/**
	 * Keeps the keys whose value is true, in HashMap iteration order, which is unordered. For
	 * example, {A=true, B=false, C=true} gives A and C in either order. It then stores them in
	 * filterData and finishes with RESULT_OK carrying the filter.
	 */
	public final void applyFilter() {
		List<String> selectedList = new ArrayList<>();
		for (Map.Entry<String, Boolean> entry : actualSelected.entrySet()) {
			if (entry.getValue().booleanValue()) {
				selectedList.add(entry.getKey());
			}
		}
		filterData.setSelectedIds(new ArrayList<>(selectedList));
		finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(filterData));
	}

	public void onConfirmClicked() {
		// This is true when no value is TRUE, which includes a filter with no categories. The
		// dialog path neither applies the filter nor finishes.
		if (!actualSelected.values().contains(Boolean.TRUE)) {
			AlertDialogBuilder builder = new AlertDialogBuilder(R.string.CAUTION, R.string.MAPS_FILTER_SELECTED_EMPTY_LIST_CATEGORIES).setSubtitleRes(R.string.MAPS_FILTER_CONFIRM);
			AlertDialogFragment fragment = AlertDialogFragment.newInstance(builder);
			fragment.show(getFragmentManager(), NO_CATEGORY_DIALOG_TAG);
		} else {
			applyFilter();
		}
	}

	@Override
	public String getViewIdentifier() {
		return null;
	}

	@Override
	public String getIndexValue() {
		return null;
	}
}

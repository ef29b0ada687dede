/*
 * A details screen for one map object, identified by the objectIndex passed in its arguments.
 * onCreate binds the annotated repository, onViewCreated finds the list, and onActivityCreated
 * sets up the list and loads map settings and object details in one query. When both packages
 * arrive, onUpdate builds the list items from the details tables and the setting categories. The
 * two menu items send an AdditionalMapAction for this object back through deliverResult, either to
 * find a route or to centre the map on it.
 */
package eu.pelravex.mobilebanking.invest.ui.maps.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.dorrebex.android.modules.mapdetails.MapDetailsData;
import com.dorrebex.android.modules.mapdetails.MapDetailsPackage;
import com.dorrebex.android.modules.mapdetails.MapDetailsParams;
import com.dorrebex.android.modules.mapdetails.MapObjectSubCategory;
import com.dorrebex.android.modules.mapsettings.MapSettingsData;
import com.dorrebex.android.modules.mapsettings.MapSettingsPackage;
import com.dorrebex.android.modules.mapsettings.MapSettingsParams;

import eu.pelravex.android.finance.communication.query.MultiQuery;
import eu.pelravex.android.finance.maps.action.AdditionalMapAction;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.utils.annotations.Parameter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import adapters.ItemAdapter;
import binding.RepositoryBinder;
import dynamic.DynamicRepository;
import loading.LoadPolicy;

public class MapDetailsFragment extends PlusSimpleWindow<AdditionalMapAction> {

    private ItemAdapter adapter;
    private static final String OBJECT_INDEX_KEY = "OBJECT_INDEX_TAG";
    private static final String DYNAMIC_DETAILS_REPO_KEY = "DYNAMIC_DETAILS_REPO";

    @Parameter(OBJECT_INDEX_KEY)
    private String objectIndex;
    @Inject
    eu.pelravex.android.finance.utils.ValueFormatter formatter;

    /**
     * The tag must match the one on onUpdate so that updates from this repository reach that
     * method.
     */
    @RepositoryInstance(tag = DYNAMIC_DETAILS_REPO_KEY)
    private DynamicRepository dynamicRepository;
    private RecyclerView recyclerView;

    public static MapDetailsFragment newInstance(String objectIndex) {
        Bundle args = new Bundle();
        args.putString(OBJECT_INDEX_KEY, objectIndex);
        MapDetailsFragment fragment = new MapDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.MAPS_OBJECT_DETAILS_WINDOW_TITLE);
        // This runs in onCreate, before onActivityCreated calls dynamicRepository.load, so the
        // annotated repository and update handler are bound first.
        RepositoryBinder.bind(this, this);
        adapter = new ItemAdapter<>();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // recyclerView was looked up in onViewCreated, which runs before this method.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new eu.pelravex.mobilebanking.ui.list.ListDividerDecoration(getActivity()));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this.getActivity(), R.anim.layout_fade_in);
        recyclerView.setLayoutAnimation(controller);

        // A single MultiQuery asks for both settings and details, so onUpdate receives the two
        // packages together.
        MultiQuery query = new MultiQuery(new MapSettingsParams(), new MapDetailsParams(objectIndex));
        dynamicRepository.load(query, LoadPolicy.DEFAULT);
    }

    @RepositoryUpdate(tag = DYNAMIC_DETAILS_REPO_KEY)
    private void onUpdate(MapDetailsPackage details, MapSettingsPackage settings) {
        DetailsElementFactory elementFactory = new DetailsElementFactory(formatter);
        // The MOD table of the details data gives the object's detail rows.
        elementFactory.setDetails((TableImpl) ((MapDetailsData) details.getData()).getTables().get("MOD"));
        List subCategories = new ArrayList<>();
        // For each entry in the MOC table, the category with that ID is looked up in the settings
        // categories. The results keep the table's order, so two entries give two looked-up
        // categories.
        for (MapObjectSubCategory subCategory : (TableImpl<MapObjectSubCategory>) (TableImpl) ((MapDetailsData) details.getData())
                .getTables().get("MOC")) {
            subCategories.add(((MapSettingsData) settings.getData()).getCategories().find(subCategory.getCategoryID()));
        }
        elementFactory.setSubCategories(subCategories);
        // The MOH table supplies the headers.
        elementFactory.setHeaders((TableImpl) ((MapDetailsData) details.getData()).getTables().get("MOH"));
        // Replaces the adapter's items with the freshly built elements.
        adapter.setItems(elementFactory.build());
    }

    @Override
    @Nullable
    protected final Integer getLayoutId() {
        return R.layout.map_object_details_fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Both items are always shown in the action bar, each with its own icon and click
        // listener.
        MenuItem menuItem = menu.add(R.string.MAPS_OBJECT_DETAIL_WINDOW_SHOW_ROUTE);
        MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setIcon(R.drawable.ic_map_show_route).setOnMenuItemClickListener(new ShowRouteClickListener(this));
        MenuItem itemFindOnMap = menu.add(R.string.MAPS_OBJECT_DETAIL_WINDOW_SHOW_ON_MAP);
        MenuItemCompat.setShowAsAction(itemFindOnMap, MenuItem.SHOW_AS_ACTION_ALWAYS);
        itemFindOnMap.setIcon(R.drawable.ic_viewfinder_icon).setOnMenuItemClickListener(new ShowOnMapClickListener(this));
    }

    final boolean findRoute() {
        // Always returns true after delivering a FIND_ROUTE result for this object; centerOnObject
        // does the same with CENTER.
        AdditionalMapAction resultAction = new AdditionalMapAction(objectIndex, AdditionalMapAction.ResultAction.FIND_ROUTE);
        deliverResult(resultAction);
        return true;
    }

    final boolean centerOnObject() {
        AdditionalMapAction resultAction = new AdditionalMapAction(objectIndex, AdditionalMapAction.ResultAction.CENTER);
        deliverResult(resultAction);
        return true;
    }

    @Nullable
    @Override
    public final String getWindowHint() {
        // This window shows neither a hint nor a subtitle.
        return null;
    }

    @Nullable
    @Override
    public final String getWindowSubtitle() {
        return null;
    }
}

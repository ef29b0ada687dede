/*
 * Shows the details of one map object whose index arrives in the fragment arguments. onCreate
 * calls RepositoryInstanceBinder.bindInstances and creates the adapter, onViewCreated finds the
 * RecyclerView, and onActivityCreated attaches adapter, divider and fade-in animation before
 * sending a request with map settings params and the object index. The answer reaches onUpdate,
 * which runs both packages through a new MapDetailsBuilder and replaces the adapter's items. Two
 * menu items return an AdditionalMapAction for this object, asking to center it on the map or to
 * find a route.
 */
package app.map.details;

import app.invest2.InvestBaseFragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.modules.mapdetails.MapDetailsPackage;
import com.dorrebex.android.modules.mapdetails.MapObjectSubCategory;
import com.dorrebex.android.modules.mapsettings.MapObjectCategory;
import com.dorrebex.android.modules.mapsettings.MapSettingsPackage;
import com.dorrebex.android.modules.mapsettings.MapSettingsParams;

import app.cache.FlagPair;
import app.format.DateFormatter;
import app.menu9.MenuItemUtils;
import app.query.builder.PackageInfoRequest;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.searchlist.ListDividerDecoration;
import app.params.ObjectIndexInfo;
import a.adapter.FilterableAdapter;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.maps.action.AdditionalMapAction;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.Parameter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapDetailsFragment extends InvestBaseFragment<AdditionalMapAction> {

    public static final String OBJECT_INDEX_TAG_KEY = "OBJECT_INDEX_TAG";
    public static final String DYNAMIC_REPO_TAG = "DYNAMIC_DETAILS_REPO";

    /**
     * Uses the same key newInstance writes the index under in the arguments bundle; the value is
     * also the id sent in the request and in menu results.
     */
    @Parameter(OBJECT_INDEX_TAG_KEY)
    private String objectIndex;

    /**
     * Not assigned anywhere in this class; it has to be set by the bindInstances call in onCreate
     * before onActivityCreated calls execute on it.
     */
    @RepositoryInstance(tag = DYNAMIC_REPO_TAG)
    private TargetedPackageMapQuery dynamicRepository;
    @Inject
    public DateFormatter dateFormatter;


    public FilterableAdapter adapter;
    public RecyclerView listView;


    public static MapDetailsFragment newInstance(String index) {
        Bundle bundle = new Bundle();
        bundle.putString(OBJECT_INDEX_TAG_KEY, index);
        MapDetailsFragment fragment = new MapDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public String getViewIdentifier() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowTitleRes(R.string.MAPS_OBJECT_DETAILS_WINDOW_TITLE);
        RepositoryInstanceBinder.bindInstances(this, this);
        adapter = new FilterableAdapter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.list_view);
    }

    @Nullable
    @Override
    public Integer getLayoutResourceId() {
        return R.layout.map_object_details_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // listView was found in onViewCreated, which the lifecycle runs before onActivityCreated,
        // so it is set by now.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        listView.addItemDecoration(new ListDividerDecoration(getActivity(), R.drawable.map_list_divider));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(),
                eu.pelravex.mobilebanking.R.anim.layout_fade_in);
        listView.setLayoutAnimation(controller);


        MapSettingsParams mapParams = new MapSettingsParams();
        // The request is sent each time onActivityCreated runs, including after the activity is
        // recreated.
        dynamicRepository.execute(
                new PackageInfoRequest(
                        new PackageInfo[]{
                                mapParams,
                                new ObjectIndexInfo(objectIndex)
                        }
                ),
                FlagPair.DEFAULT
        );
    }

    @RepositoryUpdate(tag = DYNAMIC_REPO_TAG)
    private void onUpdate(MapDetailsPackage mapDetailsPackage, MapSettingsPackage mapSettingsPackage) {
        // A new builder per update means each answer replaces the list instead of appending to it;
        // the section order is base info, categories, opening hours.
        MapDetailsBuilder builder = new MapDetailsBuilder(dateFormatter);
        builder.addBaseInfo(mapDetailsPackage.getData().getMapObjectAdditionalDetailsTable());
        List<MapObjectCategory> categories = new ArrayList<>();
        // Each sub-category is resolved to its category in the settings package by category ID, in
        // sub-category order; two sub-categories with the same category give two rows.
        for (MapObjectSubCategory subCategory : mapDetailsPackage.getData().getMapObjectSubCategoryTable()) {
            categories.add(mapSettingsPackage.getData().getObjectCategoryTable()
                    .findMatch(subCategory.getCategoryID()));
        }
        builder.addCategories(categories);
        builder.addOpeningHours(mapDetailsPackage.getData().getMapObjectOpenHoursTable());
        adapter.setItems(builder.getItems());
    }

    @Override
    public String getIndexValue() {
        return null;
    }


    /**
     * Static helper taking the fragment explicitly, called from ShowOnMapClickListener; returning
     * true tells the menu the click is consumed.
     */
    public static boolean centerOnMap(MapDetailsFragment receiver, MenuItem it) {
        receiver.setResult(new AdditionalMapAction(receiver.objectIndex, AdditionalMapAction.ResultAction.CENTER));
        return true;
    }

    /**
     * Same pattern for ShowRouteClickListener, with FIND_ROUTE as the requested action.
     */
    public static boolean findRoute(MapDetailsFragment receiver, MenuItem it) {
        receiver.setResult(new AdditionalMapAction(receiver.objectIndex, AdditionalMapAction.ResultAction.FIND_ROUTE));
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu supportMenu, MenuInflater inflater) {
        super.onCreateOptionsMenu(supportMenu, inflater);
        MenuItem showRouteItem = supportMenu.add(R.string.MAPS_OBJECT_DETAIL_WINDOW_SHOW_ROUTE);
        MenuItemUtils.setup(showRouteItem);
        showRouteItem.setIcon(R.drawable.ic_map_show_route)
                .setOnMenuItemClickListener(new ShowRouteClickListener(this));

        MenuItem showOnMapItem = supportMenu.add(R.string.MAPS_OBJECT_DETAIL_WINDOW_SHOW_ON_MAP);
        // SHOW_AS_ACTION_ALWAYS keeps this item in the app bar, while the route item's display is
        // left to MenuItemUtils.setup.
        showOnMapItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        showOnMapItem.setIcon(eu.pelravex.mobilebanking.R.drawable.ic_viewfinder_icon)
                .setOnMenuItemClickListener(new ShowOnMapClickListener(this));
    }
}

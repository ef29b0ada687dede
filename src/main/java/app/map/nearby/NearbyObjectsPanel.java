/*
 * Drives the nearby-objects drawer on the map. Opening the drawer clears the list and, if the map
 * fragment is ready to search, sends a request to a tagged repository. Closing it clears the list
 * and brings back the progress bar. Results come back through onUpdate under the same tag, which
 * rebuilds the rows and swaps the progress bar for the list.
 */
package app.map.nearby;

import a.adapter.FilterableAdapter;
import app.cache.FlagPair;
import app.map6.MapFragment;
import app.query.builder.PackageInfoRequest;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.searchlist.ListDividerDecoration;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObject;
import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObjectPackage;
import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObjectParams;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.maps.SlidingDrawer;

import java.util.ArrayList;
import java.util.List;

public class NearbyObjectsPanel {

    /**
     * The same tag marks the repository field and the onUpdate handler, which keeps the two
     * paired.
     */
    public static final String NEARBY_OBJECTS_REPOSITORY_TAG = "NEARBY_OBJECTS_REPOSITORY";

    @RepositoryInstance(tag = NEARBY_OBJECTS_REPOSITORY_TAG)
    private TargetedPackageMapQuery nearbyObjectsRepository;

    public FilterableAdapter<NearbyObjectListItem> adapter = new FilterableAdapter<>();

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SlidingDrawer drawer;
    public MapFragment mapFragment;

    public NearbyObjectsPanel(SlidingDrawer drawer, MapFragment mapFragment) {
        // Both views are looked up inside the drawer, so the drawer's layout must contain these
        // ids.
        recyclerView = (RecyclerView) drawer.findViewById(R.id.map_nearby_recycler_view);
        progressBar = (ProgressBar) drawer.findViewById(R.id.map_nearby_progress);
        this.drawer = drawer;
        this.mapFragment = mapFragment;
        recyclerView.addItemDecoration(new ListDividerDecoration(mapFragment.getContext(), R.drawable.map_list_divider));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mapFragment.getContext()));
        // nearbyObjectsRepository is never assigned in this class: the binding below fills it, and
        // the last constructor step drops it from the window's repositories once the fragment is destroyed.
        RepositoryInstanceBinder.bindInstances(this, mapFragment);
        drawer.setOnDrawerOpenListener(() -> {
                    // The list is emptied before each load, so rows from an earlier search never
                    // show while the new request is pending.
                    adapter.setItems(new ArrayList<NearbyObjectListItem>());
                    adapter.notifyDataSetChanged();
                    // If the fragment is not ready, the drawer closes again at once and a short
                    // toast is shown instead of a list.
                    if (!loadIfPermitted(mapFragment)) {
                        drawer.close();
                        Toast.makeText(mapFragment.getActivity(), R.string.MAP_SERVER_SETTING_UNAVAILABLE, Toast.LENGTH_SHORT).show();
                    }
                }
        );
        drawer.setOnDrawerCloseListener(() -> {
            adapter.setItems(new ArrayList<NearbyObjectListItem>());
            // Puts back the loading state (list hidden, progress bar visible), so the next opening
            // shows progress until onUpdate arrives.
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        });
        mapFragment.addDestroyListener(() -> mapFragment.getManager().getResultHandler().remove(nearbyObjectsRepository));
    }

    /**
     * Builds the same row type as onUpdate; the one object serves as both display data and action
     * target.
     */
    public final NearbyObjectListItem createItem(MapNearbyObject nearbyObject) {
        return new NearbyObjectItem(this,nearbyObject,nearbyObject);
    }

    public void loadNearbyObjects(MapNearbyObjectParams params) {
        // Nothing is returned here; the loaded package arrives later through onUpdate under the
        // repository tag.
        nearbyObjectsRepository.execute(new PackageInfoRequest(params), FlagPair.FIRST_ONLY);
    }

    /**
     * The boolean tells whether a load was started; the drawer-open listener uses it to decide
     * whether to close again.
     */
    public boolean loadIfPermitted(MapFragment mFragment) {
        if (mFragment.isReadyToSearch()) {
            loadNearbyObjects(mFragment.buildNearbyObjectParams());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reloads only while the drawer is open, because a closed drawer loads anew on its next
     * opening. If the fragment is not ready, the load is skipped without the toast the open
     * listener shows.
     */
    public void refreshIfOpen() {
        if (drawer.isOpened()) {
            loadIfPermitted(mapFragment);
        }
    }


    @RepositoryUpdate(tag = NearbyObjectsPanel.NEARBY_OBJECTS_REPOSITORY_TAG)
    public void onUpdate(MapNearbyObjectPackage mapNearbyObjectPackage) {
        // Rows are rebuilt from scratch on each update, one per table entry, in table order.
        List<NearbyObjectListItem> items = new ArrayList<>();
        for (MapNearbyObject nearbyObject : mapNearbyObjectPackage.getData().getMapNearbyObjectTable()) {
            items.add(new NearbyObjectItem(this,nearbyObject,nearbyObject));
        }
        adapter.setItems(items);
        // An empty table leaves the list hidden, and the progress bar is still removed, so the
        // drawer shows neither.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
        progressBar.invalidate();
    }



}

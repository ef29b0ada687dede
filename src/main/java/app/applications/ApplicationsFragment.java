/*
 * Shows application records as a list in one tab. onCreate gives the tagged repository a
 * progress-dialog navigator and queries operation history for application objects. The repository
 * delivers the resulting package to onUpdate, and showHistory turns it into ApplicationListItem
 * rows, or shows the empty-list text when there are none. The same query is sent again each time
 * the tab becomes visible. onCreateView must run before any update arrives, because showHistory
 * writes to the views it stores.
 */
package app.applications;

import app.window.WindowHelper;
import app.invest2.InvestBaseFragment;
import app.repository.query.TargetedPackageMapQuery;
import app.progress4.ProgressDialogFragment;
import app.cache.FlagPair;
import a.adapter.FilterableAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.operationhistory.OperationHistory;
import com.dorrebex.android.modules.operationhistory.OperationHistoryData;
import com.dorrebex.android.modules.operationhistory.OperationHistoryPackage;
import com.dorrebex.android.modules.operationhistory.OperationHistoryParams;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.TableImpl;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationsFragment extends InvestBaseFragment<Void> {

    /**
     * Must match the literal tag in the RepositoryInstance and RepositoryUpdate annotations below,
     * which tie the repository field and onUpdate to the same repository.
     */
    @NotNull
    public static final String REPOSITORY_TAG = "SECOND_CONTENT_REPOSITORY_TAG";

    @NotNull
    public static final String APPLICATIONS_FILTER = "FERRYT_APPLICATIONS";

    @NotNull
    public static final Factory Companion = new Factory();

    public RecyclerView recyclerView;

    public TextView emptyListText;

    /**
     * A single adapter serves the whole fragment; each update replaces its items instead of
     * creating a new adapter.
     */
    @NotNull
    public FilterableAdapter<ApplicationListItem> adapter = new FilterableAdapter<>();

    @RepositoryInstance(tag="SECOND_CONTENT_REPOSITORY_TAG")
    protected TargetedPackageMapQuery dynamicRepository;

    /**
     * Returns true when there is nothing to show, so the caller can stop early; a size of zero or
     * below shows the empty text, and any larger size hides it.
     */
    private boolean updateEmptyState(int size) {
        if (size <= 0) {
            emptyListText.setVisibility(View.VISIBLE);
            return true;
        } else {
            emptyListText.setVisibility(View.GONE);
            return false;
        }
    }

    private void showHistory(TableImpl<OperationHistory> operationHistory) {
        // On an empty table the adapter's previous items are cleared and the empty text is shown.
        if(updateEmptyState(operationHistory.size())) {
            adapter.setItems(new ArrayList<ApplicationListItem>());
            return;
        }

        ArrayList<ApplicationListItem> histories = new ArrayList<>();

        for(OperationHistory operation : operationHistory) {
            Objects.requireNonNull(operation);
            // Every row gets the same WindowHelper and uses it later to reach the action provider
            // when tapped.
            WindowHelper windowHelper = getManager();
            histories.add(new ApplicationListItem(operation, windowHelper));
        }
        adapter.setItems(histories);
        recyclerView.setAdapter(adapter);
    }

    @Override
    @NotNull
    public String getViewIdentifier() {
        return "";
    }

    @Override
    @NotNull
    public String getIndexValue() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator, a progress dialog built on the parent fragment manager, is set before the
        // first query is sent; the result comes back through onUpdate.
        getDynamicRepository().setNavigator(ProgressDialogFragment.Companion.newInstance(getParentFragmentManager()));
        OperationHistoryParams params = new OperationHistoryParams(APPLICATIONS_FILTER);
        params.setObjectType(ObjectType.APPLICATION);
        getDynamicRepository().queryPackage(params, FlagPair.FIRST_ONLY);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.applications_second_tab_fragment, container, false);
        View recyclerViewInflate = rootView.findViewById(R.id.recycler_view);

        recyclerView = (RecyclerView) recyclerViewInflate;

        View emptyTextInflate = rootView.findViewById(R.id.simple_list_empty_text);

        emptyListText = (TextView) emptyTextInflate;

        // The vertical divider draws a custom drawable between rows and is added once for each
        // view the fragment creates.
        DividerItemDecoration divider = new DividerItemDecoration(getManager().getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getManager().getContext().getResources().getDrawable(R.drawable.applications_divider_list, null));
        recyclerView.addItemDecoration(divider);

        return rootView;
    }

    @RepositoryUpdate(tag="SECOND_CONTENT_REPOSITORY_TAG")
    public final void onUpdate(@NotNull OperationHistoryPackage submenuPackage) {
        OperationHistoryData data = submenuPackage.getData();
        showHistory(data.getOperationHistoryTable());
    }

    public final void loadHistory() {
        // The visibility hint can arrive while the repository field is still null; in that case
        // the query is skipped rather than failing.
        if(dynamicRepository != null){
            OperationHistoryParams params = new OperationHistoryParams(APPLICATIONS_FILTER);
            params.setObjectType(ObjectType.APPLICATION);
            getDynamicRepository().queryPackage(params, FlagPair.FIRST_ONLY);
        }
    }

    @Override
    @Deprecated
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The query from onCreate is sent again each time the tab becomes visible, so the list
        // reloads whenever the user returns to it; hiding the tab does nothing.
        if(isVisibleToUser) {
            loadHistory();
        }
    }

    @NotNull
    public final TargetedPackageMapQuery getDynamicRepository() {
        return this.dynamicRepository;
    }

    public final void setDynamicRepository(@NotNull TargetedPackageMapQuery dynamicRepository) {
        this.dynamicRepository = dynamicRepository;
    }

    /**
     * Companion is the only instance, since the constructor is private; create returns a new
     * fragment on each call.
     */
    public static final class Factory {

        @NotNull
        public final ApplicationsFragment create() {
            return new ApplicationsFragment();
        }

        private Factory() {
        }

    }

}

/*
 * Lists SeldeVel records fetched with the agreements filter and reloads them after a PDF action
 * succeeds. onCreate binds the tagged repository into this fragment, gives it a progress-dialog
 * navigator and registers a callback for ApplicationsPdfAction. onActivityCreated, which runs
 * after onCreateView, sends the first query. Results arrive through onUpdate, and showOrders fills
 * the adapter with SeldeVelListItem rows or shows the empty-list text. Tapping a row starts the
 * PDF action, and a successful result sends the same query again, so the list reloads.
 */
package app.applications;

import app.window.WindowHelper;
import app.invest2.InvestBaseFragment;
import app.repository.query.TargetedPackageMapQuery;
import app.communication3.AbstractRepository;
import app.progress4.ProgressDialogFragment;
import app.cache.FlagPair;
import app.repository.binding.RepositoryInstanceBinder;
import app.applications.pdf.ApplicationsPdfAction;
import com.dorrebex.android.modules.seldevel.SeldeVelParams;
import a.adapter.FilterableAdapter;
import app.action.ActionCallback;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.android.modules.seldevel.SeldeVel;
import com.dorrebex.android.modules.seldevel.SeldeVelData;
import com.dorrebex.android.modules.seldevel.SeldeVelPackage;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.TableImpl;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GeneralOrdersFragment extends InvestBaseFragment<Void> {

    /**
     * The RepositoryInstance and RepositoryUpdate annotations use this constant, so the bound
     * field and onUpdate share one repository.
     */
    @NotNull
    public static final String REPOSITORY_TAG = "THIRD_CONTENT_REPOSITORY_TAG";

    @NotNull
    public static final String AGREEMENTS_FILTER = "FERRYT_AGREEMENTS";

    @NotNull
    public static final Factory Companion = new Factory();

    public RecyclerView recyclerView;

    public TextView emptyListText;

    /**
     * Lives as long as the fragment; each update replaces its items.
     */
    @NotNull
    public FilterableAdapter<SeldeVelListItem> adapter = new FilterableAdapter<>();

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

    @RepositoryInstance(tag = REPOSITORY_TAG)
    protected TargetedPackageMapQuery dynamicRepository;

    /**
     * Returns true for a size of zero or less.
     */
    private final boolean updateEmptyState(int size) {
        if (size <= 0) {
            emptyListText.setVisibility(View.VISIBLE);
            return true;
        } else {
            emptyListText.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Only the package's SeldeVel table is read.
     */
    @RepositoryUpdate(tag = REPOSITORY_TAG)
    public final void onUpdate(@NotNull SeldeVelPackage generalOrders) {
        SeldeVelData data = generalOrders.getData();
        TableImpl<SeldeVel> table = data.getSeldeVelTable();

        showOrders(table);
    }

    private final void showOrders(TableImpl<SeldeVel> seldeVelCollection) {
        // On an empty table the adapter's previous rows are cleared and the empty text is shown.
        if (updateEmptyState(seldeVelCollection.size())) {
            adapter.setItems(new ArrayList<SeldeVelListItem>());
            return;
        }
        ArrayList<SeldeVelListItem> histories = new ArrayList<SeldeVelListItem>();

        // Each record becomes one row, in table order, and all rows share the same WindowHelper
        // for their tap actions.
        for (SeldeVel seldeVel : seldeVelCollection) {
            Objects.requireNonNull(seldeVel);
            WindowHelper windowHelper = getManager();
            histories.add(new SeldeVelListItem(seldeVel, windowHelper));
        }
        adapter.setItems(histories);

        this.recyclerView.setAdapter(adapter);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.applications_third_tab_fragment, container, false);
        View recyclerView = view.findViewById(R.id.recycler_view);
        this.recyclerView = (RecyclerView) recyclerView;
        // The local variable named recyclerView is reused here to hold the empty-text view; the
        // field this.recyclerView still holds the list.
        recyclerView = view.findViewById(R.id.simple_list_empty_text);
        this.emptyListText = (TextView) recyclerView;
        RecyclerView recyclerView2 = this.recyclerView;

        // The vertical divider draws a custom drawable between rows and is added each time the
        // view is created.
        DividerItemDecoration divider = new DividerItemDecoration(getManager().getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getManager().getContext().getResources().getDrawable(R.drawable.applications_divider_list, null);
        divider.setDrawable(drawable);
        recyclerView2.addItemDecoration(divider);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The navigator was already set in onCreate; here it is set again, with a new progress
        // dialog, just before the first query.
        this.getDynamicRepository().setNavigator(ProgressDialogFragment.Companion.newInstance(this.getParentFragmentManager()));
        TargetedPackageMapQuery repository = this.getDynamicRepository();
        SeldeVelParams params = new SeldeVelParams(AGREEMENTS_FILTER);
        // The fragment's first query; later ones come from the PDF action callback.
        repository.queryPackage(params, FlagPair.FIRST_ONLY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is read only after this binding call, and the lines below dereference it.
        RepositoryInstanceBinder.bindInstances(this, this);
        AbstractRepository repository = this.getDynamicRepository();
        ProgressDialogFragment.Companion progressDialogFactory = ProgressDialogFragment.Companion;
        FragmentManager fragmentManager = this.getParentFragmentManager();
        repository.setNavigator(progressDialogFactory.newInstance(fragmentManager));
        // Registers a callback for ApplicationsPdfAction, the action that SeldeVelListItem rows
        // execute when tapped; its result decides whether the list reloads.
        getManager().getActionProvider().forAction(ApplicationsPdfAction.class).setCallback(new ActionCallback() {
            @Override
            public void onResult(Object action, Object result) {
                // The action and the result are cast to the PDF action and to Boolean; a result of
                // any other type would fail here with ClassCastException.
                this.handleResult((ApplicationsPdfAction) action, (Boolean) result);
            }

            // Reloads the agreements once the PDF action has succeeded
            public final void handleResult(ApplicationsPdfAction action, Boolean success) {
                // A null result counts as failure; checking for null first avoids the
                // NullPointerException that unboxing null would throw.
                if (success != null && success) {
                    GeneralOrdersFragment.this.getDynamicRepository().queryPackage(new SeldeVelParams(AGREEMENTS_FILTER), FlagPair.FIRST_ONLY);
                }
            }
        });
    }

    @NotNull
    public final TargetedPackageMapQuery getDynamicRepository() {
        return this.dynamicRepository;
    }

    public final void setDynamicRepository(@NotNull TargetedPackageMapQuery dynamicRepository) {
        this.dynamicRepository = dynamicRepository;
    }

    /**
     * Companion is the single instance, since the constructor is private.
     */
    public static final class Factory {

        @NotNull
        public final GeneralOrdersFragment create() {
            return new GeneralOrdersFragment();
        }

        private Factory() {
        }

    }
}

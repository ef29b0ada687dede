/*
 * Shows the summary step. It turns the authorization summary's detail header and item tables into
 * list items through the injected request factory and shows them in a list, with a divider made
 * visible only when at least one item is produced. Confirming submits a null token through the
 * data provider, so no code is set on the request.
 */
package app.authorization4;

import app.adapter.ItemListAdapter;
import app.listitem.BaseListItem;
import app.list.ListHelper;
import app.request.factory.RequestFactory;
import app.window.SimpleWindow2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorrebex.android.modules.authorization.AuthorizationMode;
import com.dorrebex.android.modules.quarelio.QuareLioPackage;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;
import eu.pelravex.model.data.TableImpl;

import java.util.List;

import javax.inject.Inject;

public class SummaryFragment extends AuthorizationFragmentBase {
    /**
     * Set by SummaryFragmentMembersInjector; populateFields dereferences it, so injection must
     * happen first.
     */
    @Inject
    public RequestFactory<QuareLioPackage, SimpleWindow2, ItemListAdapter> detailsHelper;

    /**
     * Wraps the list adapter; it is attached to the ListView in onCreateView and filled in
     * populateFields.
     */
    public ListHelper summaryAdapter = new ListHelper();
    public View dividerView;

    /**
     * Static bridge that the click listener uses to reach the private confirmWithoutCode.
     */
    public static void confirm(SummaryFragment fragment) {
        fragment.confirmWithoutCode();
    }

    @Override
    public void populateFields() {
        if (dataProvider.getAuthorizationSummaryDataSet() != null) {
            QuareLioPackage pack = new QuareLioPackage();

            // the details package gets its header, item and post details tables before being filled
            TableImpl gdhTable = new TableImpl<>("GDH");
            TableImpl gdiTable = new TableImpl<>("GDI");
            TableImpl pdiTable = new TableImpl<>("PDS");
            pack.getData().addTable(gdhTable);
            pack.getData().addTable(gdiTable);
            pack.getData().addTable(pdiTable);

            // Items are added before headers, both taken from the summary data's details tables;
            // the GDH, GDI and PDS tables get no rows in this method.
            pack.getData().getItemTable().addAll(dataProvider.getAuthorizationSummaryDataSet().getData().getDetailsItemTable());
            pack.getData().getHeaderTable().addAll(dataProvider.getAuthorizationSummaryDataSet().getData().getDetailsHeaderTable());
            // The factory builds the whole item list from the package, using this fragment and the
            // list's adapter.
            List<BaseListItem> items = ((RequestFactory) detailsHelper).createRequests(pack, this, summaryAdapter.getAdapter());
            // The divider is only ever made visible here, never hidden, so an empty result leaves
            // it as the layout defines it.
            if (items.size() > 0) {
                dividerView.setVisibility(View.VISIBLE);
            }
            summaryAdapter.setItems(items);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.authorization_summary_layout, null);
        // use listview to display data as separate adapter items inside the listview layout
        ListView listView = (ListView) v.findViewById(R.id.summary);
        // Attaching before setupView and populateFields gives the helper its adapter before items
        // are set.
        summaryAdapter.attachTo(listView);
        dividerView = v.findViewById(R.id.divider);

        setupView(v, AuthorizationMode.NONE.ordinal());

        actionButton.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SummaryFragment.confirm(SummaryFragment.this);
            }
        });
        return v;
    }


    /**
     * Passes a null token, so submitToken sends no code; signing still happens when the
     * authorization has a data digest.
     */
    private void confirmWithoutCode() {
        dataProvider.submitToken(null);
    }
}

/*
 * Shows the exchange-rate list with a three-column header and lets the user switch between the
 * client-bank and central-bank sources from the options menu. rebuildContent inflates the header
 * into the top control bar, onBuildContent fills all three column labels, and updateHeaderColumns
 * refreshes the two that depend on the source. Column labels follow the controller's isCentralBank
 * flag, matching how ExchangeRateItem hides the purchase value and puts the average in the sell
 * column. Switching sources updates the controller, re-registers its package, resets the title and
 * re-initializes the list before relabelling the header.
 */
package app.exchange;

import app.searchlist.SearchableListFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.currency.ExchangeRatesSourceBank;

/**
 * ExchangeRatesFragment - fragment wyswietlajacy liste kursow walut.
 */
public class ExchangeRatesFragment extends SearchableListFragment<ExchangeRatesController> {
    /**
     * Item ids for the menu toggle. Each one labels the source it switches to, not the current
     * one.
     */
    public static final int CLIENT_BANK_MENU_ID = 200;
    public static final int CENTRAL_BANK_MENU_ID = 201;

    public static void refreshHeader(ExchangeRatesFragment fragmentHeader) {
        fragmentHeader.updateHeaderColumns();
    }

    /**
     * The currency label does not depend on the source, so only onBuildContent sets it.
     */
    public final void setupColumnOne(LinearLayout header) {
        TextView textView = (TextView) header.findViewById(R.id.pelravex_exchange_header_column_one);
        textView.setText(ResourceUtils.getString(R.string.RATE_TABLE_DETAILS_CURRENCY));
    }

    public final void setupColumnTwo(LinearLayout header) {
        TextView secondColumn = (TextView) header.findViewById(R.id.pelravex_exchange_header_column_two);
        // Hidden for the central bank because its rows carry no purchase value.
        if (getController().isCentralBank()) {
            secondColumn.setVisibility(View.GONE);
        } else {
            secondColumn.setText(ResourceUtils.getString(R.string.RATE_TABLE_DETAILS_BUY));
            secondColumn.setVisibility(View.VISIBLE);
        }
    }

    public final void setupColumnThree(LinearLayout header) {
        TextView thirdColumn = (TextView) header.findViewById(R.id.pelravex_exchange_header_column_three);
        // Central-bank rows show the average in this column, so the label switches from sell to
        // the NBP grid label.
        thirdColumn.setText(getController().isCentralBank() ? ResourceUtils
                .getString(R.string.CURRENCY_LIST_NBP_GRID_LABEL) : ResourceUtils.getString(R.string.RATE_TABLE_DETAILS_SELL));
    }

    /**
     * Skips column one, whose text never depends on the source. isCentralBank only changes when
     * the controller's createItem runs, so these labels match a new source only once items have
     * been created for it.
     */
    public final void updateHeaderColumns() {
        LinearLayout header = (LinearLayout) findContentView(R.id.pelravex_exchange_header);
        setupColumnTwo(header);
        setupColumnThree(header);
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle args) {
        return new ExchangeRatesController(args);
    }

    @Override
    public boolean restoreState(Bundle args) {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ExchangeRatesSourceBank dataSource = getController().getDataSource();
        // Any source other than the two known ones gives an empty title.
        setTitle(dataSource == ExchangeRatesSourceBank.CLIENT_BANK ? ResourceUtils
                .getString(R.string.EXCHANGE_RATES_TITLE_CUSTOMER_BANK) : dataSource == ExchangeRatesSourceBank.CENTRAL_BANK ? ResourceUtils
                .getString(R.string.EXCHANGE_RATES_TITLE_CENTRAL_BANK) : "");
    }

    @Override
    public int getMenuResId() {
        return 48;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pelravex_simple_list;
    }

    @Override
    public boolean isRestorable() {
        return false;
    }

    @Override
    public void onBuildContent(eBuildMode buildMode) throws Exception {
        super.onBuildContent(buildMode);
        // The header may not be in the content yet; without this check, the setup calls below
        // would dereference a null header.
        if (findContentView(R.id.pelravex_exchange_header) == null) {
            return;
        }
        LinearLayout header = (LinearLayout) findContentView(R.id.pelravex_exchange_header);
        setupColumnOne(header);
        setupColumnTwo(header);
        setupColumnThree(header);
        header.invalidate();
    }

    @Override
    public void rebuildContent(boolean contentChanged) throws Exception {
        super.rebuildContent(contentChanged);
        getListView().setVerticalScrollBarEnabled(false);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup topControlBar = getTopControlBar();
        // attachToRoot is false, so the layout params come from the addView call below: full
        // width, content height.
        LinearLayout header = (LinearLayout) inflater.inflate(R.layout.pelravex_exchange_header, topControlBar, false);
        topControlBar.addView(header, new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        findListView().setEnabled(false);
    }

    @Override
    public boolean isRefreshEnabled(MobileBankingListFragment.RefreshKind type) {
        // Refresh is allowed only from the options menu; every other kind returns false.
        switch (type) {
        case OPTIONS_MENU:
            return true;
        default:
            break;
        }
        return false;
    }

    @Override
    public String getEmptyMessage() {
        return ResourceUtils.getString(R.string.CURRENCY_LIST_EMPTY_GRID_AND_GRAPH);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ExchangeRatesController controller = getController();
        // Adds a single toggle for the source not currently shown. With no controller, nothing is
        // added.
        if (controller != null && controller.getDataSource() == ExchangeRatesSourceBank.CLIENT_BANK) {
            MenuItem changeToCentralBank = menu.add(100, CENTRAL_BANK_MENU_ID, Menu.NONE,
                    ResourceUtils.getString(R.string.CURRENCY_EXCHANGE_LIST_NBP_EXCHANGE_RATE_MENU_LABEL));
            changeToCentralBank
                    .setIcon(ResourceUtils.getResourceIdFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.ic_exchange_rate_central_bank));
            changeToCentralBank.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            changeToCentralBank.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Order matters: set the source before registerPackageInfo, which reads it for
                    // the package ordinal, then set the title, initialize, and relabel the header.
                    getController().setDataSource(ExchangeRatesSourceBank.CENTRAL_BANK);
                    getController().registerPackageInfo();
                    try {
                        setTitle(ResourceUtils.getString(R.string.EXCHANGE_RATES_TITLE_CENTRAL_BANK));
                        initialize();
                        updateHeaderColumns();
                    } catch (Exception e) {
                        // Failures are only printed, and the click is still reported as handled by
                        // returning true.
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        } else if (controller != null && controller.getDataSource() == ExchangeRatesSourceBank.CENTRAL_BANK) {
            MenuItem changeToClientBank = menu.add(100, CLIENT_BANK_MENU_ID, Menu.NONE,
                    ResourceUtils.getString(R.string.CURRENCY_EXCHANGE_LIST_LOCALBANK_EXCHANGE_RATE_MENU_LABEL));
            changeToClientBank.setIcon(ResourceUtils.getResourceIdFromAttr(getContext(),
                    eu.pelravex.mobilebanking.R.attr.ic_exchange_rate_customer_bank));
            changeToClientBank.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            changeToClientBank.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Mirrors the central-bank handler, switching back to the client bank with its
                    // own title.
                    getController().setDataSource(ExchangeRatesSourceBank.CLIENT_BANK);
                    getController().registerPackageInfo();
                    try {
                        setTitle(ResourceUtils.getString(R.string.EXCHANGE_RATES_TITLE_CUSTOMER_BANK));
                        initialize();
                        updateHeaderColumns();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        }
    }
}

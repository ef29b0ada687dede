/*
 * Base for list fragments that put a collapsible SearchView into the options menu and receive an
 * injected MenuActionHandler. addSearchMenu resolves the text and hint colors and passes them on.
 * addSearchMenuItem inflates search_layout, colors its query field, applies setSearchHint and
 * registers this fragment as the query text listener.
 */
package app.searchlist;

import app.dynamiclist.BaseListController;
import app.menu.MenuActionHandler;
import app.util2.ResourceUtils;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public abstract class SearchableListFragment<T extends BaseListController> extends MobileBankingListFragment<T> {

    /**
     * This field is filled by SearchableListFragmentMembersInjector, not by a constructor, so it
     * stays null until injection has run.
     */
    @Inject
    public MenuActionHandler actionManager;

    @Override
    public void addSearchMenu(Menu aMenu) {
        // The resolved values are used directly as colors by setHintTextColor and setTextColor,
        // even though the parameters they feed end in Id.
        int searchViewHintColor = ResourceUtils.getColor2(R.color.invest_grey);
        int searchViewTextColor = ResourceUtils.getColor2(R.color.search_view_text);
        // This calls MobileBankingListFragment's version of addSearchMenuItem, so the override in
        // this class is not reached through this path.
        super.addSearchMenuItem(aMenu, searchViewTextColor, searchViewHintColor);
    }

    @Override
    public void addSearchMenuItem(Menu aMenu, int aSearchViewTextColorId, int aSearchViewHintColorId) {
        // Without an action bar or when the fragment is not restorable, the menu is left without a search
        // item.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() == null || !isRestorable()) {
            return;
        }

        MenuItem searchMenuItem = aMenu.add(R.string.SEARCH).setIcon(
                app.util3.ResourceUtils.getResourceIdFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.search_menu_option_selector));

        // The view is inflated without a parent, so the layout params of the XML root are dropped.
        // The menu item's action view host supplies its own.
        SearchView searchView = (SearchView) getLayoutInflater(getArguments()).inflate(R.layout.search_layout, null);
        searchView.setSubmitButtonEnabled(false);
        // The null check handles a search_layout that lacks appcompat's search_src_text view.
        TextView textSearched = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (textSearched != null) {
            textSearched.setHintTextColor(aSearchViewHintColorId);
            textSearched.setTextColor(aSearchViewTextColorId);
        }

        setSearchHint(searchView);
        // setOnQueryTextListener(this) compiles only because the fragment type implements
        // SearchView.OnQueryTextListener.
        searchView.setOnQueryTextListener(this);
        searchMenuItem.setActionView(searchView);
        // ALWAYS pins the icon to the action bar, and COLLAPSE_ACTION_VIEW expands the SearchView
        // only when the icon is tapped.
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }
}

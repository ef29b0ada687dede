/*
 * Base for paged list fragments that put a collapsible SearchView into the options menu.
 * addSearchMenu resolves the text and hint colors and passes them on. addSearchMenuItem builds the
 * item: it inflates search_layout, colors the query field, applies setSearchHint and registers
 * this fragment as the query listener.
 */
package app.searchlist;

import app.dynamiclist.PagedListController;
import app.dynamiclist.PagedListFragment;
import app.util2.ResourceUtils;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.invest.R;

public abstract class SearchableFragment<T extends PagedListController> extends PagedListFragment<T> {

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception {
        super.onBuildContent(aBuildMode);
    }

    @Override
    public void addSearchMenu(Menu aMenu) {
        // These values go straight into setHintTextColor and setTextColor, which take color
        // values. They must therefore be colors rather than resource ids, despite the parameter
        // names.
        int searchViewHintColor = ResourceUtils.getColor2(R.color.invest_grey);
        int searchViewTextColor = ResourceUtils.getColor2(R.color.search_view_text);

        // This calls PagedListFragment's addSearchMenuItem, not the override below. The arguments
        // are text color first and hint color second, matching the signature.
        super.addSearchMenuItem(aMenu, searchViewTextColor, searchViewHintColor);
    }

    @Override
    public void addSearchMenuItem(Menu aMenu, int aSearchViewTextColorId, int aSearchViewHintColorId) {
        // No search item is added when getSupportActionBar() returns null or the fragment is not restorable.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() == null || !isRestorable()) {
            return;
        }

        // The icon is resolved from a theme attribute against the current context, so it follows
        // the active theme.
        MenuItem searchMenuItem = aMenu.add(R.string.SEARCH).setIcon(
                app.util3.ResourceUtils.getResourceIdFromAttr(getContext(), eu.pelravex.mobilebanking.R.attr.search_menu_option_selector));

        // The view is inflated with a null parent, so the root's XML layout params are not
        // applied.
        SearchView searchView = (SearchView) getLayoutInflater(getArguments()).inflate(R.layout.search_layout, null);
        searchView.setSubmitButtonEnabled(false);
        // findViewById returns null when the layout lacks appcompat's query text view, and the
        // check below then skips coloring.
        TextView textSearched = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (textSearched != null) {
            textSearched.setHintTextColor(aSearchViewHintColorId);
            textSearched.setTextColor(aSearchViewTextColorId);
        }

        setSearchHint(searchView);
        searchView.setOnQueryTextListener(this);
        searchMenuItem.setActionView(searchView);
        // ALWAYS keeps the icon in the action bar. COLLAPSE_ACTION_VIEW shows the SearchView only
        // after the item is expanded.
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }
}

/*
 * Base class for extended-list fragments that puts a search action into the options menu, with the
 * search field's hint and text colours taken from app resources. addSearchMenu reads the two
 * colours and passes them to the superclass's addSearchMenuItem. This class's override of
 * addSearchMenuItem inflates a SearchView, colours its text field, routes query events to this
 * fragment and installs it as an always-shown, collapsible action view.
 */
package eu.pelravex.mobilebanking.ui.list;

import android.support.v4.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.base.mobilebanking.ui.base.list.eMobileBankingExtendedListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

import context.ContextProvider;

public abstract class PlusBankExtendedListFragment<T extends ExtendedListModel> extends eMobileBankingExtendedListFragment<T>
{
	@Override
	protected void setupForMode(eBuildMode mode)
	{
		super.setupForMode(mode);
	}

	@Override
	public final void addSearchMenu(Menu menu)
	{
		int hintColor = ContextProvider.getContext().getResources().getColor(R.color.invest_grey);
		int textColor = ContextProvider.getContext().getResources().getColor(eu.pelravex.mobilebanking.R.color.search_view_text);
		super.addSearchMenuItem(menu, textColor, hintColor);
	}

	@Override
	public final void addSearchMenuItem(Menu menu, int textColor, int hintColor)
	{
		// Nothing is added when the activity has no support action bar or the list is not
		// searchable; the cast requires the host to be an AppCompatActivity.
		if (((AppCompatActivity) getActivity()).getSupportActionBar() != null && isSearchable())
		{
			MenuItem item = menu.add(eu.pelravex.mobilebanking.R.string.SEARCH).setIcon(
					ResourceUtils.resolveResourceId(getContext(), eu.pelravex.mobilebanking.R.attr.search_menu_option_selector));
			SearchView searchView = (SearchView) getLayoutInflater(getArguments()).inflate(R.layout.search_layout, null);
			searchView.setSubmitButtonEnabled(false);
			EditText searchEditText = (EditText) searchView.findViewById(eu.pelravex.mobilebanking.R.id.search_src_text);
			// If the text field is not found by id, the colours are skipped but the SearchView is
			// still installed.
			if (searchEditText != null)
			{
				searchEditText.setHintTextColor(hintColor);
				searchEditText.setTextColor(textColor);
			}
			setSearchHint(searchView);
			searchView.setOnQueryTextListener(this);
			MenuItemCompat.setActionView(item, searchView);
			MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT
					| MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		}
	}
}

/*
 * Base class for list fragments that holds an injected SearchManager and puts a search action into
 * the options menu. addSearchMenu reads the hint and text colours from app resources and passes
 * them to the superclass's addSearchMenuItem. The override here inflates a SearchView, colours its
 * text field, makes this fragment its query listener and shows it as a collapsible action view.
 */
package eu.pelravex.mobilebanking.ui.list;

import android.support.v4.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import eu.pelravex.base.mobilebanking.ui.base.list.ListModel;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

import search.SearchManager;

import context.ContextProvider;

import javax.inject.Inject;

public abstract class PlusBankListFragment<T extends ListModel> extends MobileBankingListFragment<T>
{
	/**
	 * Not assigned anywhere in this class; its value comes from the injector.
	 */
	@Inject
	protected SearchManager searchManager;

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
		// The search item is added only when the AppCompatActivity has a support action bar and
		// isRestorable() returns true.
		if (((AppCompatActivity) getActivity()).getSupportActionBar() != null && isRestorable())
		{
			MenuItem item = menu.add(eu.pelravex.mobilebanking.R.string.SEARCH).setIcon(
					ResourceUtils.resolveResourceId(getContext(), eu.pelravex.mobilebanking.R.attr.search_menu_option_selector));
			SearchView searchView = (SearchView) getLayoutInflater(getArguments()).inflate(R.layout.search_layout, null);
			searchView.setSubmitButtonEnabled(false);
			EditText searchEditText = (EditText) searchView.findViewById(eu.pelravex.mobilebanking.R.id.search_src_text);
			// A missing text field only skips the colouring; the view is still used.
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

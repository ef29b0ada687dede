/*
 * A list row for one SearchResult. The name and description are copied at construction, written
 * into two text views by updateViews, and matched against the filter constraint. Later changes to
 * the SearchResult do not show until a new item is built.
 */
package app.searchresult;

import app.dynamiclist.BaseListController;
import app.listitem.BaseListItem;
import app.listitem.DynamicListViews;

import com.dorrebex.android.modules.searchresult.SearchResult;

import eu.pelravex.mobilebanking.R;

public class SearchResultListItem extends BaseListItem
{

	public String name;
	public String description;

	public SearchResultListItem(BaseListController aController, SearchResult aSearchResultItem)
	{
		super(aController.getController(), aSearchResultItem);

		name = aSearchResultItem.getName();
		description = aSearchResultItem.getDescription();

	}

	@Override
	public int resolveLayoutResource()
	{
		return R.layout.search_result_list_item;
	}

	@Override
	public void updateViews()
	{
		DynamicListViews.setViewText(itemView, R.id.search_result_first_line, name);
		DynamicListViews.setViewText(itemView, R.id.search_result_description, description);
	}

	@Override
	public boolean matchesFilter(String constraint)
	{
		return matchesAny(constraint, name, description);
	}
}

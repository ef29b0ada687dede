/*
 * Runs a paged list of search results. The constructor builds SearchResultParams from the PARAMETR
 * and PARAMETR_THIRD values, sets them as the paged package info and applies the initial filter.
 * Loaded SearchResultPackage data is kept in searchResults, and fillItems turns each row into a
 * SearchResultListItem. Applying a filter resets paging to page 1, and applyFilter also refreshes
 * the pager. Unless PARAMETR_SECOND is "1", applyParameters opens the filter window, which is
 * always launched with PARAMETR_SECOND "0".
 */
package app.searchresult;

import app.converter.IntegerConverter;
import app.converter.StringConverter;
import app.converter.ValueConverter;
import app.dynamiclist.PagedListController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.searchresult.SearchResult;
import com.dorrebex.android.modules.searchresult.SearchResultPackage;
import com.dorrebex.android.modules.searchresult.SearchResultParams;
import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

public class SearchResultController extends PagedListController
{
	@Parameter(name = "PARAMETR")
	public String parameterValue;

	@Parameter(name = "CONTROL_LIST")
	public String controlList;

	@Parameter(name = "FILTER_DEFAULT_VALUES")
	public Dictionary filterDefaultValues;

	@Parameter(name = "FILTER_VALUES")
	public Dictionary filterValues;

	@Parameter(name = "PARAMETR_THIRD")
	public String parameterThird;

	/**
	 * Null until the first SearchResultPackage arrives, and fillItems adds nothing while it is
	 * null.
	 */
	public PackageList<SearchResult> searchResults = null;

	/**
	 * True only when the bundle's PARAMETR_SECOND string equals "1"; a missing value counts as
	 * false.
	 */
	public boolean secondParameterFlag;

	public static final int DEFAULT_REQUEST_MODE = 1;
	
	public static final ValueConverter<Integer> PARAM_ID_SERIALIZER = new IntegerConverter(0);
	public static final ValueConverter<String> PARAM_NAME_SERIALIZER = new StringConverter(1);
	public static final String EMPTY_RESULT_XML = "<RT/>";

	public SearchResultController(Bundle aBundleWithParameters)
	{
		super(aBundleWithParameters);
		secondParameterFlag = "1".equals(aBundleWithParameters.getString("PARAMETR_SECOND"));
		// parameterValue and parameterThird are read right after super returns, so they must
		// already hold the bundle values at this point.
		SearchResultParams params = new SearchResultParams(parameterValue);
		params.setParam(parameterThird);
		setPagedPackageInfo(params);

		// filterValues becomes the active filter, and filterDefaultValues is kept as xmlDoc.
		// openFilterWindow2 later sends xmlDoc back as FILTER_DEFAULT_VALUES.
		applyFilters(filterValues, filterDefaultValues);
		
	}
	
	@Override
	public Intent createIntent(Context aContext)
	{
		return null;
	}

	@Override
	public WindowDescription createDataSource()
	{
		return new WindowDescription(-1501);
	}

	@Override
	public int getPort() {
		return 6667;
	}


	@Override
	public void applyFilter(Dictionary aFilterXml, Dictionary aXmlDoc) throws Exception  {
		// Any Throwable from filtering or the refresh is shown through ErrorHandler rather than
		// thrown to the caller.
		try {
			applyFilters( aFilterXml, aXmlDoc );
			pager.refreshQuery(true);
		}
		catch (Throwable e) {
			ErrorHandler.show(e, 103);
		}
	}


	@Override
	public void onPackageLoaded(BankingPackage aContentPackage) throws Exception {
		// Packages of other types are ignored, and the previous results stay in place.
		if(aContentPackage instanceof SearchResultPackage) {
			searchResults= ((SearchResultPackage)aContentPackage).getData().getSearchResultTable();
		}
	}

	@Override
	public void openFilterWindow(){
		openFilterWindow2();
	}

	public BaseListItem createItem(SearchResult aSearchResultItem) {
		return new SearchResultListItem(this, aSearchResultItem );
	}

	public String getControlList() {
		return controlList;
	}

	@Override
	public void fillItems(List<BaseListItem> aListToFill)
	{
		if (searchResults != null) {
			getHost().getContext();
			for (int i = 0; i < searchResults.size(); i++) {
				aListToFill.add(createItem(searchResults.get(i)));
			}
		}
	}

	public String getParameterValue() {
		return parameterValue;
	}

	/**
	 * Resets to page 1 so a new filter never continues from a later page. It does not refresh, so
	 * callers that need new data must refresh the pager themselves, as applyFilter does.
	 */
	public void applyFilters(Dictionary aFilterXml, Dictionary aXmlDoc) {
		xmlDoc = aXmlDoc;
		filterXml = aFilterXml;
		pagedPackageInfo.setPageNumber(1);
		pagedPackageInfo.setFilter(aFilterXml);
	}

	/**
	 * Hands the filter window the current parameter, control list, this controller's stack id and
	 * the stored defaults. A launch failure is shown through ErrorHandler.
	 */
	public void openFilterWindow2(){
		try {
			eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-1501);
			builder.putString2("PARAMETR", getParameterValue());
			builder.putString2("CONTROL_LIST", controlList);
			builder.putExtra("FILTER_LIST",  getStackControllerId());
			builder.putExtra("FILTER_DEFAULT_VALUES", xmlDoc);

			builder.putString2("PARAMETR_SECOND", "0");
			launch(builder);
		}
		catch (Exception e) {
			ErrorHandler.show(e, 5436);
		}
	}

	@Override
	public boolean applyParameters(Bundle argsToUpdate)
	{
		// With the flag clear, the filter window opens and true is returned. With it set, the
		// stored defaults are dropped and false is returned, so a later openFilterWindow2 sends
		// null defaults.
		if(!secondParameterFlag) {

				openFilterWindow2();
			return true;
		} else {
			xmlDoc = null;
			return false;
		}
	}
}

/*
 * Holds the state of a map filter: the available categories, the ids of selected categories, a
 * search text and extra settings. Selection is tracked by object id in a separate list rather than
 * on the categories themselves, and selectSearched rebuilds that list from the categories'
 * searched flags. It is Serializable and has value equality over all four fields, so two filters
 * can be compared to detect a change.
 */
package app.mapfilter;

import com.dorrebex.android.modules.mapsettings.MapAdditionalSettings;
import com.dorrebex.android.modules.mapsettings.MapObjectCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapFilter implements Serializable
{
  public static final String FILTER_DATA_TAG = "FILTER_DATA_BUNDLE_TAG";
  public static final int FILTER_REQUEST_CODE = 9067;
  public List<MapObjectCategory> categories = new ArrayList<>();
  // przechowuje identyfikatory zaznaczonych opcji
  public List<String> selectedIds = new ArrayList<>();
  public String searchText;
  public MapAdditionalSettings additionalSettings;

  public MapFilter()
  {
  }

  public void selectCategory(MapObjectCategory category)
  {
    // selectedIds is a list, so selecting an already selected category adds a second copy of its
    // id.
    this.selectedIds.add(category.getObjID());
  }

  public List<MapObjectCategory> getCategories()
  {
    return categories;
  }

  public String getSearchText()
  {
    return searchText;
  }

  public MapAdditionalSettings getAdditionalSettings()
  {
    return additionalSettings;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof MapFilter))
      return false;

    MapFilter that = (MapFilter) o;

    if (categories != null ? !categories.equals(that.categories) : that.categories != null)
      return false;
    if (selectedIds != null ? !selectedIds.equals(that.selectedIds) : that.selectedIds != null)
      return false;
    if (additionalSettings != null ? !additionalSettings.equals(that.additionalSettings) : that.additionalSettings != null)
      return false;
    return searchText != null ? searchText.equals(that.searchText) : that.searchText == null;

  }

  @Override
  public int hashCode()
  {
    int result = categories != null ? categories.hashCode() : 0;
    result = 31 * result + (selectedIds != null ? selectedIds.hashCode() : 0);
    result = 31 * result + (additionalSettings != null ? additionalSettings.hashCode() : 0);
    result = 31 * result + (searchText != null ? searchText.hashCode() : 0);
    return result;
  }

  public List<String> getSelectedIds()
  {
    return selectedIds;
  }

  public boolean isSelected(String objId)
  {
    return this.selectedIds.contains(objId);
  }

  public void deselectCategory(MapObjectCategory category)
  {
    // List.remove(Object) drops only the first occurrence, so after a duplicate select the id
    // still counts as selected.
    this.selectedIds.remove(category.getObjID());
  }

  public void setCategories(List<MapObjectCategory> categories)
  {
    this.categories = categories;
  }

  public void selectSearched()
  {
    // Clears the selection, then adds the id of each category flagged as searched; with an empty
    // category list the selection ends up empty.
    selectedIds.clear();
    for (MapObjectCategory category : categories)
    {
      if (category.getIsSearched())
        selectedIds.add(category.getObjID());
    }
  }

  public void setSearchText(String searchText)
  {
    this.searchText = searchText;
  }

  public void setAdditionalSettings(MapAdditionalSettings additionalSettings)
  {
    this.additionalSettings = additionalSettings;
  }

  public void setSelectedIds(List<String> selectedIds)
  {
    this.selectedIds = selectedIds;
  }

  /**
   * Changes selection of category and returns new selection state of the category.
   */
  public boolean toggleSelection(String objID)
  {
    // Because of the contains check this path never adds a duplicate; for example toggling "a" on
    // an empty list gives ["a"] and returns true, and toggling again gives [] and returns false.
    if (selectedIds.contains(objID))
    {
      selectedIds.remove(objID);
    }
    else
    {
      selectedIds.add(objID);
    }
    return selectedIds.contains(objID);
  }

  public void update(List<MapObjectCategory> newCategories, MapAdditionalSettings newAdditionalSettings, boolean newSearchText)
  {
    // Replaces categories and settings; when the flag is false the existing selected ids are kept
    // even if their categories are no longer in the new list.
    this.categories = newCategories;
    this.additionalSettings = newAdditionalSettings;

    if (newSearchText)
    {
      selectSearched();
    }
  }
}

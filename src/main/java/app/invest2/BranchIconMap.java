/*
 * Keeps a static table from icon names to drawable ids, filled once by the static block, with
 * optional themed variants stored under prefixed keys. setTheme records the active theme name, and
 * resolveIconRes uses it to try the themed key first and fall back to the plain name. A result of
 * 0 means no icon was found.
 */
package app.invest2;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.keys.KeyBuilder;

import eu.pelravex.mobilebanking.invest.R;

import java.util.HashMap;

public class BranchIconMap
{

  public static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(BranchIconMap.class);

  public static String currentTheme;

  /**
   * Shared by all callers and written only by the static block; keys are case-sensitive, so the
   * Map entries are stored lowercased while the List and MAP_ entries keep their spelling.
   */
  public static final HashMap<String, Integer> iconResIds = new HashMap<String, Integer>();
  
  static {
    putIcon("MapBranchIco".toLowerCase(), R.drawable.ic_maps_branche);
    putBlueIcon("MapBranchIco".toLowerCase(), R.drawable.blue_ic_maps_branche);

    putIcon("MapPlusBranchIco".toLowerCase(), R.drawable.ic_maps_plusgsm);
    putBlueIcon("MapPlusBranchIco".toLowerCase(), R.drawable.blue_ic_maps_plusgsm);

    putIcon("MapCashpointIco".toLowerCase(), R.drawable.ic_maps_object_list_cache_machine);
    // The different capitalisation disappears after toLowerCase, so this themed entry pairs with
    // the plain "mapcashpointico" key.
    putBlueIcon("MapCashPointIco".toLowerCase(), R.drawable.blue_ic_maps_cashe_machine);

    putIcon("MapOuterCashpointIco".toLowerCase(), R.drawable.ic_maps_cashe_machine_euronet);
    putIcon("ListOuterCashpointIco", R.drawable.ic_maps_object_list_cache_machine_euronet);

    putIcon("ListBranchIco", R.drawable.ic_maps_branche);
    putBlueIcon("ListBranchIco", R.drawable.blue_ic_maps_branche);

    putIcon("ListCashpointIco", R.drawable.ic_maps_object_list_cache_machine);
    putBlueIcon("ListCashpointIco", R.drawable.blue_ic_maps_object_list_cache_machine);

    putIcon("ListPlusBranchIco", R.drawable.ic_maps_object_list_plusgsm);
    putBlueIcon("ListPlusBranchIco", R.drawable.blue_ic_maps_object_list_plusgsm);

    putIcon("MAP_FILTER_ICON", R.drawable.ic_map_bar_filter);
    putGreenBlueIcon("MAP_FILTER_ICON", R.drawable.white_ic_filter_icon);
    putWhiteIcon("MAP_FILTER_ICON", R.drawable.black_ic_filter_icon);

    putIcon("MAP_SEARCH_ICON", R.drawable.ic_search_icon);
    putBlueIcon("MAP_SEARCH_ICON", eu.pelravex.mobilebanking.R.drawable.ic_maps_bar_search);
  }

  @NonNull
  public static void putBlueIcon(String name, @DrawableRes int res)
  {
    iconResIds.put(KeyBuilder.withPrefix("Blue", name), res);
  }

  @NonNull
  public static void putGreenBlueIcon(String name, @DrawableRes int res)
  {
    iconResIds.put(KeyBuilder.withPrefix("GreenBlue", name), res);
  }

  @NonNull
  public static void putIcon(String name, @DrawableRes int res)
  {
    iconResIds.put(name, res);
  }

  @NonNull
  public static void putWhiteIcon(String name, @DrawableRes int res)
  {
    iconResIds.put(KeyBuilder.withPrefix("White", name), res);
  }

  public static int getIconRes(String name)
  {
    // Unknown names give 0, which the resolve methods read as "no themed variant".
    if (iconResIds.containsKey(name))
    {
      return iconResIds.get(name);
    }
    else
    {
      return 0;
    }
  }

  public static int resolveIconRes(String name)
  {
    // A switch on a null String throws NullPointerException, so setTheme must run before the first
    // call; an unrecognised theme uses the plain name.
    switch (currentTheme)
    {
    case "Theme_InvestBlue":
      return resolveBlueIcon(name);
    case "Theme_InvestGreenBlue":
      return resolveGreenBlueIcon(name);
    case "Theme_InvestWhite":
      return resolveWhiteIcon(name);
    default:
      return getIconRes(name);
    }
  }

  public static int resolveBlueIcon(String name)
  {
    // The key is built as "Blue" + name, so a themed entry is found only when
    // KeyBuilder.withPrefix produced that same string.
    int resId = getIconRes("Blue" + name);
    return (resId == 0) ? getIconRes(name) : resId;
  }

  public static int resolveGreenBlueIcon(String name)
  {
    int resId = getIconRes("GreenBlue" + name);
    return (resId == 0) ? getIconRes(name) : resId;
  }

  public static int resolveWhiteIcon(String name)
  {
    // Only MAP_FILTER_ICON has a White variant; e.g. "ListBranchIco" finds none here and falls
    // back to the plain ic_maps_branche id.
    int resId = getIconRes("White" + name);
    return (resId == 0) ? getIconRes(name) : resId;
  }

  public static void setTheme(String currentTheme)
  {
    BranchIconMap.currentTheme = currentTheme;
  }

}

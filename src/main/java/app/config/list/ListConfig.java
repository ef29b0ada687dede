/*
 * Supplies the default behaviour for list screens under one static key. Filtering is on only when
 * the instance is also a DefaultScreen. Header, window selection and window closing are all off,
 * the background is the transparent-colour attribute, and decoration is a no-op refresher.
 */
package app.config.list;

import app.config3.DefaultScreen;
import app.window3.NoOpPullRefresher;
import app.window3.PullRefresher;

import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.configuration.ActivityConfig;

public class ListConfig extends ActivityConfig {

  /**
   * Handed to the ActivityConfig constructor. It is public and not final, so reassigning it
   * changes the key used by instances created afterwards.
   */
  public static Object configKey = "eu.pelravex.mobilebanking.system.configuration.eActivityConfig.BaseListConfig";

  public ListConfig(){
    super(configKey);
  }


  public boolean isFilterable() {
    // Domyslnie wszystkie z DefaultScreen sa filtrowalene.
    return this instanceof DefaultScreen;
  }

  public boolean hasHeader() {
    return false;
  }

  public boolean isWindowSelectable(int aWindowId) {
    return false;
  }

  public int getBackgroundColor(boolean isItemSelected) {
    return R.attr.transparent_color;
  }

  public PullRefresher createItemDecoration() {
    return new NoOpPullRefresher();
  }

  public boolean isWindowClosable(int aWindowID) {
    return false;
  }

}

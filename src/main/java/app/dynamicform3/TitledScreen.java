/*
 * A ManagerHolder screen that also exposes a title string.
 */
package app.dynamicform3;

import app.window.ManagerHolder;

public interface TitledScreen extends ManagerHolder {

    String getTitle();

}

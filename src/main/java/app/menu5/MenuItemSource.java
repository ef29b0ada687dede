/*
 * Maps menu item ids to indexes, returns a MenuItem2 for an index2 and index1 pair, and removes
 * items by id.
 */
package app.menu5;

public interface MenuItemSource {

    int getItemIndex(int id);

    MenuItem2 getItem(int index2, int index1);

    void removeItem(int id);
}

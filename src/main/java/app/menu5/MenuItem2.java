/*
 * Plain pair of a label and a numeric menu item id.
 */
package app.menu5;

public class MenuItem2 {
    public String label;
    public int menuItemId;

    public MenuItem2(String label, int menuItemId) {
        this.label = label;
        this.menuItemId = menuItemId;
    }
}

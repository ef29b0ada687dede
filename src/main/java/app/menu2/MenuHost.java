/*
 * Contract for an options-menu owner that toggles its visibility and inflates menus from
 * OptionsMenuProvider instances it adds or removes.
 */
package app.menu2;

import android.view.Menu;
import android.view.MenuInflater;

import app.menu3.OptionsMenuProvider;

public interface MenuHost {

    boolean isMenuVisible();

    void inflateMenu(Menu menu, MenuInflater menuInflater);

    void show();

    boolean addMenuProvider(OptionsMenuProvider provider);

    void hide();

    boolean removeMenuProvider(OptionsMenuProvider provider);
}

/*
 * Toolbar menu listener that hands each clicked item, together with the stored DrawerLayout, to
 * SingleFragmentActivity.closeDrawerOnMenuClick.
 */
package app.invest2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import eu.pelravex.mobilebanking.invest.ui.SingleFragmentActivity;

public final class DrawerMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final DrawerLayout drawerLayout;

    public DrawerMenuItemListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SingleFragmentActivity.closeDrawerOnMenuClick(this.drawerLayout, item);
        // Returning false tells the Toolbar the click was not consumed.
        return false;
    }
}

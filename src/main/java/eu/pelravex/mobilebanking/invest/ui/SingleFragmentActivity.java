/*
 * Single-fragment banking screen with a toolbar and navigation drawer. setupContent inflates the
 * drawer layout and shows the window fragment into R.id.main_fragment, keeping it as
 * currentFragment. onCreate then binds the toolbar and a drawer toggle. It picks the home icon and
 * the toggle behaviour from two checks: whether sessionInfo is ready and what isDemoMode returns.
 * onOptionsItemSelected repeats the isDemoMode check, routing home to back or to the drawer
 * toggle. The toggle is synced again in onPostCreate.
 */
package eu.pelravex.mobilebanking.invest.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.account.KeyboardHelper;
import app.action10.WindowInsetsHelperKt;
import app.invest2.DrawerMenuItemListener;
import app.session.ProfileManager;
import app.util3.ResourceUtils;

import eu.pelravex.base.mobilebanking.ui.eSingleFragmentBankingActivity;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class SingleFragmentActivity extends eSingleFragmentBankingActivity {

    public ActionBarDrawerToggle drawerToggle2;
    public Toolbar toolbar;
    public Fragment currentFragment;

    @Inject
    public ProfileManager sessionInfo;


    @Override
    public void setupContent(Bundle savedInstanceState) {
        fragmentActivityOptions = new SingleWindowOptions(this);

        setContentView(R.layout.single_fragment_navigation_drawer);

        try {
            // Any failure from showWindow is rethrown as IllegalStateException, so a fragment that
            // cannot be shown aborts activity creation.
            currentFragment = showWindow(windowDefinition, activityBundle, R.id.main_fragment);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The result comes only from startupHelper.restoreState called with a new, empty Bundle. It is
     * not cached: each caller evaluates it again.
     */
    public final boolean isDemoMode() {
        return startupHelper.restoreState(new Bundle(), this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The configuration change is forwarded so the toggle's indicator stays in sync with the
        // new configuration.
        drawerToggle2.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null)
            throw new IllegalStateException("There is no view with id: R.id.toolbar");
        setSupportActionBar(toolbar);
        final DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // This toggle is built without the toolbar argument. It therefore works through the action
        // bar home button and onOptionsItemSelected.
        drawerToggle2 = new ActionBarDrawerToggle(this, drawerLayout, 0, 0) {
            @Override
            public void onDrawerStateChanged(int newState) {
                // When the drawer starts settling while not fully open, the keyboard is hidden and
                // focus cleared, so no input field keeps focus behind the drawer.
                if (newState == DrawerLayout.STATE_SETTLING && !drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    KeyboardHelper.hideKeyboard(drawerLayout);
                    drawerLayout.clearFocus();
                }
            }
        };
        // Toolbar menu item clicks go to DrawerMenuItemListener, which is given the same drawer
        // layout.
        toolbar.setOnMenuItemClickListener(new DrawerMenuItemListener(drawerLayout));
        drawerLayout.addDrawerListener(drawerToggle2);
        // There are three cases. If the session is ready and isDemoMode is false, the toggle shows
        // the ic_menu_demo indicator with no home logo. If the session is ready and isDemoMode is
        // true, the ic_toolbar_demo logo is shown. If the session is not ready, the toggle shows
        // the toolbar_back_icon indicator.
        if (sessionInfo.isReady()) {
            if (!isDemoMode()) {
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setIcon((android.graphics.drawable.Drawable) null);
                drawerToggle2.setHomeAsUpIndicator(ResourceUtils.resolveDrawable(this, eu.pelravex.mobilebanking.R.attr.ic_menu_demo));
            } else {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.drawable.ic_toolbar_demo);
            }
        } else {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setIcon((android.graphics.drawable.Drawable) null);
            drawerToggle2.setHomeAsUpIndicator(ResourceUtils.resolveDrawable(this, R.attr.toolbar_back_icon));
        }
        // When isDemoMode is false, the drawer indicator is turned off, so the home-as-up icon set
        // above is shown. When it is true, the toggle keeps its drawer indicator.
        if (!isDemoMode()) {
            drawerToggle2.setDrawerIndicatorEnabled(false);
        }
        drawerToggle2.syncState();
        WindowInsetsHelperKt.setupEdgeToEdge(this, () -> toolbar);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Any open drawer is closed before the options menu is shown.
        drawerLayout.closeDrawers();
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is turned into back only when isDemoMode is false. Otherwise every item,
        // home included, is passed to the toggle, which opens or closes the drawer for home.
        if (!isDemoMode()) {
            if (item != null && item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
        }
        return drawerToggle2.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The indicator is synced after state restore so it matches the drawer's restored open or
        // closed state.
        drawerToggle2.syncState();
    }

    /**
     * Closes all drawers and returns false, so the menu click is reported as not consumed.
     */
    public static boolean closeDrawerOnMenuClick(DrawerLayout drawerLayout, MenuItem item) {
        drawerLayout.closeDrawers();
        return false;
    }

    @Override
    public Fragment getCurrentFragment() {
        // Returns the fragment that setupContent stored from showWindow.
        return currentFragment;
    }
}

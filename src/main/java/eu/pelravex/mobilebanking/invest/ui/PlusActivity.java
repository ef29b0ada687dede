/*
 * Abstract base for invest screens that have a toolbar and a navigation drawer. onCreate first
 * marks the window secure and applies the stored theme, both before super.onCreate. It then
 * inflates the subclass layout, binds the toolbar and wires an ActionBarDrawerToggle to the
 * drawer. onPostCreate then uses the sliding-menu flag to pick one of two modes: an unlocked
 * drawer hosting InvestSlidingMenuFragment, or a drawer locked closed with the navigation icon
 * acting as back. Back presses go to DrawerHelper first.
 */
package eu.pelravex.mobilebanking.invest.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import app.actions3.WindowDescription;
import app.actions3.WindowDescriptionProvider;
import app.action10.WindowInsetsHelperKt;
import app.invest2.BranchIconMap;
import app.drawer.DrawerHelper;
import a.prefs.ThemeSettings;
import app.session.ProfileManager;
import app.slidingmenu2.InvestSlidingMenuFragment;
import app.util3.ActivityHelper;

import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.utils.annotations.Parameter;

import javax.inject.Inject;

public abstract class PlusActivity extends SimpleActivityWithWindowHelper implements WindowDescriptionProvider {
    public static final String SLIDING_MENU_KEY = "SLIDING_MENU";
    public static final String SLIDING_MENU_ENABLED_KEY = "SLIDING_MENU_ENABLED";
    public Toolbar toolbar;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;

    @Parameter(SLIDING_MENU_ENABLED_KEY)
    boolean isSlidingMenuEnabled = false;

    @Inject
    public ProfileManager sessionInfo;

    /**
     * The layout returned here must contain R.id.toolbar, or onCreate throws
     * IllegalStateException. onCreate also casts and uses R.id.drawer_layout without a null check.
     */
    public abstract int getLayoutResId();

    public final void applySecureWindow(Window activityWindow) {
        // Passing FLAG_SECURE as both value and mask changes only that bit. The window content
        // then cannot be captured in screenshots or shown on non-secure displays.
        activityWindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The secure flag and setTheme run before super.onCreate and setContentView, so the theme
        // is in place before any view is inflated.
        applySecureWindow(getWindow());
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null)
            throw new IllegalStateException("There is no view with id: R.id.toolbar");
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The two zeros are the open and close description resource ids of the toggle.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.setDrawerListener(drawerToggle);
        WindowInsetsHelperKt.setupEdgeToEdge(this, () -> toolbar);
    }

    @Override
    public void onDestroy() {
        ActivityHelper.cleanUp(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The indicator is synced here, after state restore, so it matches whether the drawer was
        // left open.
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
            // isSlidingMenuEnabled() is called, not the field, so a subclass override decides the
            // mode.
            drawerLayout.setEnabled(isSlidingMenuEnabled());
            if (isSlidingMenuEnabled()) {
                // The fragment is added only when savedInstanceState is null (see
                // showSlidingMenuFragment), but the lock mode is set on every creation.
                showSlidingMenuFragment(savedInstanceState);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                // With the drawer locked closed, the hamburger indicator is hidden and the toolbar
                // navigation click is rebound to onBackPressed.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                drawerToggle.setDrawerIndicatorEnabled(false);
                bindNavigationClick();
            }
        }
    }

    public boolean isSlidingMenuEnabled() {
        return isSlidingMenuEnabled;
    }

    public final void bindNavigationClick() {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public final void showSlidingMenuFragment(Bundle savedInstanceState) {
        // On recreation the FragmentManager restores the fragment tagged SLIDING_MENU itself.
        // Adding a new one here would create a duplicate.
        if (savedInstanceState == null) {
            InvestSlidingMenuFragment fragment = new InvestSlidingMenuFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.navigation_drawer_content, fragment, SLIDING_MENU_KEY);
            transaction.commit();
        }
    }

    @Override
    public abstract WindowDescription getWindowDescription();

    @Override
    public void onBackPressed() {
        // DrawerHelper gets the first chance, for example to close an open drawer. The default
        // back behaviour runs only when it returns false.
        if (!DrawerHelper.forActivity(this).handleBackPressed()) {
            super.onBackPressed();
        }
    }

    public void applyTheme() {
        // BranchIconMap is given the theme from ThemeSettings. The background theme index is then
        // passed to setTheme as the activity's style resource.
        ThemeSettings themeSettings = new ThemeSettings();
        BranchIconMap.setTheme(themeSettings.getTheme());
        int theme = themeSettings.getBackgroundThemeIndex();
        setTheme(theme);
    }

    /**
     * Toggles only the left-gravity drawer: it closes it if open and opens it otherwise.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT))
            drawerLayout.closeDrawer(Gravity.LEFT);
        else
            drawerLayout.openDrawer(Gravity.LEFT);
    }
}

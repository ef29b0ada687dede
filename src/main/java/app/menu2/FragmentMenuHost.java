/*
 * Collects OptionsMenuProvider instances and builds a Fragment's options menu from them. As a
 * MenuProvider, the host forwards onCreateMenu to inflateMenu, which calls each provider in the
 * order it was added. Adding or removing a provider that changes the set makes the fragment's
 * activity rebuild its options menu. show and hide switch the fragment's menu visibility.
 */
package app.menu2;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.menu3.OptionsMenuProvider;

import java.util.LinkedHashSet;
import java.util.Set;

public class FragmentMenuHost implements MenuHost, MenuProvider {
    /**
     * LinkedHashSet keeps the order in which providers were added and ignores a provider already
     * present, so adding the same provider twice inflates it once.
     */
    public Set<OptionsMenuProvider> menuProviders = new LinkedHashSet<>();

    public Fragment fragment;

    public FragmentMenuHost(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isMenuVisible() {
        return fragment.isMenuVisible();
    }

    @Override
    public void inflateMenu(Menu menu, MenuInflater menuInflater) {
        for (OptionsMenuProvider optionsMenuProvider : menuProviders) {
            optionsMenuProvider.onCreateMenu(menu, menuInflater);
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {

        // Item clicks are not handled here; returning false lets other handlers receive the
        // selection.
        return false;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        inflateMenu(menu, menuInflater);
    }


    public void invalidateMenu() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // adding or removing providers before attachment fails at this call.
        fragment.requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void show() {
        fragment.setMenuVisibility(true);
    }

    @Override
    public boolean addMenuProvider(OptionsMenuProvider provider) {
        // The menu is rebuilt only when the set actually changed; a duplicate add returns false
        // and leaves the menu alone.
        boolean result = menuProviders.add(provider);
        if (result) {
            invalidateMenu();
        }
        return result;
    }

    @Override
    public void hide() {
        fragment.setMenuVisibility(false);
    }

    @Override
    public boolean removeMenuProvider(OptionsMenuProvider provider) {
        boolean result = menuProviders.remove(provider);
        if (result) {
            invalidateMenu();
        }

        return result;
    }
}

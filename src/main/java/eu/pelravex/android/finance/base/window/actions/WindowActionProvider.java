/*
 * Provides actions scoped to a window and decides where they are stored. Without a FragmentManager
 * each provider gets its own new ActionStore. With one, every provider bound to the same
 * FragmentManager shares the ActionStore held by a single UI-less fragment found by a fixed tag.
 * Because that fragment retains its instance, the stored actions outlive activity recreation on a
 * configuration change. Child providers extend the parent's key with a suffix and reuse the
 * parent's window and FragmentManager.
 */
package eu.pelravex.android.finance.base.window.actions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorrebex.android.actions.ActionKey;
import com.dorrebex.android.actions.ActionProvider;
import com.dorrebex.android.actions.impl.ActionStore;
import com.dorrebex.android.actions.impl.BaseActionProvider;

import eu.pelravex.android.finance.base.window.WindowHelper;
import eu.pelravex.android.lifecycle.Lifecycle;
import integration.Integration;

public final class WindowActionProvider extends BaseActionProvider {
    WindowHelper window;
    /**
     * May be null; bindFragmentManager then gives this provider a private ActionStore instead of
     * the shared one.
     */
    FragmentManager fragmentManager;

    public WindowActionProvider(String name, WindowHelper window, FragmentManager fragmentManager, ActionProvider parent, Object source) {
        this(new ActionKey(name), window, fragmentManager, parent, source);
    }

    private WindowActionProvider(ActionKey actionKey, WindowHelper window, FragmentManager fragmentManager, ActionProvider parent, Object source) {
        super(actionKey, window.getLifecycle(), window.getIntegration(), parent, source);
        this.window = window;
        this.fragmentManager = fragmentManager;
        bindFragmentManager(fragmentManager);
    }

    /**
     * Takes lifecycle and integration directly instead of reading them from a window, so the
     * window field stays unset here.
     */
    private WindowActionProvider(ActionKey actionKey, FragmentManager fragmentManager, Lifecycle lifecycle, Integration integration, ActionProvider parent, Object source) {
        super(actionKey, lifecycle, integration, parent, source);
        this.fragmentManager = fragmentManager;
        bindFragmentManager(fragmentManager);
    }

    /**
     * The child's key is the parent's key extended by keySuffix through createChild with a null
     * first argument. It inherits window, FragmentManager and parent, so it binds to the same
     * shared store whenever the parent has a FragmentManager.
     */
    private WindowActionProvider(String keySuffix, WindowActionProvider parent, Object source) {
        this(parent.actionKey.createChild(null, keySuffix), parent.window, parent.fragmentManager, parent, source);
    }

    private void bindFragmentManager(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            // jeżeli nie ma podpietego fragmentManagera - zawsze tworzymy nowy zbior akcji
            setActionStore(new ActionStore());
        } else {
            // Reuses a fragment that was already added, for example by another provider or before
            // a configuration change, so all providers on this manager see one ActionStore.
            Fragment fragment = fragmentManager.findFragmentByTag("ActionManager.FRAGMENT_TAG");
            if (fragment == null) {
                fragment = new RetainFragment();
                // The transaction is executed right away, so a later lookup by this tag finds the
                // fragment.
                fragmentManager.beginTransaction().add(fragment, "ActionManager.FRAGMENT_TAG").commit();
                fragmentManager.executePendingTransactions();
            }
            // The cast assumes that whatever sits under this tag is a RetainFragment.
            setActionStore(((RetainFragment) fragment).getActions());
        }
    }

    /**
     * Fragment zachowujacy akcje przy zmianie konfiguracji
     */
    public static class RetainFragment extends Fragment {
        /**
         * Created once per fragment instance and lives as long as the retained fragment does.
         */
        private ActionStore actions = new ActionStore();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps this object, and so its ActionStore, across activity
            // recreation instead of building a new one.
            setRetainInstance(true);
        }

        public final ActionStore getActions() {
            return actions;
        }
    }
}

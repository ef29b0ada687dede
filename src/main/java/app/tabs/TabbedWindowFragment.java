/*
 * Abstract base for a tabbed fragment that shows one child window fragment at a time inside a
 * panel container. openWindow detaches the previously current window, then either creates the new
 * window fragment from its WindowDefinition or reattaches an existing one, and records it in
 * windowTags and on the child back stack. currentWindowTag names the window on show, and
 * windowTags lists the windows whose menus onCreateOptionsMenu merges in. Type 10 messages pop the
 * child back stack or, when it is empty, go to the activity, which must be an EventHandler.
 */
package app.tabs;

import app.activity.StateHandler;
import app.dynamicmenu.EventHandler;
import app.dynamicmenu.PopupMessage;
import app.protocol.WindowDefinition;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TabbedWindowFragment extends BaseFragment implements TabHost.OnTabChangeListener {
    public static final String OLD_WINDOW_KEY = "OLD_WINDOW_PARAMETR";
    public static final String WINDOW_INTENT_KEY = "WINODW_INTENT_PARAMETR";
    /**
     * Empty until the first openWindow; while empty, openWindow has nothing to detach.
     */
    public String currentWindowTag = "";
    public TabHost tabHost;
    public List<TabHost.TabSpec> tabSpecs = new ArrayList<>();
    /**
     * Tags of windows opened and not since replaced; insertion order decides the order in which
     * their menus are added.
     */
    public Set<String> windowTags = new LinkedHashSet<>();

    public interface WindowEventListener {
        void onWindowEvent(String str, Bundle bundle);
    }

    /**
     * Called from setupTabs after tabHost.setup(), so tabHost is set and addTab can be used here.
     */
    public abstract void configureTabs(TabHost tabHost, Bundle bundle);

    @Override
    public void onBuildContent(eBuildMode aFirstbuild) throws Exception {
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle aArguments) {
        return null;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    /**
     * Synchronized on this instance, so concurrent calls update currentWindowTag and windowTags
     * one at a time.
     */
    public synchronized Fragment openWindow(WindowDefinition aWindowDefinition, Bundle aArgs, int aPanelLyaoutContainerId) throws Exception {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The old window is detached only when a different window is opened; reopening the current
        // one keeps it attached.
        if (!TextUtils.isEmpty(this.currentWindowTag) && !this.currentWindowTag.equals(aWindowDefinition.getWindowIdText())) {
            Fragment oldFragment = getChildFragmentManager().findFragmentByTag(this.currentWindowTag);
            if (oldFragment != null) {
                // Dropped from windowTags so its menu items are no longer merged in.
                this.windowTags.remove(this.currentWindowTag);
                transaction.detach(oldFragment);
            }
        }
        this.currentWindowTag = aWindowDefinition.getWindowIdText();
        Fragment windowFragment = getChildFragmentManager().findFragmentByTag(aWindowDefinition.getWindowIdText());
        if (windowFragment == null) {
            // Uses the no-argument constructor of the definition's fragment class; if it has none,
            // newInstance throws out of this method.
            windowFragment = (Fragment) aWindowDefinition.getFragmentClass().newInstance();
            windowFragment.setArguments(aArgs);
            transaction.add(aPanelLyaoutContainerId, windowFragment, aWindowDefinition.getWindowIdText());
            // fade transition
            transaction.setTransition(4099);
        } else {
            // A fragment found by tag may have been detached by an earlier switch; attaching it
            // brings its view back.
            if (windowFragment.isDetached()) {
                transaction.attach(windowFragment);
            }
            try {
                // If the fragment is a StateHandler that cannot restore from aArgs, it saves its
                // state into aArgs instead; any exception, including the ClassCastException for
                // other fragments, is ignored.
                StateHandler state = (StateHandler) windowFragment;
                if (!state.restoreState(aArgs)) {
                    state.saveState(aArgs);
                }
            } catch (Exception e) {
            }
        }
        // Added again even when the tag is already present; the set keeps a single entry.
        this.windowTags.add(aWindowDefinition.getWindowIdText());
        // Every call adds one back-stack entry, so each back message pops one window.
        transaction.addToBackStack("BNG");
        transaction.commit();
        // Rebuilds the options menu so that onCreateOptionsMenu picks up the new window's items.
        getActivity().invalidateOptionsMenu();
        return windowFragment;
    }

    public void addTab(TabHost.TabSpec spec) {
        spec.setContent(new WindowTabContentFactory(getContext()));
        this.tabHost.addTab(spec);
        this.tabSpecs.add(spec);
    }

    @Override
    public void handleEvent(PopupMessage aMsg) {
        if (aMsg.getMessageType() == 10) {
            dispatchMessage(aMsg);
        } else {
            super.handleEvent(aMsg);
        }
    }

    public void popAllBackStack() {
        // Calls popBackStack once per entry counted at the start: with 3 entries it pops three
        // times, then returns once the counter reaches 0. The pops run asynchronously, so the
        // count is not read again.
        int count = getChildFragmentManager().getBackStackEntryCount();
        while (true) {
            int count2 = count;
            count = count2 - 1;
            if (count2 > 0) {
                getChildFragmentManager().popBackStack();
            } else {
                return;
            }
        }
    }

    public String getCurrentWindowTag() {
        return this.currentWindowTag;
    }

    public TabHost getTabHost() {
        return this.tabHost;
    }

    @Override
    public void onCreateOptionsMenu(Menu aMenu, MenuInflater aInflater) {
        super.onCreateOptionsMenu(aMenu, aInflater);
        // Each window still listed and attached adds its items; detached windows are skipped.
        Iterator<String> it = this.windowTags.iterator();
        while (it.hasNext()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(it.next());
            if (fragment != null && !fragment.isDetached()) {
                fragment.onCreateOptionsMenu(aMenu, aInflater);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState);
        setContentLayout(eu.pelravex.mobilebanking.R.layout.tabbed_fragment);
        setupTabs(aSavedInstanceState);
        return this.containerView;
    }

    private void setupTabs(Bundle savedState) {
        this.tabHost = (TabHost) findContentView(android.R.id.tabhost);
        // Cleared so that a rebuilt view does not keep specs from an earlier one.
        this.tabSpecs.clear();
        this.tabHost.setup();
        configureTabs(this.tabHost, getArguments());
        // Registered after configureTabs so tabs added during setup fire no callbacks.
        this.tabHost.setOnTabChangedListener(this);
    }

    public boolean hasTab(String aTag) {
        // Linear search over tabSpecs by tag; a null aTag throws.
        for (int i = 0; i < this.tabSpecs.size(); i++) {
            TabHost.TabSpec tabSpec = this.tabSpecs.get(i);
            if (aTag.equals(tabSpec.getTag())) {
                return true;
            }
        }
        return false;
    }

    public void dispatchMessage(PopupMessage aMsg) {
        // One child back-stack entry is popped per message; with none left, the message goes to
        // the hosting activity, which is cast to EventHandler.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        } else {
            ((EventHandler) getActivity()).handleEvent(aMsg);
        }
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the enclosing fragment; every
     * tab gets an empty view with zero minimum size.
     */
    public class WindowTabContentFactory implements TabHost.TabContentFactory {
        public final Context context;

        public WindowTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(this.context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }
}

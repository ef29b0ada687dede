/*
 * Hosts a TabHost whose tabs carry only indicators, each backed by an empty placeholder view, and
 * tracks the chosen tab by its tag. onCreateView inflates the layout, prepares the TabHost and
 * restores annotated fields through StateHelper. It then reselects savedTag if set, or else
 * currentTag, and only after that registers this fragment as the tab-change listener.
 * onSaveInstanceState copies the current tab tag into savedTag just before StateHelper writes the
 * fields, so the next view creation can select it again. Navigation events of type 10 are first
 * used to pop the child fragment back stack.
 */
package eu.pelravex.base.mobilebanking.ui.base.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.NavigationEvent;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.eFragment;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ExceptionLogger;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.base.utils.StateHelper;
import eu.pelravex.mobilebanking.R;

import fragmentadapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This class is basis for fragments which represents tabs.
 */
public abstract class TabbedWindow extends eFragment implements TabHost.OnTabChangeListener {

    public static final String TAB_TAG_KEY = "SAVE_TAB_TAG45353";

    /**
     * Holds the specs added through addTab, in order; hasTab searches this list, and it is cleared
     * whenever the TabHost is set up again.
     */
    List<TabHost.TabSpec> tabSpecs = new ArrayList<TabHost.TabSpec>();

    /**
     * Tag of the tab that was current at the last save; it is restored from the bundle and
     * preferred over currentTag when the view is rebuilt.
     */
    @Parameter(name = TAB_TAG_KEY)
    protected String savedTag;

    protected String currentTag;

    protected FragmentAdapter fragmentAdapter;

    TabHost tabHost;
    private Set<String> tabTags = new LinkedHashSet<String>();

    /**
     * Final and empty, so subclasses cannot hook the eFragment build step here.
     */
    @Override
    protected final void onBuild(eBuildMode mode) {
    }

    /**
     * Each tab gets a fresh empty content view and is then registered both with the TabHost and
     * with tabSpecs, so hasTab can find it; tabHost must already be set up.
     */
    private void addTab(TabHost.TabSpec spec) {
        spec.setContent(new EmptyTabContentFactory(getContext()));
        tabHost.addTab(spec);
        tabSpecs.add(spec);
    }

    /**
     * Returns the tag of the child fragment placed in the container with this id, or null when the
     * container holds none.
     */
    private String getFragmentTag(int id) {
        Fragment fragment = getChildFragmentManager().findFragmentById(id);
        return fragment != null ? fragment.getTag() : null;
    }

    private String getCurrentTag() {
        return this.currentTag;
    }

    private void setCurrentTag(String tag) {
        this.currentTag = tag;
    }

    private FragmentAdapter getFragmentAdapter() {
        return this.fragmentAdapter;
    }

    private TabHost getTabHost() {
        return this.tabHost;
    }

    /**
     * Performs the same TabHost setup as onCreateView against the already inflated root; the order
     * of steps matters in the same way.
     */
    private void setupTabHost(Bundle savedInstanceState) {
        tabHost = (TabHost) findView(android.R.id.tabhost);
        tabSpecs.clear();
        tabHost.setup();
        getArguments();
        if (savedInstanceState != null) {
            this.restoreState(savedInstanceState);
        }
        if (savedTag != null) {
            if (!this.savedTag.equals(tabHost.getCurrentTabTag())) {
                tabHost.setCurrentTabByTag(this.savedTag);
            }
        } else if (currentTag != null) {
            if (!this.currentTag.equals(tabHost.getCurrentTabTag())) {
                tabHost.setCurrentTabByTag(currentTag);
            }
            onTabChanged(currentTag);
        }
        tabHost.setOnTabChangedListener(this);
    }

    /**
     * Linear scan over tabSpecs; tag must be non-null because equals is called on it.
     */
    private boolean hasTab(String tag) {
        for (int i = 0; i < tabSpecs.size(); i++) {
            if (tag.equals(tabSpecs.get(i).getTag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pops one child back stack entry if any exist; only with an empty stack is the event
     * forwarded to the navigation listener.
     */
    private void handleBackNavigation(NavigationEvent event) {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return;
        }
        getNavigationListener().onNavigationEvent(event);
    }

    /**
     * Events of type 10 pop the child back stack first and are passed on only when it is empty.
     */
    @Override
    public final void onNavigationEvent(NavigationEvent event) {
        // Any other event type takes the base-class path unchanged.
        if (event.getType() != 10) {
            super.onNavigationEvent(event);
            return;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return;
        }
        // With an empty child stack the event goes to the navigation listener, not to the base
        // handling.
        getNavigationListener().onNavigationEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so it already exists for anything that super call reaches.
        this.fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.tabbed_fragment, null);
        tabHost = (TabHost) findView(android.R.id.tabhost);
        // The spec list is emptied because setup prepares a freshly inflated host that holds none
        // of the earlier tabs.
        tabSpecs.clear();
        tabHost.setup();
        getArguments();
        // Restore runs before tab selection so savedTag and currentTag carry the saved values when
        // they are checked.
        if (savedInstanceState != null) {
            this.restoreState(savedInstanceState);
        }
        // A saved tag wins; the TabHost is switched only if it is not already on that tab, and
        // this branch makes no explicit onTabChanged call.
        if (savedTag != null) {
            if (!this.savedTag.equals(tabHost.getCurrentTabTag())) {
                tabHost.setCurrentTabByTag(this.savedTag);
            }
        } else if (currentTag != null) {
            if (!this.currentTag.equals(tabHost.getCurrentTabTag())) {
                tabHost.setCurrentTabByTag(currentTag);
            }
            // The listener is not yet attached, so the selection above triggers no callback;
            // onTabChanged is called directly so the subclass can react to currentTag.
            onTabChanged(currentTag);
        }
        // Attached last so the programmatic selections above do not reach onTabChanged through the
        // listener.
        tabHost.setOnTabChangedListener(this);
        return rootView;
    }

    /**
     * A restore failure is only logged, so view creation continues with whatever field values are
     * present.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            try {
                StateHelper.restore(this, savedInstanceState);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read after super so the tab that is current at save time is captured; this requires
        // onCreateView to have set tabHost.
        savedTag = tabHost.getCurrentTabTag();
        this.saveState(outState);
    }

    /**
     * Errors are reported with code 614 instead of being thrown, so saving never aborts the
     * lifecycle callback.
     */
    private void saveState(Bundle outState) {
        try {
            StateHelper.save(this, outState);
        } catch (Exception e) {
            ExceptionReporter.report(e, 614);
        }
    }

    /**
     * Creates view with tab indicator.
     *
     * @return prepared view
     */
    private View createIndicatorView(CharSequence title) {
        // Inflates the tab_indicator layout without a parent and writes the title into its
        // android.R.id.title text view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.tab_indicator, null);
        ((TextView) view.findViewById(android.R.id.title)).setText(title);
        return view;
    }

    /**
     * Creates view with tab indicator.
     *
     * @return prepared view
     */
    private View buildIndicatorView(CharSequence title) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.tab_indicator, null);
        ((TextView) view.findViewById(android.R.id.title)).setText(title);
        return view;
    }

    @Override
    protected final ActivityController createFormState(Bundle arguments) {
        // Final and null, so this fragment supplies no form state of its own.
        return null;
    }

    public abstract void onRefresh();

    /**
     * Gives TabHost the per-tab content it requires: for each tag, a new plain View with zero
     * minimum width and height.
     */
    public static final class EmptyTabContentFactory implements TabHost.TabContentFactory {

        private final Context context;

        public EmptyTabContentFactory(Context context) {
            super();
            this.context = context;
        }

        @Override
        public final View createTabContent(String tag) {
            View view = new View(context);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        }
    }
}

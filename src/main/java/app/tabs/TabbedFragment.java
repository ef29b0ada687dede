/*
 * Abstract base for a fragment showing a TabHost whose tabs carry only empty placeholder views;
 * subclasses add tabs in configureTabs and react in onTabChanged. onCreate creates the
 * child-fragment helper, then onCreateView inflates the tabbed layout and calls setupTabs, which
 * configures the tabs, restores saved fields and selects the saved or pending tab. On save, the
 * current tab tag is copied into the @Parameter field and written through ParameterBinder. Type 10
 * messages pop the child back stack first and reach the parent handler only when it is empty.
 */
package app.tabs;

import app.dynamicmenu.PopupMessage;
import app.error2.ErrorHandler;
import app.fragments.FragmentManagerHelper;
import app.util3.ErrorLogger;
import app.util3.ParameterBinder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.BaseFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.Parameter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TabbedFragment extends BaseFragment implements TabHost.OnTabChangeListener {
    public static final String SAVE_TAB_KEY = "SAVE_TAB_TAG45353";
    public FragmentManagerHelper tabAdapter;
    /**
     * Tab chosen before the view exists; setupTabs applies it only when no saved tab was restored.
     */
    public String pendingTag;
    /**
     * ParameterBinder saves and loads this field under SAVE_TAB_KEY; in setupTabs it takes
     * priority over pendingTag.
     */
    @Parameter(name = SAVE_TAB_KEY)
    public String savedTabTag;
    public TabHost tabHost;
    /**
     * Specs added through addTabSpec and searched by hasTab; setupTabs clears the list so
     * rebuilding the view does not duplicate entries.
     */
    public List<TabHost.TabSpec> tabSpecs = new ArrayList<>();
    public Set<String> addedTags = new LinkedHashSet<>();

    /**
     * Called from setupTabs after tabHost.setup() and before state is restored, so tabHost is set
     * and addTabSpec can be used here.
     */
    public abstract void configureTabs(TabHost tabHost, Bundle bundle);

    @Override
    public void onBuildContent(eBuildMode aFirstbuild) throws Exception {
    }

    @Override
    public ActivityController createControllerFromArguments(Bundle aArguments) {
        return null;
    }

    public void addTabSpec(TabHost.TabSpec spec) {
        // Each tab gets an empty view with zero minimum size as content, so selecting a tab
        // changes the indicator and fires onTabChanged but shows nothing of its own.
        spec.setContent(new EmptyTabContentFactory(getContext()));
        // tabHost must already be set up, so this works only from configureTabs onwards.
        this.tabHost.addTab(spec);
        this.tabSpecs.add(spec);
    }

    public void saveState(Bundle state) {
        try {
            // Writes the @Parameter fields, including savedTabTag, into the bundle; a failure is
            // shown through ErrorHandler with code 614 instead of being thrown.
            ParameterBinder.saveParameters(this, state, true);
        } catch (Exception e) {
            ErrorHandler.show(e, 614);
        }
    }

    @Override
    public void handleEvent(PopupMessage aMsg) {
        // Type 10 messages go to handleBackOrDispatch; every other type uses the base handling.
        if (aMsg.getMessageType() == 10) {
            handleBackOrDispatch(aMsg);
        } else {
            super.handleEvent(aMsg);
        }
    }

    public String getTagForContainer(int containerId) {
        // Gives the tag of the child fragment currently placed in that container, or null when
        // none is there.
        Fragment fragment = getChildFragmentManager().findFragmentById(containerId);
        if (fragment != null) {
            return fragment.getTag();
        }
        return null;
    }

    public String getPendingTag() {
        return this.pendingTag;
    }

    public FragmentManagerHelper getTabAdapter() {
        return this.tabAdapter;
    }

    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        // Assigned before super.onCreate runs, so the helper is already available if base creation
        // code calls getTabAdapter.
        this.tabAdapter = new FragmentManagerHelper(getChildFragmentManager());
        super.onCreate(aSavedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu aMenu, MenuInflater aInflater) {
        super.onCreateOptionsMenu(aMenu, aInflater);
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        // Inflated without a parent; the view is attached by the fragment system once it is
        // returned.
        this.containerView = (ViewGroup) aInflater.inflate(eu.pelravex.mobilebanking.R.layout.tabbed_fragment, null);
        setupTabs(aSavedInstanceState);
        return this.containerView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem aItem) {
        return super.onOptionsItemSelected(aItem);
    }

    @Override
    public void onSaveInstanceState(Bundle aOutState) {
        super.onSaveInstanceState(aOutState);
        // The current tab is copied into the @Parameter field just before saving so that
        // ParameterBinder stores it.
        this.savedTabTag = getTabHost().getCurrentTabTag();
        saveState(aOutState);
    }

    public View createIndicator(CharSequence aLabeltext) {
        return createIndicatorWithIcon(aLabeltext, null);
    }

    /**
     * Uses the activity's layout inflater, so it must be called while the fragment is attached to
     * an activity.
     */
    public View createIndicatorWithIcon(CharSequence aLabeltext, Integer aDrawableId) {
        View c = getActivity().getLayoutInflater().inflate(eu.pelravex.mobilebanking.R.layout.tab_indicator, null);
        ((TextView) c.findViewById(android.R.id.title)).setText(aLabeltext);
        // The icon and separator keep their layout visibility unless a drawable id is given.
        if (aDrawableId != null) {
            ImageView i = (ImageView) c.findViewById(android.R.id.icon);
            i.setImageResource(aDrawableId.intValue());
            i.setVisibility(View.VISIBLE);
            c.findViewById(eu.pelravex.mobilebanking.R.id.separator).setVisibility(View.VISIBLE);
        }
        return c;
    }

    public TabHost getTabHost() {
        return this.tabHost;
    }

    public final void setupTabs(Bundle savedState) {
        // containerView was assigned in onCreateView just before this call, so the tab host is
        // looked up in the freshly inflated layout.
        this.tabHost = (TabHost) findContentView(android.R.id.tabhost);
        // Cleared because the view can be rebuilt for the same fragment instance, which would
        // otherwise leave stale specs behind.
        this.tabSpecs.clear();
        // TabHost.setup() must run before any tab is added in configureTabs.
        this.tabHost.setup();
        configureTabs(this.tabHost, getArguments());
        // Restoring after configureTabs lets the saved tag select one of the tabs that now exist;
        // a null bundle leaves the fields unchanged.
        restoreState(savedState);
        // Saved tag wins over pendingTag: with savedTabTag "b" and pendingTag "a", tab "b" is
        // selected and onTabChanged is not called here.
        if (this.savedTabTag != null) {
            if (!this.savedTabTag.equals(getTabHost().getCurrentTabTag())) {
                getTabHost().setCurrentTabByTag(this.savedTabTag);
            }
        } else if (this.pendingTag != null) {
            if (!this.pendingTag.equals(getTabHost().getCurrentTabTag())) {
                getTabHost().setCurrentTabByTag(this.pendingTag);
            }
            // Called directly because the listener is registered only below, so setCurrentTabByTag
            // has not notified anyone; it runs even when the tab was already current.
            onTabChanged(this.pendingTag);
        }
        // Registered last so that tab selection during setup fires no callbacks.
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

    public void handleBackOrDispatch(PopupMessage aMsg) {
        // Pops one child back-stack entry per message; when there are none, the message is passed
        // up to the parent handler.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        } else {
            getParentMessageHandler().handleEvent(aMsg);
        }
    }

    public void restoreState(Bundle aState) {
        if (aState != null) {
            try {
                ParameterBinder.loadParameters(this, aState, true);
            } catch (Exception e) {
                // Load failures are only logged, while save failures are shown through
                // ErrorHandler.
                ErrorLogger.log(e);
            }
        }
    }

    public void setPendingTag(String aPendingTag) {
        this.pendingTag = aPendingTag;
    }

    /**
     * Content factory that gives each tab an empty view with zero minimum size.
     */
    public static class EmptyTabContentFactory implements TabHost.TabContentFactory {
        public final Context context;

        public EmptyTabContentFactory(Context context) {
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

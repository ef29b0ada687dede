/*
 * Opens and closes fragment windows through a FragmentManager. For each request it decides whether
 * to reuse the fragment already found under the window's tag, to replace what a container holds,
 * or to add a fresh instance. The three open variants all lead into openWindow, which reads option
 * bits from FragmentFlags, builds one transaction and commits it. closeInContainer detaches a
 * container's fragment in its own transaction. Beside the manager's own back stack, backStackTags
 * keeps a list of window tags that each open appends to and each detach removes from.
 */
package app.fragments;

import app.activity.StateHandler;
import app.protocol.WindowDefinition;
import app.util3.ErrorLogger;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;
import java.util.List;

/**
 * Helper for working with fragment manager
 */
public class FragmentManagerHelper {
    public static final String TAG = "FragmentManagerHelper";

    /**
     * Every transaction and lookup uses this manager; after setFragmentManager swaps it, later
     * calls act on the new one.
     */
    public FragmentManager fragmentManager;

    /**
     * Window tags in open order; a tag is appended on every open even if already present, and
     * remove() drops only its first occurrence.
     */
    public List<String> backStackTags;

    public FragmentManagerHelper(final FragmentManager aManger) {
        backStackTags = new LinkedList<String>();
        fragmentManager = aManger;
    }

    public synchronized Fragment open(final WindowDefinition aWindowDefinition,
                                      final Bundle aArgs) throws Exception {
        // Container id -1 means no container, so the fragment is added with container id 0, and
        // the open is always put on the back stack.
        return openWindow(aWindowDefinition, aArgs, -1,
                          FragmentFlags.FLAG_ADD_TO_BACK_STACK);
    }

    public synchronized Fragment openWithFlags(final WindowDefinition aWindowDefinition,
                                      final Bundle aArgs,
                                               final Integer aFlags) throws Exception {
        // The back stack bit is always ORed in, so callers cannot turn it off here; for example
        // FLAG_CLEAR_STACK (2) becomes 3.
        return openWindow(aWindowDefinition, aArgs, -1,
                aFlags | FragmentFlags.FLAG_ADD_TO_BACK_STACK);
    }

    public synchronized Fragment openInContainer(final WindowDefinition aWindowDefinition,
                                                 final Bundle aArgs,
                                                 final int aPanelLyaoutContainerId) throws Exception {
        // With flags of 0 the container swap is not put on the back stack, and no clear, keep or
        // force option applies.
        return openWindow(aWindowDefinition, aArgs, aPanelLyaoutContainerId, 0);
    }

    public synchronized Fragment openWindow(final WindowDefinition aWindowDefinition,
                                            final Bundle aArgs,
                                            final int aPanelLyaoutContainerId,
                                            final Integer aFlags)
            throws Exception {
        Fragment newFrag = null;
        Fragment oldFrag = null;
        Fragment oldFragContainer = null;

        boolean addToBackStack = hasFlag(aFlags, FragmentFlags.FLAG_ADD_TO_BACK_STACK);
        boolean clearStack = hasFlag(aFlags, FragmentFlags.FLAG_CLEAR_STACK);
        boolean keepExisting = hasFlag(aFlags, FragmentFlags.FLAG_KEEP_EXISTING);
        boolean forceNew = hasFlag(aFlags, FragmentFlags.FLAG_FORCE_NEW);

        String fragTag = aWindowDefinition.getWindowIdText();

        FragmentTransaction trans = getFragmentManager().beginTransaction();

        if (aPanelLyaoutContainerId != -1) {
            oldFragContainer = getFragmentManager().findFragmentById(aPanelLyaoutContainerId);
        }

        oldFrag = getFragmentManager().findFragmentByTag(fragTag);

        // The container's current fragment is detached when it shows a different window and
        // FLAG_KEEP_EXISTING is unset, and always under FLAG_FORCE_NEW.
        if (oldFragContainer != null &&

            ((!oldFragContainer.getTag().equals(fragTag) && !keepExisting) || forceNew)) {

            backStackTags.remove(oldFragContainer.getTag());

            trans.detach(oldFragContainer);

            // Forgetting the tag match sends control to the else branch below, which builds a new
            // instance.
            if (forceNew) {
                oldFrag = null;
            }
        }

        if (clearStack) {
            clearBackStack();
        }

        if (oldFrag != null) {

            if (oldFrag.isDetached()) {
                trans.attach(oldFrag);
            }

            // Without a container, a second instance is added under the same tag instead of
            // reusing oldFrag; with a container, the existing fragment receives the new arguments
            // and is returned.
            if (aPanelLyaoutContainerId == -1) {
                newFrag = createFragment(aWindowDefinition, aArgs);
                // add operation
                trans.add(0, newFrag, fragTag);
                // TRANSIT_FRAGMENT_FADE
                trans.setTransition(4099);
            }
            else {
                updateFragment(oldFrag, aArgs, aFlags);
                newFrag = oldFrag;
            }
        }
        else {

            newFrag = createFragment(aWindowDefinition, aArgs);

            if (aPanelLyaoutContainerId != -1) {
                trans.replace(aPanelLyaoutContainerId, newFrag, fragTag);
            }
            else {
                trans.add(0, newFrag, fragTag);
            }

            trans.setTransition(4099);
        }

        // Recorded whether or not FLAG_ADD_TO_BACK_STACK is set; the same tag also names the back
        // stack entry.
        backStackTags.add(aWindowDefinition.getWindowIdText());

        if (addToBackStack) {
            trans.addToBackStack(aWindowDefinition.getWindowIdText());
        }

        trans.commit();

        return newFrag;
    }

    public void clearBackStack() {
        // The entry count is read once at the start, and one pop is requested for each entry
        // counted.
        for (int i = getFragmentManager().getBackStackEntryCount(); i > 0; i--) {
            getFragmentManager().popBackStack();
        }
    }

    public final Fragment createFragment(final WindowDefinition aWindowDefinition, final Bundle aArgs)
            throws InstantiationException, IllegalAccessException {
        // The fragment class needs an accessible no-argument constructor; otherwise the reflection
        // exceptions reach the caller.
        Fragment ret = aWindowDefinition.getFragmentClass().newInstance();
        ret.setArguments(aArgs);
        return ret;
    }

    public String getContainerTag(final int aContainerId) {
        Fragment f = getFragmentManager().findFragmentById(aContainerId);
        // Null when the container holds no fragment.
        return f!=null?f.getTag():null;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public List<String> getBackStackTags() {
        return backStackTags;
    }

    /**
     * Returns false when the id is -1 or the container is empty, and in that case no transaction
     * is committed.
     */
    public boolean closeInContainer(final int aPanelLyaoutContainerId) {
        boolean ret = false;

        Fragment oldFragContainer = null;

        FragmentTransaction trans = getFragmentManager().beginTransaction();

        if (aPanelLyaoutContainerId != -1) {
            oldFragContainer = getFragmentManager().findFragmentById(aPanelLyaoutContainerId);
        }

        if (oldFragContainer != null) {

            backStackTags.remove(oldFragContainer.getTag());

            trans.detach(oldFragContainer);

            ret = true;

            trans.commit();
        }

        return ret;
    }

    public void setFragmentManager(final FragmentManager aFragmentManager) {
        this.fragmentManager = aFragmentManager;
    }

    public boolean hasFlag(final Integer aBitMask, final Integer aFlag) {
        // True only when every bit of aFlag is set in the mask; for example, mask 5 with flag 4
        // gives 4 == 4, and with flag 2 gives 0.
        return (aBitMask & aFlag) == aFlag;
    }

    /**
     * Refreshes a reused fragment. If restoreState(aArgs) returns false, saveState(aArgs) is
     * called; if it returns true and FLAG_NO_ANIMATION is set, initialize() runs. A fragment that
     * is not a StateHandler, or any exception thrown here, is logged rather than passed up.
     */
    public void updateFragment(final Fragment aNewFrag,
                               final Bundle aArgs,
                               final Integer aFlags) {

        boolean noAnimation = hasFlag(aFlags, FragmentFlags.FLAG_NO_ANIMATION);

        try {
            StateHandler aNewFragStateHandler = (StateHandler) aNewFrag;

            boolean hasState = aNewFragStateHandler.restoreState(aArgs);

            if (!hasState) {
                aNewFragStateHandler.saveState(aArgs);
            }
            else if (noAnimation) {
                aNewFragStateHandler.initialize();
            }

        }
        catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }
}

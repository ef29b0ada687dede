/*
 * Launches the activity held in an owned WindowDefinition, building the Intent from an
 * eWindowIntent. Every start path calls createIntent, which stores the definition in the intent's
 * extras and attaches that bundle to the Intent under ACTIVITY_BUNDLE. It then sets the activity
 * class against a caller context and starts the activity, for a result wherever the caller can
 * take one, with the intent's request code. execute starts from the top controller of
 * ActivityControllerStack, while the startIn methods use the activity, context or fragment passed
 * in.
 */
package app.protocol;

import app.dynamicmenu.ActivityController;
import app.monitor.WindowAction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerStack;
import eu.pelravex.base.system.eWindowIntent;

import java.io.Serializable;

/**
 * Dzięki tej klasie, raz zdefiniowany mamy wszystkie potrzebne nam parametry i klasy, aby uruchomić okno
 *
 */
public class ActivityWindowLauncher extends WindowAction implements Serializable {
    /**
     * Changing this value makes launchers serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Klucz pod którym serializowany bundle jest przechowywany
     */
    public static final String ACTIVITY_BUNDLE = "ACTIVITY_BUNDLE";
    /**
     * Czy serializowanie bundla jest aktywne
     */
    public static final boolean ENABLED = true;
    public static final int DEFAULT_REQUEST_CODE = 10000;
    public static final String ACTIVITY_STARTER = "ACTIVITY_STARTER";
    /**
     * Definicja okna, na której operuje
     */
    public WindowDefinition definition;

    /**
     * The window id goes both to WindowAction and into the definition; setWindowId later changes
     * only the definition, which is what describeId reads.
     */
    public ActivityWindowLauncher(Integer aWindowId, Class<? extends Activity> aActivityClass,
                                  Class<? extends Fragment> aFragmentClass) {
        super(aWindowId);
        definition = new WindowDefinition(aWindowId, aActivityClass, aFragmentClass);
    }

    @Override
    public String describeId() {
        // Integer id 42 yields the key "42", the same form WindowResolver.openWindow builds from
        // the intent's window id, so the two lookups meet.
        return definition.getWindowIdText();
    }

    @Override
    public void execute(eWindowIntent aWindowIntent) throws Exception {
        // The started activity's result returns to whichever controller is on top of the stack at
        // call time.
        ActivityController top = ActivityControllerStack.getInstance().getTopWindow();
        Intent intent = createIntent(aWindowIntent);
        intent.setClass(top.getContext(), definition.getActivityClass());
        top.startActivityForResult(intent, aWindowIntent.getRequestCode());
    }

    public Class<? extends Activity> getActivityClass() {
        return definition.getActivityClass();
    }

    public Class<? extends Fragment> getFragmentClass() {
        return definition.getFragmentClass();
    }

    public Intent createIntent(eWindowIntent aWindowIntent) {
        toString();
        aWindowIntent.toString();
        // Must run before getExtras is read below, so the attached bundle already holds the
        // definition.
        prepareParameters(aWindowIntent);
        Intent intent = aWindowIntent.getIntent();
        // ENABLED is the compile-time constant true, so the extras bundle is always attached under
        // ACTIVITY_BUNDLE.
        if (ENABLED)
            intent.putExtra(ACTIVITY_BUNDLE, aWindowIntent.getExtras());
        return intent;
    }

    public WindowDefinition getDefinition() {
        return definition;
    }

    public void startInActivity(eWindowIntent aWindowIntent, Activity aActivity) throws Exception {
        Intent intent = createIntent(aWindowIntent);
        intent.setClass(aActivity, definition.getActivityClass());
        aActivity.startActivityForResult(intent, aWindowIntent.getRequestCode().intValue());
    }

    public void startInContext(eWindowIntent aWindowIntent, Context aContext) throws Exception {
        Intent intent = createIntent(aWindowIntent);
        intent.setClass(aContext, definition.getActivityClass());
        // Only an Activity can receive a result; any other context starts the activity plainly and
        // the request code is dropped.
        if (aContext instanceof Activity) {
            Activity activity = (Activity) aContext;
            activity.startActivityForResult(intent, aWindowIntent.getRequestCode().intValue());
        } else {
            aContext.startActivity(intent);
        }
    }

    public void startInFragment(eWindowIntent aWindowIntent, Fragment aFragment) throws Exception {
        Intent intent = createIntent(aWindowIntent);
        // The fragment's host activity supplies the context, while the result is routed back to
        // the fragment itself.
        intent.setClass(aFragment.getActivity(), definition.getActivityClass());
        aFragment.startActivityForResult(intent, aWindowIntent.getRequestCode().intValue());
    }

    /**
     * Dodaje do bundla obiekty serializowalne, które są niezbędne dla definicji
     */
    public void addDefinitionParameters(Bundle aBundleToAddParameters) {
        saveDefinition(aBundleToAddParameters);
    }

    public void saveDefinition(Bundle aBundleToAddParameters) {
        aBundleToAddParameters.putSerializable("WINDOW_DEFINITION", definition);
    }

    public void prepareParameters(eWindowIntent aWindowIntent) {
        // Both calls write the same key, so the bundle ends with one definition entry; getExtras
        // returning null would make putSerializable throw NullPointerException.
        saveDefinition(aWindowIntent.getExtras());
        addDefinitionParameters(aWindowIntent.getExtras());
    }

    public void setActivityClass(Class<? extends Activity> aActivityClass) {
        // Setters mutate the shared definition, so the change is seen by getDefinition callers and
        // by every intent created afterwards.
        definition.setActivityClass(aActivityClass);
    }

    public void setFragmentClass(Class<? extends Fragment> aFragmentClass) {
        definition.setFragmentClass(aFragmentClass);
    }

    public String toString() {
        return definition.toString();
    }

    public void setWindowId(Integer aWindowId) {
        definition.setWindowId(aWindowId);
    }
}

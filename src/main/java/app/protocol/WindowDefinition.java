/*
 * Serializable record of one window: its integer id and the activity and fragment classes that
 * show it. ActivityWindowLauncher stores an instance in intent extras under the WINDOW_DEFINITION
 * key. Its public fields can be changed directly or through the setters, and the Class fields
 * serialize by class name, so the same classes must exist wherever an instance is deserialized.
 */
package app.protocol;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * Definicja okna
 */
public class WindowDefinition implements Serializable {
    /**
     * Changing this breaks reading instances serialized under the old value.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Matches the literal key that ActivityWindowLauncher.saveDefinition writes.
     */
    public static final String WINDOW_DEFINITION = "WINDOW_DEFINITION";

    public static final String PARAMETR = "PARAMETR";
    /**
     * W którym oknie operuje
     */
    public Integer windowId;
    /**
     * Klasa activity
     */
    @SuppressWarnings("rawtypes")
    public Class<? extends Activity> activityClass;
    /**
     * Klasa fragmentu
     */
    @SuppressWarnings("rawtypes")
    public Class<? extends Fragment> fragmentClass;

    /**
     * Leaves all three fields null; getWindowIdText then throws NullPointerException until
     * setWindowId is called.
     */
    public WindowDefinition() {
    }

    /**
     * Zwraca klasę activity
     *
     * @return klasa;
     */
    @SuppressWarnings("rawtypes")
    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    /**
     * @return klasę fragmentu
     */
    @SuppressWarnings("rawtypes")
    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    /**
     * @return okno jako String, używany w map.
     */
    public String getWindowIdText() {
        // Unboxes windowId: 42 gives "42", the map key form WindowResolver uses; a null id throws
        // NullPointerException.
        return Integer.toString(windowId);
    }

    @SuppressWarnings("rawtypes")
    public void setActivityClass(Class<? extends Activity> aActivityClass) {
        activityClass = aActivityClass;
    }

    @SuppressWarnings("rawtypes")
    public void setFragmentClass(Class<? extends Fragment> aFragmentClass) {
        fragmentClass = aFragmentClass;
    }

    public void setWindowId(Integer aWindowId) {
        windowId = aWindowId;
    }

    public String toString() {
        // String concatenation prints a null windowId as "null" instead of throwing.
        String result = "Window Definition for window with Id: " + windowId + "\n";
        // getCanonicalName is itself null for anonymous and local classes, which also prints as
        // "null".
        result += " Activivty Class: " + (activityClass != null ? activityClass.getCanonicalName() : "null") + "\n";
        result += " Fragment Class: " + (fragmentClass != null ? fragmentClass.getCanonicalName() : "null");
        return result;
    }

    @SuppressWarnings("rawtypes")
    public WindowDefinition(Integer aWindowId, Class<? extends Activity> aActivityClass,
                            Class<? extends Fragment> aFragmentClass) {
        super();
        windowId = aWindowId;
        activityClass = aActivityClass;
        fragmentClass = aFragmentClass;
    }

}

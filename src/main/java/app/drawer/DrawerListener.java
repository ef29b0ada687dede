package app.drawer;

/**
 * A fragment shown in (or next to) the navigation drawer that may consume the Back key before its
 * activity handles it.
 */
public interface DrawerListener {

    /**
     * @return true when Back was consumed
     */
    boolean handleBack();
}

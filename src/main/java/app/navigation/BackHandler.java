package app.navigation;

/**
 * A screen that handles the Back key itself.
 */
public interface BackHandler {

    /**
     * Returns true when the press was consumed.
     */
    boolean onBackPressed();
}

package app.config5;

/**
 * Flag values for MenuSettings.
 */
public final class MenuMode {

    /**
     * No flag set.
     */
    public static final int DEFAULT = 0;

    private MenuMode() {
    }
}

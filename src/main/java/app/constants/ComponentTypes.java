/*
 * String constants naming component kinds, for code that tags or compares components by type.
 */
package app.constants;

public class ComponentTypes {

    public static final String COM = "COM";

    public static final String ACTIVITY = "ACTIVITY";

    public static final String REPOSITORY = "REPOSITORY";

    public static final String FRAGMENT = "FRAGMENT";
}

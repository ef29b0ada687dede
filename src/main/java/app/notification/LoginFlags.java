package app.notification;

/**
 * The switch is a constant, so it can't be turned on at runtime.
 */
public class LoginFlags {

    // Feature switch, currently always off.
    public static boolean isEnabled() {
        return false;
    }
}

/*
 * Declares a single check that maps an int permission to a Boolean result.
 */
package app.util5;

public interface PermissionChecker {
    Boolean isPermitted(int permission);
}

/*
 * Final class with no members.
 */
package app.lifecycle4;

public final class LifecycleUtils {
}

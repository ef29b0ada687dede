package app.launch.core;

/**
 * Outcome of a launch.
 */
public interface LaunchResult {
   boolean isSuccessful();
}

package app.launch.options;

/**
 * What a launcher asks its target to launch.
 */
public interface LaunchRequest {
}

package app.launch.target;

import app.launch.core.LaunchResult;
import app.launch.options.LaunchOptions;
import app.launch.options.LaunchRequest;
import app.payload.Payload;

/**
 * Carries out a launch request with one payload.
 */
public interface LaunchTarget {
   LaunchResult launch(LaunchRequest request, Payload payload, LaunchOptions options);
}

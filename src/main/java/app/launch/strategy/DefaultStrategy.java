package app.launch.strategy;

import app.launch.core.LaunchResult;

/**
 * Strategy that keeps the result the launch is chained after.
 */
public class DefaultStrategy {
   public LaunchResult next(LaunchResult previous) {
      return previous;
   }
}

package app.launch.core;

import app.launch.options.LaunchOptions;
import app.launch.strategy.DefaultStrategy;

/**
 * Launcher whose launches are decided by a strategy from the result it is chained after.
 */
public class ChainedLauncher extends Launcher {
   public ChainedLauncher(LaunchResult previous, DefaultStrategy strategy, LaunchOptions.Builder options) {
      super((request, payload, launchOptions) -> strategy.next(previous), options);
   }
}

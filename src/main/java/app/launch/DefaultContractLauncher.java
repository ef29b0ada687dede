/*
 * A ChainedLauncher that pairs the given result and options with its own new DefaultStrategy
 * instance.
 */
package app.launch;

import app.launch.core.ChainedLauncher;
import app.launch.core.LaunchResult;
import app.launch.options.LaunchOptions;
import app.launch.strategy.DefaultStrategy;

public class DefaultContractLauncher extends ChainedLauncher {
   public DefaultContractLauncher(LaunchResult result, LaunchOptions.Builder options) {
      super(result, new DefaultStrategy(), options);
   }
}

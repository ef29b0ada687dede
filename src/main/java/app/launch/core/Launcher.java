package app.launch.core;

import app.launch.ClassUtils;
import app.launch.TrackedContract;
import app.launch.options.LaunchOptions;
import app.launch.options.LaunchRequest;
import app.launch.target.LaunchTarget;

/**
 * Launches a request with the main payload on the target and, when that fails, with the fallback payload.
 */
public class Launcher {
   public final LaunchTarget target;
   public final LaunchOptions options;

   public Launcher(LaunchTarget target, LaunchOptions.Builder options) {
      this.target = target;
      this.options = options.build();
   }

   public LaunchResult execute(LaunchRequest request, TrackedContract contract, ClassUtils fallback) {
      LaunchResult result = target.launch(request, contract.payload, options);
      if (!result.isSuccessful() && fallback != null) {
         result = target.launch(request, fallback.payload, options);
      }
      return result;
   }
}

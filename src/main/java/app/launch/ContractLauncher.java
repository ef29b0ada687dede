/*
 * A Launcher whose launch runs the request with no fallback. launchWithFallback wraps the payload
 * in a TrackedContract and wraps the fallback payload in ClassUtils only when one is given; a null
 * fallback reaches execute as null.
 */
package app.launch;

import app.launch.core.LaunchResult;
import app.launch.core.Launcher;
import app.launch.options.LaunchOptions;
import app.launch.options.LaunchRequest;
import app.launch.target.LaunchTarget;
import app.payload.Payload;

public class ContractLauncher extends Launcher {
   public ContractLauncher(LaunchTarget target, LaunchOptions.Builder options) {
      super(target, options);
   }

   public LaunchResult launch(LaunchRequest request, Payload payload) {
      return launchWithFallback(request, payload, null);
   }

   public LaunchResult launchWithFallback(LaunchRequest request, Payload payload, Payload fallback) {
      ClassUtils fallbackContract = fallback != null ? new ClassUtils(fallback) : null;
      return super.execute(request, new TrackedContract(payload), fallbackContract);
   }
}

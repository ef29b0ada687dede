package app.launch;

import app.payload.Payload;

/**
 * Main payload of a launch.
 */
public class TrackedContract {
   public final Payload payload;

   public TrackedContract(Payload payload) {
      this.payload = payload;
   }
}

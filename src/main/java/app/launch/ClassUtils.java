package app.launch;

import app.payload.Payload;

/**
 * Fallback payload of a launch, tried when the main one fails.
 */
public class ClassUtils {
   public final Payload payload;

   public ClassUtils(Payload payload) {
      this.payload = payload;
   }
}

/*
 * Runs a wrapped action only when its Throttle accepts the call; rejected calls are discarded.
 */
package app.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThrottledAction extends Lambda implements Function0 {
   public final Throttle throttle;
   public final Function0<Unit> action;

   public ThrottledAction(Throttle throttle, Function0<Unit> action) {
      super(0);
      this.throttle = throttle;
      this.action = action;
   }

   /**
    * Checking the throttle records the time before the action runs, even if the action then
    * throws.
    */
   public final void runIfAllowed() {
      if (this.throttle.tryAcquire()) {
         this.action.invoke();
      }

   }

   @Override
   public Object invoke() {
      this.runIfAllowed();
      return Unit.INSTANCE;
   }
}

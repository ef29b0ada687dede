/*
 * Passes a value to a wrapped consumer only when its Throttle accepts the call; values from
 * rejected calls are discarded.
 */
package app.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrottledConsumer extends Lambda implements Function1 {
   public final Throttle throttle;
   public final Function1 consumer;

   public ThrottledConsumer(Throttle throttle, Function1 consumer) {
      super(1);
      this.throttle = throttle;
      this.consumer = consumer;
   }

   @Override
   public Object invoke(Object value) {
      this.acceptIfAllowed(value);
      return Unit.INSTANCE;
   }

   /**
    * The value is ignored whenever the throttle rejects the call.
    */
   public final void acceptIfAllowed(Object value) {
      if (this.throttle.tryAcquire()) {
         this.consumer.invoke(value);
      }

   }
}

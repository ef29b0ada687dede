/*
 * Zero-argument function that holds a job and its argument array; when invoked, it calls the job
 * once with the whole array as its single argument.
 */
package app.action8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParamsJob extends Lambda implements Function0 {
   public final Function1 job;
   public final Object[] params;

   public ParamsJob(Function1 job, Object[] params) {
      super(0);
      this.job = job;
      this.params = params;
   }

   @Override
   public final Object invoke() {
      return this.job.invoke(this.params);
   }
}

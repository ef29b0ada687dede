/*
 * A function that returns null for any argument. ActivityLauncher uses it as the default options
 * extractor, so such launches get no ActivityOptionsCompat.
 */
package app.activity.launch;

import org.jetbrains.annotations.Nullable;

public final class NullOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final NullOptions INSTANCE = new NullOptions();

   public NullOptions() {
      super(1);
   }

   @Override
   @Nullable
   public final Void invoke(Object argument) {
      return null;
   }
}

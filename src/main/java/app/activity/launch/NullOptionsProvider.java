/*
 * A function that returns null for any argument. ChainableLauncherImpl uses it as the initial
 * options provider until withOptions replaces it.
 */
package app.activity.launch;

import org.jetbrains.annotations.Nullable;

public final class NullOptionsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final NullOptionsProvider INSTANCE = new NullOptionsProvider();

   public NullOptionsProvider() {
      super(1);
   }

   @Override
   @Nullable
   public final Void invoke(Object argument) {
      return null;
   }
}

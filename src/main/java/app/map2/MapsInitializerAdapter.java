/*
 * Sends Maps SDK initialization through the app's MapsSdkInitializer and returns the SDK's status
 * code unchanged. The method is synchronized, so concurrent callers on the same adapter run
 * initialize one at a time.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.map.MapsSdkInitializer;

import com.google.android.gms.maps.MapsInitializer;

import org.jetbrains.annotations.NotNull;

public final class MapsInitializerAdapter implements MapsSdkInitializer {
   @Override
   public synchronized int initialize(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "var0");
      return MapsInitializer.initialize(context);
   }
}

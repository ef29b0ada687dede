/*
 * Singleton function that returns the string list stored under a key in a bundle, or null when the
 * key is absent or holds another type; stringListArgument uses it as its reader.
 */
package app.fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringListGetter extends Lambda<ArrayList<String>> implements Function2<Bundle, String, ArrayList<String>> {
   public static final StringListGetter INSTANCE;

   static {
      // Created eagerly in the static initialiser, so INSTANCE is ready before stringListArgument
      // reads it.
      StringListGetter instance = new StringListGetter();
      INSTANCE = instance;
   }

   public StringListGetter() {
      super(2);
   }

   @Override
   @Nullable
   public final ArrayList<String> invoke(@NotNull Bundle bundle, @NotNull String key) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      return bundle.getStringArrayList(key);
   }
}

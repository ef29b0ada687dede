/*
 * Singleton function that stores a string list under a key in a bundle and serves as the writer
 * for stringListArgument; the list is handed to putStringArrayList as given.
 */
package app.fragment;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringListSetter extends Lambda implements Function3 {
   public static final StringListSetter INSTANCE;

   static {
      StringListSetter instance = new StringListSetter();
      INSTANCE = instance;
   }

   public StringListSetter() {
      super(3);
   }

   public final void writeStringList(@NotNull Bundle bundle, @NotNull String key, @Nullable ArrayList<String> list) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      // A null list is stored as a null entry under key rather than removing the key.
      bundle.putStringArrayList(key, list);
   }

   @Override
   public Object invoke(Object bundle, Object key, Object list) {
      // Casts the untyped arguments for the typed method and returns Unit.INSTANCE because
      // Function3 must return a value.
      this.writeStringList((Bundle)bundle, (String)key, (ArrayList)list);
      return Unit.INSTANCE;
   }
}

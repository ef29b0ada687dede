/*
 * Function of a bundle and a key that reads the string list stored under that key and builds a new
 * list from it, or returns null when no string list is stored there. Each entry is handled inside
 * its own try block, and any Throwable raised for an entry is caught and wrapped as a kotlin
 * Result failure instead of escaping, so the loop moves on to the next name.
 */
package app.fragment;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumListGetter extends Lambda implements Function2 {
   public static final EnumListGetter INSTANCE = null;

   // Lambda of an inline function with a reified type; it cannot be initialised on its own.
   static {
      if (true) {
         Intrinsics.throwUndefinedForReified();
         throw null;
      }
   }

   public EnumListGetter() {
      super(2);
   }

   @Override
   public Object invoke(Object bundle, Object key) {
      // Untyped entry point that Function2 requires; it casts and forwards to the typed overload,
      // so arguments of any other type fail with ClassCastException.
      return this.invoke((Bundle)bundle, (String)key);
   }

   @Nullable
   public final List invoke(@NotNull Bundle bundle, @NotNull String key) {
      Intrinsics.checkNotNullParameter(bundle, "b");
      Intrinsics.checkNotNullParameter(key, "k");
      Iterable names = bundle.getStringArrayList(key);
      if (names != null) {
         ArrayList list = new ArrayList();
         for (String name : (Iterable<String>)names) {
            try {
               kotlin.Result.Companion companion = kotlin.Result.Companion;
               Intrinsics.throwUndefinedForReified();
               throw null;
            } catch (Throwable e) {
               kotlin.Result.Companion companion = kotlin.Result.Companion;
               ResultKt.createFailure(e);
            }
         }

         return list;
      }

      return null;
   }
}

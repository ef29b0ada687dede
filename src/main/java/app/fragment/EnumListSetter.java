/*
 * Function of a bundle, a key and a list of enum constants that stores the constants' names as a
 * string list under that key. Only each constant's name() is stored, not its ordinal or its class.
 */
package app.fragment;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import app.util.CollectionUtilsKt;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumListSetter extends Lambda implements Function3 {
   public static final EnumListSetter INSTANCE = null;

   // Lambda of an inline function with a reified type; it cannot be initialised on its own.
   static {
      if (true) {
         Intrinsics.throwUndefinedForReified();
         throw null;
      }
   }

   public EnumListSetter() {
      super(3);
   }

   public final void writeEnumList(@NotNull Bundle bundle, @NotNull String key, @Nullable List list) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      ArrayList names = null;
      // A null list skips conversion and leaves names null, so putStringArrayList stores a null
      // entry under the key rather than an empty list.
      if (list != null) {
         List values = list;
         // Presized to the list's own size because a List is a Collection; the default of 10
         // applies only to iterables that are not collections.
         Collection collected = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            // Each element must be an Enum: [RED, GREEN] collects "RED" and "GREEN", and a null
            // element throws NullPointerException.
            collected.add(((Enum)iterator.next()).name());
         }

         names = CollectionUtilsKt.copyToArrayList(collected);
      }

      bundle.putStringArrayList(key, names);
   }

   @Override
   public Object invoke(Object bundle, Object key, Object list) {
      this.writeEnumList((Bundle)bundle, (String)key, (List)list);
      // Function3 must return a value, so the bridge returns Unit.INSTANCE after writing.
      return Unit.INSTANCE;
   }
}

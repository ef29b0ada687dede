package app.fragment;

import a.oy.q;
import a.px.x1;
import a.py.m0;
import a.py.o0;
import a.qx.k0;

import app.util.CollectionUtilsKt;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumListSetter extends o0 implements q {
   public static final EnumListSetter INSTANCE = null;

   // Lambda of an inline function with a reified type; it cannot be initialised on its own.
   static {
      if (true) {
         m0.P();
         throw null;
      }
   }

   public EnumListSetter() {
      super(3);
   }

   /**
    * Stores each constant's name() in list order. Renaming a constant breaks reading older stored
    * values; reordering does not. A null list stores a null mapping.
    */
   public final void writeEnumList(@NotNull Bundle bundle, @NotNull String key, @Nullable List list) {
      m0.p(bundle, "bundle");
      m0.p(key, "key");
      ArrayList names = null;
      if (list != null) {
         List values = list;
         Collection collected = new ArrayList(k0.d0(values, 10));
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            collected.add(((Enum)iterator.next()).name());
         }

         names = CollectionUtilsKt.copyToArrayList(collected);
      }

      // names stays null when list is null, so the key is still written and reads back as null.
      bundle.putStringArrayList(key, names);
   }

   @Override
   public Object s0(Object bundle, Object key, Object list) {
      this.writeEnumList((Bundle)bundle, (String)key, (List)list);
      return x1.a;
   }
}

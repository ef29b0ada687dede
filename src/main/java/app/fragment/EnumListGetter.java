package app.fragment;

import a.oy.p;
import a.px.n0;
import a.py.m0;
import a.py.o0;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads enum constant names stored as a string list under key. Returns null when nothing usable is
 * stored there.
 */
public final class EnumListGetter extends o0 implements p {
   public static final EnumListGetter INSTANCE = null;

   // Lambda of an inline function with a reified type; it cannot be initialised on its own.
   static {
      if (true) {
         m0.P();
         throw null;
      }
   }

   public EnumListGetter() {
      super(2);
   }

   @Override
   public Object E0(Object bundle, Object key) {
      return this.invoke((Bundle)bundle, (String)key);
   }

   @Nullable
   public final List invoke(@NotNull Bundle bundle, @NotNull String key) {
      m0.p(bundle, "b");
      m0.p(key, "k");
      Iterable names = bundle.getStringArrayList(key);
      if (names != null) {
         ArrayList list = new ArrayList();
         for (String name : (Iterable<String>)names) {
            // A failure converting one name is caught inside the loop instead of leaving the
            // method.
            try {
               a.px.m0.a_2 companion = a.px.m0.b;
               m0.P();
               throw null;
            } catch (Throwable e) {
               a.px.m0.a_2 companion = a.px.m0.b;
               n0.a(e);
            }
         }

         return list;
      }

      return null;
   }
}

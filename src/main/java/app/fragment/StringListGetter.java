package app.fragment;

import a.oy.p;
import a.py.m0;
import a.py.o0;

import android.os.Bundle;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless shared getter. Bundle.getStringArrayList returns null when the key is missing or holds
 * another type.
 */
public final class StringListGetter extends o0<ArrayList<String>> implements p<Bundle, String, ArrayList<String>> {
   public static final StringListGetter INSTANCE;

   static {
      StringListGetter instance = new StringListGetter();
      INSTANCE = instance;
   }

   public StringListGetter() {
      super(2);
   }

   @Override
   @Nullable
   public final ArrayList<String> E0(@NotNull Bundle bundle, @NotNull String key) {
      m0.p(bundle, "bundle");
      m0.p(key, "key");
      return bundle.getStringArrayList(key);
   }
}

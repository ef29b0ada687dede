package app.fragment;

import a.oy.q;
import a.px.x1;
import a.py.m0;
import a.py.o0;

import android.os.Bundle;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringListSetter extends o0 implements q {
   public static final StringListSetter INSTANCE;

   static {
      StringListSetter instance = new StringListSetter();
      INSTANCE = instance;
   }

   public StringListSetter() {
      super(3);
   }

   /**
    * The list is stored as given. A null list stores a null mapping rather than removing the key.
    */
   public final void writeStringList(@NotNull Bundle bundle, @NotNull String key, @Nullable ArrayList<String> list) {
      m0.p(bundle, "bundle");
      m0.p(key, "key");
      bundle.putStringArrayList(key, list);
   }

   @Override
   public Object s0(Object bundle, Object key, Object list) {
      // Arguments of any other type fail here with ClassCastException.
      this.writeStringList((Bundle)bundle, (String)key, (ArrayList)list);
      return x1.a;
   }
}

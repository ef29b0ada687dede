package adapters.filter;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListFilterKt {
   /**
    * Always returns a new list, never the input, and keeps element order. A null prefix, or one
    * left empty by StringsKt.trim, keeps every element.
    */
   @NotNull
   public static final <T> List<T> filterByPrefix(@NotNull List<? extends T> list, @Nullable CharSequence prefix, @NotNull Function2<? super String, ? super T, Boolean> filterByPrefix) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      Intrinsics.checkNotNullParameter(filterByPrefix, "filterByPrefix");
      String text;
      String trimmedPrefix;
      if (prefix != null && (text = prefix.toString()) != null) {
         trimmedPrefix = StringsKt.trim(text).toString();
      } else {
         trimmedPrefix = null;
      }

      List<T> result;
      if (trimmedPrefix == null || trimmedPrefix.length() == 0) {
         // No usable prefix: return an unfiltered copy.
         result = new ArrayList<T>(list);
      } else {
         ArrayList<T> matches = new ArrayList<>();

         for (T element : list) {
            // The predicate gets the processed prefix rather than the raw CharSequence.
            if (filterByPrefix.invoke(trimmedPrefix, element)) {
               matches.add(element);
            }
         }

         result = matches;
      }

      return result;
   }
}

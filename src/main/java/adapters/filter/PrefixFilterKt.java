/*
 * Builds predicates that take a search prefix and an item, the shape ListFilterKt.filterByPrefix
 * expects. prefixFilter and ignoreCasePrefixFilter only choose a string comparison, startsWith or
 * contains with a captured ignoreCase flag, and hand it to customPrefixFilter. That builder
 * applies the same transform to the prefix and to each field's text, and reports a match at the
 * first field that passes. The $default variants substitute transliteration, and ignoreCase true,
 * for the arguments whose mask bits are set.
 */
package adapters.filter;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PrefixFilterKt {
   /**
    * Same as prefixFilter except that the comparison is StringsKt.contains. ignoreCase is captured
    * by CaseCheck and fixed for the predicate's lifetime.
    */
   @NotNull
   public static final <T> Function2<String, T, Boolean> ignoreCasePrefixFilter(@NotNull Function1<? super String, String> transform, final boolean ignoreCase, @NotNull Function1<T, String>[] fields) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      Intrinsics.checkNotNullParameter(fields, "fields");
      final class CaseCheck extends Lambda<Boolean> implements Function2<String, String, Boolean> {
         public CaseCheck() {
            super(2);
         }

         @Override
         @NotNull
         public final Boolean invoke(@NotNull String f, @NotNull String t) {
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(t, "t");
            // f is the transformed field text and t the transformed prefix, so the field must
            // contain the prefix; with ignoreCase true, field text "Hello World" matches prefix
            // "wor".
            return StringsKt.contains(f, t, ignoreCase);
         }
      }
      return customPrefixFilter(transform, new CaseCheck(), fields);
   }

   // Fills in default arguments for the bits set in mask.
   public static Function2 ignoreCasePrefixFilter$default(Function1 transform, boolean ignoreCase, Function1[] fields, int mask, Object marker) {
      // Bit 0 replaces transform with NormalizeFirst and bit 1 sets ignoreCase to true; a mask of
      // 3 uses both defaults, leaving only fields to come from the caller.
      if ((mask & 1) != 0) {
         transform = NormalizeFirst.INSTANCE;
      }

      if ((mask & 2) != 0) {
         ignoreCase = true;
      }

      return ignoreCasePrefixFilter(transform, ignoreCase, fields);
   }

   @NotNull
   public static final <T> Function2<String, T, Boolean> customPrefixFilter(@NotNull final Function1<? super String, String> transform, @NotNull final Function2<? super String, ? super String, Boolean> check, @NotNull final Function1<T, String>[] fields) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      Intrinsics.checkNotNullParameter(check, "check");
      Intrinsics.checkNotNullParameter(fields, "fields");
      // Matches when any field of the item, transformed, passes the check against the transformed prefix.
      final class FieldPrefixMatcher extends Lambda<Boolean> implements Function2<String, T, Boolean> {
         public FieldPrefixMatcher() {
            super(2);
         }

         @Override
         @NotNull
         public final Boolean invoke(@NotNull String prefix, T item) {
            Intrinsics.checkNotNullParameter(prefix, "prefix");
            // The prefix is transformed once per call and then compared against every field after
            // the same transform.
            String transformedPrefix = transform.invoke(prefix);
            boolean matched = false;
            // With an empty fields array the loop never runs, so the predicate returns false for
            // every item.
            for (Function1<T, String> field : fields) {
               String value = field.invoke(item);
               String transformedValue;
               boolean fieldMatches;
               // A field that returns null, or whose transformed text is null, counts as not
               // matching rather than throwing.
               if (value != null && (transformedValue = transform.invoke(value)) != null) {
                  fieldMatches = check.invoke(transformedValue, transformedPrefix).booleanValue();
               } else {
                  fieldMatches = false;
               }
               if (fieldMatches) {
                  matched = true;
                  // Stops at the first matching field, so later field extractors are not invoked.
                  break;
               }
            }
            return matched;
         }
      }
      return new FieldPrefixMatcher();
   }

   // Fills in default arguments for the bits set in mask.
   public static Function2 customPrefixFilter$default(Function1 transform, Function2 check, Function1[] fields, int mask, Object marker) {
      // Only bit 0 is checked here and it replaces transform with NormalizeSecond; check and
      // fields always come from the caller.
      if ((mask & 1) != 0) {
         transform = NormalizeSecond.INSTANCE;
      }

      return customPrefixFilter(transform, check, fields);
   }

   /**
    * Like ignoreCasePrefixFilter but compares with StringsKt.H2. Its defaults are also transliteration
    * and ignoreCase true.
    */
   @NotNull
   public static final <T> Function2<String, T, Boolean> prefixFilter(@NotNull Function1<? super String, String> transform, final boolean ignoreCase, @NotNull Function1<T, String>[] fields) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      Intrinsics.checkNotNullParameter(fields, "fields");
      final class PrefixCheck extends Lambda<Boolean> implements Function2<String, String, Boolean> {
         public PrefixCheck() {
            super(2);
         }

         @Override
         @NotNull
         public final Boolean invoke(@NotNull String f, @NotNull String t) {
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(t, "t");
            // Field text must begin with the prefix: "Hello" matches "he" only when ignoreCase is
            // true, and "World" never matches "or".
            return StringsKt.startsWith(f, t, ignoreCase);
         }
      }
      return customPrefixFilter(transform, new PrefixCheck(), fields);
   }

   // Fills in default arguments for the bits set in mask.
   public static Function2 prefixFilter$default(Function1 transform, boolean ignoreCase, Function1[] fields, int mask, Object marker) {
      // Bit 0 replaces transform with NormalizeThird and bit 1 sets ignoreCase to true, the same
      // bits ignoreCasePrefixFilter$default reads.
      if ((mask & 1) != 0) {
         transform = NormalizeThird.INSTANCE;
      }

      if ((mask & 2) != 0) {
         ignoreCase = true;
      }

      return prefixFilter(transform, ignoreCase, fields);
   }
}

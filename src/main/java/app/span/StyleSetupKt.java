/*
 * Builds functions that turn a character sequence into a new SpannableString with one style
 * applied. createRangeStyler computes the start and end indices from the copied text through the
 * two supplied functions and hands them to a SpanApplier. createStylerFor fixes those indices to 0
 * and the length, and the bold variant plugs in a bold applier.
 */
package app.span;

import android.graphics.Typeface;
import android.text.SpannableString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StyleSetupKt {
   @NotNull
   public static final Function1<CharSequence, SpannableString> boldStyleSetup() {
      // The span covers the whole text.
      return createStylerFor(SpanStylesKt.textStyle(Typeface.BOLD));
   }

   @NotNull
   public static final Function1<CharSequence, SpannableString> createStylerFor(@NotNull SpanApplier styleSetup) {
      Intrinsics.checkNotNullParameter(styleSetup, "styleSetup");
      // For example, for "Total" the styler applies the span from 0 to 5.
      return createRangeStyler(styleSetup, StartIndexFunction.INSTANCE, EndIndexFunction.INSTANCE);
   }

   @NotNull
   public static final Function1<CharSequence, SpannableString> createRangeStyler(@NotNull SpanApplier styleSetup, @NotNull Function1<? super CharSequence, Integer> startIndex, @NotNull Function1<? super CharSequence, Integer> endIndex) {
      Intrinsics.checkNotNullParameter(styleSetup, "styleSetup");
      Intrinsics.checkNotNullParameter(startIndex, "startIndex");
      Intrinsics.checkNotNullParameter(endIndex, "endIndex");
      final class StyledSequenceFunction extends Lambda<SpannableString> implements Function1<CharSequence, SpannableString> {
         StyledSequenceFunction() {
            super(1);
         }

         @Override
         @Nullable
         public final SpannableString invoke(@Nullable CharSequence sequence) {
            if (sequence != null) {
               // The input is copied, so it stays unchanged, and the index functions see the copy,
               // which has the same length.
               SpannableString it = new SpannableString(sequence);
               int setupStart = ((Number)startIndex.invoke(it)).intValue();
               int setupEnd = ((Number)endIndex.invoke(it)).intValue();
               styleSetup.applySpan(it, setupStart, setupEnd);
               return it;
            }

            return null;
         }
      }

      return (Function1)(new StyledSequenceFunction());
   }
}

/*
 * Kotlin-style extension helpers for Android spannable text, called with the receiver as the first
 * argument. They read spans out of a TextView or a Spanned, find a span's character range, and lay
 * a new span over or in place of an existing one. They also build styled text. The building
 * helpers reuse the receiver when it already has the needed type, which mutates it, and otherwise
 * copy it. They then set one span over a range with exclusive-exclusive flags, so text inserted at
 * a span's edges stays unstyled.
 */
package app.span;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Px;
import androidx.annotation.StyleRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpanUtilsKt {
   @Nullable
   public static final Spanned spannedText(@NotNull TextView $this$spannedText) {
      Intrinsics.checkNotNullParameter($this$spannedText, "<this>");
      Object text = $this$spannedText.getText();
      Spanned spanned;
      if (text instanceof Spanned) {
         spanned = (Spanned)text;
      } else {
         spanned = null;
      }

      return spanned;
   }

   // Reified type parameter: only usable when inlined from Kotlin
   public static final <T extends CharacterStyle> T viewSpan(TextView $this$viewSpan) {
      Intrinsics.checkNotNullParameter($this$viewSpan, "<this>");
      // From Java, only non-Spanned text returns normally, giving null. Spanned text reaches the
      // reification marker and ends in an exception.
      if (spannedText($this$viewSpan) != null) {
         Intrinsics.needClassReification();
         throw null;
      }
      return null;
   }

   // Reified type parameter: only usable when inlined from Kotlin
   public static final <T extends CharacterStyle> T viewSpanAlt(TextView $this$viewSpanAlt) {
      Intrinsics.checkNotNullParameter($this$viewSpanAlt, "<this>");
      // Same behaviour as viewSpan: null for non-Spanned text, an exception otherwise.
      if (spannedText($this$viewSpanAlt) != null) {
         Intrinsics.needClassReification();
         throw null;
      }
      return null;
   }

   // Reified type parameter: only usable when inlined from Kotlin
   public static final <T extends CharacterStyle> T requireSpan(Spanned $this$requireSpan) {
      Intrinsics.checkNotNullParameter($this$requireSpan, "<this>");
      // There is no path that returns normally from Java; the method always ends in an exception.
      Intrinsics.needClassReification();
      throw null;
   }

   // Reified type parameter: only usable when inlined from Kotlin
   public static final <T extends CharacterStyle> T requireSpanValue(Spanned $this$requireSpanValue) {
      Intrinsics.checkNotNullParameter($this$requireSpanValue, "<this>");
      Intrinsics.needClassReification();
      throw null;
   }

   @Nullable
   public static final <T extends CharacterStyle> T findSpan(@NotNull Spanned $this$findSpan, @NotNull Class<T> type) {
      Intrinsics.checkNotNullParameter($this$findSpan, "<this>");
      Intrinsics.checkNotNullParameter(type, "type");
      // Searches the entire text. The result is the first element of the array getSpans returns,
      // or null when no span of that type is attached.
      Object[] spans = $this$findSpan.getSpans(0, $this$findSpan.length(), type);
      Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
      return (T)ArraysKt.firstOrNull(spans);
   }

   @Nullable
   public static final <T extends CharacterStyle> T lastSpan(@NotNull Spanned $this$lastSpan, @NotNull Class<T> type) {
      Intrinsics.checkNotNullParameter($this$lastSpan, "<this>");
      Intrinsics.checkNotNullParameter(type, "type");
      Object[] spans = $this$lastSpan.getSpans(0, $this$lastSpan.length(), type);
      Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
      // Uses the same search as findSpan but takes the last element, so with several matching
      // spans the two can return different spans.
      return (T)ArraysKt.lastOrNull(spans);
   }

   // The returned range ends at the last character covered by the span (inclusive)
   @Nullable
   public static final IntRange spanRange(@NotNull Spanned $this$spanRange, @NotNull CharacterStyle span) {
      Intrinsics.checkNotNullParameter($this$spanRange, "<this>");
      Intrinsics.checkNotNullParameter(span, "span");
      int startIndex = $this$spanRange.getSpanStart(span);
      // getSpanStart gives -1 for a span not attached to this text, which yields null. For
      // example, a span set with start 2 and end 5 gives the range 2..4, and a zero-length span at
      // 3 gives 3..2, an empty range.
      return startIndex > -1 ? new IntRange(startIndex, $this$spanRange.getSpanEnd(span) - 1) : null;
   }

   @Nullable
   public static final Spannable editableSpannable(@NotNull TextView $this$editableSpannable) {
      Intrinsics.checkNotNullParameter($this$editableSpannable, "<this>");
      // Text set as a plain String is not Spannable and gives null, so spans cannot be added to it
      // through this result.
      Object text = $this$editableSpannable.getText();
      Spannable spannable;
      if (text instanceof Spannable) {
         spannable = (Spannable)text;
      } else {
         spannable = null;
      }

      return spannable;
   }

   public static final void insertSpanOverRange(@NotNull Spannable $this$insertSpanOverRange, @NotNull CharacterStyle spanToInsert, @NotNull CharacterStyle spanForRange) {
      Intrinsics.checkNotNullParameter($this$insertSpanOverRange, "<this>");
      Intrinsics.checkNotNullParameter(spanToInsert, "spanToInsert");
      Intrinsics.checkNotNullParameter(spanForRange, "spanForRange");
      // The new span copies the range of an existing span; if that span is not attached, nothing
      // is set.
      IntRange range = spanRange((Spanned)$this$insertSpanOverRange, spanForRange);
      // The inclusive last index is turned back into an exclusive end by adding 1, so a span over
      // 2..4 gives setSpan with 2 and 5.
      if (range != null) {
         // Text typed at either edge is not covered.
         $this$insertSpanOverRange.setSpan(spanToInsert, range.getFirst(), range.getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

   }

   public static final void replaceSpan(@NotNull Spannable $this$replaceSpan, @NotNull CharacterStyle spanToInsert, @NotNull CharacterStyle spanToRemove) {
      Intrinsics.checkNotNullParameter($this$replaceSpan, "<this>");
      Intrinsics.checkNotNullParameter(spanToInsert, "spanToInsert");
      Intrinsics.checkNotNullParameter(spanToRemove, "spanToRemove");
      IntRange range = spanRange((Spanned)$this$replaceSpan, spanToRemove);
      if (range != null) {
         // The range is read before removal because a removed span has no start left. The old span
         // goes first, then the new one takes exactly the same characters.
         $this$replaceSpan.removeSpan(spanToRemove);
         $this$replaceSpan.setSpan(spanToInsert, range.getFirst(), range.getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

   }

   public static final void setTextSize(@NotNull Spannable $this$setTextSize, int start, int end, @NotNull Function1<? super TextPaint, Float> textSize) {
      Intrinsics.checkNotNullParameter($this$setTextSize, "<this>");
      Intrinsics.checkNotNullParameter(textSize, "textSize");
      // The size is not fixed: TextSizeSpan asks the function for it each time the text is
      // measured or drawn.
      $this$setTextSize.setSpan(new TextSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
   }

   public static final void insertSpanOverType(@NotNull Spannable $this$insertSpanOverType, @NotNull CharacterStyle spanToInsert, @NotNull Class<? extends CharacterStyle> spanForRangeType) {
      Intrinsics.checkNotNullParameter($this$insertSpanOverType, "<this>");
      Intrinsics.checkNotNullParameter(spanToInsert, "spanToInsert");
      Intrinsics.checkNotNullParameter(spanForRangeType, "spanForRangeType");
      // Only the first span of the type found by findSpan is used. Other spans of that type are
      // ignored, and finding none means no change.
      CharacterStyle spanForRange = findSpan((Spanned)$this$insertSpanOverType, spanForRangeType);
      if (spanForRange != null) {
         insertSpanOverRange($this$insertSpanOverType, spanToInsert, spanForRange);
      }

   }

   public static final void replaceSpanOfType(@NotNull Spannable $this$replaceSpanOfType, @NotNull CharacterStyle spanToInsert, @NotNull Class<? extends CharacterStyle> spanToRemove) {
      Intrinsics.checkNotNullParameter($this$replaceSpanOfType, "<this>");
      Intrinsics.checkNotNullParameter(spanToInsert, "spanToInsert");
      Intrinsics.checkNotNullParameter(spanToRemove, "spanToRemove");
      // As in insertSpanOverType, only the first matching span is replaced.
      CharacterStyle span = findSpan((Spanned)$this$replaceSpanOfType, spanToRemove);
      if (span != null) {
         replaceSpan($this$replaceSpanOfType, spanToInsert, span);
      }

   }

   @NotNull
   public static final SpannableStringBuilder appendText(@NotNull SpannableStringBuilder $this$appendText, @NotNull CharSequence text) {
      Intrinsics.checkNotNullParameter($this$appendText, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      // append changes the builder in place and returns it, so the receiver itself is extended.
      SpannableStringBuilder builder = $this$appendText.append(text);
      Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
      return builder;
   }

   @NotNull
   public static final SpannableStringBuilder appendSpace(@NotNull SpannableStringBuilder $this$appendSpace) {
      Intrinsics.checkNotNullParameter($this$appendSpace, "<this>");
      SpannableStringBuilder builder = $this$appendSpace.append(" ");
      Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
      return builder;
   }

   @NotNull
   public static final SpannableStringBuilder appendToString(@NotNull SpannableString $this$appendToString, @NotNull CharSequence text) {
      Intrinsics.checkNotNullParameter($this$appendToString, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      // The SpannableString is copied into a new builder, so the receiver is left as it was. Spans
      // on both the receiver and the appended text carry over.
      return appendText(new SpannableStringBuilder($this$appendToString), text);
   }

   @NotNull
   public static final SpannableStringBuilder toSpannableBuilder(@NotNull CharSequence $this$toSpannableBuilder) {
      Intrinsics.checkNotNullParameter($this$toSpannableBuilder, "<this>");
      SpannableStringBuilder builder;
      if ($this$toSpannableBuilder instanceof SpannableStringBuilder) {
         builder = (SpannableStringBuilder)$this$toSpannableBuilder;
      } else {
         builder = null;
      }

      // A builder passed in is returned itself, and later appends change it. Any other text,
      // including a SpannableString, is copied into a new builder along with its spans.
      return builder != null ? builder : new SpannableStringBuilder($this$toSpannableBuilder);
   }

   @NotNull
   public static final SpannableString transform(@NotNull CharSequence $this$transform, @NotNull Function1<? super TextPaint, Unit> transform) {
      Intrinsics.checkNotNullParameter($this$transform, "<this>");
      Intrinsics.checkNotNullParameter(transform, "transform");
      // The span covers the whole text, from 0 to its length.
      return setSpan($this$transform, new TransformSpan(transform));
   }

   @NotNull
   public static final SpannableString transformRange(@NotNull CharSequence $this$transformRange, int start, int end, @NotNull Function1<? super TextPaint, Unit> transform) {
      Intrinsics.checkNotNullParameter($this$transformRange, "<this>");
      Intrinsics.checkNotNullParameter(transform, "transform");
      // start and end are passed through unchanged, with the same range rules as setSpanRange.
      return setSpanRange($this$transformRange, start, end, new TransformSpan(transform));
   }

   @NotNull
   public static final SpannableString setSpan(@NotNull CharSequence $this$setSpan, @NotNull CharacterStyle span) {
      Intrinsics.checkNotNullParameter($this$setSpan, "<this>");
      Intrinsics.checkNotNullParameter(span, "span");
      return setSpanRange($this$setSpan, 0, $this$setSpan.length(), span);
   }

   @NotNull
   public static final SpannableString setSpanRange(@NotNull CharSequence $this$setSpanRange, int start, int end, @NotNull CharacterStyle span) {
      Intrinsics.checkNotNullParameter($this$setSpanRange, "<this>");
      Intrinsics.checkNotNullParameter(span, "span");
      SpannableString string;
      // A SpannableString receiver gets the span added in place and is returned as is. Other
      // sequences, a SpannableStringBuilder included, are first wrapped in a new SpannableString.
      if ($this$setSpanRange instanceof SpannableString) {
         string = (SpannableString)$this$setSpanRange;
      } else {
         string = null;
      }

      if (string == null) {
         string = new SpannableString($this$setSpanRange);
      }

      // With exclusive-exclusive flags, text later inserted at start or end is not covered. start
      // and end must lie within the text, with start not after end, or setSpan throws.
      string.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return string;
   }

   @NotNull
   public static final SpannableString textAppearance(@NotNull CharSequence $this$textAppearance, @NotNull Context context, @StyleRes int styleId) {
      Intrinsics.checkNotNullParameter($this$textAppearance, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      return setSpan($this$textAppearance, new TextAppearanceSpan(context, styleId));
   }

   @NotNull
   public static final SpannableString absoluteSize(@NotNull CharSequence $this$absoluteSize, @Px int size) {
      Intrinsics.checkNotNullParameter($this$absoluteSize, "<this>");
      // false marks the size as pixels rather than density-independent pixels, matching the Px
      // annotation.
      return setSpan($this$absoluteSize, new AbsoluteSizeSpan(size, false));
   }

   @NotNull
   public static final SpannableString underline(@NotNull CharSequence $this$underline) {
      Intrinsics.checkNotNullParameter($this$underline, "<this>");
      return setSpan($this$underline, new UnderlineSpan());
   }

   @NotNull
   public static final SpannableString clickable(@NotNull CharSequence $this$clickable, @NotNull Function1<? super View, Unit> action) {
      Intrinsics.checkNotNullParameter($this$clickable, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // The span passes the tapped view to the action, whereas ActionClickSpan runs its action
      // without it.
      Object span = new ClickableSpan() {
         @Override
         public void onClick(@NotNull View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            action.invoke(widget);
         }
      };
      return setSpan($this$clickable, (CharacterStyle)span);
   }
}

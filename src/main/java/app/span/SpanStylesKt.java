/*
 * Factory functions that each return a SpanApplier producing one kind of character style: a
 * typeface style such as bold, a theme text appearance, relative size, strikethrough, underline, a
 * colour, a theme colour, or a click action. Each wraps a small span factory in a
 * ProvidedSpanApplier, so every apply call builds a new span from the captured arguments, always
 * with flags 0.
 */
package app.span;

import app.binding.Action;
import app.view.bind.ThemeAttributes;

import android.content.Context;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.AttrRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SpanStylesKt {
   @NotNull
   public static final SpanApplier boldStyle() {
      // Style 1 is Typeface.BOLD.
      return textStyle(1);
   }

   @NotNull
   public static final SpanApplier textStyle(int style) {
      final class StyleSpanFactory extends Lambda<CharacterStyle> implements Function0<CharacterStyle> {
         StyleSpanFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final CharacterStyle invoke() {
            return new StyleSpan(style);
         }
      }

      // Mask 2 tells the default-argument constructor to ignore the passed flags and use 0.
      return (SpanApplier)(new ProvidedSpanApplier((Function0)(new StyleSpanFactory()), 0, 2, (DefaultConstructorMarker)null));
   }

   @NotNull
   public static final SpanApplier appearanceStyle(@NotNull Context context, @AttrRes int attrRes) {
      Intrinsics.checkNotNullParameter(context, "context");
      final class TextAppearanceSpanFactory extends Lambda<CharacterStyle> implements Function0<CharacterStyle> {
         TextAppearanceSpanFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final CharacterStyle invoke() {
            // The theme attribute is resolved again each time a span is created, against the
            // context captured here.
            return (CharacterStyle)(new TextAppearanceSpan(context, ThemeAttributes.resolveThemeResourceId(attrRes, context)));
         }
      }

      return (SpanApplier)(new ProvidedSpanApplier((Function0)(new TextAppearanceSpanFactory()), 0, 2, (DefaultConstructorMarker)null));
   }

   @NotNull
   public static final SpanApplier relativeSizeStyle(float size) {
      final class RelativeSizeSpanFactory extends Lambda<CharacterStyle> implements Function0<CharacterStyle> {
         RelativeSizeSpanFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final CharacterStyle invoke() {
            // The size is a multiplier of the surrounding text size, so 1.5f makes the text half
            // again as large.
            return new RelativeSizeSpan(size);
         }
      }

      return (SpanApplier)(new ProvidedSpanApplier((Function0)(new RelativeSizeSpanFactory()), 0, 2, (DefaultConstructorMarker)null));
   }

   @NotNull
   public static final SpanApplier strikethroughStyle() {
      // The stateless strikethrough factory is a shared singleton, and the flags are passed
      // directly instead of through the default-argument constructor.
      return (SpanApplier)(new ProvidedSpanApplier((Function0)StrikethroughSpanFactory.INSTANCE, 0));
   }

   @NotNull
   public static final SpanApplier underlineStyle() {
      return (SpanApplier)(new ProvidedSpanApplier((Function0)UnderlineSpanFactory.INSTANCE, 0));
   }

   @NotNull
   public static final SpanApplier colorStyle(int color) {
      final class ColorSpanFactory extends Lambda<CharacterStyle> implements Function0<CharacterStyle> {
         ColorSpanFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final CharacterStyle invoke() {
            return new ForegroundColorSpan(color);
         }
      }

      return (SpanApplier)(new ProvidedSpanApplier((Function0)(new ColorSpanFactory()), 0, 2, (DefaultConstructorMarker)null));
   }

   @NotNull
   public static final SpanApplier themeColorStyle(@AttrRes int attrRes, @NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Unlike appearanceStyle, the attribute is resolved to a colour once, at this call, and
      // every later span reuses that colour value.
      return colorStyle(ContextCompat.getColor(context, ThemeAttributes.resolveThemeResourceId(attrRes, context)));
   }

   @NotNull
   public static final SpanApplier clickableStyle(@NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
      final class ActionSpanFactory extends Lambda<CharacterStyle> implements Function0<CharacterStyle> {
         ActionSpanFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final CharacterStyle invoke() {
            // Every span created wraps the same Action, so all ranges styled by this applier run
            // that one action when tapped.
            return new ActionClickSpan(action);
         }
      }

      return (SpanApplier)(new ProvidedSpanApplier((Function0)(new ActionSpanFactory()), 0, 2, (DefaultConstructorMarker)null));
   }
}

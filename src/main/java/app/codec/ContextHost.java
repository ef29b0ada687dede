/*
 * Defines a host that exposes a Context, with static helpers in ContextHostExt that build colored
 * SpannableStrings and convert dp to pixels through that Context. Each color helper resolves the
 * color resource into a fresh ForegroundColorSpan and hands it to SpanUtilsKt. The dp helpers turn
 * the Number into a float first. Implementers must also supply the abstract color and px methods.
 */
package app.codec;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.span.SpanUtilsKt;

/**
 * Interface for components that host a context.
 * Provides common functionality for working with context-related operations.
 */
public interface ContextHost {
  @NotNull Context getContext();

  final class ContextHostExt {
    public static float dpToPx(@NotNull ContextHost host, @NotNull Number receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      return ContextExtensionsKt.dpToPx(host.getContext(), receiver.floatValue());
    }
    
    public static int dpToPxInt(@NotNull ContextHost host, @NotNull Number receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      // The cast truncates toward zero, so 10.7f px becomes 10 and -0.5f becomes 0.
      return (int)ContextExtensionsKt.dpToPx(host.getContext(), receiver.floatValue());
    }
    
    public static ForegroundColorSpan foregroundColorSpan(ContextHost host, @ColorRes int res) {
      // Resolves the color on every call, so each returned string gets its own span object.
      return new ForegroundColorSpan(ContextExtensionsKt.getColorCompat(host.getContext(), res));
    }

    /**
     * Colorize text
     */
    @org.jetbrains.annotations.NotNull
    public static SpannableString colorText(@NotNull ContextHost host, @NotNull CharSequence receiver,
        @ColorRes int res) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      return SpanUtilsKt.setSpan(receiver, foregroundColorSpan(host, res));
    }

    @org.jetbrains.annotations.NotNull
    public static SpannableString colorRange(@NotNull ContextHost host, @NotNull CharSequence receiver, int st, int et,
        @ColorRes int res) {
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      // st and et are passed unchanged to SpanUtilsKt.setSpanRange; no bounds are checked here.
      return SpanUtilsKt.setSpanRange(receiver, st, et, foregroundColorSpan(host, res));
    }
  }

  /**
   * Colorize text
   */
  @org.jetbrains.annotations.NotNull
  SpannableString colorText(@NotNull CharSequence receiver,
                            @ColorRes int res);

  @org.jetbrains.annotations.NotNull
  SpannableString colorRange(@NotNull CharSequence receiver, int st, int et,
                                    @ColorRes int res);

  /**
   * Dimension conversion
   */
  public float toPx(@NotNull Number receiver);
  
  public int toPxInt(@NotNull Number receiver);
}

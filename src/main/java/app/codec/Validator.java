/*
 * Contract for objects exposing a one-argument check function. ValidatorHelper.verify runs that
 * check on a value and returns the same value, so calls can be chained; anything the check throws
 * propagates.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public interface Validator {
  @NotNull
  kotlin.jvm.functions.Function1<Object, kotlin.Unit> getCheck();

  @NotNull
  <T> T checkValue(@NotNull T value);

  final class ValidatorHelper {
    @NotNull
    public static <T> T verify(@NotNull Validator $this, @NotNull T $receiver) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $this.getCheck().invoke($receiver);
      return $receiver;
    }
  }
}

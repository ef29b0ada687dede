package app.codec;

import org.jetbrains.annotations.NotNull;

public interface Validator {
  @NotNull
  a.oy.l<Object, a.px.x1> getCheck();

  @NotNull
  <T> T checkValue(@NotNull T value);

  final class ValidatorHelper {
    @NotNull
    public static <T> T verify(@NotNull Validator $this, @NotNull T $receiver) {
      a.py.m0.p($receiver, "$receiver");
      // An exception from the check propagates; the value comes back unchanged only when the check
      // passes.
      $this.getCheck().C($receiver);
      return $receiver;
    }
  }
}

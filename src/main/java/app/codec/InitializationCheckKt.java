package app.codec;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Creation-time check for screens: bindings and actions may only be created while the owner is
 * initializing.
 */
public final class InitializationCheckKt {
  /**
   * The returned check reads the flag on every call, so it passes only while initialize has the
   * flag raised; any other call throws IllegalStateException naming the value and the owner.
   */
  @NotNull
  public static final Function1<Object, Unit> initializationCheck(@NotNull final Object owner, @NotNull final AtomicBoolean initializing) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(initializing, "initializing");
    return value -> {
      if (!initializing.get()) {
        throw new IllegalStateException(value.getClass().getName() + " must be created while " + owner.getClass().getName() + " is initializing");
      }
      return Unit.INSTANCE;
    };
  }
}

/*
 * Check that rejects any value passed while a shared AtomicBoolean is false, by throwing
 * IllegalStateException whose message names the value. The flag is read on every call, so whoever
 * holds it opens and closes the allowed window.
 */
package app.codec;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class LeakGuard implements kotlin.jvm.functions.Function1 {
  @NotNull
  public final AtomicBoolean allowed;

  public void checkCreated(@NotNull Object value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "p1");
    if (!this.allowed.get()) {
      throw new IllegalStateException((value + " wasn't created in BaseLogic.setup(init) - this can lead to memory leaks and subtle bugs during restoring instance state").toString());
    }
  }

  public LeakGuard(@NotNull AtomicBoolean allowed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allowed, "allowed");
    this.allowed = allowed;
  }

  @Override
  public Object invoke(Object value) {
    checkCreated(value);
    return kotlin.Unit.INSTANCE;
  }
}

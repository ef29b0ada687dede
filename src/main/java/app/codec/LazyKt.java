/*
 * Creates lazy holders: newLazy wraps the initializer in a ResettableLazy, while lazyNone uses
 * Kotlin's lazy with LazyThreadSafetyMode.NONE, which takes no lock and so suits values read from
 * one thread.
 */
package app.codec;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class LazyKt {
  @NotNull
  public static final <T> ResettableLazy<T> newLazy(@NotNull Function0<? extends T> initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    return new ResettableLazy<>(initializer);
  }

  @NotNull
  public static final <T> Lazy<T> lazyNone(@NotNull Function0<? extends T> initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    return kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
  }
}

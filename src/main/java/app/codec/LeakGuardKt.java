/*
 * Chooses the creation check for a BaseScreen: a LeakGuard reading the given AtomicBoolean when
 * the app is debuggable, otherwise the shared NoOpCallback that accepts anything non-null.
 */
package app.codec;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.base.BaseScreen;

import org.jetbrains.annotations.NotNull;

public final class LeakGuardKt {
  /**
   * Stateless shared instance. invoke only rejects null and otherwise returns Unit without
   * inspecting the value.
   */
  public static final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpCallback instance = new NoOpCallback();

    public NoOpCallback() {
      super(1);
    }

    @Override
    public Object invoke(Object value) {
      accept(value);
      return kotlin.Unit.INSTANCE;
    }

    public final void accept(@NotNull Object it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
    }
  }

  /** Returns a creation check for debuggable builds and a no-op otherwise. */
  @NotNull
  public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> createLeakGuard(@NotNull BaseScreen<?, ?> baseScreen, @NotNull AtomicBoolean allowed) {
    boolean isDebugBuild;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseScreen, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allowed, "allowed");
    try {
      // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE. Any Throwable while reading it, such as
      // a missing context, falls back to the no-op check.
      int i = baseScreen.getContext().getApplicationInfo().flags;
      isDebugBuild = (i & 2) != 0;
    } catch (Throwable th) {
      isDebugBuild = false;
    }
    if (isDebugBuild) {
      return new LeakGuard(allowed);
    }
    return NoOpCallback.instance;
  }
}

/*
 * Dagger module that exposes the BackgroundExecutor executor as a singleton ExecutorService named
 * multiThread.
 */
package app.format;

import app.codec.BackgroundExecutor;

import dagger.Provides;

import java.util.concurrent.ExecutorService;

import javax.inject.Named;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ExecutorModule2 {
  @NotNull
  public static final String MULTI_THREAD_NAME = "multiThread";
  @NotNull
  public static final ExecutorModule2.Companion COMPANION = new ExecutorModule2.Companion(null);
  @NotNull
  public static final ExecutorService EXECUTOR;

  static {
    // Read once when the class initialises, so every provide call returns this same instance.
    EXECUTOR = BackgroundExecutor.executor;
  }

  @Singleton
  @NotNull
  @Named("multiThread")
  @Provides
  public final ExecutorService provideMultiThreadExecutor() {
    return EXECUTOR;
  }

  /**
   * Holds no fields; COMPANION is the only instance created in this class.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}

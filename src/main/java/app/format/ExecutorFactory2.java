/*
 * Supplies the shared multi-thread ExecutorService from ExecutorModule2 through a Dagger factory.
 */
package app.format;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExecutorFactory2 implements dagger.internal.Factory {
  public final ExecutorModule2 module;

  public ExecutorFactory2(ExecutorModule2 module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // get and getExecutor both go through provideExecutor, so each returns the module's single
    // executor.
    return provideExecutor(this.module);
  }

  public ExecutorService getExecutor() {
    return provideExecutor(this.module);
  }

  public static ExecutorService provideExecutor(ExecutorModule2 module) {
    ExecutorService executor = module.provideMultiThreadExecutor();
    // Throws if the module returns null, so callers never receive a null executor.
    dagger.internal.Preconditions.checkNotNullFromProvides(executor);
    return executor;
  }

  public static ExecutorFactory2 create(ExecutorModule2 module) {
    return new ExecutorFactory2(module);
  }
}

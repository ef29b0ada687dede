/*
 * Dagger factory that builds a TaskManager from a ResultHandler provider and an ExecutorService
 * provider. create takes Dagger providers directly, and createFromJavax first wraps javax.inject
 * providers with Providers.asDaggerProvider. newInstance builds from values already in hand and
 * skips providers altogether.
 */
package app.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TaskManager_Factory implements dagger.internal.Factory<TaskManager> {
  public final dagger.internal.Provider<ResultHandler> resultHandlerProvider;

  public final dagger.internal.Provider<ExecutorService> executorProvider;

  public TaskManager_Factory(dagger.internal.Provider<ResultHandler> resultHandlerProvider,
      dagger.internal.Provider<ExecutorService> executorProvider) {
    this.resultHandlerProvider = resultHandlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public TaskManager get() {
    // Nothing is cached here. Two get calls yield two TaskManager instances, each built from
    // whatever the providers return at that moment.
    return new TaskManager(resultHandlerProvider.get(), executorProvider.get());
  }

  public static TaskManager_Factory create(
      dagger.internal.Provider<ResultHandler> resultHandlerProvider,
      dagger.internal.Provider<ExecutorService> executorProvider) {
    return new TaskManager_Factory(resultHandlerProvider, executorProvider);
  }

  public static TaskManager_Factory createFromJavax(
      Provider<ResultHandler> resultHandlerProvider,
      Provider<ExecutorService> executorProvider) {
    return new TaskManager_Factory(dagger.internal.Providers.asDaggerProvider(resultHandlerProvider), dagger.internal.Providers.asDaggerProvider(executorProvider));
  }

  public static TaskManager newInstance(ResultHandler resultHandler, ExecutorService executor) {
    return new TaskManager(resultHandler, executor);
  }
}

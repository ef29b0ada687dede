/*
 * Dagger-generated factory for the ExecutorFactory binding. The Singleton scope is only recorded
 * as metadata here; get calls the module anew each time, and each call returns a new
 * DefaultExecutorFactory.
 */
package app.communication.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExecutorModuleFactory implements Factory<ExecutorFactory> {
    public final ExecutorModule module;

    public ExecutorModuleFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public ExecutorFactory get() {
        return provideExecutorFactory(module);
    }

    public static ExecutorModuleFactory create(ExecutorModule module) {
        return new ExecutorModuleFactory(module);
    }

    public static ExecutorFactory provideExecutorFactory(ExecutorModule instance) {
        return instance.provideExecutorFactory();
    }
}

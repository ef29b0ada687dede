/*
 * Dagger factory for the ResultHandler binding. Each entry point calls
 * ResultHandlerModule.provideResultHandler, so each call builds a new ResultHandler. The factory
 * keeps no instance and holds no state. It is shared through a holder class that creates it the
 * first time create is called.
 */
package app.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResultHandlerModule_Factory implements dagger.internal.Factory<ResultHandler> {
    @Override
    public ResultHandler get() {
        return ResultHandlerModule.provideResultHandler();
    }

    public static ResultHandlerModule_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ResultHandler provideResultHandlerStatic() {
        return ResultHandlerModule.provideResultHandler();
    }

    public ResultHandler provideResultHandler() {
        return ResultHandlerModule.provideResultHandler();
    }

    public static final class InstanceHolder {
        public static final ResultHandlerModule_Factory INSTANCE = new ResultHandlerModule_Factory();

        private InstanceHolder() {
        }
    }
}

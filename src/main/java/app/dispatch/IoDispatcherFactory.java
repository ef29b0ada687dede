package app.dispatch;

import a.eg.e;
import a.eg.k;
import a.kz.n0;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding the IO dispatcher to {@link CoroutineDispatchers#getDispatcher()}.
 */
@ScopeMetadata
@QualifierMetadata("eu.pelravex.android.finance.base.coroutines.IOCoroutineDispatcher")
@DaggerGenerated
public final class IoDispatcherFactory implements e {
    /**
     * The factory caches nothing, so each get() asks the module again.
     */
    public final DispatcherModule module;

    public IoDispatcherFactory(DispatcherModule module) {
        this.module = module;
    }

    /**
     * Untyped entry point; gives the same value as getDispatcher().
     */
    @Override
    public Object get() {
        return provideIoDispatcher(module);
    }

    public n0 getDispatcher() {
        return provideIoDispatcher(module);
    }

    public static IoDispatcherFactory create(DispatcherModule module) {
        return new IoDispatcherFactory(module);
    }

    /**
     * Static so generated components can call it without creating a factory; k.f sees the value
     * before it is returned.
     */
    public static n0 provideIoDispatcher(DispatcherModule instance) {
        n0 dispatcher = instance.provideIoDispatcher();
        k.f(dispatcher);
        return dispatcher;
    }
}

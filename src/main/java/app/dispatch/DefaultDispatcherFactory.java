package app.dispatch;

import a.eg.e;
import a.eg.k;
import a.kz.n0;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding the default dispatcher to {@link CoroutineDispatchers#getDefaultDispatcher()}.
 */
@ScopeMetadata
@QualifierMetadata("eu.pelravex.android.finance.base.coroutines.DefaultCoroutineDispatcher")
@DaggerGenerated
public final class DefaultDispatcherFactory implements e {
    /**
     * The factory caches nothing, so each get() asks the module again.
     */
    public final DispatcherModule module;

    public DefaultDispatcherFactory(DispatcherModule module) {
        this.module = module;
    }

    /**
     * Untyped entry point; gives the same value as getDispatcher().
     */
    @Override
    public Object get() {
        return provideDefaultDispatcher(module);
    }

    public n0 getDispatcher() {
        return provideDefaultDispatcher(module);
    }

    public static DefaultDispatcherFactory create(DispatcherModule module) {
        return new DefaultDispatcherFactory(module);
    }

    /**
     * Static so generated components can call it without creating a factory; the value passes
     * through k.f before it is returned.
     */
    public static n0 provideDefaultDispatcher(DispatcherModule instance) {
        n0 dispatcher = instance.provideDefaultDispatcher();
        k.f(dispatcher);
        return dispatcher;
    }
}
